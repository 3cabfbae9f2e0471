/*
 * Sizes and draws a painter as a combined layout and draw modifier node. Measurement raises the
 * child's minimum constraints to the painter's intrinsic size scaled by contentScale. Drawing
 * places that scaled painter inside the node by alignment, then draws the child content on top.
 * computeScaledSize is the shared core: adjustConstraints builds on it for measure and the four
 * intrinsic queries, and draw calls it again with the final node size. The constructor vars are
 * read on every pass, so a change shows up only when the next measure or draw runs.
 */
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt

class IntrinsicScaleNode(
    var painter: Painter,
    var alignment: Alignment,
    var contentScale: ContentScale,
    var alpha: Float,
    var colorFilter: ColorFilter?,
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {

    /** Scales the painter's intrinsic size into [srcSize] using [contentScale]. */
    fun computeScaledSize(srcSize: Size): Size {
        // Size.isEmpty is true when either side is zero or less, so such a source yields zero
        // without consulting the painter.
        if (srcSize.isEmpty()) {
            return Size.Zero
        }
        val intrinsicSize = painter.intrinsicSize
        if (intrinsicSize.isUnspecified) {
            // A painter without an intrinsic size simply fills the source.
            return srcSize
        }
        val intrinsicWidth = intrinsicSize.width
        val intrinsicHeight = intrinsicSize.height
        // An infinite intrinsic side borrows the source's side, so only the finite axis carries
        // the painter's own proportions.
        val painterSize = Size(
            if (intrinsicWidth.isFinite()) intrinsicWidth else srcSize.width,
            if (intrinsicHeight.isFinite()) intrinsicHeight else srcSize.height,
        )
        // Example with ContentScale.Fit: a painter of 100x50 in a source of 200x200 gives a factor
        // of min(2, 4) = 2, so the result is 200x100.
        val scaleFactor = contentScale.computeScaleFactor(painterSize, srcSize)
        // A non-finite factor, such as one from dividing by a zero painter side, falls back to the
        // source size instead of producing infinite output.
        if (!scaleFactor.scaleX.isFinite() || !scaleFactor.scaleY.isFinite()) {
            return srcSize
        }
        return painterSize * scaleFactor
    }

    /** Raises the minimum constraints to the scaled painter size, unless the size is already fixed. */
    fun adjustConstraints(constraints: Constraints): Constraints {
        val hasFixedWidth = constraints.hasFixedWidth
        val hasFixedHeight = constraints.hasFixedHeight
        // With both sides fixed, the child gets exactly those constraints.
        if (hasFixedWidth && hasFixedHeight) {
            return constraints
        }
        val hasBoundedSize = constraints.hasBoundedWidth && constraints.hasBoundedHeight
        val intrinsicSize = painter.intrinsicSize
        if (intrinsicSize.isUnspecified) {
            // A painter without an intrinsic size makes the child fill a bounded box by lifting
            // the minimums to the maximums; unbounded constraints pass through.
            return if (hasBoundedSize) {
                constraints.copy(minWidth = constraints.maxWidth, minHeight = constraints.maxHeight)
            } else {
                constraints
            }
        }
        val width: Float
        val height: Float
        // Example: fixed width 300 with height 0..300 and a 100x50 painter using Fit targets
        // 300x300, scales by 3 to 300x150, and returns minimums of 300x150.
        if (hasBoundedSize && (hasFixedWidth || hasFixedHeight)) {
            width = constraints.maxWidth.toFloat()
            height = constraints.maxHeight.toFloat()
        } else {
            val intrinsicWidth = intrinsicSize.width
            val intrinsicHeight = intrinsicSize.height
            // Otherwise the intrinsic side is clamped into the allowed range, and an infinite side
            // falls back to the minimum.
            width = if (intrinsicWidth.isFinite()) {
                intrinsicWidth.coerceIn(constraints.minWidth.toFloat(), constraints.maxWidth.toFloat())
            } else {
                constraints.minWidth.toFloat()
            }
            height = if (intrinsicHeight.isFinite()) {
                intrinsicHeight.coerceIn(constraints.minHeight.toFloat(), constraints.maxHeight.toFloat())
            } else {
                constraints.minHeight.toFloat()
            }
        }
        // Only the minimums change, so the maximums always pass through, a property the intrinsic
        // methods depend on.
        val scaledSize = computeScaledSize(Size(width, height))
        return constraints.copy(
            minWidth = constraints.constrainWidth(scaledSize.width.roundToInt()),
            minHeight = constraints.constrainHeight(scaledSize.height.roundToInt()),
        )
    }

    override fun ContentDrawScope.draw() {
        val scaledSize = computeScaledSize(size)
        val offset = alignment.align(
            IntSize(scaledSize.width.roundToInt(), scaledSize.height.roundToInt()),
            IntSize(size.width.roundToInt(), size.height.roundToInt()),
            layoutDirection,
        )
        val dx = offset.x.toFloat()
        val dy = offset.y.toFloat()
        // The painter is drawn in an offset frame so that alignment positions it inside the node.
        drawContext.transform.translate(dx, dy)
        with(painter) {
            draw(scaledSize, alpha, colorFilter)
        }
        // The translation is undone before drawContent, so child content is drawn unshifted and
        // above the painter.
        drawContext.transform.translate(-dx, -dy)
        drawContent()
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, h: Int): Int {
        return if (painter.intrinsicSize.isSpecified) {
            // Because adjustConstraints keeps maximums, this passes h to the child. The answer is
            // the larger of the child's width and the painter scaled into that width by h.
            val layoutWidth = measurable.minIntrinsicWidth(adjustConstraints(Constraints(maxHeight = h)).maxHeight)
            max(computeScaledSize(Size(layoutWidth.toFloat(), h.toFloat())).width.roundToInt(), layoutWidth)
        } else {
            // Without an intrinsic painter size, the child's answer is used unchanged.
            measurable.minIntrinsicWidth(h)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, w: Int): Int {
        return if (painter.intrinsicSize.isSpecified) {
            // Mirrors minIntrinsicWidth with the axes swapped: w reaches the child, and the
            // painter is scaled into w by the child's height.
            val layoutHeight = measurable.minIntrinsicHeight(adjustConstraints(Constraints(maxWidth = w)).maxWidth)
            max(computeScaledSize(Size(w.toFloat(), layoutHeight.toFloat())).height.roundToInt(), layoutHeight)
        } else {
            measurable.minIntrinsicHeight(w)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, h: Int): Int {
        return if (painter.intrinsicSize.isSpecified) {
            val layoutWidth = measurable.maxIntrinsicWidth(adjustConstraints(Constraints(maxHeight = h)).maxHeight)
            max(computeScaledSize(Size(layoutWidth.toFloat(), h.toFloat())).width.roundToInt(), layoutWidth)
        } else {
            measurable.maxIntrinsicWidth(h)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, w: Int): Int {
        return if (painter.intrinsicSize.isSpecified) {
            val layoutHeight = measurable.maxIntrinsicHeight(adjustConstraints(Constraints(maxWidth = w)).maxWidth)
            max(computeScaledSize(Size(w.toFloat(), layoutHeight.toFloat())).height.roundToInt(), layoutHeight)
        } else {
            measurable.maxIntrinsicHeight(w)
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The node takes exactly the child's measured size and places it at the origin, mirrored
        // in right-to-left layouts.
        val placeable = measurable.measure(adjustConstraints(constraints))
        return layout(placeable.width, placeable.height, emptyMap()) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Opting out of automatic invalidation means changes to the vars are not picked up until
     * layout or draw is invalidated.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false
}
