/*
 * Dispatches subscription-screen clicks and one Boolean callback through a single Function1 class,
 * where the which index fixed at construction decides the action for every call. invoke sends
 * every index except 4 to handleClick with the argument cast to View. Index 4 instead expects a
 * Boolean and finishes the screen when it is true. handleClick reads the activity's selectedPeriod
 * and product fields at the moment of the click, so billing uses whatever plan is selected then.
 */
package app.dorbeza;

import android.content.Intent;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import extensions.UiHelpers;

import com.android.billingclient.api.BillingFlowParams;

import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;

public final class SubscriptionButtonHandler extends Lambda implements Function1 {
    /**
     * Index 0 starts billing, 1 and 5 open the privacy page, 3 runs the back-press callback, 4
     * handles the Boolean in invoke, and 2 or any other value opens the terms page.
     */
    public final int which;
    public final SubscriptionActivity activity;

    public SubscriptionButtonHandler(SubscriptionActivity subscriptionActivity, int which) {
        super(1);
        this.which = which;
        this.activity = subscriptionActivity;
    }

    public final void handleClick(View view) {
        BillingFlowParams billingFlowParams;
        int which = this.which;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Ordinals 0 to 2 use the gpt35 weekly, monthly and yearly product and offer-token
                // fields, and 3 to 5 the gpt4 ones in the same order. Any other ordinal throws
                // NoWhenBranchMatchedException, so a new period constant needs a case here.
                switch (subscriptionActivity.selectedPeriod.ordinal()) {
                    case 0:
                        billingFlowParams = UiHelpers.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.gpt35WeeklyProduct, subscriptionActivity.gpt35WeeklyOfferToken, false);
                        break;
                    case 1:
                        billingFlowParams = UiHelpers.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.gpt35MonthlyProduct, subscriptionActivity.gpt35MonthlyOfferToken, false);
                        break;
                    case 2:
                        billingFlowParams = UiHelpers.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.gpt35YearlyProduct, subscriptionActivity.gpt35YearlyOfferToken, false);
                        break;
                    case 3:
                        billingFlowParams = UiHelpers.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.gpt4WeeklyProduct, subscriptionActivity.gpt4WeeklyOfferToken, false);
                        break;
                    case 4:
                        billingFlowParams = UiHelpers.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.gpt4MonthlyProduct, subscriptionActivity.gpt4MonthlyOfferToken, false);
                        break;
                    case 5:
                        billingFlowParams = UiHelpers.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.gpt4YearlyProduct, subscriptionActivity.gpt4YearlyOfferToken, false);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // A null result from buildBillingFlowParams skips the launch, so the click has no
                // visible effect. Otherwise the billing manager's launchBillingFlow receives the
                // activity and the params.
                if (billingFlowParams != null) {
                    subscriptionActivity.getBillingManager().launchBillingFlow(subscriptionActivity, billingFlowParams);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                UiHelpers.openPrivacy(subscriptionActivity);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                UiHelpers.openTerms(subscriptionActivity);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                // Closing reuses backPressedCallback, so whatever that callback does when leaving
                // the screen also happens for this button.
                subscriptionActivity.backPressedCallback.handleOnBackPressed();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                UiHelpers.openPrivacy(subscriptionActivity);
                return;
            // Index 4 would land here if handleClick were called with it, but invoke never does
            // that. Any unlisted index opens the terms page.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                UiHelpers.openTerms(subscriptionActivity);
                return;
        }
    }

    /**
     * The return value is always Unit.INSTANCE. Every index except 4 treats the argument as a
     * View.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.which) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3:
                handleClick((View) obj);
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                // A null or false value leaves the screen open; only true moves on to finishing
                // it.
                if (bool != null && bool.booleanValue()) {
                    SubscriptionActivity subscriptionActivity = this.activity;
                    subscriptionActivity.getClass();
                    // MainActivity is started only when the screen was opened with
                    // splash_to_sub. The screen finishes either way.
                    if (subscriptionActivity.openedFromSplash) {
                        subscriptionActivity.startActivity(new Intent(subscriptionActivity, MainActivity.class));
                    }
                    subscriptionActivity.finish();
                }
                return unit;
            case 5:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
