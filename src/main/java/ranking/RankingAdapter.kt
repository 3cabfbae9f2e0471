package ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.loader.ItemImageViewerBinding
import coil.load
import com.google.android.gms.measurement.internal.p0_2
import com.mylaps.eventapp.ljubljanamarathon.R
import app.countrylist.ItemComparator
import feature.bindFeatureVisibility
import holder.EmptyStateViewHolder
import ranking.RankingParticipantViewHolder as RankingItemViewHolder
import kotlinx.coroutines.Job
import lifecycle.launchOnLifecycle
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import app.binding.ItemEmptyBinding
import app.binding.ParticipantBinding
import nu.veldezo.event_core.global.Feature
import app.event.DrawableIcons
import app.profile.viewholder.ProfileEmptyHolder
import app.profile.viewholder.ProfileItemHolder

/**
 * Adapter for displaying a paginated list of rankings participants, supporting dynamic loading
 * and empty states.
 *
 * @param lifecycleOwner The lifecycle owner used for managing lifecycle-aware operations (e.g., lifecycle scopes).
 * @param onParticipantClick Callback invoked on participant click.
 * @param onLoadPrevious Triggered to fetch previous items when the load-previous item is bound.
 * @param onLoadNext Triggered to fetch next items when the load-next item is bound.
 * @param onRetry Callback handed to the empty state view.
 */
class RankingAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val onParticipantClick: (Participant) -> Unit,
    private val onLoadPrevious: () -> Unit,
    private val onLoadNext: () -> Unit,
    private val onRetry: () -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /** The next-page request, as the Java callbacks call it. */
    @JvmField val onLoadMore: () -> Unit = onLoadNext

    /** Current status of the race, used to adjust UI behaviors like polling. */
    @JvmField
    var raceState: RaceState? = null

    /** Indicates whether to show an empty state when the list is empty. */
    private val showEmptyState = true
    /**
     * The value -1 matches no participant, so no position is highlighted until an ID is set.
     */
    @JvmField
    var selectedParticipantId: Long = -1L

    /** Jobs started for participants during a race, cancelled when the adapter is detached. */
    private val jobs = arrayListOf<Job>()

    /**
     * Marker strings map to their own view types; any other non-participant item falls back to the
     * participant type and would fail the cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is Participant -> VIEW_TYPE_PARTICIPANT
        else -> when (item as? String) {
            LOAD_PREVIOUS -> VIEW_TYPE_LOAD_PREVIOUS
            LOAD_NEXT -> VIEW_TYPE_LOAD_NEXT
            EMPTY -> VIEW_TYPE_EMPTY
            else -> VIEW_TYPE_PARTICIPANT
        }
    }

    /**
     * Binding the load-previous or load-next holder triggers its fetch, so each pagination request
     * fires whenever that row is bound again after scrolling.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RankingItemViewHolder -> bindParticipant(
                holder,
                getItem(position) as Participant,
                position == currentList.lastIndex
            )

            is ProfileEmptyHolder -> onLoadPrevious()
            is ProfileItemHolder -> onLoadNext()
        }
    }

    /**
     * Stops polling for a recycled holder so a stale job cannot write into a row reused for
     * another participant.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is RankingItemViewHolder) {
            holder.job?.cancel()
        }
    }

    /**
     * Cancels every job started while attached; the list is cleared so cancelled jobs are not
     * held.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_PARTICIPANT -> RankingItemViewHolder(
            binding = ParticipantBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_participant_ranking, parent, false)
            ),
            viewLifecycleOwner = lifecycleOwner,
            onParticipantClick = ParticipantClickHandler(this)
        )

        // The load-previous row shows a progress bar tinted with the theme color.
        VIEW_TYPE_LOAD_PREVIOUS -> {
            val binding = ItemImageViewerBinding.inflate(LayoutInflater.from(parent.context), parent)
            binding.progressBar.indeterminateTintList = DrawableIcons.colorStateList()
            ProfileEmptyHolder(binding.root)
        }

        // Shown only for the EMPTY marker, with the retry callback wired to the empty state.
        VIEW_TYPE_EMPTY -> EmptyStateViewHolder(
            ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent),
            onRetry
        )

        else -> ProfileItemHolder.create(parent)
    }

    /**
     * Binds a participant to its holder.
     * During a race the holder is updated from a lifecycle-bound job.
     *
     * @param holder The participant item holder.
     * @param item The Participant.
     * @param isLastItem Whether the item is the last one in the list.
     */
    private fun bindParticipant(holder: RankingItemViewHolder, item: Participant, isLastItem: Boolean) {
        // Captured before binding so the holder can compare against the state at bind time even if
        // raceState changes later.
        val previousRaceState = raceState

        // Reset the holder
        holder.job?.cancel()
        // Cancel and reset come first because the holder may still carry data and a running job
        // from a previous item.
        holder.reset()

        bindFeatureVisibility(
            holder.binding.followButton,
            arrayOf(Feature.LIVE_TRACKING),
            true,
            { item }
        )

        // The selected participant's position is drawn in the accent color; others use the title
        // text color attribute.
        holder.binding.position.setTextColor(
            if (item.participantId == selectedParticipantId) DrawableIcons.color() else p0_2.a0(
                com.davemorrissey.labs.subscaleview.R.attr.titleTextColor,
                holder.binding.position
            )
        )
        // Initials are shown only when there is no profile image to load.
        item.profile?.image?.let { holder.binding.image.load(it) }

        holder.binding.initials.text = item.initials
        holder.binding.initials.isVisible = item.profile?.image == null
        holder.binding.name.text = item.fullName

        when (item.state.raceState) {
            RaceState.BEFORE, RaceState.AFTER -> {
                holder.bindStatus(item, previousRaceState)
            }

            // During a race the holder polls while the lifecycle is at least RESUMED; the job is
            // also tracked so detaching cancels it.
            RaceState.DURING -> {
                holder.job = launchOnLifecycle(
                    holder.viewLifecycleOwner,
                    Lifecycle.State.RESUMED
                ) {
                    holder.poll(item, previousRaceState)
                }.also(jobs::add)
            }
        }

        // Update the divider visibility
        holder.binding.divider.isGone = isLastItem
    }

    /**
     * Submits a new list of participants, appending load triggers or showing an empty state.
     *
     * @param participants New participant collection.
     * @param hasPrevious Indicates if more previous items exist.
     * @param hasNext Indicates if more next items exist.
     */
    fun setSelectedPosition(position: Int) {
        // The row is bound again, so it picks up the colour of the selected participant.
        notifyItemChanged(position)
    }

    fun submitParticipants(participants: List<Any>, hasPrevious: Boolean, hasNext: Boolean) {
        // Order is load-previous marker, participants, then either the empty marker or load-next
        // marker.
        mutableListOf<Any>().apply {
            if (hasPrevious) add(LOAD_PREVIOUS)
            addAll(participants)

            // With no participants and no previous page the list holds only EMPTY; if hasPrevious
            // is true the list is not empty, so neither EMPTY nor LOAD_NEXT follows that sole
            // marker when participants are empty.
            if (isEmpty() && showEmptyState) add(EMPTY) else if (hasNext) add(LOAD_NEXT)

            submitList(this)
        }
    }

    /**
     * Marker strings and view type constants must stay paired as in getItemViewType.
     */
    companion object {
        private const val LOAD_PREVIOUS = "load_previous"
        private const val LOAD_NEXT = "load_next"
        private const val EMPTY = "empty"

        private const val VIEW_TYPE_PARTICIPANT = 0
        private const val VIEW_TYPE_LOAD_PREVIOUS = 1
        private const val VIEW_TYPE_LOAD_NEXT = 2
        private const val VIEW_TYPE_EMPTY = 3

        private val DIFF_CALLBACK = ItemComparator(22)
    }
}
