/*
 * Serves exactly two pages by handing back the pager's existing child views rather than creating
 * new ones.
 */
package chatstate

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the chat screen's pager: the info page (0) and the chat page (1) are the pager's own
 * child views from the layout, so the adapter hands them out instead of inflating pages.
 */
class ChatPagerAdapter : PagerAdapter() {
    override fun getCount(): Int = 2

    /**
     * Identity comparison is enough because the object returned for each page is the page view
     * itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * The position indexes the container's children directly. A container with fewer than two
     * children yields null for the missing page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any = container.getChildAt(position)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The pages belong to the layout and stay attached; only the pager's bookkeeping drops them.
        (obj as View).visibility = View.VISIBLE
    }
}
