/*
 * Drives a paywall screen offering GPT-3.5 and GPT-4 plans, each weekly, monthly or yearly, and
 * fills its price tiles, subscribe button and legal term rows from price strings and trial-day
 * counts held in fields. onCreate reads the requested model from the intent, observes network
 * state, billing product details and a view model, and attaches click handlers that call back into
 * the static helpers here. The shared state is the selected model and the selected period.
 * updatePriceTexts reads both, then dispatches to updateGpt35TermLines or updateGpt4TermLines, so
 * the price and trial fields must be set before it runs for real values to appear.
 */
package hazel.mobile.chatbotarr.ui.subscription;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import app.billing.BillingManager;

import app.assistant.ui.ViewModelInitializer;

import app.dorbeza.SubscriptionViewModel;
import app.dorbeza.CollectSubscriptionState;
import app.dorbeza.DorbeZaAdapter;
import app.dorbeza.FeatureScrollRunnable;
import app.dorbeza.ShowCrossAfterDelay;
import app.dorbeza.SubFeaturesModel;
import app.dorbeza.SubscriptionBindingInflater;
import app.dorbeza.SubscriptionButtonHandler;
import app.dorbeza.SubscriptionObserver;
import app.dorbeza.SubscriptionPlanHandler;
import paywall.SubscriptionProvider;

import chat.GptModel;
import chat.InjectedDependency;
import chat.SubscriptionPeriod;

import callbacks.BackPressHandler;

import com.android.billingclient.api.ProductDetails;

import databinding.ActivitySubscriptionBinding;
import databinding.ContentBinding;
import databinding.TermsBinding;

import base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import observer.FunctionObserver;

import ui.widget.NetworkMonitor;

import views.ViewUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The inflated view binding comes from the base class as the field binding. onCreate and every
 * updater null-check it before touching views, and when it is null they do nothing.
 */
public final class SubscriptionActivity extends BaseActivity<ActivitySubscriptionBinding> {

