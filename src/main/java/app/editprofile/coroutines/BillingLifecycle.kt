/*
 * Connects a Play Billing client when its lifecycle owner is created and fetches product details.
 * A successful setup starts an asynchronous query for the one-time in-app product, and the
 * response flows through processProductDetails into checkProductTypes. queryAllProductDetails is a
 * separate suspending path that runs the in-app and subscription queries through the two action
 * classes and merges their results. billingClient is assigned only in onCreate, so both query
 * paths depend on onCreate having run first.
 */
package app.editprofile.coroutines

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import timber.log.Timber

class BillingLifecycle(private val application: Application) : DefaultLifecycleObserver, ProductDetailsResponseListener, BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException, and that includes
     * reads made inside the query action classes.
     */
    lateinit var billingClient: BillingClient

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        processProductDetails(billingResult, productDetailsList)
    }

    /**
     * An OK response hands its list to checkProductTypes and logs an error first when the list is
     * empty. The four listed codes log only a warning, and every other code logs an error. None of
     * these branches retries.
     */
    private fun processProductDetails(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>){
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // This count appears only in the log message. unlimitedEvents has one id, so the
                // message reads "Expected 1".
                val expectedProductDetailsCount =  unlimitedEvents.size
                if (productDetailsList.isEmpty()){
                    Timber.tag("BillingLifecycle").e(
                        "processProductDetails: " +
                            "Expected $expectedProductDetailsCount, Found null ProductDetails. " +
                            "Check to see if the products you requested are correctly published " +
                            "in the Google Play Console."
                    )
                    checkProductTypes(emptyList())
                } else {
                    checkProductTypes(productDetailsList)
                }
            }
            in listOf(
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                BillingClient.BillingResponseCode.USER_CANCELED
            ) -> {
                // These response codes are not expected.
                Timber.w("onProductDetailsResponse - Unexpected error: " +
                    "$responseCode $debugMessage"
                )
            }
            else ->  Timber.tag("BillingLifecycle").e(
                "onProductDetailsResponse: " +
                    "$responseCode $debugMessage"
            )
        }
    }

    /**
     * Both builders are passed in unbuilt, and each action calls build() itself. The two queries
     * are awaited one after the other, in-app first.
     */
    suspend fun queryAllProductDetails(): List<ProductDetails>{
        val inApp = QueryProductDetailsParams.newBuilder().setProductList(oneTimeEvents.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        })
        val subs = QueryProductDetailsParams.newBuilder().setProductList(
            unlimitedEvents.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }
        )
        // orEmpty turns a null details list into an empty one. A query that finds nothing
        // therefore adds no items and does not fail the call.
        val inAppDetails = (QueryInAppProductsAction(billingLifecycle = this,productParams = inApp)())
            .productDetailsList.orEmpty()
        val subsDetails = (QuerySubsProductsAction(billingLifecycle = this,productParams = subs)())
            .productDetailsList.orEmpty()

        // Subscription details come first in the returned list, followed by the in-app details.
        return subsDetails + inAppDetails
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onBillingSetupFinished: $responseCode $debugMessage")
        // The product query runs only for an OK setup result. Any other code is logged above, and
        // no reconnect is attempted.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready.
            Timber.tag("BillingLifecycle").d("queryOneTimeProductDetails")
            val params = QueryProductDetailsParams.newBuilder().setProductList(
                oneTimeEvents.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                }
            )
            // Passing this as the listener sends the result to onProductDetailsResponse.
            billingClient.queryProductDetailsAsync(params.build(), this)
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    }

    /**
     * Each ON_CREATE builds a new client that replaces the previous one. The listener is set to
     * this so that purchase updates reach onPurchasesUpdated.
     */
    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("ON_CREATE")
        // Create a new BillingClient in onCreate().
        billingClient = BillingClient.newBuilder(application)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // A newly built client is not yet ready, so a connection starts here. Its outcome arrives
        // in onBillingSetupFinished.
        if (!billingClient.isReady) {
            Timber.d("BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    companion object {
        /**
         * These single-id lists are the product ids for the subscription and in-app queries. Both
         * query paths build their requests from them.
         */
        val unlimitedEvents = listOf("unlimited_events")
        val oneTimeEvents = listOf("one_time_event")
        private fun checkProductTypes(productDetailsList: List<ProductDetails>) {
            // Products are only inspected here; no branch keeps their details.
            productDetailsList.forEach { productDetails ->
                when (productDetails.productType) {
                    BillingClient.ProductType.INAPP -> when (productDetails.productId) {
                        "one_time_event" -> {}
                    }
                    BillingClient.ProductType.SUBS -> {}
                }
            }

        }
    }
}
