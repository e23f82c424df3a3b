package chat

import com.android.billingclient.api.Purchase
import util.log

class PurchaseAcknowledgeJob(private val repository: AppComponent, private val premium: Boolean, private val purchase: Purchase) {
    
    suspend fun run() {
        log("MyRepository__", "acknowledge purchase and update premium user")
        repository.dataStore.updatePremiumUser(premium)
        AppComponent.acknowledge(repository, purchase)
    }
}
