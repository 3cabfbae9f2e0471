/*
 * Feeds a ViewPager with ticket pages built on demand. instantiateItem creates a fresh
 * TicketItemView for the position, copies in the current owner setting and ticket, and adds it to
 * the container. destroyItem removes it again. Both property setters call notifyDataSetChanged,
 * and getItemPosition makes that refresh rebuild every page.
 */
package common

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.garnoro.close.ui.tickets.view.TicketItemView
import ticket.view.TicketItemViewData

/**
 * The pages of the ticket viewer: one [TicketItemView] per ticket. Every change redraws all pages,
 * so a new ticket list or owner setting shows at once.
 */
class FinishedState : PagerAdapter() {

    var items: List<TicketItemViewData> = emptyList()
        set(value) {
            field = value
            // A change in size reaches the pager through getCount on this refresh.
            notifyDataSetChanged()
        }

    /** Whether the pages show the ticket owners; the info button switches it. */
    var showsTicketOwners: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = items.size

    /**
     * instantiateItem returns the page view itself as the key, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = TicketItemView(container.context)
        view.showsTicketOwners = showsTicketOwners
        // Reads items at call time; position must stay below getCount.
        view.setContent(items[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged, so
     * existing pages pick up new items and the owner flag instead of keeping what they showed.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
