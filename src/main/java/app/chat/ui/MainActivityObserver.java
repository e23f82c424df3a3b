/*
 * A LiveData observer for MainActivity, with kind picking what it observes. Kind 0 takes a
 * connection flag and asks the billing manager to connect when the flag is true and no weekly
 * price is known yet. Any other kind takes a map of product details. From it, the observer stores
 * the weekly product and the offer token of that product's first subscription offer on the
 * activity. For each product it also reads the pricing phases of the first offer to record a
 * weekly-billed price. The weeklyPriceKnown flag set by the product branch is what the connection
 * branch reads, so the two share state through the activity.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import app.billing.BillingManager;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainActivityObserver implements Observer {

    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            Map map = (Map) obj;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            Intrinsics.checkNotNullParameter(map, "productMap");
            // Only the map's values are used; product ids are read from each entry, not from the
            // keys.
            for (ProductDetails productDetail : (Collection<ProductDetails>) map.values()) {
                String productId = productDetail.getProductId();
                int hashCode = productId.hashCode();
                List list = productDetail.getSubscriptionOfferDetails();
                // The hash comparison is paired with equals, so only an exact match on the product
                // id counts.
                if (hashCode == -791707519 && productId.equals("weekly")) {
                    MainActivity mainActivity = this.activity;
                    mainActivity.weeklyProductDetails = productDetail;
                    ProductDetails.SubscriptionOfferDetails productOffer;
                    String offerToken;
                    // The token comes from the first offer only; with no offer list, the
                    // activity's token becomes null, overwriting any earlier value.
                    if (list != null && (productOffer = (ProductDetails.SubscriptionOfferDetails) list.get(0)) != null) {
                        offerToken = productOffer.getOfferToken();
                    } else {
                        offerToken = null;
                    }
                    mainActivity.weeklyOfferToken = offerToken;
                }
                // This block runs for every product, not only the weekly one, so any product with
                // a weekly-billed phase can set weeklyPrice.
                if (list != null) {
                    ProductDetails.SubscriptionOfferDetails productOffer = (ProductDetails.SubscriptionOfferDetails) list.get(0);
                    if (productOffer != null) {
                        ProductDetails.PricingPhases pricing = productOffer.getPricingPhases();
                        if (pricing != null) {
                            List phases = (List) pricing.getPricingPhaseList();
                            if (phases != null) {
                                // Keep the price of the phase billed weekly
                                for (ProductDetails.PricingPhase pricingPhase : (List<ProductDetails.PricingPhase>) phases) {
                                    String formattedPrice = pricingPhase.getFormattedPrice();
                                    Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                                    // Strips a trailing .00, so a formatted price ending in 4.00
                                    // becomes 4 while 4.99 stays as it is.
                                    String price = StringsKt.removeSuffix(formattedPrice, (CharSequence) ".00");
                                    String billingPeriod = pricingPhase.getBillingPeriod();
                                    // Phases with any billing period other than P1W are skipped;
                                    // when several phases match, the last one wins.
                                    if (billingPeriod.hashCode() != 78486 || !billingPeriod.equals("P1W")) {
                                        continue;
                                    }
                                    this.activity.weeklyPrice = price;
                                    this.activity.weeklyPriceKnown = true;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            boolean connected = (Boolean) obj;
            MainActivity mainActivity = this.activity;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // Connects billing only on true while weeklyPriceKnown is still false, so no reconnect
            // happens once a weekly price is known.
            if (connected && !mainActivity.weeklyPriceKnown) {
                // Reads the manager from its holder; a null result skips the connect call.
                BillingManager billingManager = (BillingManager) mainActivity.billingManagerHolder.getValue();
                if (billingManager != null) {
                    billingManager.connect();
                }
            }
        }
        return;
    }

    public final int kind;
}
