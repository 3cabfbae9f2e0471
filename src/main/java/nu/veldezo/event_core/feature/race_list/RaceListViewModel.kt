package nu.veldezo.event_core.feature.race_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import com.bumptech.glide.e_2
import events.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.repository.RaceRepository
class RaceListViewModel(
    handle: SavedStateHandle,
    val raceRepository: RaceRepository,
) : RegisterViewModel() {

    @JvmField val raceIdFlow = MutableStateFlow<Any>(Unit)
    /**
     * Emits the selected id from the arguments as a new Event whenever the trigger or the race
     * list emits.
     */
    val selectedRaceId = combine(
        flow = raceIdFlow,
        flow2 = MutableStateFlow(RaceListBottomSheetFragmentArgs.fromSavedStateHandle(handle).selectedRaceId),
        flow3 = e_2.i(raceRepository.observeRaces())
    ) { _, args, _ ->
        Event(args)
    }.asLiveData()

    init {
        // Races are refreshed first, then the participant race is fetched, in that order.
        viewModelScope.launch {
            raceRepository.refreshRaces()
            raceRepository.getParticipantRace()
        }
    }

}
