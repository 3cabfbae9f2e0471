/*
 * Fetches product details from the billing client and stores each one as a TracxPlusPurchaseOption
 * in productsState; an empty fetch only logs an error and leaves the state as it was.
 */
package app.subscribe.ui

import app.event.list.ProductItem
import app.event.list.SubscriptionItem
import app.event.list.TracxPlusPurchaseOption
import logging.Logger2
import kotlinx.coroutines.flow.update
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragmentViewModel

suspend fun TracxPlusSubscribeFragmentViewModel.loadProducts() {
    val products = inAppProductsRepository.billingClientLifecycle.fetchProductDetails()
    if (products.isNotEmpty()) {
        val purchaseOptionList = products.map {
            // "inapp" products become ProductItem with their one-time price. Any other type is
            // treated as a subscription, priced from the first pricing phase of its first offer. A
            // missing link in either chain yields "N/A".
            TracxPlusPurchaseOption(
                it.productId,
                if (it.productType == "inapp") ProductItem.INSTANCE else SubscriptionItem.INSTANCE,
                it.name,
                it.description,
                if (it.productType == "inapp") {
                    it.oneTimePurchaseOfferDetails?.formattedPrice ?: "N/A"
                } else {
                    val formattedPrice =
                        it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "N/A"
                    formattedPrice
                }
            )
        }

        // copy replaces only availablePurchaseOptions, so an already selected option is kept.
        productsState.update {
            it.copy(availablePurchaseOptions = purchaseOptionList)
        }
    } else {
        Logger2.e(
            "Could not find ProductDetails to make purchase."
        )
    }
}
