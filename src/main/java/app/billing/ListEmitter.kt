package app.billing

import com.android.billingclient.api.Purchase

suspend fun BillingManager.listEmitter(it: List<Purchase>) {

    // Forwards the whole list to productSource as one emission.
    productSource.emit(it)

}
