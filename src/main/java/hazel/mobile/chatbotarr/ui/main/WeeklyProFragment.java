package hazel.mobile.chatbotarr.ui.main;

import common.KotlinIntrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import databinding.WeeklyProBinding;

import chatbot.ai.chat.openai.aiassitantapp.R;

import hazel.mobile.chatbotarr.ui.base.BaseDialogFragment;

import app.chat.ui.WeeklyProDismissAction;
import app.chat.ui.WeeklyProInflater;

import views.ViewUtils;

/**
 * Weekly subscription dialog that shows the price passed in its arguments.
 */
public final class WeeklyProFragment extends BaseDialogFragment<WeeklyProBinding> {
    public String weeklyPrice;

    public WeeklyProFragment() {
        super(WeeklyProInflater.INFLATOR);
        this.weeklyPrice = "";
    }

    @Override
    public final void J(View view) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        WeeklyProBinding weeklyProBinding = (WeeklyProBinding) this.binding;
        if (weeklyProBinding != null) {
            StringBuilder sb = new StringBuilder();
            // Only replace the price label when a weekly price was passed in
            if (this.weeklyPrice.length() != 0) {
                String price = sb.append(this.weeklyPrice).append("/").append(n(R.string.weekly)).toString();
                KotlinIntrinsics.checkNotNullExpressionValue("StringBuilder().apply(builderAction).toString()", price);
                weeklyProBinding.priceText.setText(price);
            }
        }
        WeeklyProBinding weeklyProBinding2 = (WeeklyProBinding) this.binding;
        if (weeklyProBinding2 != null) {
            ImageView imageView = weeklyProBinding2.ivCrossWeekly;
            KotlinIntrinsics.checkNotNullExpressionValue("ivCrossWeekly", imageView);
            // Index 0 is the close action and 1 the continue action.
            ViewUtils.setOnClick(imageView, new WeeklyProDismissAction(this, 0));
            RelativeLayout relativeLayout = weeklyProBinding2.rlContinue;
            KotlinIntrinsics.checkNotNullExpressionValue("rlContinue", relativeLayout);
            ViewUtils.setOnClick(relativeLayout, new WeeklyProDismissAction(this, 1));
        }
    }

    @Override
    public final void onAttach(Context context) {
        KotlinIntrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        Bundle bundle = this.s;
        if (bundle != null) {
            // Defaults to "" so a missing key leaves the layout's price label in place.
            String string = bundle.getString("key_weekly_price", "");
            KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);
            this.weeklyPrice = string;
        }
    }
}
