/*
 * Applies one purchase list to stored state: an empty list resets both model flags, the selected
 * model and the premium flag, while each purchased entry either sets premium at once when already
 * acknowledged or goes through consumePurchase, whose callback posts the result and launches a
 * PurchaseAcknowledgeJob. Entries in other states are skipped.
 */
package chat

import android.util.Log
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PurchaseProcessingJob(private val repository: AppComponent, private val scope: CoroutineScope) {
    
    suspend fun run(purchases: List<Purchase>) {
        Log.d("MyRepository__", "Collected purchases...size: ${purchases.size}")
        
        // No purchases: reset every purchased flag
        if (purchases.isEmpty()) {
            repository.dataStore.updateGPT3ModelPurchased(false)
            repository.dataStore.updateGPT4ModelPurchased(false)
            repository.dataStore.updateSelectedModel("gpt-3.5-turbo")
            repository.dataStore.updatePremiumUser(false)
        }
        
        for (purchase in purchases) {
            Log.d("MyRepository__", "products : ${purchase.products}")
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (purchase.isAcknowledged) {
                    Log.d("MyRepository__", "purchase already acknowledged")
                    repository.dataStore.updatePremiumUser(true)
                    AppComponent.acknowledge(repository, purchase)
                } else {
                    Log.d("MyRepository__", "before acknowledge")
                    try {
                        // The callback's work is launched on the given scope, not awaited, so run
                        // can return before the acknowledge job finishes.
                        repository.billingManager.consumePurchase(purchase.purchaseToken) { acknowledged: Boolean ->
                            Log.d("MyRepository__", "onAcknowledgedPurchase : $acknowledged")
                            repository.purchaseAcknowledged.postValue(acknowledged)
                            // The acknowledge result doubles as the premium flag, so a false
                            // result stores the user as not premium.
                            scope.launch { PurchaseAcknowledgeJob(repository, acknowledged, purchase).run() }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }
}
