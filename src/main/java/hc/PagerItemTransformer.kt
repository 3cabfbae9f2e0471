/*
 * ViewPager2 calls transformPage for each visible page with its offset from the centre, and the
 * transformer sets that page's scale and opacity from it.
 */
package hc

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page transformer of the participant card pager: the card in the middle is shown at full size,
 * the cards beside it shrink and fade the further they are from the middle.
 */
class PagerItemTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Capping at 1 gives all pages further out the same look as a direct neighbour; e.g.
        // position -0.4 gives scale 0.94 and alpha 0.8.
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - MIN_SCALE_DROP * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - MIN_ALPHA_DROP * offset
    }

    companion object {
        private const val MIN_SCALE_DROP = 0.15f
        private const val MIN_ALPHA_DROP = 0.5f
    }
}
