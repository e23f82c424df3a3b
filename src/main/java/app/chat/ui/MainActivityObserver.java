package app.chat.ui;

import androidx.lifecycle.Observer;

import app.billing.BillingManager;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import pricing.ProductPricing;
import products.PricePhase;
import products.ProductInfo;
import products.ProductOffer;
import runtime.KotlinIntrinsics;
import text.StringHelpers;

/**
 * kind 0 watches a Boolean, and any other kind watches a product map from billing.
 */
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
            boolean interAdBlocked = MainActivity.isInterAdBlocked;
            KotlinIntrinsics.checkNotNullParameter("this$0", this.activity);
            KotlinIntrinsics.checkNotNullParameter("productMap", map);
            for (ProductInfo productDetail : (Collection<ProductInfo>) map.values()) {
                String str = productDetail.productId;
                int hashCode = str.hashCode();
                List list = productDetail.offers;
                // The hash check only short-circuits; equals decides the match.
                if (hashCode == -791707519 && str.equals("weekly")) {
                    MainActivity mainActivity = this.activity;
                    mainActivity.adPlacementHolder = productDetail;
                    ProductOffer productOffer;
                    String offerToken;
                    // Only the first offer is read. An empty offer list throws
                    // IndexOutOfBoundsException, and a null list or offer gives a null token.
                    if (list != null && (productOffer = (ProductOffer) list.get(0)) != null) {
                        offerToken = productOffer.offerToken;
                    } else {
                        offerToken = null;
                    }
                    mainActivity.selectedModel = offerToken;
                }
                if (list != null) {
                    // Runs for every product, not only weekly, so any product with a weekly phase
                    // sets weeklyPrice.
                    ProductOffer productOffer = (ProductOffer) list.get(0);
                    if (productOffer != null) {
                        ProductPricing pricing = productOffer.pricing;
                        if (pricing != null) {
                            List phases = (List) pricing.phases;
                            if (phases != null) {
                                // Keep the price of the phase billed weekly
                                for (PricePhase pricingPhase : (List<PricePhase>) phases) {
                                    String formattedPrice = pricingPhase.formattedPrice;
                                    KotlinIntrinsics.checkNotNullExpressionValue("getFormattedPrice(...)", formattedPrice);
                                    // For example, "$4.00" becomes "$4", while "$4.99" is
                                    // unchanged.
                                    String price = StringHelpers.removeSuffix(formattedPrice, ".00");
                                    String billingPeriod = pricingPhase.billingPeriod;
                                    // "P1W" is an ISO 8601 period of one week. If several phases
                                    // match, the last one wins.
                                    if (billingPeriod.hashCode() != 78486 || !billingPeriod.equals("P1W")) {
                                        continue;
                                    }
                                    this.activity.weeklyPrice = price;
                                    this.activity.adUnitFlag = true;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            boolean booleanValue = (Boolean) obj;
            MainActivity mainActivity = this.activity;
            boolean interAdBlocked = MainActivity.isInterAdBlocked;
            KotlinIntrinsics.checkNotNullParameter("this$0", mainActivity);
            // Connects billing only on true while adUnitFlag is still false, so no reconnect
            // happens once a weekly price is known.
            if (booleanValue && !mainActivity.adUnitFlag) {
                BillingManager billingManager = (BillingManager) mainActivity.interstitialManagerHolder.getValue();
                if (billingManager != null) {
                    billingManager.connect();
                }
            }
        }
        return;
    }

    public final int kind;
}
