package nu.veldezo.event_core.feature.participant_detail

import achievements.Achievement
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.RaceState
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventChannel
import kotlinx.coroutines.Job
import livedata.combineLiveData
import app.participant.AnalyticsSender
import app.participant.ParticipantDetailFragmentArgs
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.register.coroutines.RegisterViewModel
import javax.inject.Inject

@HiltViewModel
class ParticipantDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val profileRepository: ProfileRepository,
    @JvmField val participantsRepository: ParticipantRepository,
    @JvmField val analytics: AnalyticsSender
) : RegisterViewModel() {

    /**
     * The args are parsed from the saved-state handle so they survive process death without the
     * fragment.
     */
    @JvmField val args = ParticipantDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
    @JvmField val participantId = args.participantId

    /** The running progress refresh (see ParticipantProgressTask), cancelled before a new one starts. */
    @JvmField var currentProfile: Job? = null

    /** The running multisport stats fetch (see MultiSportStatsTask), cancelled before a new one starts. */
    @JvmField var currentParticipant: Job? = null

    val profileFlow = profileRepository.observeProfile()
    /**
     * distinctUntilChanged stops identical repository emissions from re-running every mapping
     * below.
     */
    val participant =
        participantsRepository.getParticipant(participantId).distinctUntilChanged()

    val participantName = participant.map { participant -> participant?.name }.distinctUntilChanged()
    val title = participant.map { participant ->
        participant?.ageGender()
    }

    val followClicked = MutableLiveData<Boolean>()

    /** Whether the profile-state button is still loading; the Java handler clears it once the state is shown. */
    @JvmField
    val profileStateLoading = MutableLiveData<Boolean>()

    /**
     * An alias of followClicked, so writes to either reach the same observers.
     */
    val followClickedState = followClicked

    val following = participant
        .map { participant -> participant?.isFavorite }

    /** Whether the user follows the participant; unknown counts as not followed. */
    val isFollowed = following.map { it == true }

    /** The analytics of the detail screens, under the name the Java click handlers read. */
    @JvmField
    val analyticsSender: AnalyticsSender = analytics

    /** Whether the participant has Tracx Plus; the compare button opens it only then. */
    @JvmField
    val tracxPlusActive: LiveData<Boolean> = participant.map { it?.tracx_plus == true }

    /** Whether the participant may be followed at all. */
    val canFollow = participant.map { it?.can_be_followed == true }

    /**
     * Whether the sheet offers following (ParticipantDetailViewModelCallback's default kind): not
     * for the profile's own participant, nor for one whose canBeFollowed is false.
     */
    @Suppress("UNCHECKED_CAST")
    val followEnabled = profileFlow.combineLiveData(participant)
        .map(app.participant.ParticipantDetailViewModelCallback(this, 3) as (Pair<Profile?, Participant?>) -> Boolean)

    /**
     * The result pairs each participant with whether it may be followed (followEnabled), as the
     * sheet's follow button takes it (ParticipantDetailFunction1 kind 3).
     */
    val followState = participant.combineLiveData(followEnabled)

    /**
     * The participant with their progress (ParticipantDetailViewModelCallback kind 2: every second
     * during the race, by ParticipantRefreshLoop, and computed once before and after it).
     */
    @Suppress("UNCHECKED_CAST")
    val stats = participant
        .combineLiveData(
            participant.switchMap(
                app.participant.ParticipantDetailViewModelCallback(this, 2) as (Participant?) -> LiveData<app.event.list.ParticipantStats?>
            )
        )

    /**
     * The participant, fetched again 30 seconds after each of its changes once the race has begun
     * (ParticipantDetailViewModelCallback kind 0 starts ParticipantProgressTask); the sheet observes it.
     */
    @Suppress("UNCHECKED_CAST")
    val progressRefresh = participant.switchMap(
        app.participant.ParticipantDetailViewModelCallback(this, 0) as (Participant?) -> LiveData<Participant?>
    )

    val activityCount = profileFlow.switchMap { profile ->
        MutableLiveData(profile?.activityCount ?: 0)
    }

    lateinit var timerJob: Job

    lateinit var insightsJob: Job

    /**
     * Created with 3 as its single argument; eventSender and effectSender are aliases that the
     * fragment observes.
     */
    val eventChannel = EventChannel(3)
    val eventSender = eventChannel

    val effectChannel = EventChannel(3)
    val effectSender = effectChannel

    /** The event the participant takes part in; emits only once it is known. */
    val eventSettings: LiveData<nu.veldezo.event_core.data.model.ParticipantEvent> =
        MediatorLiveData<nu.veldezo.event_core.data.model.ParticipantEvent>().apply {
            addSource(participant) { participant -> participant?.event?.let { value = it } }
        }

    /** The rankings the participant reached, overall and within their gender. */
    val achievements: LiveData<List<Achievement>> = participant.map { participant ->
        listOfNotNull(
            participant?.positions?.overall?.let {
                Achievement(com.mylaps.eventapp.ljubljanamarathon.R.string.participant_achievement_overall, it)
            },
            participant?.positions?.byGender?.let {
                Achievement(com.mylaps.eventapp.ljubljanamarathon.R.string.participant_achievement_gender, it)
            }
        )
    }

    /**
     * The achievements with the participant's race state, as the during page's list takes them
     * (ParticipantStatsHandler); emits only once the participant is known.
     */
    val achievementsState: LiveData<Pair<List<Achievement>, RaceState>> =
        MediatorLiveData<Pair<List<Achievement>, RaceState>>().apply {
            addSource(achievements) { list -> participant.value?.let { value = Pair(list, it.state.raceState) } }
        }
}
