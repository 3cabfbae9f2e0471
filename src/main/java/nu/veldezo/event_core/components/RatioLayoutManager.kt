/*
 * A horizontal, non-reversed LinearLayoutManager that sizes each child to `ratio` of the available
 * width, or height when vertical, but only while every item fits on one screen. Every way of
 * creating layout params, whether default, from XML attributes or converted from other params,
 * goes through applyRatio, so all children are sized by the same rule.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.ljubljanamarathon.R

class RatioLayoutManager(context: Context?, val ratio: Float) :
	LinearLayoutManager(context, 0, false) {

	/**
	 * Subtracted once from the width in horizontal mode only.
	 */
	var spacing = context!!.resources.getDimensionPixelSize(R.dimen.spacing_general)

	// Sizes items to a fraction of the available space while they fit in one screen.
	fun applyRatio(layoutParams: RecyclerView.LayoutParams) {
		// Items are sized only while itemCount ≤ 1/ratio: with ratio 0.25 the limit is 4, so 4
		// items are sized and 5 keep their default params.
		if (!(this.itemCount.toFloat() <= 1 / ratio)) {
			return
		}
		// 0 is HORIZONTAL and 1 is VERTICAL; any other value leaves the params unchanged.
		val p = this.orientation
		if (p != 0) {
			if (p == 1) {
				val f2 = ratio
				layoutParams.height = ((height - this.paddingTop - this.paddingBottom) * f2).toInt()
			}
		} else {
			val f3 = ratio
			val startView = this
			val paddingStart = startView?.paddingStart ?: 0
			val endView = this
			val paddingEnd = endView?.paddingEnd ?: 0
			// Example: width 1080, no padding, spacing 16 and ratio 0.5 give (1080 − 16) × 0.5 =
			// 532 px, truncated by toInt.
			layoutParams.width = ((width - paddingStart - paddingEnd - spacing) * f3).toInt()
		}
	}

	override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
		val generateDefaultLayoutParams = super.generateDefaultLayoutParams()
		applyRatio(generateDefaultLayoutParams)
		return generateDefaultLayoutParams
	}

	override fun generateLayoutParams(context: Context?, attributeSet: AttributeSet?): RecyclerView.LayoutParams {
		val generateLayoutParams = RecyclerView.LayoutParams(context, attributeSet)
		applyRatio(generateLayoutParams)
		return generateLayoutParams
	}

	override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
		val generateLayoutParams = super.generateLayoutParams(layoutParams)
		applyRatio(generateLayoutParams)
		return generateLayoutParams
	}

}
