/*
 * Forwards debug messages to CameraX's Logger; @JvmStatic lets Java call it as a plain static
 * method.
 */
package common

import androidx.camera.core.Logger

/** CameraX logging under the camera code's tags. */
object ImageStore {
    @JvmStatic
    fun debug(tag: String, message: String) = Logger.d(tag, message)
}
