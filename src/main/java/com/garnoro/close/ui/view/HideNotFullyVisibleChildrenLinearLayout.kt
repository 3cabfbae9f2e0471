package com.garnoro.close.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * LinearLayout which hides child views which width doesn't fit inside parent
 */
open class HideNotFullyVisibleChildrenLinearLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * A child that crosses the right padding edge is skipped whole rather than drawn clipped, and
     * it still takes up layout space.
     */
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long) =
        // draw only children whose right edge stays inside the parent's right padding
        if (child.right > width - paddingRight) {
            false
        } else {
            super.drawChild(canvas, child, drawingTime)
        }

    /**
     * Width is left unconstrained so every child gets its full width, and drawChild then decides
     * which ones show.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (orientation == LinearLayout.HORIZONTAL) {
            // width is measured unconstrained so children keep their full size
            super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
            setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), measuredHeight)
        } else {
            // Any other orientation fails during measuring, because the visibility check only
            // looks at right edges.
            throw IllegalArgumentException("Only horizontal LinearLayout orientation is supported")
        }
    }
}
