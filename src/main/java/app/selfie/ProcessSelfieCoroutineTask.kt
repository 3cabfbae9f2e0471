/*
 * Holds the arguments of one selfie processing run, so that the run can be launched as a
 * suspending function of a CoroutineScope.
 */
package app.selfie

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.event_core.feature.selfie.SelfieViewModel

/** The launchable form of [processSelfie]; launch supplies the completion. */
class ProcessSelfieCoroutine(
    val viewModel: SelfieViewModel,
    val bitmap: Bitmap,
    val source: CameraSelection,
    val context: Context,
    val overlay: SelfieOverlay?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // processSelfie builds the step from the held arguments, and that step runs with the scope
        // this invocation received. A null overlay is passed on unchanged.
        processSelfie(viewModel, bitmap, source, context, overlay).invoke(scope)
    }
}
