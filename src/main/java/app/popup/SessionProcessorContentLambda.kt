/*
 * Serves as a restart body for Compose. When invoked, it renders again with the arguments it
 * captured, and the kind picks the renderer.
 */
package app.popup

import androidx.camera.extensions.internal.sessionprocessor.SessionProcessorContent
import androidx.compose.runtime.Composer
import app.compose.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Re-renders the dot indicator (kind 0) or the content wrapper (any other kind)
internal class SessionProcessorContentLambda(
    private val content: Any,
    private val flag: Boolean,
    private val target: () -> Unit,
    private val changedFlags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            // Both branches ignore the incoming changed value and pass the stored flags, with the
            // lowest bit set, through updateChangedFlags. The content must match the kind, or the
            // cast throws ClassCastException.
            0 -> SessionProcessorContent.renderDotIndicator(content as DotIndicatorStyle, flag, target, composer, updateChangedFlags(changedFlags or 1))
            else -> SessionProcessorContent.renderContentWrapper(content as ContentWrapperConfig, flag, target, composer, updateChangedFlags(changedFlags or 1))
        }
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
