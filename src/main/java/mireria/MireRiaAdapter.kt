/*
 * Shows the events overview as one RecyclerView whose rows are of mixed types: header types,
 * sport-count lists, event category collections, country-count lists and a newsletter item.
 * getItemViewType picks a number from the item's class, onCreateViewHolder builds the matching
 * holder with an OverviewClickHandler whose kind routes clicks back through onItemSelected, and
 * onBindViewHolder fills it. Nested horizontal lists keep their scroll state in savedStates:
 * onViewRecycled saves it by adapter position, and binding restores it before submitting the new
 * list.
 */
package mireria

import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import androidx.recyclerview.widget.ListAdapter as DiffListAdapter
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryViewBinding
import app.binding.HorizontalSportsListBinding
import app.binding.ItemMireRiaHeaderBinding
import app.countrylist.ItemComparator
import mireria.EventDetailCallback
import app.event.list.NewsletterItem
import app.event.list2.EventSectionViewHolder
import app.event.list2.HorizontalListViewHolder
import app.event.list2.NewsletterViewHolder
import app.event.list2.NewsletterWidget
import app.event.list2.PlusButtonHolder
import app.event.list2.PlusHeaderHolder
import app.event.list2.RatioListViewHolder
import app.event.list2.SpacingItemDecoration
import app.event.ui.ActionCallback
import app.ui.binding.MarkerPoiBinding
import app.ui.list.LayoutManagerProvider
import app.ui2.FragmentActionCallback
import functions.NoArgFunction
import kotlin.Function1 as ValueCallback
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.EventCategory
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_overview.model.MireRiaHeaderType
import ui.showall.ShowAllItem
import viewutils.bindClick
import nu.veldezo.event_core.data.model.Event

/**
 * onItemSelected receives every filter preset and event that the OverviewClickHandler instances
 * produce, while onSignUpClicked goes straight to the newsletter holder.
 */
