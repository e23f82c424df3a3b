/*
 * Handles two kinds of observed values for the subscription screen, chosen by observerType: a
 * billing connection flag and a map of loaded product details. For the flag, it asks the
 * activity's billing manager to connect while prices are still unloaded. For product details, it
 * stores each known product and its first offer token on the activity. It then walks that offer's
 * pricing phases to record displayed prices, micro amounts and trial lengths, and sets
 * pricesLoaded. After all products are handled, it starts a background coroutine that derives
 * discount percentages from those activity fields.
 */
package app.dorbeza;

import androidx.lifecycle.Observer;

import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.BillingManager;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import trial.TrialDaysParser;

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
        // Unboxing assumes a non-null Boolean; a null value throws here.
        boolean connected = ((Boolean) o).booleanValue();
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // pricesLoaded is set only by the product branch below. Once any price has been mapped,
        // connection updates no longer call connect.
        if (connected && !activity.pricesLoaded) {
          BillingManager billingManager = activity.getBillingManager();
          if (billingManager != null) {
            billingManager.connect();
          }
        }
        return;
      }
      default: {
        // Only the map's values are read. Products are handled in the map's iteration order, and
        // the keys are ignored.
        Map productMap = (Map) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(productMap, "productMap");
        for (ProductDetails product : (Collection<ProductDetails>) productMap.values()) {
          String productId = product.getProductId();
          List offers = product.getSubscriptionOfferDetails();

          switch (productId) {
            case "gpt_4_weekly_sub": {
              activity.gpt4WeeklyProduct = product;
              ProductDetails.SubscriptionOfferDetails offer;
              // Only the first offer's token is kept. An empty, non-null offer list makes get(0)
              // throw IndexOutOfBoundsException.
              activity.gpt4WeeklyOfferToken = offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null ? offer.getOfferToken() : null;
              break;
            }
            case "weekly": {
              activity.gpt35WeeklyProduct = product;
              ProductDetails.SubscriptionOfferDetails offer;
              activity.gpt35WeeklyOfferToken = offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null ? offer.getOfferToken() : null;
              break;
            }
            case "yearly": {
              activity.gpt35YearlyProduct = product;
              ProductDetails.SubscriptionOfferDetails offer;
              activity.gpt35YearlyOfferToken = offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null ? offer.getOfferToken() : null;
              break;
            }
            case "monthly": {
              activity.gpt35MonthlyProduct = product;
              ProductDetails.SubscriptionOfferDetails offer;
              activity.gpt35MonthlyOfferToken = offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null ? offer.getOfferToken() : null;
              break;
            }
            case "gpt_4_monthly_sub": {
              activity.gpt4MonthlyProduct = product;
              ProductDetails.SubscriptionOfferDetails offer;
              activity.gpt4MonthlyOfferToken = offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null ? offer.getOfferToken() : null;
              break;
            }
            case "gpt_4_yearly_sub": {
              activity.gpt4YearlyProduct = product;
              ProductDetails.SubscriptionOfferDetails offer;
              activity.gpt4YearlyOfferToken = offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null ? offer.getOfferToken() : null;
              break;
            }
            default:
              break;
          }

          // Pricing is read for every product, including ids that matched no case above. It always
          // comes from the first offer only.
          if (offers != null) {
            ProductDetails.SubscriptionOfferDetails productOffer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
            if (productOffer != null) {
              ProductDetails.PricingPhases productPricing = productOffer.getPricingPhases();
              if (productPricing != null) {
                List phases = (List) productPricing.getPricingPhaseList();
                if (phases != null) {
                  // Phases are applied in list order. When two phases share a period, for example
                  // an intro P1W followed by a regular P1W, the later one overwrites the stored
                  // price.
                  for (ProductDetails.PricingPhase pricingPhase : (List<ProductDetails.PricingPhase>) phases) {
                    String formattedPrice = pricingPhase.getFormattedPrice();
                    Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                    // Whole prices lose their decimals, so "$9.00" becomes "$9" while "$9.99"
                    // stays as it is.
                    String shownPrice = StringsKt.removeSuffix(formattedPrice, ".00");
                    String billingPeriod = pricingPhase.getBillingPeriod();
                    // Amounts are in millionths of the currency unit, so 4990000 means 4.99.
                    long priceMicros = pricingPhase.getPriceAmountMicros();
                    // Billing periods are ISO 8601 durations; only one week, one year and one
                    // month are mapped, others are ignored for pricing. A free phase is the trial:
                    // it gives the trial length below, not a price.
                    String pricedPeriod = priceMicros == 0L ? "" : billingPeriod;
                    // Example: productId "weekly" with P1W and 4990000 micros sets
                    // gpt35WeeklyValue to 4990000. Any other id with a P1W phase, not only
                    // "gpt_4_weekly_sub", falls to the gpt4 weekly fields. The same split applies
                    // to yearly and monthly.
                    switch (pricedPeriod) {
                      case "P1W":
                        Timber.Forest.d("subsWorkFlow__ , P1W => Micros :" + priceMicros);
                        if (Intrinsics.areEqual(productId, "weekly")) {
                          activity.gpt35WeeklyValue = priceMicros;
                          activity.gpt35WeeklyPrice = shownPrice;
                        } else {
                          activity.gpt4WeeklyValue = priceMicros;
                          activity.gpt4WeeklyPrice = shownPrice;
                        }
                        // A single mapped priced phase from any product is enough to mark prices
                        // as loaded.
                        activity.pricesLoaded = true;
                        break;
                      case "P1Y":
                        Timber.Forest.d("subsWorkFlow__ , P1Y => Micros :" + priceMicros);
                        if (Intrinsics.areEqual(productId, "yearly")) {
                          activity.gpt35YearlyValue = priceMicros;
                          activity.gpt35YearlyPrice = shownPrice;
                        } else {
                          activity.gpt4YearlyValue = priceMicros;
                          activity.gpt4YearlyPrice = shownPrice;
                        }
                        activity.pricesLoaded = true;
                        break;
                      case "P1M":
                        Timber.Forest.d("subsWorkFlow__ , P1M => Micros :" + priceMicros);
                        if (Intrinsics.areEqual(productId, "monthly")) {
                          activity.gpt35MonthlyValue = priceMicros;
                          activity.gpt35MonthlyPrice = shownPrice;
                        } else {
                          activity.gpt4MonthlyValue = priceMicros;
                          activity.gpt4MonthlyPrice = shownPrice;
                        }
                        activity.pricesLoaded = true;
                        break;
                      default:
                        break;
                    }

                    // A free phase is a trial; its billing period gives the trial length
                    if (priceMicros == 0L) {
                      // Only the yearly and monthly products of both tiers record trial days. A
                      // free phase on "weekly" or "gpt_4_weekly_sub" is ignored.
                      switch (productId) {
                        case "yearly":
                          // An empty period is skipped, so the trial field keeps its previous
                          // value instead of being parsed from nothing.
                          if (!(billingPeriod.length() == 0)) {
                            activity.gpt35YearlyTrialDays = TrialDaysParser.parse(billingPeriod);
                            Timber.Forest.d("subsWorkFlow__ , mYearlyTrialDays: " + activity.gpt35YearlyTrialDays);
                          }
                          break;
                        case "monthly":
                          if (!(billingPeriod.length() == 0)) {
                            activity.gpt35MonthlyTrialDays = TrialDaysParser.parse(billingPeriod);
                            Timber.Forest.d("subsWorkFlow__ , mMonthlyTrialDays: " + activity.gpt35MonthlyTrialDays);
                          }
                          break;
                        case "gpt_4_monthly_sub":
                          if (!(billingPeriod.length() == 0)) {
                            activity.gpt4MonthlyTrialDays = TrialDaysParser.parse(billingPeriod);
                            Timber.Forest.d("subsWorkFlow__ , mGpt4MonthlyTrialDays: " + activity.gpt4MonthlyTrialDays);
                          }
                          break;
                        case "gpt_4_yearly_sub":
                          if (!(billingPeriod.length() == 0)) {
                            activity.gpt4YearlyTrialDays = TrialDaysParser.parse(billingPeriod);
                            Timber.Forest.d("subsWorkFlow__ , mGpt4YearlyTrialDays: " + activity.gpt4YearlyTrialDays);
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

        // Runs once per map update, even an empty one, on the default dispatcher rather than the
        // main thread. It is tied to the activity's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed. It reads the value fields set above, so it must come after the
        // loop.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new UpdateDiscountPercentages(activity));
        return;
      }
    }
  }
}
