/*
 * Feeds a RecyclerView timeline whose items are a mixed list of header enums, marker strings,
 * nested lists and ListUpdate subtypes. getItemViewType maps each item to an integer view type,
 * onCreateViewHolder builds a holder for that type, and onBindViewHolder fills the holder by
 * checking its class and casting the item to the matching type. Each holder is wired either to a
 * constructor callback or to a TimelineClickHandler that carries this adapter and a per-row
 * integer. Horizontal lists keep their scroll position across recycling through scrollStates,
 * which onViewRecycled saves and the next bind at the same position restores. Two Compose state
 * flags hold expansion state: one is read when the update header is created, the other when it is
 * bound, and refresh() rebinds rows so a change shows.
 */
package app.timeline

import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.click.HolderAction
import app.event.list.ChatSupportUpdate
import app.event.list.ListSource
import app.event.ui.ActionCallback
import app.factory.LazyFactory
import app.feature.showForFeatures
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import app.list.DiffListAdapter
import app.loading.LoadingHolderFactory
import app.participant.ParticipantAction
import app.profile.viewholder.ProfileItemHolder
import app.theme.ThemeColors
import app.ui.list.ButtonHolder
import app.ui.list.CloseInfoHolder
import app.ui.list.FeaturedHolder
import app.ui.list.FlaggedHolder
import app.ui.list.ImageHolder
import app.ui.list.ImageHolder2
import app.ui.list.ImageItemHolder
import app.ui.list.LinearRecyclerHolder
import app.ui.list.LinearRecyclerHolderBase
import app.ui.list.NewsletterActivateHolder
import app.ui.list.RecyclerHolder
import app.ui.list.TextHolder
import app.ui.list.UpdateHolderParticipantStarted
import app.util.setOnItemClick
import app.util.toColorStateList
import coil.load
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.reflect.jvm.internal.impl.types.c_2
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantProfile
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.databinding.ItemHeaderBinding
import nu.veldezo.event_core.databinding.ItemHorizontalInfoListBinding
import nu.veldezo.event_core.databinding.ItemUpdateGeneralBinding
import nu.veldezo.event_core.databinding.ItemUpdateParticipantFinishedBinding
import nu.veldezo.event_core.databinding.ItemUpdateParticipantStartedBinding
import nu.veldezo.event_core.databinding.ItemUpdateSelfieBinding
import nu.veldezo.event_core.databinding.ItemUpdatesEmptyBinding
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import nu.veldezo.event_core.global.Feature

/**
 * The full-list form, where every constructor callback is supplied separately. onRetryClick may be
 * null, and the ProfileItemHolder bind then does nothing with it. Item changes are computed with
 * the shared companion diffCallback.
 */
