/*
 * Moves capture reports onto executor. Only sequence-aborted is overridden; the base class's other
 * report methods are empty, so those reports are not passed on.
 */
package app.camera

import android.hardware.camera2.CameraCaptureSession
import app.compat.DispatchRunnable
import java.util.concurrent.Executor

/**
 * Passes a capture session's sequence-aborted report on to wrapped, on executor.
 */
class CaptureCallbackForwarder(
    val wrapped: CameraCaptureSession.CaptureCallback,
    private val executor: Executor,
) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {
        // The report is packed into a DispatchRunnable with code 2 and reaches wrapped only when
        // executor runs it.
        executor.execute(DispatchRunnable(this, session, sequenceId, 2))
    }
}
