/*
 * Click callbacks for RateUsFragment, with kind choosing the button. Kind 0 dismisses the sheet,
 * and kind 1 triggers whatever click listener the submit button has. Any other kind acts as the
 * submit action: it reads the star rating and opens feedback or the store listing. It then marks
 * the user as rated in the chat view model on the IO dispatcher and dismisses the sheet.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import databinding.RateUsBinding;
import extensions.UiHelpers;
import hazel.mobile.chatbotarr.ui.main.RateUsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;
import com.willy.ratingbar.ScaleRatingBar;

public final class RateUsClickHandler extends Lambda implements Function1 {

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
                Intrinsics.checkNotNullParameter((View) obj, "it");
                RateUsBinding binding = (RateUsBinding) fragment.binding;
                if (binding != null) {
                    View submitButton = binding.submitButton;
                    if (submitButton != null) {
                        // performClick runs the submit button's own listener, as if the button
                        // itself had been tapped.
                        submitButton.performClick();
                    }
                }
            } else {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                RateUsBinding binding = (RateUsBinding) fragment.binding;
                ScaleRatingBar ratingBar;
                Float rating;
                if (binding != null && (ratingBar = binding.ratingBar) != null) {
                    // A missing binding or rating bar leaves rating null, which matches no case
                    // below; no screen opens, but the rated flag is still set and the sheet is
                    // dismissed.
                    rating = ratingBar.getRating();
                } else {
                    rating = null;
                }
                // One to four stars ask for feedback, five stars open the store listing
                if (Intrinsics.areEqual(rating, 1.0f) || Intrinsics.areEqual(rating, 2.0f) || Intrinsics.areEqual(rating, 3.0f) || Intrinsics.areEqual(rating, 4.0f)) {
                    Context context = ((View) obj).getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    UiHelpers.openFeedback(context);
                } else if (Intrinsics.areEqual(rating, 5.0f)) {
                    Context context2 = ((View) obj).getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    try {
                        // The URI carries this app's own package name, so the listing opened is
                        // for the installed app.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context2.getPackageName()));
                        // Restricts the intent to this store package; if that app is missing,
                        // startActivity throws and the exception is only logged.
                        intent.setPackage("com.android.vending");
                        try {
                            context2.startActivity(intent);
                        } catch (Exception e) {
                            Timber.Forest.e(e);
                        }
                    } catch (Exception | Error ignored) {
                    }
                }
                // Runs after either branch, including when nothing opened, so any submit marks the
                // user as rated.
                ChatViewModel chatViewModel = fragment.viewModel.getValue();
                // Calling getClass throws if the view model is null, before anything is launched.
                chatViewModel.getClass();
                // The update is launched in the view model's scope rather than the fragment's, on
                // the IO dispatcher; launch returns at once, so dismiss runs without waiting for
                // the update.
                BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new UpdateRatedCoroutine(chatViewModel, true).run((Continuation) continuation));
                fragment.dismiss();
            }
        } else {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            fragment.dismiss();
        }
        return Unit.INSTANCE;
    }

    public final int kind;
}
