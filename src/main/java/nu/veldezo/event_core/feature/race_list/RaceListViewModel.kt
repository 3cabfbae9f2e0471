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

    /**
     * The stored races grouped by start day (a few races as one expanded block), with the argument's
     * race selected; grouped again whenever the races or the expanded days (raceIdFlow) change.
     */
    val raceGroups = combine(raceRepository.observeRaces(), raceIdFlow) { races, dates ->
        app.racelist.RaceListRefresher(this).invoke(races, RaceListBottomSheetFragmentArgs.fromSavedStateHandle(handle).selectedRaceId, dates as? List<*> ?: emptyList<Any>())
    }.asLiveData()

    init {
        // Races are refreshed first, then the participant race is fetched, in that order.
        viewModelScope.launch {
            raceRepository.refreshRaces()
            raceRepository.getParticipantRace()
        }
    }

}
