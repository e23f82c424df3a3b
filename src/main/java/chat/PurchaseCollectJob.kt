/*
 * Feeds each purchase list emitted by the billing flow to a fresh PurchaseProcessingJob; run stays
 * suspended while collection continues.
 */
package chat

import kotlinx.coroutines.CoroutineScope

class PurchaseCollectJob(private val repository: AppComponent, private val scope: CoroutineScope) {
    
    suspend fun run() {
        val flow = repository.billingManager.productQueryHelper
        flow.collect { purchases ->
            PurchaseProcessingJob(repository, scope).run(purchases)
        }
    }
}
