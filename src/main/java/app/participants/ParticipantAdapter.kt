package app.participants

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks.CommitCallback
import coil.load
import app.countrylist.ItemComparator
import emptystate.EmptyViewHolder
import extensions.launchRepeatingOnLifecycle
import kotlinx.coroutines.Job
import loading.LoadNextViewHolder
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport

class ParticipantAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val showIndex: Boolean = false,
    private val showEmptyView: Boolean = false,
    val onItemClick: (Any) -> Any? = {},
    private val onEmptyButtonClicked: () -> Unit = {},
    private val onLoadNext: () -> Unit = {}
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /** The next-page request, as the Java callbacks call it. */
    @JvmField val onLoadMore: () -> Unit = onLoadNext

    /**
     * For result lists: [showSearchResults] shows the empty view when nothing matches,
     * [onLoadPage] gets a clicked participant, [onPhotoPrev] is the empty view's button and
     * [onPhotoNext] asks for the next page.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        showSearchResults: Boolean,
        onLoadPage: (Any) -> Any?,
        onPhotoPrev: () -> Any?,
        onPhotoNext: () -> Any?
    ) : this(
        lifecycleOwner,
        showEmptyView = showSearchResults,
        onItemClick = { onLoadPage(it) },
        onEmptyButtonClicked = { onPhotoPrev() },
        onLoadNext = { onPhotoNext() }
    )

    /**
     * For the participant list at the top of the event sheet: [isHeader] rows show no position
     * index.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        isHeader: Boolean,
    ) : this(lifecycleOwner, showIndex = !isHeader)

    /** Whether the event's participants enter as teams; the sheet sets it from the event. */
    var teamMode: Boolean = false

    /** Shows the participants as the whole list; null shows an empty list. */
    fun setData(participants: List<Participant>?) {
        submitParticipants(participants ?: emptyList(), hasReachedEnd = true)
    }

    companion object {
        val diffCallback: ItemComparator = ItemComparator(16)

        /**
         * [submitParticipants] in the form the Java callers use: bit 2 of [defaults] leaves
         * hasReachedEnd false and bit 4 drops [onCommit], which gets the committed item count.
         */
        @JvmStatic
        @JvmName("submitList\$default")
        fun submitListWithDefaults(
            adapter: ParticipantAdapter,
            participants: List<Any>,
            hasReachedEnd: Boolean,
            onCommit: ((Int) -> Any?)?,
            defaults: Int
        ) {
            val reachedEnd = if (defaults and 2 != 0) false else hasReachedEnd
            val callback = if (defaults and 4 != 0 || onCommit == null) null else CommitCallback { onCommit(it.itemCount) }
            adapter.submitParticipants(participants, reachedEnd, callback)
        }

        /** [submitListWithDefaults] under the other name the Java observers call. */
        @JvmStatic
        @JvmName("submit\$default")
        fun submitWithDefaults(
            adapter: ParticipantAdapter,
            participants: List<Any>,
            hasReachedEnd: Boolean,
            onCommit: ((Int) -> Any?)?,
            defaults: Int
        ) = submitListWithDefaults(adapter, participants, hasReachedEnd, onCommit, defaults)
    }

    @JvmField val jobs = ArrayList<Job>()

    fun submitParticipants(
        participants: List<Any>,
        hasReachedEnd: Boolean = false,
        onCommit: CommitCallback? = null
    ) {
        // Participants come first. At most one marker string is appended after them. The empty
        // marker takes priority and is added only when there are no participants and showEmptyView
        // is set.
        val list = buildList {
            addAll(participants)
            if (isEmpty() && showEmptyView) {
                add("empty")
            } else if (hasReachedEnd) {
                add("load_next")
            }
        }

        // onCommit receives this adapter once the diff has been applied.
        submitList(list) { onCommit?.onCommitted(this) }
    }

    /** The item shown at [position]: a participant or one of the marker strings. */
    fun getItemAt(position: Int): Any? = getItem(position)

    /** The item at [position], or null when the list has no such position. */
    fun getItemOrNull(position: Int): Any? = currentList.getOrNull(position)

    /** Redraws the row at [position], e.g. to bring a swiped row back once its action ran. */
    fun select(position: Int) = notifyItemChanged(position)

    // 0: compose participant, 1: classic participant, 2: load-next footer, 3: empty state
    override fun getItemViewType(position: Int): Int {
        // Strings other than the two markers fall through to view type 0.
        val x = getItem(position)
        var result = 0

        if (x is Participant) {
            if (showIndex) {
                result = 1
            }
        } else if (x is String) {
            if (x == "load_next") {
                result = 2
            } else if (x == "empty") {
                result = 3
            }
        }

        return result
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val x = getItem(position)

        // Compose rows rebuild their whole content on every bind.
        if (holder is ComposeItemViewHolder) {
            val participant = getItem(position) as Participant
            holder.composeView.setContent {
                ParticipantCard(participant, holder.onItemClick)
            }
        } else if (holder is ParticipantProfileViewHolder) {
            val participant = x as Participant
            // The last row hides its divider.
            val isLast = currentList.lastIndex == position
            // Holders are reused, so any progress job started for the previous participant is
            // cancelled before binding a new one.
            holder.job?.cancel()
            holder.clear()

            val u = holder.binding
            u.followButton.setProfileState(participant)
            u.followButton.setLoading(false)

            val event = participant.event
            u.eventName.text = event?.name
            u.eventName.isVisible = event != null

            val profile = participant.profile
            profile?.avatarUrl?.let { url ->
                u.image.load(url)
            }

            u.initials.text = participant.initials()
            u.initials.isVisible = profile?.avatarUrl == null
            u.divider.isVisible = !isLast
            u.name.text = participant.fullName()

            // A missing race or sport counts as UNKNOWN, which hides the sport view.
            val sport = participant.race?.sport ?: Sport.UNKNOWN
            if (sport != Sport.UNKNOWN) {
                u.sport.setSport(sport)
            }
            u.sport.isVisible = sport != Sport.UNKNOWN

            when (participant.timing.raceState) {
                RaceState.BEFORE, RaceState.AFTER -> {
                    // Before or after the race, progress doesn't change, so it is computed once
                    // instead of starting a job.
                    u.progress.setProgress(participant.computeProgress().progress)
                }
                RaceState.DURING -> {
                    // Keep the progress live while the screen is resumed
                    val job = holder.lifecycleOwner.launchRepeatingOnLifecycle(
                        Lifecycle.State.RESUMED,
                        ParticipantProgressUpdater(holder, participant)
                    )
                    // Jobs are tracked here as well so they can all be cancelled when the adapter
                    // detaches.
                    jobs.add(job)
                    holder.job = job
                }
            }
        } else if (holder is LoadNextViewHolder) {
            // This fires every time the footer is bound. Scrolling it back into view requests the
            // next page again.
            onLoadNext()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val context = parent.context
                ComposeItemViewHolder(ComposeView(context), onItemClick)
            }
            1 -> {
                ParticipantProfileViewHolder.create(parent, lifecycleOwner, ParticipantClickListener(this))
            }
            3 -> {
                EmptyViewHolder.create(parent) { onEmptyButtonClicked() }
            }
            else -> {
                // Covers view type 2, the load-next footer.
                LoadNextViewHolder.create(parent)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Stops every live progress job still running once the list is gone.
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ParticipantProfileViewHolder) {
            // A recycled holder must not keep updating progress for a row it no longer shows.
            holder.job?.cancel()
        }
    }
}
