/*
 * Starts a purchase on the view model's coroutine scope. It takes the selected option, or else the
 * first available one. It then fetches product details again to find that product. Finally it runs
 * the one-time purchase flow for "inapp" products or buys the cheapest offer for subscriptions.
 */
package app.subscribe.ui

import androidx.lifecycle.viewModelScope
import logging.Logger2
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragmentViewModel

class PurchaseAction(private val receiver: TracxPlusSubscribeFragmentViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch {
            val productId = receiver.productsState.value.selectedPurchaseOption?.productId ?: run {
                val availableOptions = receiver.productsState.value.availablePurchaseOptions
                // With nothing selected and no options loaded, the purchase stops without any
                // message.
                if (availableOptions.isEmpty()) return@launch else availableOptions.first()
            }.productId
            val products =
                receiver.inAppProductsRepository.billingClientLifecycle.fetchProductDetails()
            // If the chosen productId is absent from the fresh details, an error is logged and
            // nothing is bought.
            val productDetails = products.firstOrNull { it.productId == productId } ?: run {
                Logger2.e("Could not find ProductDetails to make purchase.")
                return@launch
            }

            // Each purchase path runs in its own further launch on viewModelScope.
            if (productDetails.productType == "inapp") {
                receiver.viewModelScope.launch {
                    LaunchPurchaseFlow(productDetails, receiver)
                }
            } else {
                receiver.viewModelScope.launch {
                    PurchaseCheapestOffer(
                        productDetails,
                        receiver
                    )
                }
            }
        }
    }
}
