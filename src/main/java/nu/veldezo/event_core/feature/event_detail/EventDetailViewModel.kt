package nu.veldezo.event_core.feature.event_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.register.coroutines.RegisterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.eventdetail.AnalyticsTracker
import javax.inject.Inject
import app.repository.EventRepository
import app.repository.ParticipantRepository
import app.repository.RaceRepository
@HiltViewModel
class EventDetailViewModel @Inject constructor(
    val eventRepository: EventRepository,
    private val participantsRepository: ParticipantRepository,
    val raceRepository: RaceRepository,
    private val configProvider: AnalyticsTracker,
) : RegisterViewModel() {
    val mutableEventId = MutableLiveData<Long>()
    /** The screen's analytics tracker, as the Java click handlers read it. */
    @JvmField val analyticsTracker: AnalyticsTracker = configProvider
    /**
     * A new event id drops the previous event's source and observes the new one.
     */
    val eventDetails = mutableEventId.switchMap {
        eventRepository.observeEvent(it)
    }

    /**
     * Maps the loaded event inside the result to a display model without touching the result's
     * state.
     */
    val distinctEventDetails = eventDetails.map { event ->
        event.map {
            EventDetailModel(
                eventId = it.id,
                name = it.name,
                imageUrl = it.imageUrl,
                startDate = it.startDate,
                raceTypes = it.raceTypes.items.map { it.name },
                categories = it.categories.items.map { it.name },
                distances = it.distances.items.map { it.name },
                description = it.description,
                baseColor = it.baseColor,
                teamMode = it.teamMode,
                isVisible = it.isVisible
            )
        }
    }.distinctUntilChanged()

    /**
     * The stored event with its details (website, register link, runner count), fetched anew for
     * each id; null while it is not stored. The Java handlers read it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val event: androidx.lifecycle.LiveData<nu.veldezo.event_core.data.model.Event?> = mutableEventId.switchMap { app.eventdetail.EventDetailCallback(this, 0).invoke(it) as androidx.lifecycle.LiveData<nu.veldezo.event_core.data.model.Event?> }

    /**
     * Participants and races each follow the event id on their own, so they load and fail
     * independently of the event details.
     */
    @Suppress("UNCHECKED_CAST")
    val participants = mutableEventId.switchMap {
        app.eventdetail.EventDetailCallback(this, 1).invoke(it) as androidx.lifecycle.LiveData<List<Any?>?>
    }

    val races = mutableEventId.switchMap {
        raceRepository.getRaceForEvent(it)
    }

    /** The event's races with their routes, for the race markers on the sheet's map. */
    @Suppress("UNCHECKED_CAST")
    val routes = mutableEventId.switchMap { app.eventdetail.EventDetailCallback(this, 2).invoke(it) as androidx.lifecycle.LiveData<List<Any?>?> }

    /** The repository that fetches the followed participants of the event. */
    val followingRepository: ParticipantRepository
        get() = participantsRepository
}
