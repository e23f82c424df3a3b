/*
 * Shows a weekly subscription dialog. onCreate reads the price from the fragment arguments, and
 * onViewCreated puts it into the price label and attaches handlers to the close icon and the
 * continue button, each handler being given this fragment. The base class builds the binding
 * through the given inflater before onViewCreated reads it.
 */
package hazel.mobile.chatbotarr.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import databinding.FragmentWeeklyProBinding;

import chatbot.ai.chat.openai.aiassitantapp.R;

import hazel.mobile.chatbotarr.ui.base.BaseDialogFragment;

import app.chat.ui.WeeklyProDismissAction;
import app.chat.ui.WeeklyProInflater;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class WeeklyProFragment extends BaseDialogFragment<FragmentWeeklyProBinding> {
    public String weeklyPrice;

    public WeeklyProFragment() {
        super(WeeklyProInflater.INSTANCE);
        // Starts empty so the field is never null; an empty value keeps the price label's layout
        // text.
        this.weeklyPrice = "";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentWeeklyProBinding weeklyProBinding = (FragmentWeeklyProBinding) this.binding;
        if (weeklyProBinding != null) {
            StringBuilder sb = new StringBuilder();
            // Only replace the price label when a weekly price was passed in
            if (this.weeklyPrice.length() != 0) {
                // For example, a price of "4.99" becomes "4.99/" followed by the weekly string
                // resource.
                String price = sb.append(this.weeklyPrice).append("/").append(getString(R.string.weekly)).toString();
                Intrinsics.checkNotNullExpressionValue(price, "StringBuilder().apply(builderAction).toString()");
                weeklyProBinding.priceText.setText(price);
            }
        }
        FragmentWeeklyProBinding weeklyProBinding2 = (FragmentWeeklyProBinding) this.binding;
        if (weeklyProBinding2 != null) {
            ImageView imageView = weeklyProBinding2.ivCrossWeekly;
            // These checks throw at once if the layout lacks either view.
            Intrinsics.checkNotNullExpressionValue(imageView, "ivCrossWeekly");
            // Both views get WeeklyProDismissAction; indices 0 and 1 tell the close and continue
            // actions apart.
            ViewUtils.setOnClick(imageView, new WeeklyProDismissAction(this, 0));
            RelativeLayout relativeLayout = weeklyProBinding2.rlContinue;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlContinue");
            ViewUtils.setOnClick(relativeLayout, new WeeklyProDismissAction(this, 1));
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle or key leaves weeklyPrice empty, and the "" default keeps it
            // non-null.
            String string = bundle.getString("key_weekly_price", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.weeklyPrice = string;
        }
    }
}
