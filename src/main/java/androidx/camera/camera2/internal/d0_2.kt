/*
 * Gives Camera2CameraImpl's session release a short name, next to a public set of sessions that
 * callers fill and empty themselves.
 */
@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.camera.camera2.internal

import com.google.common.util.concurrent.ListenableFuture

/** A capture session of the camera2 implementation. */
typealias p1_2 = CaptureSession

/**
 * A camera closing the no-op capture sessions it opened only to configure the device before
 * closing it: [q] holds the sessions still configuring for close, [z] releases one of them.
 */
class d0_2(private val camera: Camera2CameraImpl) {
    @JvmField
    val q: MutableSet<p1_2> = HashSet()

    /** Releases [session] on the camera, letting captures already in flight finish. */
    fun z(session: p1_2): ListenableFuture<Void> = camera.releaseSession(session, false)
}
