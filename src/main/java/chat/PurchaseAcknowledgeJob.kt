/*
 * Saves the given premium flag, then acknowledges the purchase through AppComponent; because the
 * flag is written first, a failed acknowledge leaves it stored.
 */
package chat

import android.util.Log
import com.android.billingclient.api.Purchase

class PurchaseAcknowledgeJob(private val repository: AppComponent, private val premium: Boolean, private val purchase: Purchase) {
    
    suspend fun run() {
        Log.d("MyRepository__", "acknowledge purchase and update premium user")
        repository.dataStore.updatePremiumUser(premium)
        AppComponent.acknowledge(repository, purchase)
    }
}
