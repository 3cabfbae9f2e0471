/*
 * Reads DeviceQuirks.getAll on every access instead of caching it; JvmStatic lets Java call it as
 * a static getter.
 */
package camera.quirks

import androidx.camera.core.impl.Quirks
import androidx.camera.core.internal.compat.quirk.DeviceQuirks

/** The device quirks CameraX has loaded for this device. */
object QuirkRegistry {
    @JvmStatic
    val instance: Quirks
        get() = DeviceQuirks.getAll()
}
