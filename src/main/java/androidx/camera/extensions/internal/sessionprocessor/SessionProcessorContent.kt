/*
 * Draws a 24 dp clickable dot from Java-style calls that pass the composer and changed flags
 * explicitly. Both entry points go through compose(), which invokes a composable lambda as the
 * plain function the Compose compiler makes of it. They then reach DotIndicator, which paints a
 * filled disc with a smaller dot on top.
 */
package androidx.camera.extensions.internal.sessionprocessor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import app.lambdas.CallbackLambda
import app.popup.ContentWrapperConfig
import app.popup.DotIndicatorStyle

/**
 * The popup content, composed into an explicit composer (the restart lambdas of the popup call
 * these with the composer and changed flags they were given).
 */
object SessionProcessorContent {
    /** A dot of style that runs target when clicked while enabled. */
    fun renderDotIndicator(style: DotIndicatorStyle, enabled: Boolean, target: () -> Unit, composer: Composer, changed: Int) {
        compose(composer, changed) { DotIndicator(style, enabled, target) }
    }

    /** A default-styled dot whose click runs target and then applies config. */
    fun renderContentWrapper(config: ContentWrapperConfig, enabled: Boolean, target: () -> Unit, composer: Composer, changed: Int) {
        // A new click handler combining config and target is made on each call, and the caller's
        // style is replaced by DEFAULT_STYLE.
        compose(composer, changed) { DotIndicator(DEFAULT_STYLE, enabled, CallbackLambda(config, 22, target)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        // A composable lambda compiles to a function of the composer and the changed flags.
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Gray at 0.3 alpha is used for the disc and white for the inner dot, as DotIndicator uses the
     * three values.
     */
    private val DEFAULT_STYLE = DotIndicatorStyle(
        app.popup.DotIndicatorColors(
            androidx.compose.ui.graphics.Color.Gray, 0.3f, androidx.compose.ui.graphics.Color.White,
        ),
    )
}

@Composable
private fun DotIndicator(style: DotIndicatorStyle, enabled: Boolean, onClick: () -> Unit) {
    Box(
        Modifier.size(24.dp).clickable(enabled = enabled, onClick = onClick).drawBehind {
            // With no radius given, the circle takes half the smaller side, so the disc fills the
            // 24 dp box with a 12 dp radius.
            drawCircle(color = style.colors.color, alpha = style.colors.alpha)
            // A quarter of the smaller side: in a 24 dp box the dot has a 6 dp radius, half the
            // width of the disc.
            drawCircle(color = style.colors.dotColor, radius = size.minDimension / 4)
        },
    )
}
