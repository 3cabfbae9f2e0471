/*
 * ViewPager that sizes its height to its first child, measured once with unbounded height, and
 * reuses that height afterwards.
 */
package com.garnoro.close.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose height wraps its first page; the height is measured once and then cached.
 */
class WrapContentViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    companion object {
        private val UNSPECIFIED_HEIGHT_SPEC = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
    }

    private var cachedHeightSpec: Int? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The cache is never reset, so later size changes of the first page are ignored; with no
        // children it stays null and is retried.
        if (cachedHeightSpec == null) {
            cachedHeightSpec = if (childCount > 0) {
                val child = getChildAt(0)

                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                // Padding is added, e.g. a 200px child with 8px top and bottom padding yields an
                // exact 216px spec.
                View.MeasureSpec.makeMeasureSpec(
                    child.measuredHeight + paddingTop + paddingBottom,
                    View.MeasureSpec.EXACTLY
                )
            } else {
                null
            }
        }
        super.onMeasure(widthMeasureSpec, cachedHeightSpec ?: UNSPECIFIED_HEIGHT_SPEC)
    }

    fun setInitialHeight(height: Int) {
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
    }

}
