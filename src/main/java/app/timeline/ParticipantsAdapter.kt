/*
 * Shows a list of tiles that mixes participants, the user's own profile, a profile placeholder and
 * an add-participant tile. The items are held as Any, and each item's runtime type picks its view
 * type: a Participant, a Profile, the "no_profile" string, or anything else. onCreateViewHolder
 * inflates one layout per view type and builds a matching holder. onBindViewHolder fills the
 * holder according to its class. While a race is in progress, a coroutine job keeps the tile's
 * progress current. That job is stored on the holder and cancelled on rebind or recycle, and the
 * jobs in pendingJobs are cancelled when the adapter is detached.
 */
package app.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.binding.StateBinding as ProfileStateBinding
import app.binding.ProfileStateBinding2 as ProgressButtonBinding
import app.event.list.AddIcon
import app.event.ui.ActionCallback
import app.ui.list.ClickableHolder
import app.ui.list.ProfileProgressHolder
import app.ui.list.ProgressClickHolder
import app.ui.list.ProgressHolder
import app.util.launchWhileInState
import coil.load
import com.davemorrissey.labs.subscaleview.R as SubscaleR
import com.github.lzyzsd.circleprogress.DonutProgress
import com.mylaps.eventapp.ljubljanamarathon.R

import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.RaceState

import kotlinx.coroutines.Job

/**
 * getItemViewType and onCreateViewHolder must agree on the mapping from item type to holder class,
 * because onBindViewHolder casts the item according to the holder's class. A mismatch would fail
 * at that cast.
 */
