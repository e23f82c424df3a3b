package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import concurrency.DispatcherPool;
import coroutineutil.CoroutineUtils;
import functions.Callback1;
import databinding.RateUsBinding;
import hazel.mobile.chatbotarr.ui.main.RateUsFragment;
import helpers.AppHelper;
import lambdas.LambdaFunction;
import logging.Logging;
import runtime.KotlinIntrinsics;
import scopes.CollectionUtils;
import stdlib.UnitValue;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Click handler for the rate-us dialog. kind 0 dismisses, kind 1 forwards to the submit button,
 * and any other kind submits the rating.
 */
public final class RateUsClickHandler extends LambdaFunction implements Callback1 {

    public final RateUsFragment fragment;

    public RateUsClickHandler(RateUsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            if (kind == 1) {
                KotlinIntrinsics.checkNotNullParameter("it", (View) obj);
                RateUsBinding binding = (RateUsBinding) fragment.binding;
                if (binding != null) {
                    View submitButton = binding.submitButton;
                    if (submitButton != null) {
                        // Clicks the submit button, so both paths share one submit handler.
                        submitButton.performClick();
                    }
                }
            } else {
                KotlinIntrinsics.checkNotNullParameter("it", (View) obj);
                RateUsBinding binding = (RateUsBinding) fragment.binding;
                ScaleRatingBar ratingBar;
                Float rating;
                if (binding != null && (ratingBar = binding.ratingBar) != null) {
                    rating = ratingBar.getRating();
                } else {
                    rating = null;
                }
                // One to four stars ask for feedback, five stars open the store listing
                if (KotlinIntrinsics.areEqual(rating, 1.0f) || KotlinIntrinsics.areEqual(rating, 2.0f) || KotlinIntrinsics.areEqual(rating, 3.0f) || KotlinIntrinsics.areEqual(rating, 4.0f)) {
                    Context context = ((View) obj).getContext();
                    KotlinIntrinsics.checkNotNullExpressionValue("getContext(...)", context);
                    AppHelper.openFeedback(context);
                } else if (KotlinIntrinsics.areEqual(rating, 5.0f)) {
                    Context context2 = ((View) obj).getContext();
                    KotlinIntrinsics.checkNotNullExpressionValue("getContext(...)", context2);
                    try {
                        // The market: URI with the package set only resolves if the Play Store app
                        // is installed. A failed start is logged and the dialog still closes.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context2.getPackageName()));
                        intent.setPackage("com.android.vending");
                        try {
                            context2.startActivity(intent);
                        } catch (Exception e) {
                            Logging.logger.log(e);
                        }
                    } catch (Exception | Error ignored) {
                    }
                }
                ChatViewModel chatViewModel = (ChatViewModel) fragment.viewModel.getValue();
                chatViewModel.getClass();
                // Marks the dialog as rated on the IO dispatcher in the view model's scope, so the
                // write survives the dismiss below.
                CoroutineUtils.launch(CollectionUtils.viewModelScope(chatViewModel), DispatcherPool.ioDispatcher, 0, new MarkRatedCoroutine(chatViewModel, true, null), 2);
                fragment.dismiss();
            }
        } else {
            KotlinIntrinsics.checkNotNullParameter("it", (View) obj);
            fragment.dismiss();
        }
        return UnitValue.INSTANCE;
    }

    public final int kind;
}
