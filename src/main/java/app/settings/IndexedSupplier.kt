package app.settings

import androidx.lifecycle.ViewModelStore as l2_2
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Uses [supplier] depending on [index]: its result as [l2_2] for 0..13, as a list for 14
 * (empty when the peer is unverified), otherwise it is only called and Unit is returned.
 */
class IndexedSupplier(private val supplier: (() -> Any?)?, private val index: Int) : () -> Any? {
    /**
     * Throws if supplier is null or its result is not l2_2.
     */
    fun store(): l2_2 = supplier!!() as l2_2
    override fun invoke(): Any? = when (index) {
        in 0..13 -> store()
        // An unverified TLS peer yields an empty list; any other exception still propagates.
        14 -> try {
            supplier!!() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
        // Indexes 15 and above tolerate a null supplier and discard its result.
        15 -> {
            supplier?.invoke()
            Unit
        }
        else -> {
            supplier?.invoke()
            Unit
        }
    }
}
