package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import compat.CompatState;
import compat.ContextStarter;
import fragments.FragmentHost;
import functions.Callback1;
import databinding.ItemBinding;
import hazel.mobile.chatbotarr.ui.main.DefaultModelFragment;
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;
import lambdas.LambdaFunction;
import runtime.KotlinIntrinsics;
import stdlib.UnitValue;

/**
 * Click handler for the default-model dialog. kind 0 opens the subscription screen unless the
 * model is loaded, then dismisses. Any other kind just dismisses.
 */
public final class ModelFragmentClickHandler extends LambdaFunction implements Callback1 {

    public final DefaultModelFragment fragment;

    public ModelFragmentClickHandler(DefaultModelFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        if (kind != 0) {
            KotlinIntrinsics.checkNotNullParameter("it", view);
            this.fragment.dismiss();
        } else {
            KotlinIntrinsics.checkNotNullParameter("it", view);
            DefaultModelFragment fragment = this.fragment;
            if (!fragment.isLoaded) {
                ItemBinding itemBinding = fragment.binding;
                if (itemBinding == null) {
                    // An uninitialised binding throws instead of returning quietly.
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Context context = itemBinding.root.getContext();
                Intent intent = new Intent(context, SubscriptionActivity.class);
                FragmentHost host = fragment.host;
                if (host == null) {
                    // Starting an activity needs the host context, so a detached fragment throws
                    // before dismiss runs.
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                Object lock = CompatState.LOCK;
                ContextStarter.startActivity(host.context, intent, null);
            }
            // Dismisses whether or not the subscription screen was opened.
            fragment.dismiss();
        }
    }

    @Override
    public final Object invoke(Object view) {
        if (kind != 0) {
            onClick((View) view);
        } else {
            onClick((View) view);
        }
        return UnitValue.INSTANCE;
    }

    public final int kind;
}