class MireRiaAdapter(
    @JvmField val supportSports: List<Sport>,
    val onItemSelected: ValueCallback<Any?, Unit>,
    val onShowAllCountries: NoArgFunction,
    val onEventClicked: ValueCallback<Any?, Unit>,
    val onSignUpClicked: NoArgFunction,
) : DiffListAdapter<Any, BaseViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * The adapter the Java supplier builds, whose event clicks go to [onEventClicked] (the
     * fragment's favourite toggle); other items reach [onItemSelected].
     */
    constructor(
        supportSports: List<Sport>,
        onItemSelected: ValueCallback<Any?, Unit>,
        onShowAllCountries: NoArgFunction,
        onEventClicked: EventClickHandler,
        onSignUpClicked: NoArgFunction,
    ) : this(supportSports, onItemSelected, onShowAllCountries, { event -> onEventClicked.invoke(event as Event) }, onSignUpClicked)

    /** The show-all-countries action, as FragmentActionCallback kind 9 calls it. */
    @JvmField val onLoadMore: NoArgFunction = onShowAllCountries

    @JvmField
    val dividersEnabled = true
    /**
     * Keyed by adapter position; it is written in onViewRecycled and only read, not removed, on
     * bind, so a state stays until that position is recycled again.
     */
    val savedStates = SparseArray<Parcelable>()

    /**
     * A list is classed by its first element, so an empty list or a list of some other element
     * type gives -1, which onCreateViewHolder builds as the country row.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is MireRiaHeaderType -> 1
            is List<*> -> {
                val inner = item.firstOrNull()
                when (inner) {
                    is SportCount -> {
                        // Up to three sports give the ratio layout, so a list of 3 gives 5, while
                        // a list of 4 gives the scrolling list, 2.
                        if (item.size <= 3) 5 else 2
                    }
                    is CountryCount -> 4
                    else -> -1
                }
            }
            is EventCategoryCollection -> 3
            is NewsletterItem -> 6
            else -> -1
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        // Each branch casts item to the type that getItemViewType paired with that holder, and a
        // mismatch throws ClassCastException.
        when (holder) {
            is PlusHeaderHolder -> {
                val headerType = item as MireRiaHeaderType
                val binding = holder.binding
                binding.titleText.setText(headerType.titleRes)
                binding.iconImage.isVisible = headerType.showArrow
                if (headerType.showArrow) {
                    bindClick(holder, holder.navigator)
                } else {
                    // Clears whatever a recycled holder may keep from an arrow header, so a plain
                    // header neither reacts to taps nor takes focus.
                    binding.root.apply {
                        setOnClickListener(null)
                        isClickable = false
                        isFocusable = false
                    }
                }
            }

            is HorizontalListViewHolder -> {
                val sports = item as List<SportCount>
                // Restored before submitList so the nested list reopens at the scroll position
                // saved when this row was recycled; it is null when nothing was saved.
                val savedState = savedStates[position]
                savedState?.let(holder.layoutManager::onRestoreInstanceState)
                holder.adapter.submitList(sports)
            }

            is RatioListViewHolder -> {
                val sports = item as List<SportCount>
                val binding = holder.binding
                val spacing = binding.recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
                val extraItems = sports.size - 1
                // The gaps between items total spacing times (size - 1): three sports with a 10px
                // spacing give 20, and one sport or none give 0.
                holder.layoutManager.spacing = spacing * extraItems.coerceAtLeast(0)
                val secondRecycler = binding.secondRecyclerView
                secondRecycler.layoutManager = holder.layoutManager
                // The previous decoration is removed before a new one is added; otherwise each
                // rebind would stack another spacing decoration on the same RecyclerView.
                holder.spacingDecoration?.let(secondRecycler::removeItemDecoration)
                val decoration = SpacingItemDecoration(spacing, 1)
                secondRecycler.addItemDecoration(decoration)
                holder.spacingDecoration = decoration
                holder.adapter.submitList(sports)
            }

            is EventSectionViewHolder -> {
                val collection = item as EventCategoryCollection
                val isFinished = collection.category == EventCategory.FINISHED
                val shouldHaveDivider = isFinished && !(currentList.any { it is CountryCount } && dividersEnabled)
                val savedState = savedStates[position]
                savedState?.let(holder.layoutManager::onRestoreInstanceState)
                val adapterItems = collection.items.toMutableList<Any>().apply {
                    // A trailing ShowAllItem appears when the category has more events than were
                    // delivered: count 12 with 10 items gives 11 entries.
                    if (collection.count > collection.items.size) {
                        add(ShowAllItem(collection.category, collection.count))
                    }
                }
                holder.adapter.submitList(adapterItems)
                // Bottom padding is set on every bind, to spacing_general or to 0, so a reused
                // holder never keeps the padding of an earlier FINISHED row.
                val bottomPadding = if (shouldHaveDivider) {
                    holder.itemView.resources.getDimensionPixelSize(R.dimen.spacing_general)
                } else {
                    0
                }
                val binding = holder.binding
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    bottomPadding
                )
            }

            is PlusButtonHolder -> {
                val countries = item as List<CountryCount>
                val binding = holder.binding
                val context = binding.asConstraintLayout().context
                val container = binding.tertiaryView as LinearLayout
                // Rows are rebuilt from scratch on each bind; without removeAllViews, a reused
                // holder would still show the countries from its earlier row.
                container.removeAllViews()
                countries.forEach { countryCount ->
                    val countryView = LayoutInflater.from(context).inflate(R.layout.country, container, false)
                    container.addView(countryView)
                    val countryBinding = CountryViewBinding.bind(countryView)
                    countryBinding.flag.setImageResource(countryCount.country.flagResource)
                    countryBinding.name.text = countryCount.country.getCountryName()
                    // count is passed twice: once to pick the plural form and once as the format
                    // argument.
                    countryBinding.eventsAmount.text = context.resources.getQuantityString(
                        R.plurals.general_events_amount,
                        countryCount.count,
                        countryCount.count
                    )
                    countryBinding.root.setOnClickListener {
                        holder.onCountryClicked(countryCount)
                    }
                }
            }

            is NewsletterViewHolder -> {
                // Content is set again on each bind, and the widget gets the holder's sign-up
                // callback, which onCreateViewHolder took from onSignUpClicked.
                holder.composeView.setContent {
                    NewsletterWidget(onSignUpClicked = holder.onSignUpClicked)
                }
            }
        }
    }

    /**
     * Each clickable holder gets an OverviewClickHandler whose kind fixes how its clicks become
     * presets: 0 for the header, 1 for an event, 2 for show-all, 3 and 4 for sports, and 5 for a
     * country.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            1 -> PlusHeaderHolder(
                ItemMireRiaHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                OverviewClickHandler(this, 0)
            )

            3 -> {
                val recycler = android.support.v4.media.session.a.c(
                    parent,
                    R.layout.item_horizontal_event_list,
                    parent,
                    false
                ) as RecyclerView
                EventSectionViewHolder(
                    HorizontalSportsListBinding(recycler, recycler, 0),
                    OverviewClickHandler(this, 1),
                    EventDetailCallback(3, this),
                    OverviewClickHandler(this, 2)
                )
            }

            2 -> HorizontalListViewHolder(
                HorizontalSportsListBinding.inflate(LayoutInflater.from(parent.context), parent),
                OverviewClickHandler(this, 3)
            )

            5 -> RatioListViewHolder(
                HorizontalSportsListBinding.inflate(LayoutInflater.from(parent.context), parent),
                OverviewClickHandler(this, 4)
            )

            6 -> NewsletterViewHolder(ComposeView(parent.context), onSignUpClicked)

            // Every other view type is the country list
            else -> {
                // Types 4 and -1 both land here; each findViewById check throws with the resource
                // name when the item_countries layout lacks a required view.
                val clickHandler = OverviewClickHandler(this, 5)
                val showAllCallback = FragmentActionCallback(9, this)
                val view = android.support.v4.media.session.a.c(parent, R.layout.item_countries, parent, false)
                val allCountriesButton = view.findViewById<EventButton>(R.id.allCountriesButton)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.allCountriesButton)}")
                val bottomCircleHelper = view.findViewById<View>(R.id.bottomCircleHelper)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bottomCircleHelper)}")
                val countryContainer = view.findViewById<LinearLayout>(R.id.countryContainer)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.countryContainer)}")
                PlusButtonHolder(
                    MarkerPoiBinding(view as ConstraintLayout, allCountriesButton, bottomCircleHelper, countryContainer, 6),
                    clickHandler,
                    showAllCallback
                )
            }
        }

    /**
     * when takes the first match, so for a holder that provides a layout manager the state is
     * saved and onAction is not called here.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        when (holder) {
            is LayoutManagerProvider -> savedStates.put(
                holder.bindingAdapterPosition,
                holder.getLayoutManager().onSaveInstanceState()
            )
            is ActionCallback -> holder.onAction()
        }
    }

    /** The item at position; public so the click handlers can read the row they were given. */
    public override fun getItem(position: Int): Any = super.getItem(position)

    companion object {
        private val DIFF_CALLBACK = ItemComparator(5)
    }
}
