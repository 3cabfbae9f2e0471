/*
 * Calls the selfie repository through safeApiCall with the given delay. Sets sharesMutable to true
 * only when dataOrNull yields a value, and otherwise leaves it unchanged.
 */
package app.selfie2

import app.resource.dataOrNull
import app.network.safeApiCall
import app.repository.DelayedContinuation
import nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel

class SelfieActionCheck(
    private val viewModel: SelfieActionViewModel,
    private val delayMs: Long
) {
    suspend fun check() {
        val showShares = dataOrNull(safeApiCall(DelayedContinuation(viewModel.selfieRepository, delayMs)))
        if (showShares != null) {
            viewModel.sharesMutable.value = true
        }
    }
}
