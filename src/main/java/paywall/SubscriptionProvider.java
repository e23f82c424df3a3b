/*
 * Builds one of the subscription screen's values when it is first asked for, chosen by kind. Any
 * kind other than 0 gives the four feature entries in a fixed order: unlimited, no ads, model,
 * assistants. Kind 0 wraps whatever list the activity's featuresHolder returns in a
 * DorbeZaAdapter. Each call builds a new object, so the list reaches the adapter only through that
 * holder.
 */
package paywall;

import androidx.core.content.ContextCompat;

import app.dorbeza.DorbeZaAdapter;
import app.dorbeza.SubFeaturesModel;

import chatbot.ai.chat.openai.aiassitantapp.R;

import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The subscription screen's lazy values: kind 1 is the feature list (entry 2 is the "powered by"
 * line the model tabs rewrite), kind 0 the endless adapter over it.
 */
public final class SubscriptionProvider extends Lambda implements Function0 {
    public final SubscriptionActivity activity;
    public final int kind;

    public SubscriptionProvider(SubscriptionActivity activity, int kind) {
        // The argument to Lambda is its arity: invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SubscriptionActivity activity = this.activity;
        if (this.kind == 0) {
            // Reading featuresHolder here gives the adapter the list object the holder returns, so
            // a later rewrite of that list's entries is visible to the adapter.
            return new DorbeZaAdapter((List) activity.featuresHolder.getValue());
        }
        List<SubFeaturesModel> features = new ArrayList<>();
        features.add(new SubFeaturesModel(ContextCompat.getDrawable(activity, R.drawable.ic_sub_unlimited), activity.getString(R.string.sub_feature_unlimited)));
        features.add(new SubFeaturesModel(ContextCompat.getDrawable(activity, R.drawable.ic_sub_no_ads), activity.getString(R.string.sub_feature_no_ads)));
        features.add(new SubFeaturesModel(ContextCompat.getDrawable(activity, R.drawable.ic_sub_model), activity.getString(R.string.power_by_gpt_3)));
        features.add(new SubFeaturesModel(ContextCompat.getDrawable(activity, R.drawable.ic_sub_assistants), activity.getString(R.string.sub_feature_assistants)));
        return features;
    }
}
