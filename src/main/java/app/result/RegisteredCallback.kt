/*
 * Pairs an activity-result callback with the contract of its key.
 */
package app.result

import androidx.activity.result.contract.ActivityResultContract

/**
 * A registered result key's callback (null while its owner is stopped) and the contract that parses
 * its results.
 */
class RegisteredCallback(
    val callback: Listener?,
    val contract: ActivityResultContract<*, *>,
) {
    /**
     * A fun interface, so a Kotlin lambda can be passed where a Listener is expected.
     */
    fun interface Listener {
        fun onResult(result: Any?)
    }
}
