/*
 * Shows a mixed list of Event cards and ShowAllItem count cards in a ListAdapter that diffs with
 * DIFF_CALLBACK. Data arrives through setList, arrange and setFavouritesList, and submitCombined
 * merges the cached favourites and items into the list that is submitted. Each view holder gets
 * ClickDispatcher instances that read the item at the clicked position back through getItem and
 * route it to onEventClick, onFavoriteClick or onShowAllClick. Binding the last position calls
 * onLoadNext while hasNextPage is true, which drives paging, and recycled ActionCallback holders
 * get onAction.
 */
package app.sports.ui

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardGridBinding
import app.countrylist.ItemComparator
import app.event.list2.EventCardViewHolder
import app.event.list2.FavoriteEventViewHolder
import app.event.ui.ActionCallback
import app.layout.FlowAction
import app.ui.binding.MarkerPoiBinding
import com.mylaps.eventapp.ljubljanamarathon.R
import androidx.recyclerview.widget.ListAdapter
import coil.request.ImageRequest
import nu.veldezo.event_core.components.SportChip
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Sport
import ui.showall.ShowAllItem

/**
 * Horizontal list containing [Event] cards and [ShowAllItem] cards.
 */
class EventsAdapter(
    val onEventClick: (Event) -> Unit,
    val onFavoriteClick: (Event) -> Unit,
    val onShowAllClick: ((ShowAllItem) -> Unit)?,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * One comparator is shared by every adapter instance and decides which rows change when a
         * new list is submitted.
         */
        val DIFF_CALLBACK = ItemComparator(6)
    }

    /**
     * For the profile's event list: the show-all card opens event discovery, and the star calls
     * [onFavoriteClick] when one is given.
     */
    constructor(
        onEventClick: (Event) -> Unit,
        onDiscoverEventClick: () -> Unit,
        onFavoriteClick: ((Event) -> Unit)?,
    ) : this(onEventClick, onFavoriteClick ?: {}, { onDiscoverEventClick() })

    /**
     * For the saved events list: [onFavouriteStateChanged] gets the event and whether it was a
     * favourite before the click, and [onLoadNext] runs when the last item is bound.
     */
    constructor(
        hasFavouritesLayout: Boolean,
        onItemSelected: (Event) -> Unit,
        onFavouriteStateChanged: (Event, Boolean) -> Unit,
        onLoadNext: () -> Unit,
    ) : this(onItemSelected, { event: Event -> onFavouriteStateChanged(event, event.isFavorite) }, null) {
        // Property initializers run as part of the primary constructor call, so these assignments
        // come after the defaults of false and null and replace them.
        this.hasFavouritesLayout = hasFavouritesLayout
        this.onLoadNext = onLoadNext
    }

    /**
     * For the search results and the events list: the star calls [onFavoriteClick] when one is
     * given, and [onLoadNext] runs when the last item is bound.
     */
    constructor(
        hasFavouritesLayout: Boolean,
        onItemSelected: (Event) -> Unit,
        onFavoriteClick: ((Event) -> Unit)?,
        onLoadNext: () -> Unit,
    ) : this(onItemSelected, onFavoriteClick ?: {}, null) {
        this.hasFavouritesLayout = hasFavouritesLayout
        this.onLoadNext = onLoadNext
    }

    /** Whether the favourites are listed first, ahead of the other items. */
    var hasFavouritesLayout = false
    /**
     * Stays null unless a paging constructor or a caller sets it; while null, reaching the last
     * item loads nothing.
     */
    var onLoadNext: (() -> Unit)? = null

    /** False once the last page is shown, so binding the last item loads no further page. */
    var hasNextPage = true

    /** Shows [list] and records whether another page follows it. */
    fun arrange(list: List<Any>, hasNext: Boolean) {
        // Set before the list is submitted so that binds of the new last item already see the new
        // value.
        hasNextPage = hasNext
        setList(list)
    }

    /** [arrange] under the name the events list's footer callback uses. */
    fun updateFooter(list: List<Any>, hasNext: Boolean) = arrange(list, hasNext)

    /** [arrange] under the name the saved events observer uses. */
    fun setItems(list: List<Any>, hasNext: Boolean) = arrange(list, hasNext)
    /**
     * Favourites and items are cached separately so that either one can change and the combined
     * list is rebuilt from both.
     */
    private var favourites: List<Event> = emptyList()
    private var items: List<Any> = emptyList()

    fun setFavouritesList(list: List<Event>) {
        favourites = list
        submitCombined()
    }

    fun setList(list: List<Any>) {
        items = list
        submitCombined()
    }

    private fun submitCombined() {
        // Favourites go first and duplicates are dropped from items by equality: favourites [A, B]
        // with items [B, C] submit [A, B, C]. With hasFavouritesLayout false only items are
        // submitted and favourites are ignored.
        submitList(if (hasFavouritesLayout) favourites + items.filter { it !in favourites } else items)
    }

    /**
     * Only a ShowAllItem gives view type 1; an Event and any other item give 0.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Event -> 0
        is ShowAllItem -> 1
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Kind 1 routes a card click to onEventClick, and kind 0 on the next line routes
                // the star to onFavoriteClick.
                val onClick = ClickDispatcher(this, 1)
                val onFavoriteClick = ClickDispatcher(this, 0)
                val view = android.support.v4.media.session.a.c(parent, R.layout.horizontal_list_item_event, parent, false)
                val bullet = s6.b_2.u(R.id.bullet, view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bullet))
                val date = s6.b_2.u(R.id.date, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.date))
                val favorite = s6.b_2.u(R.id.favorite, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.favorite))
                val flag = s6.b_2.u(R.id.flag, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flag))
                val image = s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.image, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.image))
                val location = s6.b_2.u(R.id.location, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.location))
                val logo = s6.b_2.u(R.id.logo, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logo))
                val logoGuideEnd = s6.b_2.u(R.id.logoGuideEnd, view) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logoGuideEnd))
                val name = s6.b_2.u(R.id.name, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.name))
                val sportsContainer = s6.b_2.u(R.id.sportsContainer, view) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sportsContainer))
                val sportsFlow = s6.b_2.u(R.id.sportsFlow, view) as Flow? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sportsFlow))
                // onBindViewHolder reaches these views through the binding's own property names
                // and casts them back to their widget types.
                FavoriteEventViewHolder(
                    CardGridBinding(
                        view as ConstraintLayout, bullet, date, favorite, flag, image,
                        location, logo, logoGuideEnd, name, sportsContainer, sportsFlow, 0
                    ),
                    onClick,
                    onFavoriteClick
                )
            }

            else -> {
                // Kind 2 goes to the dispatcher's else branch, so a show-all click calls
                // onShowAllClick and does nothing when it is null.
                val onClick = ClickDispatcher(this, 2)
                val view = android.support.v4.media.session.a.c(parent, R.layout.horizontal_list_item_show_all, parent, false)
                val circleBackground = s6.b_2.u(R.id.circleBackground, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.circleBackground))
                val eventCount = s6.b_2.u(R.id.eventCount, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.eventCount))
                val showAll = s6.b_2.u(R.id.showAll, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.showAll))
                EventCardViewHolder(
                    MarkerPoiBinding(view as CardView, circleBackground, eventCount, showAll, 5),
                    onClick
                )
            }
        }
    }

    /**
     * Made public so that ClickDispatcher can read the item at a clicked position.
     */
    public override fun getItem(position: Int): Any = super.getItem(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // With 20 items, binding position 19 while hasNextPage is true calls onLoadNext. It runs
        // on every bind of that last position, so rebinding the same item calls it again.
        if (position == itemCount - 1 && hasNextPage) onLoadNext?.invoke()
        when (holder) {
            is FavoriteEventViewHolder -> {
                val event = item as Event
                val context = holder.itemView.context
                // onViewRecycled makes the same call for ActionCallback holders; here it runs
                // before the new event's content is set.
                holder.onAction()

                // Bind the event details to the card view
                with(holder.binding) {
                    val imageUrl = event.imageUrl
                    // A request is started only when the URL is non-null; the logo below follows
                    // the same rule.
                    if (imageUrl != null) {
                        val image = overlay as ImageView
                        val imageLoader = s1.d_2.l("image", image)
                        val request = ImageRequest.Builder(image.context)
                        request.data(imageUrl)
                        s1.d_2.n(request, image, imageLoader)
                    }
                    val logoUrl = event.logoUrl
                    if (logoUrl != null) {
                        val logo = indicator as ImageView
                        val imageLoader = s1.d_2.l("logo", logo)
                        val request = ImageRequest.Builder(logo.context)
                        request.data(logoUrl)
                        s1.d_2.n(request, logo, imageLoader)
                    }
                    // The star shows the event's current isFavorite value, which the saved events
                    // constructor also passes as the state before the click.
                    icon.setImageResource(if (event.isFavorite) R.drawable.ic_star else R.drawable.ic_star_line)
                    label.text = event.name
                    title.text = event.formatDateFrom()
                    subtitle.text = event.city
                    // Visible only when both the formatted date and the city are non-empty; a null
                    // city hides it even when there is a date.
                    background.isVisible =
                        event.formatDateFrom().isNotEmpty() && !event.city.isNullOrEmpty()
                    // A null country clears the flag view.
                    val flagView = divider as ImageView
                    event.country?.let { flagView.setImageResource(it.flagResource) } ?: flagView.setImageDrawable(null)

                    // Add sport chips to show what sports the event covers
                    val sports = event.allSports.take(6)
                    val flow = footer as Flow
                    val layout = container as ConstraintLayout
                    // Chips from an earlier bind are removed from the layout first, because
                    // recycled holders would otherwise pile up chips from every event they showed.
                    flow.referencedIds.forEach { layout.removeView(layout.findViewById(it)) }
                    // Decided on the count before filtering, so [RUN, UNKNOWN] sets collapsed to
                    // true although only one chip is added.
                    val collapsed = sports.size > 1
                    flow.setReferencedIds(
                        sports.filter { it != Sport.UNKNOWN }.map { sport ->
                            SportChip(context).apply {
                                setSport(sport)
                                setCollapsed(collapsed)
                            }.also { chip -> layout.addView(chip) }
                        }.map { it.id }.toIntArray()
                    )
                    androidx.camera.core.d_2.V(flow, FlowAction(1))
                }
            }

            is EventCardViewHolder -> {
                // The item at this position must be a ShowAllItem, since only that type produces
                // this holder.
                val showAll = item as ShowAllItem

                // getQuantityString picks the plural form for count and also formats count into
                // the text, so the number appears in the chosen form.
                with(holder.binding) {
                    (secondaryView as TextView).text = (root as CardView).resources.getQuantityString(
                        R.plurals.general_events_amount,
                        showAll.count,
                        showAll.count
                    )
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only holders that implement ActionCallback get onAction when they leave the screen;
        // others need no cleanup here.
        if (holder is ActionCallback) holder.onAction()
    }
}
