/*
 * No-argument callback whose type picks what invoke does or builds for the main screen. Types 0 to
 * 3 run onAction and return Unit: subscription, language, history and a send-icon refresh. Type 4
 * builds the chat adapter, wired to a type 12 MainActivityLambda and a type 3 provider. Type 5
 * builds, attaches and syncs the drawer toggle and styles the drawer title, and any other type
 * returns a speech-recognition Intent.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import coroutineutil.ClickGuard;
import kotlin.Unit;
import databinding.ActivityMainBinding;
import databinding.ContentMainBinding;
import databinding.NavDrawerBinding;
import kotlin.jvm.functions.Function0;
import hazel.mobile.chatbotarr.ui.history.HistoryActivity;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import runnables.DelayedRunnable;
import kotlin.jvm.internal.Intrinsics;
import extensions.UiHelpers;

public final class MainActivityProvider extends Lambda implements Function0 {
    /**
     * Chooses both the onAction branch and what invoke returns.
     */
    public final int type;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Type 0 is guarded by ClickGuard, 1 starts LanguageActivity and 2 launches HistoryActivity.
     * Any other type, including 3, refreshes the send icon.
     */
    public final void onAction() {
        switch (type) {
            case 0: {
                // A repeat tap is dropped until the guard is raised again. The guard is lowered
                // before the DelayedRunnable is posted to run 300 ms later.
                if (ClickGuard.isClickAllowed) {
                    ClickGuard.isClickAllowed = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(8), 300L);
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
                mainActivity.historyLauncher.launch(new Intent(mainActivity, HistoryActivity.class));
                Timber.tag("History");
                Timber.d("user clicked on history btn from navigation drawer");
                return;
            }
            default: {
                try {
                    ActivityMainBinding mainBinding = activity.binding;
                    if (mainBinding != null) {
                        ContentMainBinding contentBinding = mainBinding.content;
                        if (contentBinding != null) {
                            ImageView actionButton = contentBinding.ivSend;
                            if (actionButton != null) {
                                // Empty input shows the mic and any text shows send. For example,
                                // "" gives ic_mic and "hi" gives ic_send. A null currentInput
                                // throws here, and the catch prints the exception.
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
        Unit unit = Unit.INSTANCE;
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
                // The adapter gets a type 12 lambda for message clicks, so a tapped message is
                // sent again, and a type 3 provider that refreshes the send icon.
                MainActivityLambda onSuggestionClick = new MainActivityLambda(activity, 12);
                ChatViewModel chatModel = activity.getChatViewModel();
                RecyclerView chatRecyclerView = null;
                ActivityMainBinding mainBinding = activity.binding;
                if (mainBinding != null) {
                    ContentMainBinding contentBinding = mainBinding.content;
                    if (contentBinding != null) {
                        // Stays null when the binding or content binding is missing, and the
                        // adapter then receives no RecyclerView.
                        chatRecyclerView = contentBinding.rvChat;
                    }
                }
                return new ChatAdapter(
                        onSuggestionClick,
                        chatModel,
                        chatRecyclerView,
                        new MainActivityProvider(activity, 3));
            }
            case 5: {
                ActivityMainBinding mainBinding = activity.binding;
                DrawerLayout drawerLayout = mainBinding != null ? mainBinding.drawerLayout : null;
                ContentMainBinding contentBinding;
                Toolbar toolbar;
                if (mainBinding != null && (contentBinding = mainBinding.content) != null) {
                    toolbar = contentBinding.toolbar;
                } else {
                    toolbar = null;
                }
                // The drawer and toolbar are null when the binding is not set, and they are passed
                // to the toggle as they are.
                ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                        activity,
                        drawerLayout,
                        toolbar,
                        R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close);
                // The toggle's own indicator is replaced by the app's drawer icon.
                drawerToggle.setDrawerIndicatorEnabled(false);
                ActivityMainBinding drawerBinding = activity.binding;
                if (drawerBinding != null) {
                    DrawerLayout drawer = drawerBinding.drawerLayout;
                    if (drawer != null) {
                        // The listener lets the toggle follow drawer open and close events.
                        drawer.addDrawerListener(drawerToggle);
                    }
                }
                // With the indicator disabled, the navigation icon toggles the drawer itself.
                final DrawerLayout toggled = drawerLayout;
                drawerToggle.setToolbarNavigationClickListener(v -> {
                    // The keyboard is hidden before the drawer toggles; a null drawer leaves only
                    // the keyboard hidden.
                    UiHelpers.hideKeyboard(activity);
                    if (toggled != null) {
                        new DrawerToggleRunnable(toggled, 0).run();
                    }
                });
                drawerToggle.setHomeAsUpIndicator(R.drawable.ic_navigation_drawer);
                String part1 = activity.getString(R.string.chat);
                Intrinsics.checkNotNullExpressionValue(part1, "getString(...)");
                String part2 = activity.getString(R.string.bot);
                Intrinsics.checkNotNullExpressionValue(part2, "getString(...)");
                // The coloured part starts one past the first word to skip the joining space. For
                // "Chat" and "Bot", the text is "Chat Bot" and the colour covers indices 5 up to
                // 8.
                int BotStartIndex = part1.length() + 1;
                String fullText = part1 + ' ' + part2;
                SpannableString spannable = new SpannableString(fullText);
                Context context = activity;
                int color = ContextCompat.getColor(context, R.color.color_text_title_bot);
                spannable.setSpan(new ForegroundColorSpan(color), BotStartIndex, spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView titleText = null;
                ActivityMainBinding headerHolder = activity.binding;
                if (headerHolder != null) {
                    NavDrawerBinding headerBinding = headerHolder.drawerMenu;
                    if (headerBinding != null) {
                        titleText = headerBinding.tvChat;
                    }
                }
                if (titleText != null) {
                    // The title is set only when the drawer menu binding and its title view exist.
                    titleText.setText(spannable);
                }
                // syncState runs last, after the listener and indicator settings, so the toggle
                // matches the drawer's current state.
                drawerToggle.syncState();
                return drawerToggle;
            }
        }
        // Reached for every type other than 0 to 5. It asks for free-form speech recognition with
        // the speak_to_text prompt.
        return new Intent("android.speech.action.RECOGNIZE_SPEECH")
                .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                .putExtra("android.speech.extra.PROMPT", activity.getString(R.string.speak_to_text));
    }
}
