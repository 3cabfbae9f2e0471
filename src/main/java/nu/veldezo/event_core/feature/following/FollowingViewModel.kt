package nu.veldezo.event_core.feature.following

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.chat2.CallbackObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import app.telemetry.ViewVisibility
import app.following.listeners.SenderHolder
import javax.inject.Inject
import app.eventfilter2.LiveDataUpdater
import nu.veldezo.event_core.data.model.Participant
import app.repository.ParticipantRepository
import app.register.coroutines.RegisterViewModel

@HiltViewModel
class FollowingViewModel @Inject constructor(
    val participantsRepository: ParticipantRepository,
    val sender: SenderHolder
) : RegisterViewModel() {

    /**
     * The repository supplies this LiveData. The ViewModel only reads it.
     */
    val followedParticipants = participantsRepository.getFollowedParticipants()

    /**
     * The mediator forwards every followedParticipants emission. The delayed result is what this
     * property exposes.
     */
    val participants = run {
        val mediator = MediatorLiveData<List<Participant>>()
        mediator.addSource(followedParticipants, CallbackObserver(23, LiveDataUpdater(mediator, 1)))
        // Debounces the participant updates by 300 ms
        ViewVisibility.debounce(mediator, viewModelScope, 300L)
    }

    /** The repository under the name the load coroutine uses. */
    val participantRepository: ParticipantRepository
        get() = participantsRepository

    /** True from [refreshParticipants] until [updateFollowing] ends the load. */
    val loading: LiveData<Boolean> = operationRunning

    /**
     * Begins a load: shows the refresh indicator and refetches the live state of every followed
     * participant already stored.
     */
    suspend fun refreshParticipants() {
        startOperation()
        followedParticipants.value.orEmpty().forEach { participant ->
            participantsRepository.refreshParticipant(participant.id)
        }
    }

    /** Ends the load begun by [refreshParticipants]; the stored list now feeds the screen. */
    fun updateFollowing() {
        finishOperation()
    }
}
