package app.dorbeza;

import androidx.lifecycle.Observer;

import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.billing.BillingManager;

import n2.i0_2;

import qa.h0_2;

import text.StringConcat;

import trial.TrialDaysParser;

/**
 * One class serves two LiveData streams, picked by observerType, so each instance must be
 * registered on the stream that matches its type.
 */
public final class SubscriptionObserver implements Observer {
  // 0: billing connection state; otherwise: loaded product details by id
  public final int observerType;
  public final SubscriptionActivity activity;

  public SubscriptionObserver(SubscriptionActivity activity, int observerType) {
    this.observerType = observerType;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object o) {
    int observerType = this.observerType;
    SubscriptionActivity activity = this.activity;
    switch (observerType) {
      case 0: {
        boolean booleanValue = ((Boolean) o).booleanValue();
        int tag = SubscriptionActivity.INIT_MARKER;
        a7.a_2.m("this$0", activity);
        // Connects billing only while no prices have been loaded yet, so a later true does not
        // reload after a success.
        if (booleanValue && !activity.mPricesLoaded) {
          BillingManager billingManager = activity.getBillingViewModel();
          if (billingManager != null) {
            billingManager.connect();
          }
        }
        return;
      }
      default: {
        Map productMap = (Map) o;
        int tag = SubscriptionActivity.INIT_MARKER;
        a7.a_2.m("this$0", activity);
        a7.a_2.m("productMap", productMap);
        // Each product's id picks which activity fields it fills; unknown ids still go through the
        // pricing loop below.
        for (o3.m_2 product : (Collection<o3.m_2>) productMap.values()) {
          String productId = product.c;
          List offers = product.h;

          switch (productId) {
            case "gpt_4_weekly_sub": {
              activity.mGpt4WeeklyProduct = product;
              o3.l_2 offer;
              // Only the first offer's token is kept; an empty offer list would throw here rather
              // than yield null.
              activity.mGpt4WeeklyOfferToken = offers != null && (offer = (o3.l_2) offers.get(0)) != null ? offer.a : null;
              break;
            }
            case "weekly": {
              activity.mWeeklyProduct = product;
              o3.l_2 offer;
              activity.mWeeklyOfferToken = offers != null && (offer = (o3.l_2) offers.get(0)) != null ? offer.a : null;
              break;
            }
            case "yearly": {
              activity.mYearlyProduct = product;
              o3.l_2 offer;
              activity.mYearlyOfferToken = offers != null && (offer = (o3.l_2) offers.get(0)) != null ? offer.a : null;
              break;
            }
            case "monthly": {
              activity.mMonthlyProduct = product;
              o3.l_2 offer;
              activity.mMonthlyOfferToken = offers != null && (offer = (o3.l_2) offers.get(0)) != null ? offer.a : null;
              break;
            }
            case "gpt_4_monthly_sub": {
              activity.mGpt4MonthlyProduct = product;
              o3.l_2 offer;
              activity.mGpt4MonthlyOfferToken = offers != null && (offer = (o3.l_2) offers.get(0)) != null ? offer.a : null;
              break;
            }
            case "gpt_4_yearly_sub": {
              activity.mGpt4YearlyProduct = product;
              o3.l_2 offer;
              activity.mGpt4YearlyOfferToken = offers != null && (offer = (o3.l_2) offers.get(0)) != null ? offer.a : null;
              break;
            }
            default:
              break;
          }

          if (offers != null) {
            o3.l_2 productOffer = (o3.l_2) offers.get(0);
            if (productOffer != null) {
              k8.c_2 productPricing = productOffer.b;
              if (productPricing != null) {
                List phases = (List) productPricing.o;
                if (phases != null) {
                  for (o3.k_2 pricingPhase : (List<o3.k_2>) phases) {
                    String formattedPrice = pricingPhase.a;
                    a7.a_2.l("getFormattedPrice(...)", formattedPrice);
                    // A trailing ".00" is dropped from the shown price, so "$4.00" becomes "$4"
                    // while "$4.99" stays as is.
                    String stripSuffix = oa.l_2.Q0(formattedPrice, ".00");
                    String billingPeriod = pricingPhase.c;
                    long priceMicros = pricingPhase.b;
                    // Billing periods are ISO 8601 durations; only one week, one year and one
                    // month are mapped, others are ignored for pricing.
                    switch (billingPeriod) {
                      case "P1W":
                        lc.c_2.a.d(StringConcat.concat("subsWorkFlow__ , P1W => Micros :", priceMicros));
                        // Any product with a weekly phase that is not "weekly" is treated as the
                        // GPT-4 weekly plan, so a new weekly product would overwrite those fields.
                        if (a7.a_2.c(productId, "weekly")) {
                          activity.mWeeklyPriceMicros = priceMicros;
                          activity.mWeeklyPrice = stripSuffix;
                        } else {
                          activity.mGpt4WeeklyPriceMicros = priceMicros;
                          activity.mGpt4WeeklyPrice = stripSuffix;
                        }
                        // Set on any mapped phase, which also stops the reconnect in the
                        // connection branch.
                        activity.mPricesLoaded = true;
                        break;
                      case "P1Y":
                        lc.c_2.a.d(StringConcat.concat("subsWorkFlow__ , P1Y => Micros :", priceMicros));
                        // Same rule for yearly: any other yearly product fills the GPT-4 yearly
                        // fields.
                        if (a7.a_2.c(productId, "yearly")) {
                          activity.mYearlyPriceMicros = priceMicros;
                          activity.mYearlyPrice = stripSuffix;
                        } else {
                          activity.mGpt4YearlyPriceMicros = priceMicros;
                          activity.mGpt4YearlyPrice = stripSuffix;
                        }
                        activity.mPricesLoaded = true;
                        break;
                      case "P1M":
                        lc.c_2.a.d(StringConcat.concat("subsWorkFlow__ , P1M => Micros :", priceMicros));
                        // Same rule for monthly: any other monthly product fills the GPT-4 monthly
                        // fields.
                        if (a7.a_2.c(productId, "monthly")) {
                          activity.mMonthlyPriceMicros = priceMicros;
                          activity.mMonthlyPrice = stripSuffix;
                        } else {
                          activity.mGpt4MonthlyPriceMicros = priceMicros;
                          activity.mGpt4MonthlyPrice = stripSuffix;
                        }
                        activity.mPricesLoaded = true;
                        break;
                      default:
                        break;
                    }

                    // A free phase is a trial; its billing period gives the trial length
                    if (a7.a_2.c(pricingPhase.a, "Free")) {
                      switch (productId) {
                        case "yearly":
                          // An empty period is skipped so the parser is never given an empty
                          // string.
                          if (!(billingPeriod.length() == 0)) {
                            activity.mYearlyTrialDays = TrialDaysParser.parse(billingPeriod);
                            lc.c_2.a.d("subsWorkFlow__ , mYearlyTrialDays: " + activity.mYearlyTrialDays);
                          }
                          break;
                        case "monthly":
                          if (!(billingPeriod.length() == 0)) {
                            activity.mMonthlyTrialDays = TrialDaysParser.parse(billingPeriod);
                            lc.c_2.a.d("subsWorkFlow__ , mMonthlyTrialDays: " + activity.mMonthlyTrialDays);
                          }
                          break;
                        case "gpt_4_monthly_sub":
                          if (!(billingPeriod.length() == 0)) {
                            activity.mGpt4MonthlyTrialDays = TrialDaysParser.parse(billingPeriod);
                            lc.c_2.a.d("subsWorkFlow__ , mGpt4MonthlyTrialDays: " + activity.mGpt4MonthlyTrialDays);
                          }
                          break;
                        case "gpt_4_yearly_sub":
                          if (!(billingPeriod.length() == 0)) {
                            activity.mGpt4YearlyTrialDays = TrialDaysParser.parse(billingPeriod);
                            lc.c_2.a.d("subsWorkFlow__ , mGpt4YearlyTrialDays: " + activity.mGpt4YearlyTrialDays);
                          }
                          break;
                        default:
                          break;
                      }
                    }
                  }
                }
              }
            }
          }
        }

        // Runs once per product map, after every product is processed, so the load sees all prices
        // and tokens together.
        i0_2.B(i0_2.u(activity), h0_2.a, 0, new LoadPricingAction(activity, null), 2);
        return;
      }
    }
  }
}
