/*
 * A click callback for DefaultModelFragment, chosen by kind. Kind 0 opens SubscriptionActivity
 * when the fragment's isLoaded flag is false and then dismisses the fragment; any other kind only
 * dismisses it. invoke forwards its argument as a View to onClick and returns Unit.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import databinding.ItemBinding;
import hazel.mobile.chatbotarr.ui.main.DefaultModelFragment;
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelFragmentClickHandler extends Lambda implements Function1 {

    public final DefaultModelFragment fragment;

    public ModelFragmentClickHandler(DefaultModelFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        if (kind != 0) {
            Intrinsics.checkNotNullParameter(view, "it");
            this.fragment.dismiss();
        } else {
            Intrinsics.checkNotNullParameter(view, "it");
            DefaultModelFragment fragment = this.fragment;
            // When isLoaded is true, the subscription screen is skipped and the fragment is only
            // dismissed.
            if (!fragment.isLoaded) {
                ItemBinding itemBinding = fragment.binding;
                if (itemBinding == null) {
                    // A missing binding raises an uninitialized-property error before any activity
                    // is started.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Context context = itemBinding.root.getContext();
                Intent intent = new Intent(context, SubscriptionActivity.class);
                // The intent is built from the binding's context but started from the host
                // activity. If the fragment is not attached, an IllegalStateException is thrown
                // and the fragment is not dismissed.
                FragmentActivity host = fragment.getActivity();
                if (host == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                ContextCompat.startActivity(host, intent, null);
            }
            fragment.dismiss();
        }
    }

    @Override
    public final Object invoke(Object view) {
        if (kind != 0) {
            // Both kinds go through onClick, which does the kind dispatch itself.
            onClick((View) view);
        } else {
            onClick((View) view);
        }
        return Unit.INSTANCE;
    }

    public final int kind;
}
