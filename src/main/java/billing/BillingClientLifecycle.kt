/*
 * Ties the Play Billing client to a lifecycle: onCreate hands the owner to the wrapped
 * BillingLifecycle, and onDestroy closes the connection only while the client reports itself
 * ready. Product lookups go straight to the same BillingLifecycle, so they depend on the
 * connection onCreate started.
 */
package billing

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.editprofile.coroutines.BillingLifecycle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * The Play Billing connection of the app process, observed on the process lifecycle: the client
 * is built and connected in onCreate. The work is done by [BillingLifecycle].
 */
open class BillingClientLifecycle(application: Application) : DefaultLifecycleObserver {

    /**
     * Created with the instance, before any lifecycle callback, so onCreate and onDestroy always
     * reach the same BillingLifecycle.
     */
    val billing = BillingLifecycle(application)

    /** Available once onCreate has run. */
    val billingClient: BillingClient
        get() = billing.billingClient

    override fun onCreate(owner: LifecycleOwner) {
        billing.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // When the client is not ready, endConnection is skipped and the connection is left as it
        // is.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /** Subscription products first, then one-time products; empty when none could be loaded. */
    suspend fun fetchProductDetails(): List<ProductDetails> = billing.queryAllProductDetails()

    /** Read by the dependency wiring (SwitchingProvider) before it builds the instance. */
    companion object
}
