/*
 * Suspend entry points for the two purchase kinds. Each gets its body from the three-argument
 * overload of the same name, called with a null last argument, and runs that body as a
 * CoroutineScope block.
 */
package app.subscribe.ui

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragmentViewModel

/** Builds the billing flow for the product's one-time offer and publishes it in the UI state. */
suspend fun LaunchPurchaseFlow(productDetails: ProductDetails, viewModel: TracxPlusSubscribeFragmentViewModel) {
    val body = LaunchPurchaseFlow(productDetails, viewModel, null)
    // The cast throws ClassCastException if the overload returns anything else. coroutineScope
    // returns only after the body and any coroutines it launches finish, and rethrows their
    // failure.
    @Suppress("UNCHECKED_CAST")
    coroutineScope { (body as suspend CoroutineScope.() -> Unit).invoke(this) }
}

/** Builds the billing flow for the subscription's cheapest offer and publishes it in the UI state. */
suspend fun PurchaseCheapestOffer(productDetails: ProductDetails, viewModel: TracxPlusSubscribeFragmentViewModel) {
    val body = PurchaseCheapestOffer(productDetails, viewModel, null)
    @Suppress("UNCHECKED_CAST")
    coroutineScope { (body as suspend CoroutineScope.() -> Unit).invoke(this) }
}
