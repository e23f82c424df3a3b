/*
 * Countdown for the start screen that ticks every second over the given duration. Each tick
 * records the remaining time in the activity and marks the timer as running. A tick moves on early
 * through stopTimerAndProceed once timerOnResume is set, which AdLoadCallback does when the
 * interstitial pair arrives. Otherwise onFinish clears the running flag and proceeds.
 */
package app.ui.start;

import android.os.CountDownTimer;

import utils.AppUtils;

import hazel.mobile.chatbotarr.ui.start.StartActivity;

public final class StartCountDownTimer extends CountDownTimer {
    public final StartActivity activity;

    public StartCountDownTimer(StartActivity startActivity, long timerMills) {
        super(timerMills, 1000L);
        this.activity = startActivity;
    }

    @Override
    public final void onFinish() {
        AppUtils.log("StartActivity__", "Timer Finished");
        StartActivity startActivity = this.activity;
        startActivity.timerRunning = false;
        startActivity.stopTimerAndProceed("Timer finished", true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        StartActivity startActivity = this.activity;
        // This logs the value stored by the previous tick, because the update comes after the log.
        AppUtils.log("StartActivity__", "onTick:- remainingTime : " + startActivity.resumeTimerMillis);
        startActivity.timerRunning = true;
        startActivity.resumeTimerMillis = millisUntilFinished;
        if (startActivity.timerOnResume) {
            startActivity.stopTimerAndProceed("On Tick", true);
        }
    }
}
