/*
 * Undoes a Compose effect when it leaves the composition, choosing what to undo from kind.
 */
package i1

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * The disposal of an effect; [kind] selects what it undoes. Kind 5 stops [observer] watching the
 * LiveData [source].
 */
class n0_2(private val source: Any?, private val kind: Int, private val observer: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> {
                // The casts are unchecked: source must be a LiveData and observer an Observer, or
                // disposal throws ClassCastException; any kind other than 5 throws
                // IllegalArgumentException.
                @Suppress("UNCHECKED_CAST")
                (source as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
            }
            else -> throw IllegalArgumentException("Unknown disposal kind $kind")
        }
    }
}
