/*
 * Wraps a selfie upload as a suspending function of a CoroutineScope, so that it can be launched.
 */
package app.selfie

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.selfie.SelfieViewModel

/** Uploads the selfie saved at [uri] (see uploadSelfie); launch supplies the completion. */
class HandleUriCoroutine(
    val viewModel: SelfieViewModel,
    val uri: Uri,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until uploadSelfie returns, and any error it throws goes to the launching
        // coroutine.
        viewModel.uploadSelfie(uri)
    }
}
