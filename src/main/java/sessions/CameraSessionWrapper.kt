package sessions

import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.OpenGlRenderer

/**
 * CameraX's default surface processor. Its OpenGL renderer is private to it; [delegate] reads it
 * from the real processor so the renderer can be set up on the processor's GL thread.
 */
typealias CameraSessionWrapper = DefaultSurfaceProcessor

/** The OpenGL renderer that draws the processor's input onto its output surfaces. */
val DefaultSurfaceProcessor.delegate: OpenGlRenderer
    get() = DefaultSurfaceProcessor::class.java.getDeclaredField("mGlRenderer").apply { isAccessible = true }.get(this) as OpenGlRenderer
