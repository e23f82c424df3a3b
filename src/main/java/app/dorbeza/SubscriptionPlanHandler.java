/*
 * Handles taps on the subscription screen's model tabs and plan cards, with the which index fixed
 * at construction choosing the action. Indices 0 and 1 switch to the GPT3_5 or GPT4 model family,
 * refresh the third feature row and the prices, and do nothing when that model is already
 * selected. Index 2, index 3 and any other value select the weekly, monthly or yearly period for
 * the current model, then refresh the card highlight and the subscribe button. Every step writes
 * straight into SubscriptionActivity fields, so selectedModel decides which period family a later
 * card tap picks.
 */
package app.dorbeza;

import android.view.View;
import android.widget.TextView;

import chat.GptModel;

import chat.SubscriptionPeriod;

import databinding.ActivitySubscriptionBinding;

import chatbot.ai.chat.openai.aiassitantapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;

import java.util.List;

public final class SubscriptionPlanHandler extends Lambda implements Function1 {
    public final int which;
    public final SubscriptionActivity activity;
    /**
     * Binding captured at construction. It is used for the feature-list scroll and the plan cards,
     * while the tab backgrounds go through activity.binding, which may be null.
     */
    public final ActivitySubscriptionBinding binding;

    public SubscriptionPlanHandler(SubscriptionActivity subscriptionActivity, ActivitySubscriptionBinding subscriptionBinding, int which) {
        super(1);
        this.which = which;
        this.activity = subscriptionActivity;
        this.binding = subscriptionBinding;
    }

    public final void handleClick(View view) {
        int which = this.which;
        ActivitySubscriptionBinding subscriptionBinding = this.binding;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Comparing against the current model makes a repeat tap on the selected tab a
                // no-op, so the feature row and prices are not rebuilt.
                if (subscriptionActivity.selectedModel != GptModel.GPT3_5) {
                    // switchPlanFamily runs while selectedModel still holds the previous model,
                    // because the assignment comes later in this branch.
                    SubscriptionActivity.switchPlanFamily(subscriptionActivity);
                    // Row 2 of the feature list gets its text replaced with the model label. The
                    // list must have at least three items, or get throws
                    // IndexOutOfBoundsException, and only that one row is reported to the adapter
                    // as changed.
                    SubFeaturesModel poweredBy = (SubFeaturesModel) ((List) subscriptionActivity.featuresHolder.getValue()).get(2);
                    String poweredByText = subscriptionActivity.getString(R.string.power_by_gpt_3);
                    Intrinsics.checkNotNullExpressionValue(poweredByText, "getString(...)");
                    poweredBy.dorbeZaText = poweredByText;
                    ((DorbeZaAdapter) subscriptionActivity.adapterHolder.getValue()).notifyItemChanged(2);
                    subscriptionBinding.rvFeatures.scrollToPosition(0);
                    subscriptionActivity.selectedModel = GptModel.GPT3_5;
                    // Here the activity's own binding field is read and null-checked, unlike the
                    // captured binding. If it is null, the tab backgrounds stay as they were while
                    // the rest of the switch still happens.
                    ActivitySubscriptionBinding bindingFor35 = subscriptionActivity.binding;
                    if (bindingFor35 != null) {
                        TextView tvModel35 = bindingFor35.tvModel35;
                        if (tvModel35 != null) {
                            SubscriptionActivity.setModelTabBackground(tvModel35, true);
                        }
                    }
                    ActivitySubscriptionBinding bindingFor4 = subscriptionActivity.binding;
                    if (bindingFor4 != null) {
                        TextView tvModel4 = bindingFor4.tvModel4;
                        if (tvModel4 != null) {
                            SubscriptionActivity.setModelTabBackground(tvModel4, false);
                        }
                    }
                    // Prices are refreshed last, after selectedModel is assigned, so they reflect
                    // the new model.
                    subscriptionActivity.updatePriceTexts();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                if (subscriptionActivity.selectedModel != GptModel.GPT4) {
                    SubscriptionActivity.switchPlanFamily(subscriptionActivity);
                    SubFeaturesModel poweredBy = (SubFeaturesModel) ((List) subscriptionActivity.featuresHolder.getValue()).get(2);
                    String poweredByText = subscriptionActivity.getString(R.string.power_by_gpt_4);
                    Intrinsics.checkNotNullExpressionValue(poweredByText, "getString(...)");
                    poweredBy.dorbeZaText = poweredByText;
                    ((DorbeZaAdapter) subscriptionActivity.adapterHolder.getValue()).notifyItemChanged(2);
                    subscriptionBinding.rvFeatures.scrollToPosition(0);
                    // Unlike the GPT3_5 branch, this one does not assign selectedModel or set tab
                    // backgrounds inline; it calls selectGpt4Model, and calls it before
                    // updatePriceTexts.
                    subscriptionActivity.selectGpt4Model();
                    subscriptionActivity.updatePriceTexts();
                    return;
                }
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The weekly card maps to a different period constant per model: WEEKLY when
                // isGpt35Selected returns true, GPT4WEEKLY otherwise. highlightPlanCard and
                // updateSubscribeButton then use the new value, so this assignment has to come
                // first.
                subscriptionActivity.selectedPeriod = subscriptionActivity.isGpt35Selected() ? SubscriptionPeriod.WEEKLY : SubscriptionPeriod.GPT4WEEKLY;
                SubscriptionActivity.highlightPlanCard(subscriptionActivity, subscriptionActivity.selectedPeriod, subscriptionBinding);
                SubscriptionActivity.updateSubscribeButton(subscriptionActivity);
                TextView tvThen = subscriptionBinding.tvThen;
                Intrinsics.checkNotNullExpressionValue(tvThen, "tvThen");
                // Only the weekly card hides tvThen, and the monthly and
                // yearly branches never show it again.
                tvThen.setVisibility(View.GONE);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                subscriptionActivity.selectedPeriod = subscriptionActivity.isGpt35Selected() ? SubscriptionPeriod.MONTHLY : SubscriptionPeriod.GPT4MONTHLY;
                SubscriptionActivity.highlightPlanCard(subscriptionActivity, subscriptionActivity.selectedPeriod, subscriptionBinding);
                SubscriptionActivity.updateSubscribeButton(subscriptionActivity);
                return;
            }
            // Any index other than 0 to 3 lands here and selects the yearly period.
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                subscriptionActivity.selectedPeriod = subscriptionActivity.isGpt35Selected() ? SubscriptionPeriod.YEARLY : SubscriptionPeriod.GPT4YEARLY;
                SubscriptionActivity.highlightPlanCard(subscriptionActivity, subscriptionActivity.selectedPeriod, subscriptionBinding);
                SubscriptionActivity.updateSubscribeButton(subscriptionActivity);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every index casts the argument to View, so a non-View argument throws ClassCastException
        // before handleClick runs.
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
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