class ParticipantsAdapter(
    val lifecycleOwner: LifecycleOwner,
    @JvmField val hasAddButton: Boolean,
    val onParticipantClick: (Participant) -> Unit,
    val onProfileClick: () -> Unit,
    val onAddClick: () -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Jobs in this list are cancelled, and the list emptied, only when the adapter leaves its
     * RecyclerView. Jobs held only by a holder are cancelled on rebind or recycle instead.
     */
    @JvmField
    val pendingJobs = mutableListOf<Job>()

    /** The profile placeholder tile's tap (callback index 0). */
    @JvmField
    val onPrimaryAction: () -> Unit = { onProfileClick() }

    /** The add-participant tile's tap (callback index 1). */
    @JvmField
    val onSecondaryAction: () -> Unit = { onAddClick() }

    /**
     * A tapped tile's item: a participant opens that participant, the own profile opens the
     * profile.
     */
    @JvmField
    val onItemClick: (Any?) -> Unit = { item ->
        when (item) {
            is Participant -> onParticipantClick(item)
            is Profile -> onProfileClick()
        }
    }

    /** The item at position, for the list callbacks outside the adapter. */
    public override fun getItem(position: Int): Any = super.getItem(position)

    /**
     * Cancels every collected job so that no progress tracking outlives the list. It then clears
     * the list so that cancelled jobs are not kept or cancelled again after a later reattach.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
    }

    // 0: participant, 1: profile placeholder, 2: own profile, 3: add participant
    override fun getItemViewType(pos: Int): Int = when (val item = getItem(pos)) {
        is Participant -> 0
        is Profile -> 2
        "no_profile" -> 1
        else -> 3
    }

    /**
     * Each branch inflates its layout without attaching it to parent, because RecyclerView
     * attaches it later. It then looks up the child views. A missing ID throws a
     * NullPointerException naming that resource, even for lookups whose result is not kept. The
     * root must be a ConstraintLayout, or the cast throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // The participant tile uses a ProgressHolder with the full binding, so binding can set the
        // image, initials, name and progress.
        0 -> {
            val onJobStarted = TimelineListCallback(this, 0)
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontal_participant_item, parent, false)
            val followButton = ViewBindings.findChildViewById<EventProfileStateButton>(view, R.id.followButton)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.followButton))
            val image = ViewBindings.findChildViewById<ImageView>(view, SubscaleR.id.image)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SubscaleR.id.image))
            ViewBindings.findChildViewById<CardView>(view, R.id.imageContainer)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageContainer))
            val initials = ViewBindings.findChildViewById<TextView>(view, R.id.initials)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.initials))
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.name))
            val progress = ViewBindings.findChildViewById<DonutProgress>(view, R.id.progress)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
            ProgressHolder(
                ProfileStateBinding(view as ConstraintLayout, followButton, image, initials, name, progress, 0),
                lifecycleOwner,
                onJobStarted
            )
        }

        // The profile placeholder uses a ClickableHolder with only the follow button and progress.
        // onBindViewHolder sets it to the add icon.
        1 -> {
            val onClick = TimelineClickCallback(this, 0)
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontal_profile_placeholder_item, parent, false)
            val followButton = ViewBindings.findChildViewById<EventProfileStateButton>(view, R.id.followButton)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.followButton))
            ViewBindings.findChildViewById<ImageView>(view, SubscaleR.id.image)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SubscaleR.id.image))
            ViewBindings.findChildViewById<CardView>(view, R.id.imageContainer)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageContainer))
            ViewBindings.findChildViewById<TextView>(view, R.id.name)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.name))
            val progress = ViewBindings.findChildViewById<DonutProgress>(view, R.id.progress)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
            ClickableHolder(
                ProgressButtonBinding(view as ConstraintLayout, followButton, progress, 1),
                onClick
            )
        }

        // The add-participant tile uses a ProgressClickHolder with the same reduced binding as the
        // placeholder, but click callback index 1 instead of 0.
        3 -> {
            val onClick = TimelineClickCallback(this, 1)
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontal_add_participant_item, parent, false)
            val followButton = ViewBindings.findChildViewById<EventProfileStateButton>(view, R.id.followButton)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.followButton))
            ViewBindings.findChildViewById<ImageView>(view, SubscaleR.id.image)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SubscaleR.id.image))
            ViewBindings.findChildViewById<CardView>(view, R.id.imageContainer)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageContainer))
            ViewBindings.findChildViewById<TextView>(view, R.id.name)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.name))
            val progress = ViewBindings.findChildViewById<DonutProgress>(view, R.id.progress)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
            ProgressClickHolder(
                ProgressButtonBinding(view as ConstraintLayout, followButton, progress, 0),
                onClick
            )
        }

        else -> {
            // This branch is reached for view type 2, the own-profile tile, since getItemViewType
            // returns no value other than 0, 1, 2 and 3.
            val onJobStarted = TimelineListCallback(this, 1)
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontal_profile_participant_item, parent, false)
            val followButton = ViewBindings.findChildViewById<EventProfileStateButton>(view, R.id.followButton)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.followButton))
            val image = ViewBindings.findChildViewById<ImageView>(view, SubscaleR.id.image)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SubscaleR.id.image))
            ViewBindings.findChildViewById<CardView>(view, R.id.imageContainer)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageContainer))
            val initials = ViewBindings.findChildViewById<TextView>(view, R.id.initials)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.initials))
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.name))
            val progress = ViewBindings.findChildViewById<DonutProgress>(view, R.id.progress)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
            ProfileProgressHolder(
                ProfileStateBinding(view as ConstraintLayout, followButton, image, initials, name, progress, 1),
                lifecycleOwner,
                onJobStarted
            )
        }
    }

    /**
     * The holder was created for the view type of the item at this same position, so each cast
     * below matches. For example, a Profile gives type 2, which creates a ProfileProgressHolder
     * and leads to the Profile cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val item = getItem(pos)
        when (holder) {
            is ProgressHolder -> {
                val participant = item as Participant
                val onJobStarted = TimelineListCallback(this, 2)
                // A reused holder may still be running a job for its previous item. Cancelling it
                // first stops that job from writing the old participant's progress into this view.
                holder.job?.cancel()
                // onViewRecycled makes this same call for ActionCallback holders; here it runs
                // before the new data is set.
                holder.onAction()
                val binding = holder.binding
                binding.followButton.setProfileState(participant)
                // Resets any loading state left from this view's previous use.
                binding.followButton.loading = false
                val profile = participant.profile
                // The image is loaded only when both the profile and its URL exist; otherwise no
                // load is started.
                if (profile != null) {
                    val imageUrl = profile.imageUrl
                    if (imageUrl != null) {
                        binding.image.load(imageUrl)
                    }
                }
                binding.initials.text = participant.getDisplayName()
                // Initials show whenever there is no image URL. A null profile makes
                // profile?.imageUrl null, which gives VISIBLE; a profile with a URL gives GONE.
                binding.initials.visibility = if (profile?.imageUrl == null) View.VISIBLE else View.GONE
                // The linked participant is labelled with the timeline_you string instead of the
                // full name.
                binding.name.text = if (participant.isLinkedParticipant) {
                    binding.root.context.getString(R.string.timeline_you)
                } else {
                    participant.getFullName()
                }
                // Before and after the race, one percentage is set. During the race, a job keeps
                // the progress updated.
                when (participant.race.getRaceState()) {
                    RaceState.BEFORE, RaceState.AFTER -> {
                        binding.progress.progress = participant.progress().percentage()
                    }

                    RaceState.DURING -> {
                        // The job is started with the RESUMED state of the holder's lifecycle
                        // owner. It is handed to onJobStarted.
                        val job = launchWhileInState(holder.lifecycleOwner, Lifecycle.State.RESUMED) {
                            holder.trackProgress(participant)
                        }
                        onJobStarted(job)
                        // Storing the job on the holder lets the next bind or onViewRecycled
                        // cancel it.
                        holder.job = job
                    }
                }
            }

            is ProfileProgressHolder -> {
                // The own-profile tile always uses the timeline_your_profile label, with the
                // profile's display name as its initials.
                val item1 = item as Profile
                val onJobStarted = TimelineListCallback(this, 3)
                holder.job?.cancel()
                holder.onAction()
                val binding = holder.binding
                binding.initials.text = item1.displayName()
                binding.name.text = binding.root.context
                    .getString(R.string.timeline_your_profile)
                val imageUrl = item1.imageUrl
                if (imageUrl != null) {
                    binding.image.load(imageUrl)
                }
                // Initials are the fallback when there is no image URL and are hidden as soon as
                // one exists.
                binding.initials.visibility = if (imageUrl != null) View.GONE else View.VISIBLE
                val participant = item1.participant
                // A profile with no participant keeps whatever progress the view already shows and
                // starts no job.
                if (participant != null) {
                    when (participant.race.getRaceState()) {
                        RaceState.BEFORE, RaceState.AFTER -> {
                            binding.progress.progress = participant.progress().percentage()
                        }

                        RaceState.DURING -> {
                            // This is the same tracking as on a participant tile, for this
                            // profile's participant. The job is stored on the holder so a rebind
                            // or recycle can cancel it.
                            val job = launchWhileInState(holder.lifecycleOwner, Lifecycle.State.RESUMED) {
                                holder.trackProgress(participant)
                            }
                            onJobStarted(job)
                            holder.job = job
                        }
                    }
                }
            }

            is ClickableHolder -> {
                // Placeholder tiles show the add icon and are never left in a loading state.
                holder.binding.followButton.setProfileState(AddIcon.ADD)
                holder.binding.followButton.loading = false
            }
        }
    }

    /** Shows [items]: participants and profiles, with the "no_profile" and "add" entries. */
    fun submitItems(items: List<Any>) {
        // ListAdapter diffs the new list against the current one with DIFF_CALLBACK off the main
        // thread, then applies the changes. getItem therefore does not return the new items right
        // after this call.
        submitList(items)
    }

    companion object {
        /**
         * A single instance, shared by all adapters of this class, is passed to the ListAdapter
         * constructor for comparing items.
         */
        val DIFF_CALLBACK = ShortcutDiffCallback(0)
    }

    /**
     * Runs when a view is put aside for reuse. ActionCallback holders get onAction, and the
     * progress holders have their tracking job cancelled so that off-screen views stop updating.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ActionCallback) {
            holder.onAction()
        }
        if (holder is ProgressHolder) {
            holder.job?.cancel()
        } else if (holder is ProfileProgressHolder) {
            holder.job?.cancel()
        }
    }
}
