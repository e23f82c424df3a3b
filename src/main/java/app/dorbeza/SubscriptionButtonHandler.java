package app.dorbeza;

import android.content.Intent;
import android.view.View;

import androidx.datastore.preferences.protobuf.s1_2;

import intrinsics.KotlinIntrinsics;

import functions.Callback1;

import jvminternal.Lambda;

import helpers.CoroutineScopes;

import billing.BillingFlowParams;

import core.UnitValue;

import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;

/**
 * One class serves several click actions on the subscription screen. The action is chosen by the
 * which value given at construction.
 */
public final class SubscriptionButtonHandler extends Lambda implements Callback1 {
    /**
     * Action index. 0 is subscribe, 1 and 5 are privacy policy, 2 and any unlisted value are terms
     * of use, 3 is close, and 4 is the Boolean close signal handled in invoke.
     */
    public final int which;
    public final SubscriptionActivity activity;

    public SubscriptionButtonHandler(SubscriptionActivity subscriptionActivity, int which) {
        super(1);
        this.which = which;
        this.activity = subscriptionActivity;
    }

    /**
     * Runs the view-click action for this handler's index. The view must be non-null on every
     * path.
     */
    public final void handleClick(View view) {
        BillingFlowParams billingFlowParams;
        int which = this.which;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (which) {
            case 0:
                KotlinIntrinsics.checkParameterNotNull("it", view);
                // The ordinals 0 to 5 must stay in the order weekly, monthly, yearly, then the
                // three GPT-4 periods. Reordering the period enum silently buys the wrong plan.
                switch (subscriptionActivity.selectedPeriod.ordinal()) {
                    case 0:
                        billingFlowParams = CoroutineScopes.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.weeklyProduct, subscriptionActivity.weeklyOffer, subscriptionActivity.billingConfig);
                        break;
                    case 1:
                        billingFlowParams = CoroutineScopes.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.monthlyProduct, subscriptionActivity.monthlyOffer, subscriptionActivity.billingConfig);
                        break;
                    case 2:
                        billingFlowParams = CoroutineScopes.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.yearlyProduct, subscriptionActivity.yearlyOffer, subscriptionActivity.billingConfig);
                        break;
                    case 3:
                        billingFlowParams = CoroutineScopes.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.gpt4WeeklyProduct, subscriptionActivity.gpt4WeeklyOffer, subscriptionActivity.billingConfig);
                        break;
                    case 4:
                        billingFlowParams = CoroutineScopes.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.gpt4MonthlyProduct, subscriptionActivity.gpt4MonthlyOffer, subscriptionActivity.billingConfig);
                        break;
                    case 5:
                        billingFlowParams = CoroutineScopes.buildBillingFlowParams(subscriptionActivity, subscriptionActivity.gpt4YearlyProduct, subscriptionActivity.gpt4YearlyOffer, subscriptionActivity.billingConfig);
                        break;
                    default:
                        // Reached only if the enum gains a value not mapped above.
                        throw new s1_2(0);
                }
                // Null parameters mean nothing is launched, and the tap is ignored without
                // feedback.
                if (billingFlowParams != null) {
                    subscriptionActivity.getBillingViewModel().launchBillingFlow2(subscriptionActivity, billingFlowParams);
                    return;
                }
                return;
            case 1:
                KotlinIntrinsics.checkParameterNotNull("it", view);
                CoroutineScopes.openPrivacyPolicy(subscriptionActivity);
                return;
            case 2:
                KotlinIntrinsics.checkParameterNotNull("it", view);
                CoroutineScopes.openTermsOfUse(subscriptionActivity);
                return;
            case 3:
                KotlinIntrinsics.checkParameterNotNull("it", view);
                subscriptionActivity.closeCallback.handleOnBackPressed();
                return;
            case 5:
                KotlinIntrinsics.checkParameterNotNull("it", view);
                CoroutineScopes.openPrivacyPolicy(subscriptionActivity);
                return;
            default:
                KotlinIntrinsics.checkParameterNotNull("it", view);
                CoroutineScopes.openTermsOfUse(subscriptionActivity);
                return;
        }
    }

    /**
     * The return value is always UnitValue.INSTANCE. Every index except 4 treats the argument as a
     * View.
     */
    @Override // functions.Callback1
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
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
                // Index 4 receives a Boolean, not a View. Null and false both do nothing.
                Boolean bool = (Boolean) obj;
                if (bool != null && bool.booleanValue()) {
                    int companion = SubscriptionActivity.COMPANION;
                    SubscriptionActivity subscriptionActivity = this.activity;
                    subscriptionActivity.getClass();
                    // MainActivity is started only when the screen was opened with
                    // openMainOnClose. The screen finishes either way.
                    if (subscriptionActivity.openMainOnClose) {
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
