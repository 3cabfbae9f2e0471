package capture

import android.hardware.camera2.CameraCaptureSession

/** Holds the camera2 capture callback that a session's capture events are forwarded to. */
class CaptureCallbackHolder(@JvmField val captureCallback: CameraCaptureSession.CaptureCallback)
