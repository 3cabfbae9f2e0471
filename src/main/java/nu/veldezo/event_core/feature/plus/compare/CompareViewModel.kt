/*
 * At construction it reads participantId and raceId from the SavedStateHandle, and it fails with
 * IllegalArgumentException when either is absent or null. It then builds profile, race and
 * participant from the repositories and launches three lambdas in viewModelScope from init.
 * Property initializers run top to bottom, so both ids are set before the later properties and the
 * init block use them.
 */
package nu.veldezo.event_core.feature.plus.compare

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.compare.CompareViewModelFetchLambda
import app.compare.CompareViewModelLoadLambda
import app.compare.CompareViewModelTimedLambda
import app.profile.ProfileLambda
import app.register.coroutines.RegisterViewModel
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import com.bumptech.glide.e_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CompareViewModel @Inject constructor(
    handle: SavedStateHandle,
    profileRepository: ProfileRepository,
    val participantsRepository: ParticipantRepository,
    val raceRepository: RaceRepository
) : RegisterViewModel() {
    /**
     * A missing key and a stored null are rejected separately, and both throw during construction,
     * so the view model cannot exist without this argument.
     */
    private val participantId = if (handle.contains(ARG_PARTICIPANT_ID)) {
        handle.get<Long>(ARG_PARTICIPANT_ID)
            ?: throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
    } else {
        throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
    }
    private val raceId = if (handle.contains(ARG_RACE_ID)) {
        handle.get<Long>(ARG_RACE_ID)
            ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
    } else {
        throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
    }

    val profile = e_2.j(e_2.F(e_2.r0(e_2.i(profileRepository.observeProfile()), ProfileLambda(null, this, 4))))
    @JvmField
    val race = e_2.j(e_2.i(raceRepository.observeRace(raceId)))
    val participant = e_2.j(e_2.i(participantsRepository.getParticipant(participantId)))

    /**
     * Runs after every property above is initialized. The first lambda gets participantId, the
     * second gets raceId, and the third gets neither.
     */
    init {
        e_2.Z(viewModelScope, null, null, CompareViewModelFetchLambda(this, participantId, null), 3)
        e_2.Z(viewModelScope, null, null, CompareViewModelLoadLambda(this, raceId, null), 3)
        e_2.Z(viewModelScope, null, null, CompareViewModelTimedLambda(this, null), 3)
    }

    /**
     * Both property initializers look up these exact strings, so renaming one makes construction
     * throw as if the argument were missing.
     */
    companion object {
        const val ARG_PARTICIPANT_ID = "participantId"
        const val ARG_RACE_ID = "raceId"
    }
}
