/*
 * Wraps an object passed in as Any and reads and writes its surface state only through
 * TextureViewSurfaceAccess. It keeps no state of its own, so every property read goes to the
 * wrapped object at that moment.
 */
package a1

import androidx.camera.core.SurfaceRequest
import androidx.camera.view.TextureViewSurfaceAccess
import com.google.common.util.concurrent.ListenableFuture

/**
 * A handle on a PreviewView's TextureView implementation (camera-view's TextureViewImplementation)
 * exposing its surface state: [l] the listener waiting for the surface to go out of use, [g] the
 * future of the surface's release, [h] the surface request being served.
 */
class s_2(private val implementation: Any) {

    /** The listener waiting for the surface to go out of use; release() tells it. */
    inner class SurfaceNotInUseListener {
        /**
         * Each call notifies through the wrapped object, not through this listener instance, so
         * every listener built by l's getter has the same effect.
         */
        fun release() = TextureViewSurfaceAccess.notifySurfaceNotInUse(implementation)
    }

    /**
     * Reading l builds a new listener each time one is registered, so two reads never return the
     * same instance. Assigning null clears the registered listener.
     */
    var l: SurfaceNotInUseListener?
        get() = if (TextureViewSurfaceAccess.hasSurfaceNotInUseListener(implementation)) SurfaceNotInUseListener() else null
        set(value) {
            if (value == null) {
                TextureViewSurfaceAccess.clearSurfaceNotInUseListener(implementation)
            }
        }

    var g: ListenableFuture<*>?
        get() = TextureViewSurfaceAccess.getSurfaceReleaseFuture(implementation)
        set(value) = TextureViewSurfaceAccess.setSurfaceReleaseFuture(implementation, value)

    var h: SurfaceRequest?
        get() = TextureViewSurfaceAccess.getSurfaceRequest(implementation)
        set(value) = TextureViewSurfaceAccess.setSurfaceRequest(implementation, value)
}
