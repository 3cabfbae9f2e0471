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

internal class ParticipantAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val showIndex: Boolean = false,
    private val showEmptyView: Boolean = false,
    val onItemClick: (ParticipantEvent) -> Unit = {},
    private val onEmptyButtonClicked: () -> Unit = {},
    private val onLoadNext: () -> Unit = {}
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback: ItemComparator = ItemComparator(16)
    }

    private val jobs = ArrayList<Job>()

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
