/*
 * Moves the four camera device state reports onto executor before they reach wrapped, so the
 * wrapped callback runs on the thread the caller chose.
 */
package app.camera

import android.hardware.camera2.CameraDevice
import app.compat.DispatchRunnable
import java.util.concurrent.Executor

/**
 * Passes a camera device's state reports on to wrapped, on executor.
 */
class DeviceCallbackForwarder(
    val wrapped: CameraDevice.StateCallback,
    private val executor: Executor,
) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        executor.execute { wrapped.onOpened(camera) }
    }

    override fun onDisconnected(camera: CameraDevice) {
        executor.execute { wrapped.onDisconnected(camera) }
    }

    override fun onClosed(camera: CameraDevice) {
        executor.execute { wrapped.onClosed(camera) }
    }

    override fun onError(camera: CameraDevice, error: Int) {
        // The error report goes through a DispatchRunnable with code 3, carrying the device and
        // the error code, where the other three reports use lambdas.
        executor.execute(DispatchRunnable(this, camera, error, 3))
    }
}
