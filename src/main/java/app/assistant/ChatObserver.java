package app.assistant;

import androidx.lifecycle.Observer;

import app.billing.BillingManager;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import pricing.ProductPricing;
import products.PriceStage;
import products.ProductInfo;
import products.ProductOffer;
import strings.Strings;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * type 0 watches a Boolean, and any other type watches a map of products keyed by id.
 */
public final class ChatObserver implements Observer {
   public final int type;
   public final ChatAssistantActivity activity;

   public ChatObserver(ChatAssistantActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      int type = this.type;
      ChatAssistantActivity activity = this.activity;
      switch (type) {
         case 0: {
            boolean booleanValue = (Boolean) value;
            int defaultPosition = ChatAssistantActivity.DEFAULT_POSITION;
            // Products are queried only while ads are off, so once the weekly price has been set
            // later updates do no new query.
            if (booleanValue && !activity.isAdEnabled) {
               BillingManager billingManager = (BillingManager) activity.billingManager.getValue();
               if (billingManager != null) {
                  billingManager.connect();
               }
            }
            return;
         }
         default: {
            Map productMap = (Map) value;
            int defaultPosition = ChatAssistantActivity.DEFAULT_POSITION;
            for (ProductInfo product : (Collection<ProductInfo>) productMap.values()) {
               String productId = product.productId;
               int hashCode = productId.hashCode();
               List offers = product.offers;
               // The hash check is a cheap pre-filter; equals still decides the match.
               if (hashCode == -791707519 && productId.equals("weekly")) {
                  activity.adConfig = product;
                  ProductOffer offer;
                  String offerId;
                  // Only the first offer is read, and get(0) throws on an empty offers list.
                  if (offers != null && (offer = (ProductOffer) offers.get(0)) != null) {
                     offerId = offer.offerId;
                  } else {
                     offerId = null;
                  }
                  activity.weeklyOfferId = offerId;
               }

               // This runs for every product, not just "weekly", so any product with a P1W phase
               // sets weeklyPrice; the last one wins.
               if (offers != null) {
                  ProductOffer offer = (ProductOffer) offers.get(0);
                  if (offer != null) {
                     ProductPricing pricing = offer.pricing;
                     if (pricing != null) {
                        List phases = (List) pricing.phases;
                        if (phases != null) {
                           for (PriceStage phase : (List<PriceStage>) phases) {
                              // Drops a trailing ".00", so "$4.00" becomes "$4".
                              String price = Strings.stripSuffix(phase.formattedPrice, ".00");
                              String period = phase.period;
                              // A null period throws here; phases whose period is not "P1W" are
                              // skipped.
                              if (period.hashCode() != 78486 || !period.equals("P1W")) {
                                 continue;
                              }
                              activity.weeklyPrice = price;
                              activity.isAdEnabled = true;
                           }
                        }
                     }
                  }
               }
            }
            return;
         }
      }
   }
}
