/*
 * LiveData observer for the chat activity that handles two kinds of emissions, picked by the type
 * code. Type 0 takes a Boolean and, when it is true and ads are not yet enabled, connects the
 * activity's billing manager. Any other type takes a map of billing-library ProductDetails and
 * stores the weekly product and its first offer token on the activity. For every product's first
 * offer, it also scans the pricing phases for a one-week billing period to record the weekly price
 * and set isAdEnabled.
 */
package app.assistant;

import androidx.lifecycle.Observer;

import app.billing.BillingManager;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import com.android.billingclient.api.ProductDetails;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;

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
            int defaultPosition = ChatAssistantActivity.screenId;
            // Once the product branch has set isAdEnabled, later true values no longer connect
            // billing.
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
            int defaultPosition = ChatAssistantActivity.screenId;
            for (ProductDetails product : (Collection<ProductDetails>) productMap.values()) {
               String productId = product.getProductId();
               int hashCode = productId.hashCode();
               List offers = product.getSubscriptionOfferDetails();
               // A product counts as weekly when its id passes the hash pre-check and equals
               // "weekly"; only then are adConfig and weeklyOfferId replaced.
               if (hashCode == -791707519 && productId.equals("weekly")) {
                  activity.adConfig = product;
                  ProductDetails.SubscriptionOfferDetails offer;
                  String offerId;
                  if (offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null) {
                     offerId = offer.getOfferToken();
                  } else {
                     offerId = null;
                  }
                  activity.weeklyOfferId = offerId;
               }

               // This part runs for every product, not only the weekly one, so any product with a
               // one-week phase can set the weekly price.
               if (offers != null) {
                  ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                  if (offer != null) {
                     ProductDetails.PricingPhases pricing = offer.getPricingPhases();
                     if (pricing != null) {
                        List phases = (List) pricing.getPricingPhaseList();
                        if (phases != null) {
                           for (ProductDetails.PricingPhase phase : (List<ProductDetails.PricingPhase>) phases) {
                              // A trailing ".00" is cut, so a formatted "4.00" becomes "4" while
                              // "4.99" stays as it is.
                              String price = StringsKt.removeSuffix(phase.getFormattedPrice(), ".00");
                              String period = phase.getBillingPeriod();
                              // Only phases whose ISO 8601 period is exactly P1W, one week, pass;
                              // the last such phase seen wins.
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
