/*
 * Turns a selector click into a page change: the clicked position becomes the pager's current
 * item, and kind is not used for this.
 */
package app.chat2

import androidx.viewpager.widget.ViewPager

/**
 * Click callback of a paging selector: moves [target] to the clicked position without delay.
 * [kind] is the index its callers pass (1 for the purchases pager).
 */
class ViewPagerCallback(
    val kind: Int,
    private val target: ViewPager,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // ViewPager clamps an out-of-range position to its first or last page.
        target.currentItem = position
    }
}
