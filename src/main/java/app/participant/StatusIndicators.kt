/*
 * Draws a status indicator in Compose that may blink. statusIndicator turns the untyped content
 * into a box lambda and picks an alpha, either animated or fixed. It then draws the content inside
 * a Box at that alpha unless the colour is fully transparent.
 */
@file:JvmName("StatusIndicators")

package app.participant

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color

/**
 * The GPS status indicator of the participant detail row: [content] drawn as is, or fading
 * between [maxAlpha] and [minAlpha] every [durationMillis] while [blinking] (the participant's
 * marker is not the GPS-on one, so its position is not live). [color], the status colour as a
 * packed Long, is the one [content] draws in; a fully transparent colour hides the indicator. For
 * the Java composables: [content] is a compiled composable lambda of (BoxScope, Composer, Int).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun statusIndicator(
    durationMillis: Int = 1000,
    minAlpha: Float = 0.3f,
    maxAlpha: Float = 1f,
    color: Long,
    blinking: Boolean,
    content: Any,
) {
    val body: @Composable BoxScope.() -> Unit = boxContent(content)
    // With the defaults, the alpha runs linearly from 1 down to 0.3 over 1000 ms and back again,
    // without end. The transition is only composed while blinking, so when blinking turns on again
    // the animation starts over from maxAlpha.
    val alpha = if (blinking) {
        rememberInfiniteTransition(label = "statusIndicator").animateFloat(
            initialValue = maxAlpha,
            targetValue = minAlpha,
            animationSpec = infiniteRepeatable(tween(durationMillis, easing = LinearEasing), RepeatMode.Reverse),
            label = "statusIndicatorAlpha",
        ).value
    } else {
        // A steady indicator is drawn at maxAlpha, 1 by default.
        maxAlpha
    }
    // Color(ULong) takes the packed bits as given, so this tests the colour's own alpha channel;
    // the transition above is still set up for a hidden indicator.
    if (Color(color.toULong()).alpha == 0f) return
    // Modifier.alpha fades the whole content as one layer, whatever colours it draws in.
    Box(modifier = Modifier.alpha(alpha)) {
        body()
    }
}

/**
 * [content] as the indicator's box lambda, cast without Kotlin's function-arity check: Compose's
 * lambdas (ComposableLambdaImpl) stand for every arity and that check takes them for two-argument
 * functions.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> boxContent(content: Any): T = content as T
