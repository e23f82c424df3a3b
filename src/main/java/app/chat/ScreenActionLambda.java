/*
 * The caseId fixed at construction picks what invoke does with its single argument. View clicks go
 * through handleClick and a native ad goes through handleEvent. capture0 is cast to a different
 * type in each case, so the caseId and the capture must match or a ClassCastException follows.
 */
package app.chat;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.AppComponent;

import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity;
import hazel.mobile.chatbotarr.ui.main.ExitFragment;
import hazel.mobile.chatbotarr.util.ChatAssistantSubCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import views.ViewUtils;

import app.chat.ui.ChatViewModel;
import com.google.android.gms.ads.nativead.NativeAd;
import databinding.ContentBinding;
import assistant.ui.CategoryViewHolder;

/**
 * One callback class for several screens; caseId picks the body: 7 remote-config message counts,
 * 8 a native ad for the assistants screen, 9 a sub-category click, 11 Exit on the exit dialog,
 * 12 the subscription terms panel.
 */
public final class ScreenActionLambda extends Lambda implements Function1 {
    /**
     * Valid ids are 7, 8, 9, 11 and 12; any other id reaches the View branch.
     */
    public final int caseId;
    public final Object capture0;

    public ScreenActionLambda(Object obj, int i) {
        super(1);
        this.caseId = i;
        this.capture0 = obj;
    }

    /**
     * Case 11 handles Exit, and every other id toggles the terms layout held by a ContentBinding.
     */
    public final void handleClick(View view) {
        int i = this.caseId;
        Object obj = this.capture0;
        switch (i) {
            case 11:
                Intrinsics.checkNotNullParameter(view, "it");
                ExitFragment exitFragment = (ExitFragment) obj;
                ChatViewModel chatViewModel = (ChatViewModel) exitFragment.viewModel.getValue();
                // stopRequested is reset to false before the activity finishes.
                chatViewModel.stopRequested = false;
                Timber.tag("user_click_exit");
                Timber.d("user clicked on exit on exit dialog");
                Activity activity = exitFragment.getActivity();
                // getActivity returns null once the fragment is detached, so finish is skipped but
                // the dialog is still dismissed.
                if (activity != null) {
                    activity.finish();
                }
                exitFragment.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ConstraintLayout root = ((ContentBinding) obj).contentLayout;
                Intrinsics.checkNotNullExpressionValue(root, "termsCl");
                ViewUtils.toggleVisibility(root);
                return;
        }
    }

    /**
     * Both updates use postValue, so this can run off the main thread; null is posted before the
     * new ad.
     */
    public final void handleEvent(NativeAd nativeAd) {
        Object obj = this.capture0;
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        AssistantActivity assistantActivity = (AssistantActivity) obj;
        app.assistant.ui.AssistantViewModel viewModel = assistantActivity.getViewModel();
        viewModel.getClass();
        AppComponent repository = viewModel.appComponent;
        repository.nativeAd.postValue(null);
        repository.nativeAd.postValue(nativeAd);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        Object obj2 = this.capture0;
        switch (i) {
            case 7:
                ((Boolean) obj).booleanValue();
                AppComponent repository = (AppComponent) obj2;
                // getLong values are cast to int, so numbers outside the int range wrap around.
                repository.initialMessageCount = (int) repository.remoteConfig.getLong("initial_message_count");
                repository.rewardMessageCount = (int) repository.remoteConfig.getLong("reward_message_count");
                // Posting initialMessageCount resets the live message count to the configured
                // starting value.
                repository.messageCount.postValue(Integer.valueOf(repository.initialMessageCount));
                return unit;
            case 8:
                handleEvent((NativeAd) obj);
                return unit;
            case 9:
                ChatAssistantSubCategory it = (ChatAssistantSubCategory) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 callback1 = ((CategoryViewHolder) obj2).subCategoryClickListener;
                // Without a listener the sub-category click is ignored.
                if (callback1 != null) {
                    callback1.invoke(it);
                }
                return unit;
            // Cases 11 and 12 both end here, and handleClick tells them apart.
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
