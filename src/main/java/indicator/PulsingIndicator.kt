/*
 * Draws a status badge with an optional pulse: the content is centred in a Box, and while animate
 * is true a circle behind it follows an infinite transition whose progress runs from 0 to 1 and
 * restarts. Scale and alpha are read inside graphicsLayer, so each frame redraws only the layer
 * instead of recomposing.
 */
@file:JvmName("PulsingIndicatorKt")

package indicator

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

/**
 * A participant's live status badge: [content] (the status icon) with, while [animate] is set, a
 * circle in [color] (a packed Color) growing from [startScale] to [endScale] and fading out every
 * [durationMillis] ms behind it.
 */
@Composable
fun PulsingIndicator(
    durationMillis: Int = 1200,
    startScale: Float = 1f,
    endScale: Float = 1.8f,
    color: Long = Color.Gray.value.toLong(),
    animate: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(contentAlignment = Alignment.Center) {
        // Turning animate off removes the transition from the composition, so the pulse stops and
        // starts again from 0 when turned back on.
        if (animate) {
            val transition = rememberInfiniteTransition(label = "pulse")
            val progress = transition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(durationMillis, easing = LinearEasing), RepeatMode.Restart),
                label = "pulseProgress",
            )
            // Declared before content, so the circle is drawn under it; matchParentSize sizes it
            // to the content without changing the Box's own size.
            Box(
                Modifier
                    .matchParentSize()
                    .graphicsLayer {
                        // Linear from startScale to endScale; with the defaults, progress 0.5
                        // gives scale 1.4 and alpha 0.5.
                        val scale = startScale + (endScale - startScale) * progress.value
                        scaleX = scale
                        scaleY = scale
                        alpha = 1f - progress.value
                    }
                    .background(Color(color.toULong()), CircleShape)
            )
        }
        content()
    }
}
