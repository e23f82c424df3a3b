package chat

import kotlinx.coroutines.CoroutineScope
import util.collectFlow

class PurchaseCollectJob(private val repository: AppComponent, private val scope: CoroutineScope) {
    
    suspend fun run() {
        val flow = repository.billingManager.productQueryHelper
        collectFlow(flow) { purchases ->
            PurchaseProcessingJob(repository, scope).run(purchases)
        }
    }
}
