/*
 * Shows a blocking dialog with a transparent background while ads load, and mirrors its visibility
 * into the shared flag InterAdsManagerKt.isLoadingDialogShowing. show sets the flag to true.
 * dismiss, onDetach and onDestroy each reset it to false, so it ends false whichever teardown path
 * runs, and extra resets do no harm. show and dismiss also write a log line.
 */
package hazel.mobile.chatbotarr.ui.main;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.code4rox.adsmanager.advanced.InterAdsManagerKt;

import kotlin.jvm.internal.Intrinsics;

import l9.DialogKeyListener;

import utils.AppUtils;

public final class InterAdLoadingDialogFragment extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_ad_loading, container, false);
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the flag on teardown keeps it false even when the dialog goes away without
        // dismiss.
        InterAdsManagerKt.isLoadingDialogShowing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This repeats the reset from onDetach, so the flag ends false even if only one of these
        // callbacks runs.
        InterAdsManagerKt.isLoadingDialogShowing = false;
    }

    @Override
    public void dismiss() {
        // The flag is cleared before the dismissal starts, so other code reading it sees false
        // right away.
        InterAdsManagerKt.isLoadingDialogShowing = false;
        AppUtils.log("InterAdLoadingDlg__", "InterAdLoadingDismissed");
        // State loss is allowed, so a dismiss after the state was saved does not throw.
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog rather than a bottom sheet, styled by the fragment's theme.
        Dialog dialog = new Dialog(requireContext(), getTheme());
        // Neither an outside tap nor the back button can close it, so only code can remove it,
        // through dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is a fully transparent color, so only the inflated layout is
            // visible over the screen.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setOnKeyListener(new DialogKeyListener(1));
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // Set before super.show, because the fragment transaction commits later and the flag must
        // already read true in the meantime.
        InterAdsManagerKt.isLoadingDialogShowing = true;
        AppUtils.log("InterAdLoadingDlg__", "InterAdLoadingShowing");
        super.show(fragmentManager, str);
    }
}
