package nu.veldezo.event_core.feature.share_result

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.repository.EventRepository
import app.repository.ParticipantRepository as ParticipantsRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.repository.TimelineRepository
import theme.Colors
import shareresult.ShareResultObserver2
import nu.veldezo.event_core.data.model.orEmpty

class ShareResultViewModel(
    val profileRepository: ProfileRepository,
    private val participantsRepository: ParticipantsRepository,
    @JvmField
    val raceRepository: RaceRepository,
    eventRepository: EventRepository,
    timelineRepository: TimelineRepository
) : BaseViewModel() {

    /** The participants repository, as the share screen's Java callbacks read it. */
    @JvmField
    val participantRepository: ParticipantsRepository = participantsRepository

    val event = MutableLiveData<Long>()

    /** The screen showing, which decides the visible tabs; the slide show at first. */
    val currentScreen = MutableLiveData(ShareResultScreen.SLIDE_SHOW)
    /**
     * Recomputed each time a new participant id is posted.
     */
    val currentEventShareType = event.switchMap { participantsRepository.getParticipant(it) }

    val eventSelection = MutableLiveData<Any?>()
    val selectedEvent = eventSelection

    val raceSelection = MutableLiveData<Any?>()
    /**
     * distinctUntilChanged keeps repeated selections of the same id from re-triggering observers.
     */
    val selectedRace = raceSelection.distinctUntilChanged()

    val participantSelection = MutableLiveData<Any?>()
    @JvmField
    val selectedParticipant = participantSelection.distinctUntilChanged()

    /**
     * Buffered so share requests sent without a collector are kept rather than dropped.
     */
    val shareChannel = Channel<Unit>(Channel.BUFFERED)
    val shareEvents = shareChannel.receiveAsFlow()

    /** A share asked for from outside the page (a fragment result); true sends a share event. */
    @JvmField
    val shareRequested: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {
        override fun postValue(value: Boolean?) {
            super.postValue(value)
            if (value == true) shareChannel.trySend(Unit)
        }
    }

    /** The participant of the share card (the same live data as [currentEventShareType]). */
    val selectedTab get() = currentEventShareType

    /**
     * The race of the share card's participant, for the selfie page's map: the stored race, whose
     * details (course and timing points) ShareResultObserver2 loads beside it.
     */
    @Suppress("UNCHECKED_CAST")
    val eventLabel = currentEventShareType.switchMap(
        ShareResultObserver2(this, 1) as (nu.veldezo.event_core.data.model.Participant?) -> androidx.lifecycle.LiveData<nu.veldezo.event_core.data.model.Race?>
    )

    val shareTypes = currentEventShareType.switchMap { raceRepository.getRaces(it) }

    val eventData = Colors.currentEventId.switchMap { eventRepository.getEvent(it) }

    /**
     * Each new participant value is mapped to its profile in order.
     */
    val profile = event.switchMap { participantsRepository.getParticipant(it) }
        .asFlow()
        .map { profileRepository.getProfile(it) }

    val timeline = timelineRepository.getTimeline()
        .asFlow()
        .map { it.orEmpty() }

    /**
     * Starts on page 0, matching the pager's initial item.
     */
    val selectedPage = MutableStateFlow(0)
    val currentPage = selectedPage.asStateFlow()

    /** The share card's participant ([currentEventShareType]) as a flow, for the Compose share card. */
    @JvmField
    val participantState = currentEventShareType.asFlow()

    /** The current event ([eventData]) as a flow, for the Compose share card. */
    @JvmField
    val eventState = eventData.asFlow()

    /** The timeline's sponsor updates, whose logos the share card shows. */
    @JvmField
    val sponsorUpdatesState = timeline.map { it.updates.filterIsInstance<nu.veldezo.event_core.data.model.ListUpdate.Sponsors>() }

    /** The share requests ([shareEvents]) the share card's capture effect collects; each one asks to share. */
    @JvmField
    val shareFlow = shareEvents.map { true }

    /** The pager's page index ([currentPage]). */
    @JvmField
    val pageIndexState = currentPage

    /** The timeline's partner updates, the share card's extra logos beside the sponsors'. */
    @JvmField
    val extrasState = timeline.map { it.updates.filterIsInstance<nu.veldezo.event_core.data.model.ListUpdate.Partners>() }

    /** True from a share click until its image has been handed to the share sheet (or failed). */
    val sharing = MutableLiveData(false)

    /** Records the share click and marks a share as running. */
    fun logShareClickEvent() {
        logging.Logger2.log("Share result clicked on page %d", selectedPage.value)
        sharing.postValue(true)
    }

    /** Marks the running share as finished. */
    fun onShareFinished() {
        sharing.postValue(false)
    }

    /** Saves [bitmap] as the share image and hands its uri to [shareAction] on the main thread. */
    suspend fun shareBitmap(bitmap: Bitmap, shareAction: (Uri) -> Unit) {
        shareresult.ShareImageSaver(this, bitmap, shareAction).run()
    }

}