    /**
     * Created on the first getBillingManager call. SYNCHRONIZED mode makes that creation happen
     * once, even if several threads ask at the same time.
     */
    public final Lazy billingManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectedDependency(this, 7));
    /**
     * Starts on the GPT-3.5 monthly plan. switchPlanFamily swaps it to the matching period of the
     * other family, and the updaters switch on its ordinal.
     */
    public SubscriptionPeriod selectedPeriod = SubscriptionPeriod.MONTHLY;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so this holder must only be read from one thread;
     * onCreate reads it on the main thread.
     */
    public final Lazy viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null, null, 8));
    /**
     * Feature rows, built lazily by SubscriptionProvider with selector 1. onCreate needs at least
     * three entries, because it overwrites the text of index 2 when GPT-4 is requested.
     */
    public final Lazy featuresHolder;
    /**
     * Adapter for rvFeatures, built lazily by SubscriptionProvider with selector 0 on its first
     * read in onCreate.
     */
    public final Lazy adapterHolder;
    /**
     * Registered with the back-pressed dispatcher in onCreate. Holding it in a field keeps one
     * instance for the activity's whole life.
     */
    public final BackPressHandler backPressedCallback;
    /**
     * Kept as fields so that onDestroy can pass these same instances to removeObserver; a fresh
     * instance there would not match the registered one.
     */
    public final SubscriptionObserver connectionObserver;
    public final SubscriptionObserver productDetailsObserver;

    /**
     * Display-ready price strings, one per plan. Each is null until filled, and the updaters then
     * print a placeholder instead: "--" in term rows, "----" in price tiles.
     */
    public String gpt35WeeklyPrice;
    public String gpt35MonthlyPrice;
    public String gpt35YearlyPrice;
    public long gpt35WeeklyValue;
    public long gpt35MonthlyValue;
    public long gpt35YearlyValue;

    /**
     * Percentage text without the sign. updatePriceTexts appends "%" itself, so the initial "0"
     * shows as "0%" until a real value is stored.
     */
    public String gpt35SavePercent;

    public String gpt4WeeklyPrice;
    public String gpt4MonthlyPrice;
    public String gpt4YearlyPrice;

    public String gpt4SavePercent;
    public long gpt4WeeklyValue;
    public long gpt4MonthlyValue;
    public long gpt4YearlyValue;
    /**
     * Trial length in days for the monthly and yearly plans of each family. A value of 0 means no
     * trial, and these values decide which term rows and which subscribe label are shown. There is
     * no weekly trial field.
     */
    public int gpt35YearlyTrialDays;
    public int gpt4YearlyTrialDays;
    public int gpt35MonthlyTrialDays;
    public int gpt4MonthlyTrialDays;

    /**
     * Chosen model tab, kept apart from selectedPeriod so the two can disagree. In
     * updatePriceTexts the price tiles follow this field, while the subscribe label and the term
     * rows follow the period.
     */
    public GptModel selectedModel = GptModel.GPT3_5;

    /**
     * Play Billing product details and their offer tokens, one slot for each model and period.
     */
    public ProductDetails gpt35WeeklyProduct;
    public ProductDetails gpt35MonthlyProduct;
    public ProductDetails gpt35YearlyProduct;

    public String gpt35WeeklyOfferToken;
    public String gpt35MonthlyOfferToken;
    public String gpt35YearlyOfferToken;

    public ProductDetails gpt4WeeklyProduct;
    public ProductDetails gpt4MonthlyProduct;
    public ProductDetails gpt4YearlyProduct;

    public String gpt4WeeklyOfferToken;
    public String gpt4MonthlyOfferToken;
    public String gpt4YearlyOfferToken;
    /**
     * openedFromSplash is set in onCreate from the "splash_to_sub" extra. It stays false when that
     * extra is absent or when reading it throws.
     */
    public boolean pricesLoaded;
    public boolean openedFromSplash;

    /**
     * Passes the binding inflater to the base class. The save percents start at "0" because
     * StringBuilder.append would otherwise print "null" in the save label before any prices
     * arrive.
     */
    public SubscriptionActivity() {
        super(SubscriptionBindingInflater.INSTANCE);
        this.gpt35SavePercent = "0";
        this.gpt4SavePercent = "0";
        // Both lazies use the default synchronized mode and capture this. Only the integer
        // argument differs: 1 for the features list and 0 for the adapter.
        this.featuresHolder = LazyKt.lazy(new SubscriptionProvider(this, 1));
        this.adapterHolder = LazyKt.lazy(new SubscriptionProvider(this, 0));
        this.backPressedCallback = new BackPressHandler(this, 7);
        // One SubscriptionObserver class serves two sources, told apart by the second argument.
        // onCreate wires 0 to network connection state and 1 to billing product details.
        this.connectionObserver = new SubscriptionObserver(this, 0);
        this.productDetailsObserver = new SubscriptionObserver(this, 1);
    }

    /**
     * Casts the lazy value without a check, and the first call here creates the billing manager.
     * onCreate still null-checks the result before using its LiveData.
     */
    public BillingManager getBillingManager() {
        return (BillingManager) this.billingManagerLazy.getValue();
    }

    /**
     * Compares the enum constant by reference. Every price lookup that depends on the model tab
     * goes through this method.
     */
    public boolean isGpt35Selected() {
        return this.selectedModel == GptModel.GPT3_5;
    }

    /**
     * Marks the GPT-4 tab as selected and the GPT-3.5 tab as not. It leaves selectedPeriod and the
     * price texts alone, which is why onCreate follows it with updatePriceTexts.
     */
    public void selectGpt4Model() {
        this.selectedModel = GptModel.GPT4;
        ActivitySubscriptionBinding binding = this.binding;
        // The binding and each tab view are null-checked, so calling this before the layout exists
        // still records GPT-4 as the model.
        TextView tvModel4 = binding != null ? binding.tvModel4 : null;
        if (tvModel4 != null) {
            setModelTabBackground(tvModel4, true);
        }
        ActivitySubscriptionBinding binding1 = this.binding;
        TextView tvModel35 = binding1 != null ? binding1.tvModel35 : null;
        if (tvModel35 != null) {
            setModelTabBackground(tvModel35, false);
        }
    }

    /**
     * Fills the shared term views with GPT-4 prices and trial days. updateGpt35TermLines writes
     * the very same views, so whichever of the two ran last decides what the user reads.
     */
    public void updateGpt4TermLines() {
        ActivitySubscriptionBinding subscriptionBinding = this.binding;
        if (subscriptionBinding != null) {
            // term_1_str takes three arguments in the order yearly, monthly, weekly, which is the
            // reverse of the tile order.
            Object[] term1Args = new Object[3];
            String yearlyPrice = this.gpt4YearlyPrice;
            if (yearlyPrice == null) {
                yearlyPrice = "--";
            }
            term1Args[0] = yearlyPrice;
            String monthlyPrice = this.gpt4MonthlyPrice;
            if (monthlyPrice == null) {
                monthlyPrice = "--";
            }
            term1Args[1] = monthlyPrice;
            String weeklyPrice = this.gpt4WeeklyPrice;
            if (weeklyPrice == null) {
                weeklyPrice = "--";
            }
            term1Args[2] = weeklyPrice;
            // Context.getString with arguments formats the resource like String.format, so the
            // argument count has to fit the placeholders in the resource.
            String term1Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_1_str, term1Args);
            TextView term1TextView = subscriptionBinding.term1Tv;
            term1TextView.setText(term1Text);
            // term_7_str takes only the weekly price; updateFooterText formats the same resource
            // for the separate terms block.
            Object[] term7Args = new Object[1];
            String term7Price = this.gpt4WeeklyPrice;
            if (term7Price == null) {
                term7Price = "--";
            }
            term7Args[0] = term7Price;
            String term7Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_7_str, term7Args);
            TextView term7TextView = subscriptionBinding.term7Tv;
            term7TextView.setText(term7Text);
            // Four-way choice for the term5 row, where any non-zero count counts as a trial.
            // Example: monthly 3 and yearly 0 gives term_4_str_monthly with the monthly price.
            // Both 0 hides the row and its bullet.
            int i = this.gpt4MonthlyTrialDays;
            ImageView bulletTerm5 = subscriptionBinding.bulletTerm5;
            TextView term5Tv = subscriptionBinding.term5Tv;
            // Both trials present: one combined row, filled with the yearly price first and the
            // monthly price second.
            if (i != 0 && this.gpt4YearlyTrialDays != 0) {
                Object[] term5Args = new Object[2];
                String term5Yearly = this.gpt4YearlyPrice;
                if (term5Yearly == null) {
                    term5Yearly = "--";
                }
                term5Args[0] = term5Yearly;
                String term5Monthly = this.gpt4MonthlyPrice;
                if (term5Monthly == null) {
                    term5Monthly = "--";
                }
                term5Args[1] = term5Monthly;
                String term5Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_5_str, term5Args);
                // checkNotNullExpressionValue throws a NullPointerException naming the field if
                // the view is null, so a layout without term5Tv or bulletTerm5 fails here.
                Intrinsics.checkNotNullExpressionValue(term5Tv, "term5Tv");
                ViewUtils.show(term5Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm5, "bulletTerm5");
                ViewUtils.show(bulletTerm5);
                term5Tv.setText(term5Text);
            } else if (i != 0) {
                Intrinsics.checkNotNullExpressionValue(term5Tv, "term5Tv");
                ViewUtils.show(term5Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm5, "bulletTerm5");
                ViewUtils.show(bulletTerm5);
                Object[] term5MonthlyArgs = new Object[1];
                String term5Monthly = this.gpt4MonthlyPrice;
                if (term5Monthly == null) {
                    term5Monthly = "--";
                }
                term5MonthlyArgs[0] = term5Monthly;
                String term5Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_4_str_monthly, term5MonthlyArgs);
                term5Tv.setText(term5Text);
            } else if (this.gpt4YearlyTrialDays != 0) {
                Intrinsics.checkNotNullExpressionValue(term5Tv, "term5Tv");
                ViewUtils.show(term5Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm5, "bulletTerm5");
                ViewUtils.show(bulletTerm5);
                Object[] term5YearlyArgs = new Object[1];
                String term5Yearly = this.gpt4YearlyPrice;
                if (term5Yearly == null) {
                    term5Yearly = "--";
                }
                term5YearlyArgs[0] = term5Yearly;
                String term5Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_4_str_yearly, term5YearlyArgs);
                term5Tv.setText(term5Text);
            } else {
                Intrinsics.checkNotNullExpressionValue(term5Tv, "term5Tv");
                ViewUtils.hide(term5Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm5, "bulletTerm5");
                ViewUtils.hide(bulletTerm5);
            }
            // The term2 row exists only when the monthly plan has a trial, and the term3 row below
            // only when the yearly plan has one.
            int i2 = this.gpt4MonthlyTrialDays;
            ImageView bulletTerm2 = subscriptionBinding.bulletTerm2;
            TextView term2Tv = subscriptionBinding.term2Tv;
            if (i2 == 0) {
                Intrinsics.checkNotNullExpressionValue(term2Tv, "term2Tv");
                ViewUtils.hide(term2Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm2, "bulletTerm2");
                ViewUtils.hide(bulletTerm2);
            } else {
                // Example: a monthly trial of 7 days with monthly price "$9.99" formats term_2_str
                // with "$9.99"; a missing price gives "--" instead.
                Object[] term2Args = new Object[1];
                String term2Price = this.gpt4MonthlyPrice;
                term2Args[0] = term2Price != null ? term2Price : "--";
                term2Tv.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_2_str, term2Args));
                Intrinsics.checkNotNullExpressionValue(term2Tv, "term2Tv");
                ViewUtils.show(term2Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm2, "bulletTerm2");
                ViewUtils.show(bulletTerm2);
            }
            int i3 = this.gpt4YearlyTrialDays;
            ImageView bulletTerm3 = subscriptionBinding.bulletTerm3;
            TextView term3Tv = subscriptionBinding.term3Tv;
            if (i3 == 0) {
                Intrinsics.checkNotNullExpressionValue(term3Tv, "term3Tv");
                ViewUtils.hide(term3Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm3, "bulletTerm3");
                ViewUtils.hide(bulletTerm3);
                // Returning here has the same effect as falling through, since the term3 row is
                // the last step of the method.
                return;
            }

            Object[] term3Args = new Object[1];
            String term3Price = this.gpt4YearlyPrice;
            term3Args[0] = term3Price != null ? term3Price : "--";

            String term3Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_3_str, term3Args);
            term3Tv.setText(term3Text);
            Intrinsics.checkNotNullExpressionValue(term3Tv, "term3Tv");
            ViewUtils.show(term3Tv);
            Intrinsics.checkNotNullExpressionValue(bulletTerm3, "bulletTerm3");
            ViewUtils.show(bulletTerm3);
        }
    }

    /**
     * Refreshes the three price tiles and the save label for the selected model. Then, once at
     * least one price is known, it sets the subscribe label and term rows for the selected period.
     * Example: on the GPT-3.5 tab, with gpt35WeeklyPrice "$2.99" and the others null, the tiles
     * read "$2.99/", "----/" and "----/".
     */
    public void updatePriceTexts() {
        String price;
        ActivitySubscriptionBinding subscriptionBinding = this.binding;
        if (subscriptionBinding != null) {
            TextView tvWeeklyPrice = subscriptionBinding.tvWeeklyPrice;
            StringBuilder sb = new StringBuilder();
            // Each tile re-checks the model tab and falls back to "----", a longer placeholder
            // than the "--" used in term rows.
            if (isGpt35Selected()) {
                price = this.gpt35WeeklyPrice;
                if (price == null) {
                    price = "----";
                }
            } else {
                price = this.gpt4WeeklyPrice;
                if (price == null) {
                    price = "----";
                }
            }
            sb.append(price);
            sb.append("/");
            tvWeeklyPrice.setText(sb.toString());
            TextView tvMonthlyPrice = subscriptionBinding.tvMonthlyPrice;
            StringBuilder sb2 = new StringBuilder();
            if (isGpt35Selected()) {
                price = this.gpt35MonthlyPrice;
                if (price == null) {
                    price = "----";
                }
            } else {
                price = this.gpt4MonthlyPrice;
                if (price == null) {
                    price = "----";
                }
            }
            sb2.append(price);
            sb2.append("/");
            tvMonthlyPrice.setText(sb2.toString());
            TextView tvYearlyPrice = subscriptionBinding.tvYearlyPrice;
            StringBuilder sb3 = new StringBuilder();
            if (isGpt35Selected()) {
                price = this.gpt35YearlyPrice;
                if (price == null) {
                    price = "----";
                }
            } else {
                price = this.gpt4YearlyPrice;
                if (price == null) {
                    price = "----";
                }
            }
            sb3.append(price);
            sb3.append("/");
            tvYearlyPrice.setText(sb3.toString());
            TextView tvSaveYearly = subscriptionBinding.tvSaveYearly;
            StringBuilder sb4 = new StringBuilder();
            // The save label is the "save" resource, a space, the percent and "%", so the default
            // "0" prints the save word followed by " 0%". Only the percent follows the model;
            // which tile shows the label is decided in highlightPlanCard.
            sb4.append(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.save));
            sb4.append(" ");
            sb4.append(isGpt35Selected() ? this.gpt35SavePercent : this.gpt4SavePercent);
            sb4.append("%");
            tvSaveYearly.setText(sb4.toString());
        }
        ActivitySubscriptionBinding subscriptionBinding2 = this.binding;
        // Skipped while all six prices are null, so before any price arrives the subscribe label
        // and term rows keep what onCreate left there.
        if (subscriptionBinding2 != null && (this.gpt35WeeklyPrice != null || this.gpt35MonthlyPrice != null || this.gpt35YearlyPrice != null || this.gpt4WeeklyPrice != null || this.gpt4MonthlyPrice != null || this.gpt4YearlyPrice != null)) {
            // Ordinals 0 to 2 are the GPT-3.5 weekly, monthly and yearly plans and 3 to 5 the
            // GPT-4 ones, as the swap in switchPlanFamily shows. Weekly plans never show a trial.
            int ordinal = this.selectedPeriod.ordinal();
            TextView tvSubscribe = subscriptionBinding2.tvSubscribe;
            // Example: ordinal 2 with gpt35YearlyTrialDays 7 formats days_free_trial with "7". An
            // ordinal outside 0 to 5 changes nothing.
            switch (ordinal) {
                case 0:
                    tvSubscribe.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));
                    // Term rows follow the period's family, not selectedModel, so a GPT-3.5 period
                    // refreshes the GPT-3.5 terms even while the GPT-4 tab is highlighted.
                    updateGpt35TermLines();
                    break;
                case 1:
                    // Example: gpt35MonthlyTrialDays 3 gives days_free_trial with "3";
                    // String.valueOf hands the count over as text.
                    int i = this.gpt35MonthlyTrialDays;
                    if (i == 0) {
                        tvSubscribe.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));
                    } else {
                        tvSubscribe.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.days_free_trial, String.valueOf(i)));
                    }
                    updateGpt35TermLines();
                    break;

                case 2:
                    int i2 = this.gpt35YearlyTrialDays;
                    if (i2 == 0) {
                        tvSubscribe.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));
                    } else {
                        tvSubscribe.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.days_free_trial, String.valueOf(i2)));
                    }
                    updateGpt35TermLines();
                    break;

                // GPT-4 weekly: plain subscribe label, with term rows from the GPT-4 prices.
                case 3:
                    tvSubscribe.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));

                    updateGpt4TermLines();
                    break;
                case 4:
                    int i3 = this.gpt4MonthlyTrialDays;
                    if (i3 == 0) {
                        tvSubscribe.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));
                    } else {
                        tvSubscribe.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.days_free_trial, String.valueOf(i3)));
                    }
                    updateGpt4TermLines();
                    break;
                case 5:
                    // Same trial rule as the GPT-3.5 yearly case, reading the GPT-4 yearly count.
                    int i4 = this.gpt4YearlyTrialDays;
                    if (i4 == 0) {
                        tvSubscribe.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));
                    } else {
                        tvSubscribe.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.days_free_trial, String.valueOf(i4)));
                    }
                    updateGpt4TermLines();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same layout as updateGpt4TermLines but with GPT-3.5 prices and trial days; its name says it
     * covers all three GPT-3.5 periods, not just weekly.
     */
    public void updateGpt35TermLines() {
        // With a null binding the whole method is a no-op, exactly as in the GPT-4 version.
        ActivitySubscriptionBinding subscriptionBinding = this.binding;
        if (subscriptionBinding != null) {
            Object[] term1Args = new Object[3];
            String yearlyPrice = this.gpt35YearlyPrice;
            if (yearlyPrice == null) {
                yearlyPrice = "--";
            }

            String loggedMonthlyPrice = this.gpt35MonthlyPrice;

            // Logs the raw monthly price, which may be null, next to its placeholder form; this
            // has no effect on the views.
            Log.e("none", "onCreate: " + (loggedMonthlyPrice == null ? "--" : loggedMonthlyPrice) + ", " + loggedMonthlyPrice);

            // Same argument order as the GPT-4 version: yearly, monthly, weekly.
            term1Args[0] = yearlyPrice;
            String monthlyPrice = this.gpt35MonthlyPrice;
            if (monthlyPrice == null) {
                monthlyPrice = "--";
            }
            term1Args[1] = monthlyPrice;
            String weeklyPrice = this.gpt35WeeklyPrice;
            if (weeklyPrice == null) {
                weeklyPrice = "--";
            }
            term1Args[2] = weeklyPrice;
            String term1Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_1_str, term1Args);
            TextView term1TextView = subscriptionBinding.term1Tv;
            term1TextView.setText(term1Text);
            Object[] term7Args = new Object[1];
            String term7Price = this.gpt35WeeklyPrice;
            if (term7Price == null) {
                term7Price = "--";
            }
            term7Args[0] = term7Price;
            String term7Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_7_str, term7Args);
            TextView term7TextView = subscriptionBinding.term7Tv;
            term7TextView.setText(term7Text);
            // Same four-way term5 choice as for GPT-4. Example: monthly 0 and yearly 3 gives
            // term_4_str_yearly with the GPT-3.5 yearly price.
            int i = this.gpt35MonthlyTrialDays;
            ImageView bulletTerm5 = subscriptionBinding.bulletTerm5;
            TextView term5Tv = subscriptionBinding.term5Tv;
            // Example: monthly 3 and yearly 7 gives one term_5_str row carrying the yearly and
            // then the monthly price.
            if (i != 0 && this.gpt35YearlyTrialDays != 0) {
                Object[] term5Args = new Object[2];
                String term5Yearly = this.gpt35YearlyPrice;
                if (term5Yearly == null) {
                    term5Yearly = "--";
                }
                term5Args[0] = term5Yearly;
                String term5Monthly = this.gpt35MonthlyPrice;
                if (term5Monthly == null) {
                    term5Monthly = "--";
                }
                term5Args[1] = term5Monthly;
                String term5Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_5_str, term5Args);
                Intrinsics.checkNotNullExpressionValue(term5Tv, "term5Tv");
                ViewUtils.show(term5Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm5, "bulletTerm5");
                ViewUtils.show(bulletTerm5);
                term5Tv.setText(term5Text);
            } else if (i != 0) {
                Intrinsics.checkNotNullExpressionValue(term5Tv, "term5Tv");
                ViewUtils.show(term5Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm5, "bulletTerm5");
                ViewUtils.show(bulletTerm5);
                Object[] term5MonthlyArgs = new Object[1];
                String term5Monthly = this.gpt35MonthlyPrice;
                if (term5Monthly == null) {
                    term5Monthly = "--";
                }
                term5MonthlyArgs[0] = term5Monthly;
                String term5Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_4_str_monthly, term5MonthlyArgs);
                term5Tv.setText(term5Text);
            } else if (this.gpt35YearlyTrialDays != 0) {
                Intrinsics.checkNotNullExpressionValue(term5Tv, "term5Tv");
                ViewUtils.show(term5Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm5, "bulletTerm5");
                ViewUtils.show(bulletTerm5);
                Object[] term5YearlyArgs = new Object[1];
                String term5Yearly = this.gpt35YearlyPrice;
                if (term5Yearly == null) {
                    term5Yearly = "--";
                }
                term5YearlyArgs[0] = term5Yearly;
                String term5Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_4_str_yearly, term5YearlyArgs);
                term5Tv.setText(term5Text);
            } else {
                Intrinsics.checkNotNullExpressionValue(term5Tv, "term5Tv");
                ViewUtils.hide(term5Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm5, "bulletTerm5");
                ViewUtils.hide(bulletTerm5);
            }
            // Term2 and term3 rows appear only for a non-zero monthly or yearly trial,
            // respectively.
            int i2 = this.gpt35MonthlyTrialDays;
            ImageView bulletTerm2 = subscriptionBinding.bulletTerm2;
            TextView term2Tv = subscriptionBinding.term2Tv;
            if (i2 == 0) {
                Intrinsics.checkNotNullExpressionValue(term2Tv, "term2Tv");
                ViewUtils.hide(term2Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm2, "bulletTerm2");
                ViewUtils.hide(bulletTerm2);
            } else {
                Object[] term2Args = new Object[1];
                String term2Price = this.gpt35MonthlyPrice;
                term2Args[0] = term2Price != null ? term2Price : "--";
                term2Tv.setText(getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_2_str, term2Args));
                Intrinsics.checkNotNullExpressionValue(term2Tv, "term2Tv");
                ViewUtils.show(term2Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm2, "bulletTerm2");
                ViewUtils.show(bulletTerm2);
            }
            int i3 = this.gpt35YearlyTrialDays;
            ImageView bulletTerm3 = subscriptionBinding.bulletTerm3;
            TextView term3Tv = subscriptionBinding.term3Tv;
            if (i3 == 0) {
                Intrinsics.checkNotNullExpressionValue(term3Tv, "term3Tv");
                ViewUtils.hide(term3Tv);
                Intrinsics.checkNotNullExpressionValue(bulletTerm3, "bulletTerm3");
                ViewUtils.hide(bulletTerm3);
                return;
            }
            // Reached only with a non-zero yearly trial, because the branch above returns early.
            Object[] term3Args = new Object[1];
            String term3Price = this.gpt35YearlyPrice;
            term3Args[0] = term3Price != null ? term3Price : "--";

            String term3Text = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_3_str, term3Args);
            term3Tv.setText(term3Text);
            Intrinsics.checkNotNullExpressionValue(term3Tv, "term3Tv");
            ViewUtils.show(term3Tv);
            Intrinsics.checkNotNullExpressionValue(bulletTerm3, "bulletTerm3");
            ViewUtils.show(bulletTerm3);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first and binding is read after it. If binding is still null, the
        // whole setup is skipped, including the click handlers and observers, but the back
        // callback added here still applies.
        super.onCreate(bundle);
        // Added without a lifecycle owner, so this callback stays in the activity's dispatcher
        // until it is removed.
        getOnBackPressedDispatcher().addCallback(this.backPressedCallback);
        ActivitySubscriptionBinding binding = this.binding;
        if (binding != null) {
            Intent intent = getIntent();
            // Bundle.getString with a default returns that default when the key is missing or maps
            // to null, and the null check below also covers a missing intent or extras. Only the
            // exact string "gpt-4" switches to GPT-4; any other value keeps the GPT-3.5 defaults.
            String defaultModel = "gpt-3.5-turbo";
            String model = null;
            if (intent != null) {
                BaseBundle bundleExtras = intent.getExtras();
                if (bundleExtras != null) {
                    model = bundleExtras.getString("key_gpt_model", "gpt-3.5-turbo");
                }
            }
            if (model == null) {
                model = defaultModel;
            }
            // For GPT-4, the period moves to GPT-4 monthly and the third feature row gets the
            // GPT-4 power line. The GPT-4 tab is then painted, and updatePriceTexts shows
            // placeholder tiles, skipping its second block because no prices are known yet.
            if (Intrinsics.areEqual(model, "gpt-4")) {
                this.selectedPeriod = SubscriptionPeriod.GPT4MONTHLY;
                // Changes the row object in place before the adapter is attached below. The list
                // needs at least three entries, or get throws IndexOutOfBoundsException.
                SubFeaturesModel poweredBy = (SubFeaturesModel) ((List) this.featuresHolder.getValue()).get(2);
                String poweredByText = getString(chatbot.ai.chat.openai.aiassitantapp.R.string.power_by_gpt_4);
                Intrinsics.checkNotNullExpressionValue(poweredByText, "getString(...)");
                poweredBy.dorbeZaText = poweredByText;
                selectGpt4Model();
                updatePriceTexts();
            }

            // Launched in the lifecycle scope, so this coroutine is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSubscriptionState(this));
            // Guarded so that a failure reading the extras only prints a stack trace and leaves
            // openedFromSplash false.
            try {
                BaseBundle bundleExtras2 = getIntent().getExtras();
                this.openedFromSplash = bundleExtras2 != null ? bundleExtras2.getBoolean("splash_to_sub", false) : false;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Lets the content draw behind the system bars; onDestroy sets this back to true.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            // Starts NetworkMonitor for this activity before its shared connectionState LiveData
            // is observed on the next step.
            NetworkMonitor.observeNetwork(this);

            // Both observers use this activity as lifecycle owner, so LiveData stops delivering to
            // them once it is destroyed. onDestroy also removes them explicitly.
            NetworkMonitor.connectionState.observe(this, connectionObserver);
            BillingManager billingManager = getBillingManager();
            // Without a billing manager or a product-details LiveData, no product-details observer
            // is registered at all.
            if (billingManager != null) {
                LiveData productDetails = billingManager.productDetailsLiveData;
                if (productDetails != null) {
                    productDetails.observe(this, productDetailsObserver);
                }
            }

            ((SubscriptionViewModel) this.viewModelHolder.getValue()).liveData.observe(this, new FunctionObserver(8,
                    new SubscriptionButtonHandler(this, 4)));

            // Both calls write the same term views, so the GPT-4 pass wins until updatePriceTexts
            // next chooses by period. With no prices yet, every argument shows "--".
            updateGpt35TermLines();

            updateGpt4TermLines();

            // This first read of adapterHolder builds the adapter.
            DorbeZaAdapter adapter = (DorbeZaAdapter) this.adapterHolder.getValue();
            binding.rvFeatures.setAdapter(adapter);

            // A main-looper handler, which the runnable also receives. The runnable first runs 30
            // ms after this post.
            Handler scrollHandler = new Handler(Looper.getMainLooper());
            scrollHandler.postDelayed(new FeatureScrollRunnable(this, binding, scrollHandler), 30L);

            TextView tvTerms = binding.tvTerms;
            Intrinsics.checkNotNullExpressionValue(tvTerms, "tvTerms");
            ViewUtils.setOnClick(tvTerms, new SubscriptionButtonHandler(this, 2));

            // A second lifecycle-scoped coroutine; it receives only the binding.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowCrossAfterDelay(binding));

            // Plan handlers share one class, with selectors 0 to 4 for the GPT-3.5 tab, the GPT-4
            // tab, and the weekly, monthly and yearly cards. Button handlers use 0 for continue, 1
            // for privacy, 2 for terms and 3 for the cross, and 4 serves the view-model observer
            // above.
            TextView tvModel35 = binding.tvModel35;
            Intrinsics.checkNotNullExpressionValue(tvModel35, "tvModel35");
            ViewUtils.setOnClick(tvModel35, new SubscriptionPlanHandler(this, binding, 0));

            TextView tvModel4 = binding.tvModel4;
            Intrinsics.checkNotNullExpressionValue(tvModel4, "tvModel4");
            ViewUtils.setOnClick(tvModel4, new SubscriptionPlanHandler(this, binding, 1));
            TextView tvPrivacy = binding.tvPrivacy;
            Intrinsics.checkNotNullExpressionValue(tvPrivacy, "tvPrivacy");
            ViewUtils.setOnClick(tvPrivacy, new SubscriptionButtonHandler(this, 1));
            ImageView ivCross = binding.ivCross;
            Intrinsics.checkNotNullExpressionValue(ivCross, "ivCross");
            ViewUtils.setOnClick(ivCross, new SubscriptionButtonHandler(this, 3));
            // The three plan cards get the same SubscriptionPlanHandler with selectors 2, 3 and 4,
            // and also receive the binding.
            ConstraintLayout clWeekly = binding.clWeekly;
            Intrinsics.checkNotNullExpressionValue(clWeekly, "clWeekly");
            ViewUtils.setOnClick(clWeekly, new SubscriptionPlanHandler(this, binding, 2));
            ConstraintLayout clMonthly = binding.clMonthly;
            Intrinsics.checkNotNullExpressionValue(clMonthly, "clMonthly");
            ViewUtils.setOnClick(clMonthly, new SubscriptionPlanHandler(this, binding, 3));
            ConstraintLayout clYearly = binding.clYearly;
            Intrinsics.checkNotNullExpressionValue(clYearly, "clYearly");
            ViewUtils.setOnClick(clYearly, new SubscriptionPlanHandler(this, binding, 4));
            ConstraintLayout btnContinue = binding.btnContinue;
            Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");
            // The continue button uses SubscriptionButtonHandler selector 0.
            ViewUtils.setOnClick(btnContinue, new SubscriptionButtonHandler(this, 0));
        }
    }

    // Swaps the selected period with its counterpart in the other model's plan family.
    public static final void switchPlanFamily(SubscriptionActivity subscriptionActivity) {
        SubscriptionPeriod counterpart;
        SubscriptionPeriod period = subscriptionActivity.selectedPeriod;

        // Example: ordinal 1 becomes GPT4MONTHLY and ordinal 4 becomes MONTHLY, so two calls
        // return to the start. Any other ordinal throws NoWhenBranchMatchedException before
        // selectedPeriod is assigned, so the field is left unchanged.
        switch(period.ordinal()) {
            case 0:

                counterpart = SubscriptionPeriod.GPT4WEEKLY;
                break;
            case 1:

                counterpart = SubscriptionPeriod.GPT4MONTHLY;
                break;
            case 2:
                counterpart = SubscriptionPeriod.GPT4YEARLY;
                break;
            case 3:
                counterpart = SubscriptionPeriod.WEEKLY;
                break;
            case 4:
                counterpart = SubscriptionPeriod.MONTHLY;
                break;
            case 5:
                counterpart = SubscriptionPeriod.YEARLY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        subscriptionActivity.selectedPeriod = counterpart;
    }

    /**
     * Highlights the card for the period's length and treats both families alike: 0 and 3 are
     * weekly, 1 and 4 monthly, 2 and 5 yearly. Each branch sets all three card backgrounds and all
     * three badges, so no earlier highlight survives. tvHot goes with weekly, tvSaveMonthly with
     * monthly and tvSaveYearly with yearly, and any other ordinal changes nothing.
     */
    public static final void highlightPlanCard(SubscriptionActivity subscriptionActivity, SubscriptionPeriod subscriptionPeriod, ActivitySubscriptionBinding subscriptionBinding) {
        int ordinal = subscriptionPeriod.ordinal();
        switch(ordinal) {
            case 0:
            case 3:
                ConstraintLayout constraintLayout = subscriptionBinding.clWeekly;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clWeekly");
                setPriceCardBackground(constraintLayout, true);

                TextView textView = subscriptionBinding.tvHot;
                Intrinsics.checkNotNullExpressionValue(textView, "tvHot");
                setVisibleOrGone(textView, true);

                ConstraintLayout constraintLayout2 = subscriptionBinding.clYearly;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clYearly");
                setPriceCardBackground(constraintLayout2, false);

                ConstraintLayout constraintLayout3 = subscriptionBinding.clMonthly;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clMonthly");
                setPriceCardBackground(constraintLayout3, false);

                TextView textView2 = subscriptionBinding.tvSaveYearly;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvSaveYearly");
                setVisibleOrGone(textView2, false);

                TextView textView3 = subscriptionBinding.tvSaveMonthly;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvSaveMonthly");
                setVisibleOrGone(textView3, false);
                break;
            case 1:
            case 4:
                ConstraintLayout constraintLayout4 = subscriptionBinding.clMonthly;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "clMonthly");
                setPriceCardBackground(constraintLayout4, true);

                TextView textView4 = subscriptionBinding.tvSaveMonthly;
                Intrinsics.checkNotNullExpressionValue(textView4, "tvSaveMonthly");
                setVisibleOrGone(textView4, true);

                ConstraintLayout constraintLayout5 = subscriptionBinding.clWeekly;
                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "clWeekly");
                setPriceCardBackground(constraintLayout5, false);

                ConstraintLayout constraintLayout6 = subscriptionBinding.clYearly;
                Intrinsics.checkNotNullExpressionValue(constraintLayout6, "clYearly");
                setPriceCardBackground(constraintLayout6, false);

                TextView textView5 = subscriptionBinding.tvHot;
                Intrinsics.checkNotNullExpressionValue(textView5, "tvHot");
                setVisibleOrGone(textView5, false);

                TextView textView6 = subscriptionBinding.tvSaveYearly;
                Intrinsics.checkNotNullExpressionValue(textView6, "tvSaveYearly");
                setVisibleOrGone(textView6, false);
                break;
            case 2:
            case 5:
                ConstraintLayout constraintLayout7 = subscriptionBinding.clYearly;
                Intrinsics.checkNotNullExpressionValue(constraintLayout7, "clYearly");
                setPriceCardBackground(constraintLayout7, true);

                TextView textView7 = subscriptionBinding.tvSaveYearly;
                Intrinsics.checkNotNullExpressionValue(textView7, "tvSaveYearly");
                setVisibleOrGone(textView7, true);

                ConstraintLayout constraintLayout8 = subscriptionBinding.clWeekly;
                Intrinsics.checkNotNullExpressionValue(constraintLayout8, "clWeekly");
                setPriceCardBackground(constraintLayout8, false);

                ConstraintLayout constraintLayout9 = subscriptionBinding.clMonthly;
                Intrinsics.checkNotNullExpressionValue(constraintLayout9, "clMonthly");
                setPriceCardBackground(constraintLayout9, false);

                TextView textView8 = subscriptionBinding.tvHot;
                Intrinsics.checkNotNullExpressionValue(textView8, "tvHot");
                setVisibleOrGone(textView8, false);

                TextView textView9 = subscriptionBinding.tvSaveMonthly;
                Intrinsics.checkNotNullExpressionValue(textView9, "tvSaveMonthly");
                setVisibleOrGone(textView9, false);
                break;
            default:
                break;
        }
    }

    // Mirrors the visible term lines of this screen into the given terms block.
    public static final void updateTermsRows(SubscriptionActivity subscriptionActivity, ContentBinding contentBinding, boolean gpt4) {
        // Writes into the terms block of a ContentBinding. A null contentBinding makes this a
        // no-op, and a null termsBinding or screen binding only skips the steps that need it.
        if (contentBinding != null) {
            ActivitySubscriptionBinding binding = subscriptionActivity.binding;

            CharSequence sequence = null;
            TermsBinding termsBinding = contentBinding.termsBinding;
            // The term1 row is not copied from the screen. When it is shown, it is rebuilt from
            // term_1_str_monthly with the monthly price of the family chosen by gpt4.
            View term1Tv = binding != null ? binding.term1Tv : null;
            // A line that is invisible but not gone counts as hidden here.
            if (term1Tv != null && term1Tv.getVisibility() == View.VISIBLE) {
                TextView term1Text = termsBinding != null ? termsBinding.term1Text : null;
                if (term1Text != null) {
                    Object[] objArr = new Object[1];
                    // Nested choice: when gpt4 is true it takes gpt4MonthlyPrice, otherwise
                    // gpt35MonthlyPrice, and either one falls back to "--" when null.
                    objArr[0] = gpt4 ? subscriptionActivity.gpt4MonthlyPrice != null ? subscriptionActivity.gpt4MonthlyPrice : "--" : subscriptionActivity.gpt35MonthlyPrice != null ? subscriptionActivity.gpt35MonthlyPrice : "--";
                    term1Text.setText(subscriptionActivity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_1_str_monthly, objArr));
                }
                TextView term1Text2 = termsBinding != null ? termsBinding.term1Text : null;
                if (term1Text2 != null) {
                    ViewUtils.show(term1Text2);
                }
                ImageView bullet1 = termsBinding != null ? termsBinding.bullet1 : null;
                if (bullet1 != null) {
                    ViewUtils.show(bullet1);
                }
            } else {
                TextView term1Text3 = termsBinding != null ? termsBinding.term1Text : null;
                if (term1Text3 != null) {
                    ViewUtils.hide(term1Text3);
                }
                ImageView bullet12 = termsBinding != null ? termsBinding.bullet1 : null;
                if (bullet12 != null) {
                    ViewUtils.hide(bullet12);
                }
            }
            // The term2, term3 and term5 rows copy the screen text as it is. They therefore carry
            // whichever family last wrote the screen views, whatever the gpt4 flag says.
            ActivitySubscriptionBinding binding2 = subscriptionActivity.binding;
            View term2Tv = binding2 != null ? binding2.term2Tv : null;
            if (term2Tv != null && term2Tv.getVisibility() == View.VISIBLE) {
                TextView term2Text = termsBinding != null ? termsBinding.term2Text : null;
                if (term2Text != null) {
                    ActivitySubscriptionBinding binding3 = subscriptionActivity.binding;
                    term2Text.setText(binding3 != null ? binding3.term2Tv.getText() : null);
                }
                TextView term2Text2 = termsBinding != null ? termsBinding.term2Text : null;
                if (term2Text2 != null) {
                    ViewUtils.show(term2Text2);
                }
                ImageView bullet2 = termsBinding != null ? termsBinding.bullet2 : null;
                if (bullet2 != null) {
                    ViewUtils.show(bullet2);
                }
            } else {
                TextView term2Text3 = termsBinding != null ? termsBinding.term2Text : null;
                if (term2Text3 != null) {
                    ViewUtils.hide(term2Text3);
                }
                ImageView bullet22 = termsBinding != null ? termsBinding.bullet2 : null;
                if (bullet22 != null) {
                    ViewUtils.hide(bullet22);
                }
            }
            ActivitySubscriptionBinding binding4 = subscriptionActivity.binding;
            View term3Tv = binding4 != null ? binding4.term3Tv : null;
            if (term3Tv != null && term3Tv.getVisibility() == View.VISIBLE) {
                TextView term3Text = termsBinding != null ? termsBinding.term3Text : null;
                if (term3Text != null) {
                    ActivitySubscriptionBinding binding5 = subscriptionActivity.binding;
                    term3Text.setText(binding5 != null ? binding5.term3Tv.getText() : null);
                }
                TextView term3Text2 = termsBinding != null ? termsBinding.term3Text : null;
                if (term3Text2 != null) {
                    ViewUtils.show(term3Text2);
                }
                ImageView bullet3 = termsBinding != null ? termsBinding.bullet3 : null;
                if (bullet3 != null) {
                    ViewUtils.show(bullet3);
                }
            } else {
                TextView term3Text3 = termsBinding != null ? termsBinding.term3Text : null;
                if (term3Text3 != null) {
                    ViewUtils.hide(term3Text3);
                }
                ImageView bullet32 = termsBinding != null ? termsBinding.bullet3 : null;
                if (bullet32 != null) {
                    ViewUtils.hide(bullet32);
                }
            }
            // sequence stays null if the screen binding is null, and setText(null) then clears
            // term5Text.
            ActivitySubscriptionBinding binding6 = subscriptionActivity.binding;
            View term5Tv = binding6 != null ? binding6.term5Tv : null;
            if (term5Tv != null && term5Tv.getVisibility() == View.VISIBLE) {
                TextView term5Text = termsBinding != null ? termsBinding.term5Text : null;
                if (term5Text != null) {
                    ActivitySubscriptionBinding binding7 = subscriptionActivity.binding;
                    if (binding7 != null) {
                        sequence = binding7.term5Tv.getText();
                    }
                    term5Text.setText(sequence);
                }
                TextView term5Text2 = termsBinding != null ? termsBinding.term5Text : null;
                if (term5Text2 != null) {
                    ViewUtils.show(term5Text2);
                }
                ImageView bullet5 = termsBinding != null ? termsBinding.bullet5 : null;
                if (bullet5 != null) {
                    ViewUtils.show(bullet5);
                }
            } else {
                TextView term5Text3 = termsBinding != null ? termsBinding.term5Text : null;
                if (term5Text3 != null) {
                    ViewUtils.hide(term5Text3);
                }
                ImageView bullet52 = termsBinding != null ? termsBinding.bullet5 : null;
                if (bullet52 != null) {
                    ViewUtils.hide(bullet52);
                }
            }

            // Term6 and its bullet are hidden on every call with a non-null terms block, and the
            // term4 row is never touched here.
            TextView term6Text = termsBinding != null ? termsBinding.term6Text : null;
            if (term6Text != null) {
                ViewUtils.hide(term6Text);
            }
            ImageView bullet6 = termsBinding != null ? termsBinding.bullet6 : null;
            if (bullet6 != null) {
                ViewUtils.hide(bullet6);
            }
        }
    }

    // Hides every term line of the given terms block except the last, which shows the weekly price.
    public static final void updateFooterText(SubscriptionActivity subscriptionActivity, ContentBinding contentBinding, boolean gpt4) {
        // Every step is null-guarded, so a null contentBinding or termsBinding turns them into
        // no-ops.
        if (contentBinding != null) {
            TermsBinding termsBinding = contentBinding.termsBinding;
            ImageView bullet1 = termsBinding != null ? termsBinding.bullet1 : null;
            if (bullet1 != null) {
                ViewUtils.hide(bullet1);
            }
            TextView term1Text = termsBinding != null ? termsBinding.term1Text : null;
            if (term1Text != null) {
                ViewUtils.hide(term1Text);
            }
            ImageView bullet2 = termsBinding != null ? termsBinding.bullet2 : null;
            if (bullet2 != null) {
                ViewUtils.hide(bullet2);
            }
            TextView term2Text = termsBinding != null ? termsBinding.term2Text : null;
            if (term2Text != null) {
                ViewUtils.hide(term2Text);
            }
            ImageView bullet3 = termsBinding != null ? termsBinding.bullet3 : null;
            if (bullet3 != null) {
                ViewUtils.hide(bullet3);
            }
            TextView term3Text = termsBinding != null ? termsBinding.term3Text : null;
            if (term3Text != null) {
                ViewUtils.hide(term3Text);
            }
            // Term4 and its bullet are hidden here, although updateTermsRows never touches them.
            ImageView bullet4 = termsBinding != null ? termsBinding.bullet4 : null;
            if (bullet4 != null) {
                ViewUtils.hide(bullet4);
            }
            TextView term4Text = termsBinding != null ? termsBinding.term4Text : null;
            if (term4Text != null) {
                ViewUtils.hide(term4Text);
            }
            ImageView bullet5 = termsBinding != null ? termsBinding.bullet5 : null;
            if (bullet5 != null) {
                ViewUtils.hide(bullet5);
            }
            TextView term5Text = termsBinding != null ? termsBinding.term5Text : null;
            if (term5Text != null) {
                ViewUtils.hide(term5Text);
            }
            // Only the text is set; neither term6Text nor bullet6 has its visibility changed.
            // Example: gpt4 true with no GPT-4 weekly price formats term_7_str with "--".
            TextView term6Text = termsBinding != null ? termsBinding.term6Text : null;
            if (term6Text != null) {
                Object[] objArr = new Object[1];
                objArr[0] = gpt4 ? subscriptionActivity.gpt4WeeklyPrice != null ? subscriptionActivity.gpt4WeeklyPrice : "--" : subscriptionActivity.gpt35WeeklyPrice != null ? subscriptionActivity.gpt35WeeklyPrice : "--";
                term6Text.setText(subscriptionActivity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.term_7_str, objArr));
            }
        }
    }

    /**
     * The selected tab gets bg_model_sub_screen and the other tab the transparent variant.
     */
    public static void setModelTabBackground(TextView textView, boolean isSelected) {
        textView.setBackgroundResource(isSelected ? chatbot.ai.chat.openai.aiassitantapp.R.drawable.bg_model_sub_screen : chatbot.ai.chat.openai.aiassitantapp.R.drawable.bg_model_sub_screen_transparent);
    }

    /**
     * Failures from setBackgroundResource are printed and swallowed, so one failing card cannot
     * stop highlightPlanCard from styling the rest.
     */
    public static void setPriceCardBackground(ConstraintLayout view, boolean selected) {
        int background = selected ? chatbot.ai.chat.openai.aiassitantapp.R.drawable.bg_sub_price_selected : chatbot.ai.chat.openai.aiassitantapp.R.drawable.bg_sub_price_normal;

        try {
            view.setBackgroundResource(background);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the view when visible is true, else makes it gone.
     */
    public static void setVisibleOrGone(TextView view, boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden badge also gives up its layout space.
        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        // Same print-and-continue handling as setPriceCardBackground.
        try {
            view.setVisibility(visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the subscribe label from the trial days of the selected model, chosen through
     * isGpt35Selected, while the period only chooses the case. A GPT-4 period with the GPT-3.5 tab
     * active therefore uses the GPT-3.5 trials. Only positive counts give a trial label, and that
     * label uses start_trial rather than the days_free_trial used by updatePriceTexts.
     */
    public static final void updateSubscribeButton(SubscriptionActivity activity) {
        ActivitySubscriptionBinding binding = activity.binding;
        if (binding != null) {
            // Example: on the GPT-4 tab with gpt4MonthlyTrialDays 3 and period ordinal 4,
            // start_trial is formatted with "3". With 0 the label falls back to subscribe_now.
            int trialDays = activity.isGpt35Selected() ? activity.gpt35MonthlyTrialDays : activity.gpt4MonthlyTrialDays;
            int trialDays2 = activity.isGpt35Selected() ? activity.gpt35YearlyTrialDays : activity.gpt4YearlyTrialDays;
            int ordinal = activity.selectedPeriod.ordinal();
            TextView tvSubscribe = binding.tvSubscribe;
            switch (ordinal) {
                // Weekly ordinals 0 and 3 always read subscribe_now.
                case 0:
                    tvSubscribe.setText(activity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));
                    return;

                case 1:
                    if (trialDays > 0) {
                        String template = activity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.start_trial);
                        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                        Object[] args = new Object[1];
                        args[0] = String.valueOf(trialDays);
                        // String.format uses the default locale, and Arrays.copyOf only rebuilds
                        // the one-element argument array. A template with more than one
                        // placeholder would throw here.
                        String text = String.format(template, Arrays.copyOf(args, 1));
                        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        tvSubscribe.setText(text);
                        return;
                    }
                    tvSubscribe.setText(activity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));
                    return;
                case 2:
                    if (trialDays2 > 0) {
                        String template = activity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.start_trial);
                        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                        Object[] args = new Object[1];
                        args[0] = String.valueOf(trialDays2);
                        String text = String.format(template, Arrays.copyOf(args, 1));
                        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        tvSubscribe.setText(text);
                        return;
                    }
                    tvSubscribe.setText(activity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));
                    return;
                // GPT-4 weekly, handled like GPT-3.5 weekly.
                case 3:
                    tvSubscribe.setText(activity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));
                    return;
                case 4:
                    if (trialDays > 0) {
                        String template = activity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.start_trial);
                        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                        Object[] args = new Object[1];
                        args[0] = String.valueOf(trialDays);
                        String text = String.format(template, Arrays.copyOf(args, 1));
                        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        tvSubscribe.setText(text);
                        return;
                    }
                    tvSubscribe.setText(activity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));

                    return;
                case 5:
                    if (trialDays2 > 0) {
                        String template = activity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.start_trial);
                        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                        Object[] args = new Object[1];
                        args[0] = String.valueOf(trialDays2);
                        String text = String.format(template, Arrays.copyOf(args, 1));
                        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        tvSubscribe.setText(text);
                        return;
                    }
                    tvSubscribe.setText(activity.getString(chatbot.ai.chat.openai.aiassitantapp.R.string.subscribe_now));

                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the edge-to-edge setting from onCreate before the window goes away.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        // Removes the same observer instances registered in onCreate. LiveData returns quietly
        // when asked to remove an observer it does not hold.
        getBillingManager().productDetailsLiveData.removeObserver(this.productDetailsObserver);
        NetworkMonitor.connectionState.removeObserver(this.connectionObserver);
        super.onDestroy();
    }

    /**
     * A compile-time constant, so other classes that use it get the value 0 inlined and must be
     * rebuilt if it changes.
     */
    public static final int DEFAULT_PLAN_INDEX = 0;
}