class UpdatesAdapter(
    val onProfileClick: (ParticipantProfile) -> Unit,
    val onLiveTrackingClick: (Participant) -> Unit,
    val onSponsorClick: () -> Unit,
    val onRetryClick: (() -> Unit)?,
    val onUpdatesAction: (UpdateHeaderType) -> Unit,
    val onNewsletterClick: () -> Unit,
    val onOtherClick: () -> Unit
) :
    DiffListAdapter<Any>(diffCallback) {

    /** The retry callback, as the empty-list row's click handler reads it (see LazyFactory(4)). */
    @JvmField
    val callback: (() -> Unit)? = onRetryClick

    /**
     * For a short list of updates that links to the full list: a tapped participant update goes to
     * [onUpdateClick] as the update itself, every "see all", sponsor, newsletter or other click to
     * [onShowAllClick]. There is no retry button.
     */
    constructor(onShowAllClick: () -> Unit, onUpdateClick: (Any) -> Unit) : this(
        onProfileClick = { onUpdateClick(it) },
        onLiveTrackingClick = { onUpdateClick(it) },
        onSponsorClick = { onShowAllClick() },
        onRetryClick = null,
        onUpdatesAction = { onShowAllClick() },
        onNewsletterClick = { onShowAllClick() },
        onOtherClick = { onShowAllClick() }
    ) {
        // A secondary constructor body runs after the primary constructor, and the primary
        // constructor includes the property initializer that sets onUpdateClick to null, so this
        // assignment is the value that remains.
        this.onUpdateClick = onUpdateClick
    }

    /** The short list's update click (see the constructor above); null for the full list. */
    @JvmField var onUpdateClick: ((Any) -> Unit)? = null

    /**
     * Read only once, when a VIEW_HEADER_UPDATES holder is created, so a later change does not
     * reach holders that already exist.
     */
    @JvmField val updatesExpanded: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Read on every bind of the update header. The value is read before setContent, so the
     * composed content holds a plain Boolean, and a change shows only after the row is bound
     * again, for example through refresh().
     */
    @JvmField val headerExpanded: MutableState<Boolean> = mutableStateOf(false)

    /** Binds every row again, so a changed expanded flag shows. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        // notifyDataSetChanged carries no item-level detail, so RecyclerView rebinds every visible
        // row instead of animating individual changes.
        notifyDataSetChanged()
    }

    // Saved layout manager states of the horizontal lists, by adapter position
    val scrollStates = SparseArray<Parcelable>()

    /**
     * The small non-positive values mark layout rows such as headers, lists, the empty and loading
     * states and single sponsor or partner rows. The large constants mark update kinds. All of the
     * values are distinct, and getItemViewType and onCreateViewHolder rely on that to pair items
     * with holders.
     */
    companion object {
        // View types
        private const val VIEW_UNKNOWN = 0
        // VIEW_UNKNOWN, VIEW_LIST and VIEW_PROGRESS have no branch of their own in
        // onCreateViewHolder, so they fall to its else branch and get the loading holder.
        private const val VIEW_HEADER = -1
        private const val VIEW_SHORTCUT_LIST = -2
        private const val VIEW_LIST = -3
        private const val VIEW_EMPTY = -4
        private const val VIEW_PROGRESS = -5
        private const val VIEW_SPONSOR = -6
        private const val VIEW_PARTNER = -7
        private const val VIEW_HEADER_UPDATES = -8

        private const val VIEW_UPDATE_PARTICIPANT_FINISHED = 257846270
        private const val VIEW_UPDATE_PARTICIPANT_STARTED = -1451494539
        private const val VIEW_UPDATE_GENERAL = -80148248
        private const val VIEW_UPDATE_FEATURED = -290659282
        private const val VIEW_UPDATE_PARTICIPANT_SELFIE = -906020504
        private const val VIEW_UPDATE_SPONSORS = -1836117863
        private const val VIEW_UPDATE_PARTNERS = 1189002411
        private const val VIEW_UPDATE_NEWSLETTER = 1102578873
        private const val VIEW_UPDATE_OTHER = 1400103400

        // Created once in the companion object, so every adapter instance shares the same diff
        // callback.
        val diffCallback = ShortcutDiffCallback(3)
    }

    /**
     * Picks the row type from the item's runtime type. A String is the empty marker only when it
     * equals "updates_empty", and any other string becomes a loading row. Sponsors and partners
     * updates with exactly one entry get the single-row type, so 1 sponsor gives VIEW_SPONSOR
     * while 0 or 3 give VIEW_UPDATE_SPONSORS. Anything unmatched, at either level, is
     * VIEW_UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is UpdateHeaderType -> when (item) {
                // Only the UPDATES header gets the switch row; every other header value uses the
                // plain text header.
                UpdateHeaderType.UPDATES -> VIEW_HEADER_UPDATES
                else -> VIEW_HEADER
            }
            is String -> if (item == "updates_empty") VIEW_EMPTY else VIEW_PROGRESS
            is List<*> -> {
                // firstOrNull returns null for an empty list, and null matches no is-check, so an
                // empty list becomes VIEW_LIST.
                when (item.firstOrNull()) {
                    is ListShortcut -> VIEW_SHORTCUT_LIST
                    else -> VIEW_LIST
                }
            }
            is ListUpdate -> when (item) {
                is ListUpdate.Featured -> VIEW_UPDATE_FEATURED
                is ListUpdate.General -> VIEW_UPDATE_GENERAL
                is ListUpdate.ParticipantStarted -> VIEW_UPDATE_PARTICIPANT_STARTED
                is ListUpdate.ParticipantFinished -> VIEW_UPDATE_PARTICIPANT_FINISHED
                is ListUpdate.Sponsors -> if (item.sponsors.size == 1) VIEW_SPONSOR else VIEW_UPDATE_SPONSORS
                is ListUpdate.Partners -> if (item.sponsors.size == 1) VIEW_PARTNER else VIEW_UPDATE_PARTNERS
                is ListUpdate.Selfie -> VIEW_UPDATE_PARTICIPANT_SELFIE
                is ListUpdate.Newsletter -> VIEW_UPDATE_NEWSLETTER
                is ChatSupportUpdate -> VIEW_UPDATE_OTHER
                else -> VIEW_UNKNOWN
            }
            else -> VIEW_UNKNOWN
        }
    }

    /**
     * Builds one holder per view type. Most rows get a TimelineClickHandler holding this adapter
     * and an integer that differs per row kind, which lets one handler class serve many rows; the
     * participant-started row takes two of them. The newsletter, chat-support and switch rows take
     * constructor callbacks directly.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_HEADER -> TextHolder(
                ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                TimelineClickHandler(this, 0)
            )
            // Passes the current value of updatesExpanded rather than the state object, so the
            // holder gets a fixed Boolean.
            VIEW_HEADER_UPDATES -> SwitchViewHolder(
                ComposeView(parent.context),
                onUpdatesAction,
                updatesExpanded.value
            )
            VIEW_SHORTCUT_LIST -> {
                LinearRecyclerHolder(
                    ItemHorizontalInfoListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    TimelineClickHandler(this, 4)
                )
            }
            VIEW_EMPTY -> ButtonHolder(
                ItemUpdatesEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                LazyFactory(4, this)
            )
            // The single sponsor and single partner rows share q_2.G and differ only in the
            // Boolean argument, which is true for the sponsor row, and in their handler integer.
            VIEW_SPONSOR -> q_2.G(parent, true, TimelineClickHandler(this, 5))
            VIEW_PARTNER -> q_2.G(parent, false, TimelineClickHandler(this, 6))
            VIEW_UPDATE_FEATURED -> q_2.E(
                parent,
                TimelineClickHandler(this, 7)
            )
            VIEW_UPDATE_PARTICIPANT_STARTED -> {
                UpdateHolderParticipantStarted(
                    ItemUpdateParticipantStartedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    TimelineClickHandler(this, 8),
                    TimelineClickHandler(this, 9)
                )
            }
            VIEW_UPDATE_PARTICIPANT_FINISHED -> {
                ImageHolder2(
                    ItemUpdateParticipantFinishedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), TimelineClickHandler(this, 10)
                )
            }
            VIEW_UPDATE_GENERAL -> {
                ImageItemHolder(
                    ItemUpdateGeneralBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    TimelineClickHandler(this, 11)
                )
            }
            // The multi-entry rows follow the same pairing: true for sponsors, false for partners.
            VIEW_UPDATE_SPONSORS -> q_2.F(parent, true, TimelineClickHandler(this, 1))
            VIEW_UPDATE_PARTNERS -> q_2.F(parent, false, TimelineClickHandler(this, 2))
            VIEW_UPDATE_PARTICIPANT_SELFIE -> ImageHolder(
                ItemUpdateSelfieBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                TimelineClickHandler(this, 3)
            )
            // Compose-backed rows get a bare ComposeView here; their content is set in
            // onBindViewHolder.
            VIEW_UPDATE_NEWSLETTER -> NewsletterActivateHolder(ComposeView(parent.context), onNewsletterClick)
            VIEW_UPDATE_OTHER -> CloseInfoHolder(ComposeView(parent.context), onOtherClick)
            else -> LoadingHolderFactory.create(parent)
        }
    }

    /**
     * Chooses the bind branch by holder class, not by view type. Each cast of item therefore
     * relies on onCreateViewHolder having built that holder class for the type getItemViewType
     * gave the item, and a mismatch throws ClassCastException. A when takes its first matching
     * branch, so a holder class that extends another listed class is bound by whichever branch
     * comes first.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TextHolder -> {
                val header = item as UpdateHeaderType
                holder.binding.apply {
                    text.setText(header.titleRes)
                    // The action label is shown only when the header has directions. A header
                    // without actionTextRes sets an empty string, so a reused view does not keep
                    // the previous header's label.
                    action.isVisible = header.directions != null
                    action.text =
                        header.actionTextRes?.let { root.context.getString(it) } ?: ""
                }
            }
            is SwitchViewHolder -> {
                val header = item as UpdateHeaderType
                // Read here, outside the composition, so the content lambda captures a fixed
                // Boolean instead of observing the state.
                val expanded = headerExpanded.value
                // Calling setContent on each bind replaces the whole composition with content for
                // this item's header.
                holder.composeView.setContent {
                    holder.Content(header, expanded)
                }
            }
            is LinearRecyclerHolder -> {
                @Suppress("UNCHECKED_CAST")
                val data = item as List<ListShortcut>

                // Restore scroll state
                scrollStates.get(position)?.let {
                    // Restored before submitList so the inner layout manager starts at the offset
                    // saved for this position. A position with no saved state leaves the reused
                    // layout manager as it was.
                    holder.layoutManager.onRestoreInstanceState(it)
                }

                holder.adapter.submitList(data)
            }
            is RecyclerHolder -> {
                // An item that is not a ListSource binds as an empty list.
                val data = if (item is ListSource) item.items else emptyList<Any>()

                // Restore scroll state
                scrollStates.get(position)?.let {
                    holder.layoutManager.onRestoreInstanceState(it)
                }

                holder.apply {
                    val spacing =
                        binding.recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
                    // The spacing covers only the gaps between items. With 4 items and a
                    // spacing_general_small of 8 px it is 3 × 8 = 24; with 0 items, 0 − 1 = −1 is
                    // coerced to 0.
                    layoutManager.spacing = data.size.minus(1).coerceAtLeast(0) * spacing
                }

                holder.adapter.submitList(data)
            }
            is FlaggedHolder -> {
                // Only the first entry is used, and first() throws on an empty list, so this row
                // needs at least one item.
                val data = (item as ListSource).items.first() as Sponsor
                holder.setOnItemClick(HolderAction(holder, 13, data))
                holder.binding.apply {
                    image.load(data.logo)
                    title.apply {
                        text = data.name
                        // The title and its divider appear only when holder.isSponsor is true;
                        // otherwise the row shows the logo alone.
                        isVisible = holder.isSponsor
                    }
                    titleDivider.isVisible = holder.isSponsor
                }
            }
            is FeaturedHolder -> {
                holder.bindFeatured(item as ListUpdate.Featured)
            }
            is UpdateHolderParticipantStarted -> {
                val data = item as ListUpdate.ParticipantStarted
                holder.prepare()
                holder.binding.apply {
                    followButton.setProfileState(data.participant)
                    title.text = data.title
                    // The image loads only when the profile has a URL, and the initials show
                    // exactly when it does not, so one of the two is visible.
                    data.participant.profile?.imageUrl?.let { image.load(it) }
                    initials.text = data.participant.getInitials()
                    initials.isVisible = data.participant.profile?.imageUrl == null
                    participantProgress.setProgress(
                        data.participant.progressStats().progressFraction
                    )
                    liveTrackingButton.setTextColor(ThemeColors.accentColor().toColorStateList())
                    liveTrackingButton.backgroundTintList = ThemeColors.accentColor().toColorStateList()
                    time.text = c_2.p(data.startedAt, root.context)
                }
            }
            is ImageHolder2 -> {
                val data = item as ListUpdate.ParticipantFinished
                holder.prepare()
                holder.binding.apply {
                    showForFeatures(followButton, arrayOf(Feature.LIVE_TRACKING), true, ParticipantAction(21, data))
                    initials.text = data.participant.getInitials()
                    title.text = data.title
                    val profile = data.participant.profile
                    profile?.imageUrl?.let { image.load(it) }
                    initials.isVisible = profile?.imageUrl == null
                    val stats = data.participant.progressStats()
                    participantProgress.setProgress(stats.progressFraction)
                    root.context.apply {
                        distance.text = stats.formatDistance(this)
                        duration.text = data.participant.getFormattedDuration()
                        time.text = c_2.p(data.finishedAt, this)
                    }
                }
            }
            is ImageItemHolder -> {
                val data = item as ListUpdate.General
                holder.prepare()
                // Each bind clones a new ConstraintSet from the row's current root, changes it for
                // this item and applies it back. Both branches must therefore set the ratio, the
                // image visibility and the card height, or a reused row would keep the previous
                // item's layout.
                val constraintSet = ConstraintSet()
                holder.binding.apply {
                    // Update constraints
                    constraintSet.clone(root)
                    val imageUrl = data.imageUrl
                    if (imageUrl != null) {
                        // With a "1:1" ratio and a height of 0, ConstraintLayout sizes the card
                        // from the ratio, making it square to its width.
                        constraintSet.getConstraint(R.id.card).layout.dimensionRatio = "1:1"
                        constraintSet.applyTo(root)
                        image.isVisible = true

                        // Adjust size
                        card.layoutParams.height = 0
                        image.load(imageUrl)
                    } else {
                        // Without an image the ratio is set to "0" and the card height to
                        // WRAP_CONTENT, so the card's height follows its content.
                        constraintSet.getConstraint(R.id.card).layout.dimensionRatio = "0"
                        constraintSet.applyTo(root)
                        image.isVisible = false
                        card.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    sponsoredTag.isVisible = data.sponsored
                    title.text = data.title
                    subtitle.text = data.subtitle
                    time.text = c_2.p(data.publishedFrom, root.context)
                }
            }
            is ImageHolder -> {
                val data = item as ListUpdate.Selfie
                holder.prepare()
                holder.binding.apply {
                    image.load(data.imageUrl)
                    time.text = c_2.p(data.publishedFrom, root.context)
                    // A non-editable selfie has its listener removed and clickability turned off,
                    // because a reused holder may still carry the listener from an editable selfie
                    // bound earlier.
                    if (data.editable) {
                        holder.setOnItemClick(holder.listener)
                    } else {
                        root.setOnClickListener(null)
                        root.isClickable = false
                    }
                }
            }
            is NewsletterActivateHolder -> {
                val newsletter = item as ListUpdate.Newsletter
                // setContent runs on each bind, so the composition is replaced with content for
                // this newsletter item.
                holder.view.setContent {
                    holder.Content(newsletter)
                }
            }
            is CloseInfoHolder -> {
                holder.view.setContent {
                    holder.Content()
                }
            }
            is ProfileItemHolder -> {
                // Binding this holder calls the retry callback immediately. The short-list
                // constructor passes null, so in that form nothing happens.
                onRetryClick?.invoke()
            }
        }
    }

    /**
     * Runs when a row leaves the screen and moves to the recycled pool. Horizontal-list holders
     * store their layout manager state under the row's adapter position, which onBindViewHolder
     * reads back on the next bind there. ActionCallback holders get onAction.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        when (holder) {
            is LinearRecyclerHolderBase -> {

                // Save scroll state
                scrollStates.put(holder.adapterPosition, holder.layoutManager.onSaveInstanceState())
            }
            is ActionCallback -> {
                holder.onAction()
            }
        }
    }
}
