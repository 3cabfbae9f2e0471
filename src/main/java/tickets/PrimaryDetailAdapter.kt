/*
 * A ViewPager adapter whose page objects are the views themselves. instantiateItem builds and adds
 * a fresh TicketItemView for each position, and destroyItem removes it again. The styling values
 * stay fixed for the adapter's life, while items and onItemClick are public fields that callers
 * may replace.
 */
package tickets

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.dispatch2.LambdaDispatcher
import app.tickets.ViewClickListener
import com.garnoro.close.ui.tickets.view.TicketItemView
import ticket.view.TicketItemViewData

/**
 * The ticket pages of a ticket collection message: one [TicketItemView] per ticket, drawn with the
 * given contact text colour and background placeholder. A tap on a page hands its index to
 * [onItemClick]. Callers replace [items] and then notify the change.
 */
class PrimaryDetailAdapter(
    private val contactTextColor: Int,
    private val placeholderResId: Int,
    private val usingExternalImageMeta: Boolean,
) : PagerAdapter() {

    @JvmField
    var items: List<TicketItemViewData> = emptyList()

    @JvmField
    var onItemClick: LambdaDispatcher? = null

    override fun getCount(): Int = items.size

    /**
     * Identity works because instantiateItem returns the very view it added.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = TicketItemView(container.context)
        view.setContactTextColor(contactTextColor)
        view.ticketBackgroundPlaceholderResId = placeholderResId
        view.setUsingExternalImageMeta(usingExternalImageMeta)
        view.setContent(items[position])
        // The listener keeps the position the page was built for; every change rebuilds the pages,
        // so that position matches the current items.
        view.setOnClickListener(ViewClickListener(this, position))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // Every notified change redraws the pages, so replaced items show at once.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
