package nu.veldezo.event_core.feature.race_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.repository.RaceRepository
class RaceListViewModel(
    handle: SavedStateHandle,
    val raceRepository: RaceRepository,
) : RegisterViewModel() {

    /** The expanded days, a date header's tap adds or removes its date (RaceListSelectionHandler kind 1). */
    @JvmField val raceIdFlow = MutableStateFlow<List<*>>(emptyList<Any>())
    /**
     * The stored races grouped by start day (a few races as one expanded block), with the argument's
     * race selected; grouped again whenever the expanded days or the races change.
     */
    val selectedRaceId = combine(
        flow = raceIdFlow,
        flow2 = MutableStateFlow(RaceListBottomSheetFragmentArgs.fromSavedStateHandle(handle).selectedRaceId),
        flow3 = e_2.i(raceRepository.observeRaces())
    ) { dates, args, races ->
        app.racelist.RaceListRefresher(this).invoke(races, args, dates)
    }.asLiveData()

    init {
        // Races are refreshed first, then the participant race is fetched, in that order.
        viewModelScope.launch {
            raceRepository.refreshRaces()
            raceRepository.getParticipantRace()
        }
    }

}
