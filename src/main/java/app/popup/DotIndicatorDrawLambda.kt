/*
 * Draws the dot indicator in three passes, reading shared state at draw time so that each redraw
 * picks up current values. First comes a background circle sized by the progress value and placed
 * at the offset state. Next comes one circle per entry of dotPositions around the centre of
 * tintState. Last comes a fixed-size centre dot.
 */
package app.popup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.actions.Repository
import app.close.fragment.Rect2
import androidx.compose.runtime.MutableFloatState as StatusCallback
import kotlin.jvm.internal.Lambda

internal class DotIndicatorDrawLambda(
    private val style: DotIndicatorStyle,
    private val progress: Repository,
    private val dotPositions: ArrayList<Float>,
    private val dotRadius: Float,
    private val tintState: Rect2,
    private val colorState: MutableState<Offset>,
    private val density: StatusCallback,
    private val dotSpacing: Int
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {

    override operator fun invoke(drawScope: DrawScope) {
        val color = style.colors.color
        val colors = style.colors

        // Draw the progress background circle
        val progressRadius = (progress.value as Number).toFloat() * density.floatValue
        // Example: progress 0.5 with a density state of 40 gives radius 20. The progress value
        // must be a Number, or the cast throws.
        drawScope.drawCircle(
            color = color,
            radius = progressRadius,
            center = colorState.value,
            alpha = colors.alpha
        )

        // Draw dot indicators along the progress track
        for (f in dotPositions) {
            // Each entry scales both size and opacity. With f 0.25 and dotSpacing 8, the radius is
            // 4 and the alpha is 0.75, so larger entries draw wider, fainter circles.
            drawScope.drawCircle(
                color = colors.dotColor,
                radius = f * dotSpacing * 2f,
                center = tintState.center,
                alpha = 1 - f
            )
        }

        // Draw the filled dot at the center
        drawScope.drawCircle(
            color = colors.dotColor,
            radius = dotRadius,
            center = tintState.center,
            blendMode = BlendMode.Xor
        )
    }
}
