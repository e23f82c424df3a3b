package app.billing

private suspend fun BillingManager.listEmitter(it: List<ProductDetails?>) {

    // Forwards the whole list to productSource as one emission, null entries included.
    productSource.emit(it)

}
