/*
 * Acts as a composable body. Unless the composer can skip it, it wraps the config and the content
 * callback in a CallbackLambda and renders the owner's dot indicator with that callback.
 */
package app.popup

import androidx.camera.extensions.internal.sessionprocessor.SessionProcessorContent
import androidx.compose.runtime.Composer
import app.lambdas.CallbackLambda
import kotlin.jvm.internal.Lambda

internal class ContentWrapperLambda(
    private val owner: DotIndicatorStyle,
    private val flag: Boolean,
    private val modifierFlags: Int,
    private val config: ContentWrapperConfig,
    private val content: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val value = CallbackLambda(config, 22, content)
            // The mask is applied before the OR. Example: modifierFlags 0x35 gives 0x30, then
            // 0x38.
            val flags = modifierFlags and 0x70 or 8
            SessionProcessorContent.renderDotIndicator(owner, flag, value, composer, flags)
        }
    }
}
