package chat

import app.chat.ChatActionLambda
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import logging.Logging
import util.log

class PurchaseProcessingJob(private val repository: AppComponent, private val scope: CoroutineScope) {
    
    suspend fun run(purchases: MutableList<Purchase>) {
        log("MyRepository__", "Collected purchases...size: ${purchases.size}")
        
        // No purchases: reset every purchased flag
        if (purchases.isEmpty()) {
            repository.dataStore.updateGPT3ModelPurchased(false)
            repository.dataStore.updateGPT4ModelPurchased(false)
            repository.updateModelPurchased("gpt-3.5-turbo")
            repository.dataStore.updatePremiumUser(false)
        }
        
        for (purchase in purchases) {
            log("MyRepository__", "products : ${purchase.products}")
            if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                if (purchase.isAcknowledged) {
                    log("MyRepository__", "purchase already acknowledged")
                    repository.dataStore.updatePremiumUser(true)
                    AppComponent.acknowledge(repository, purchase)
                } else {
                    log("MyRepository__", "before acknowledge")
                    try {
                        repository.billingManager.consumePurchase(purchase.purchaseToken, ChatActionLambda(repository, scope, purchase, 4))
                    } catch (e: Exception) {
                        Logging.e(e)
                    }
                }
            }
        }
    }
}
