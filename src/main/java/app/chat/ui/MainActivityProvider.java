package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import async.CoroutineUtils;
import base.UnitValue;
import compat.ColorCompat;
import compat.ColorHelper;
import databinding.MainBinding;
import databinding.MainContentBinding;
import databinding.NavHeaderBinding;
import drawer.DrawerToggle;
import function.Action;
import hazel.mobile.chatbotarr.ui.history.HistoryActivity;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity;
import lambda.Lambda;
import logging.Logger;
import logging.Logging;
import runnables.ActionRunnable;
import util.KotlinIntrinsics;
import com.google.android.material.datepicker.l_2;

/**
 * Zero-argument action whose type chooses the behaviour; types 0–3 run onAction, 4 and 5 build
 * objects, others return a speech-recognition intent.
 */
public final class MainActivityProvider extends Lambda implements Action {
    public final int type;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    public final void onAction() {
        switch (type) {
            case 0: {
                // Runs only while the blocking flag is set and clears it, so the subscription
                // screen opens once per set.
                if (CoroutineUtils.isBlocked) {
                    CoroutineUtils.isBlocked = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(8), 300L);
                    MainActivity.openSubscription(activity);
                    return;
                }
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                return;
            }
            case 2: {
                MainActivity mainActivity = activity;
                mainActivity.assistantLauncher.v(new Intent(mainActivity, HistoryActivity.class));
                Logger logger = Logging.logger;
                logger.tag("History");
                logger.log("user clicked on history btn from navigation drawer");
                return;
            }
            default: {
                // Binding access may throw; the error is logged and the icon left unchanged.
                try {
                    MainBinding mainBinding = (MainBinding) activity.binding;
                    if (mainBinding != null) {
                        MainContentBinding contentBinding = mainBinding.contentBinding;
                        if (contentBinding != null) {
                            ImageView actionButton = contentBinding.actionButton;
                            if (actionButton != null) {
                                // Empty input shows the mic icon, any text shows send.
                                actionButton.setImageResource(activity.currentInput.length() == 0 ? R.drawable.ic_mic : R.drawable.ic_send);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (type) {
            case 0: {
                onAction();
                return unit;
            }
            case 1: {
                onAction();
                return unit;
            }
            case 2: {
                onAction();
                return unit;
            }
            case 3: {
                onAction();
                return unit;
            }
            case 4: {
                MainActivityLambda onSuggestionClick = new MainActivityLambda(activity, 12);
                boolean isTyping = MainActivity.isTyping;
                ChatViewModel chatModel = activity.getChatViewModel();
                RecyclerView chatRecyclerView = null;
                MainBinding mainBinding = (MainBinding) activity.binding;
                if (mainBinding != null) {
                    MainContentBinding contentBinding = mainBinding.contentBinding;
                    if (contentBinding != null) {
                        chatRecyclerView = contentBinding.chatRecyclerView;
                    }
                }
                return new ChatAdapter(
                        onSuggestionClick,
                        chatModel,
                        chatRecyclerView,
                        new MainActivityProvider(activity, 3));
            }
            case 5: {
                MainBinding mainBinding = (MainBinding) activity.binding;
                DrawerLayout drawerLayout = mainBinding != null ? mainBinding.drawerLayout : null;
                MainContentBinding contentBinding;
                Toolbar toolbar;
                if (mainBinding != null && (contentBinding = mainBinding.contentBinding) != null) {
                    toolbar = contentBinding.toolbar;
                } else {
                    toolbar = null;
                }
                DrawerToggle drawerToggle = new DrawerToggle(
                        activity,
                        drawerLayout,
                        toolbar);
                // Applies the current indicator once before the toggle is attached, then marks it
                // set.
                if (drawerToggle.isIndicatorUnset) {
                    drawerToggle.setIndicator(drawerToggle.indicator, 0);
                    drawerToggle.isIndicatorUnset = false;
                }
                MainBinding drawerBinding = (MainBinding) activity.binding;
                if (drawerBinding != null) {
                    DrawerLayout drawer = drawerBinding.drawerLayout;
                    if (drawer != null) {
                        drawer.a(drawerToggle);
                    }
                }
                drawerToggle.listener = new l_2(activity, 5);
                Drawable icon = drawerToggle.activity.getResources().getDrawable(R.drawable.ic_navigation_drawer);
                // Falls back to the theme's up indicator when the drawer icon cannot be loaded.
                if (icon == null) {
                    drawerToggle.indicator = drawerToggle.host.getThemeUpIndicator();
                    drawerToggle.isThemeIndicator = false;
                } else {
                    drawerToggle.indicator = icon;
                    drawerToggle.isThemeIndicator = true;
                }
                if (!drawerToggle.isIndicatorUnset) {
                    drawerToggle.setIndicator(drawerToggle.indicator, 0);
                }
                String part1 = activity.getString(R.string.chat);
                KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", part1);
                String part2 = activity.getString(R.string.bot);
                KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", part2);
                // Skips "chat" and the space; e.g. a 4-character first word colours from index 5
                // to the end.
                int BotStartIndex = part1.length() + 1;
                String fullText = part1 + ' ' + part2;
                SpannableString spannable = new SpannableString(fullText);
                Object instance = ColorHelper.instance;
                Context context = activity;
                int color = ColorCompat.getColor(context, R.color.color_text_title_bot);
                spannable.setSpan(new ForegroundColorSpan(color), BotStartIndex, spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView titleText = null;
                MainBinding headerHolder = (MainBinding) activity.binding;
                if (headerHolder != null) {
                    NavHeaderBinding headerBinding = headerHolder.headerBinding;
                    if (headerBinding != null) {
                        titleText = headerBinding.titleText;
                    }
                }
                if (titleText != null) {
                    titleText.setText(spannable);
                }
                drawerToggle.syncState();
                return drawerToggle;
            }
        }
        // Reached for type 6 and above; asks for free-form speech with a localized prompt.
        return new Intent("android.speech.action.RECOGNIZE_SPEECH")
                .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                .putExtra("android.speech.extra.PROMPT", activity.getString(R.string.speak_to_text));
    }
}
