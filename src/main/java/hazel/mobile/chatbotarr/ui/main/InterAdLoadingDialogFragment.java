package hazel.mobile.chatbotarr.ui.main;

import a7.KotlinIntrinsics;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.code4rox.adsmanager.advanced.InterAdsManagerKt;

import e1.FragmentManager;

import app.inject.AppLogger;

import l9.DialogKeyListener;

/**
 * Blocking dialog shown while an interstitial ad loads; it keeps a shared showing flag in step.
 */
public final class InterAdLoadingDialogFragment extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public View y(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_ad_loading, container, false);
        return inflate;
    }

    @Override
    public void E() {
        Q = true;
    }

    @Override
    public void F() {
        Q = true;
    }

    @Override
    public void B() {
        super.B();
        // Clearing the flag on teardown keeps it false even when the dialog goes away without R.
        InterAdsManagerKt.isLoadingDialogShowing = false;
    }

    @Override
    public void z() {
        Q = true;
        InterAdsManagerKt.isLoadingDialogShowing = false;
    }

    @Override
    public void R() {
        InterAdsManagerKt.isLoadingDialogShowing = false;
        AppLogger.log("InterAdLoadingDlg__", "InterAdLoadingDismissed");
        // Dismisses with state loss not allowed, so calling after state save may throw.
        S(false, false);
    }

    @Override
    public Dialog T() {
        Dialog dialog = new Dialog(N(), n0);
        // Neither outside taps nor back may close it; the key listener below also consumes keys.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent background so only the layout's content is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setOnKeyListener(new DialogKeyListener(1));
        return dialog;
    }

    @Override
    public void W(FragmentManager fragmentManager, String str) {
        KotlinIntrinsics.checkNotNullParameter("manager", fragmentManager);
        // Set before showing so ad code sees the dialog as showing at once, even before the
        // transaction commits.
        InterAdsManagerKt.isLoadingDialogShowing = true;
        AppLogger.log("InterAdLoadingDlg__", "InterAdLoadingShowing");
        super.W(fragmentManager, str);
    }
}
