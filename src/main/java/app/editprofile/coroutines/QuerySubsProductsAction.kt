/*
 * Runs a product-details query on BillingLifecycle's client using the subscription parameters
 * passed in. The builder is built at call time, and the call runs on Dispatchers.IO. invoke
 * returns a ProductDetailsResult.
 */
package app.editprofile.coroutines

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuerySubsProductsAction(
    private val billingLifecycle: BillingLifecycle,
    private val productParams: QueryProductDetailsParams.Builder
) {

    /**
     * This depends on onCreate having assigned billingClient; reading it earlier throws.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        billingLifecycle.billingClient.queryProductDetails(productParams.build())
    }

}
