package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.RaceRepository
import app.repository.getPois
import dagger.hilt.android.lifecycle.HiltViewModel
import app.jalnorex.GroupPoisByIcon
import app.jalnorex.PoiGroup
import app.racelist.SelectableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Poi
import javax.inject.Inject

@HiltViewModel
class JalnoRexViewModel @Inject constructor(handle: SavedStateHandle, val raceRepository: RaceRepository) : BaseViewModel() {
    /** The expanded POI groups; the Java group toggle (JalnoRexCallback kind 0) writes it. */
    @JvmField val mutableState: MutableStateFlow<List<PoiGroup>>

    /** The race's points of interest. */
    private val pois = MutableStateFlow<List<Poi>>(emptyList())

    /** The race's POIs grouped by icon (GroupPoisByIcon), each group marked when it is expanded. */
    val uiState: LiveData<List<SelectableItem>>

    /** True while the race is being fetched, between [prepare] and [refresh]. */
    val isLoading: LiveData<Boolean>
        get() = operationRunning

    /** Marks the race fetch as started. */
    fun prepare() = startOperation()

    /** Marks the race fetch as finished. */
    fun refresh() = finishOperation()

    /**
     * raceId is required here. A missing key or a null value throws, unlike TrackingViewModel,
     * where it is optional.
     */
    init {
        if (!handle.contains("raceId")) {
            throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
        }
        val raceId = handle.get<Long>("raceId")
            ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")

        mutableState = MutableStateFlow(emptyList())
        // POIs are emitted only once the race is non-null, so an unknown race keeps the list empty
        // in the UI.
        uiState = combine(pois, mutableState, raceRepository.race(raceId).asFlow().filterNotNull()) { pois, groups, _ ->
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Default, GroupPoisByIcon(pois, groups, null) as suspend CoroutineScope.() -> List<SelectableItem>)
        }
            .asLiveData()

        raceId.also {
            // For -1 no fetch is made and the list stays empty. A failing getPois ends the
            // launched coroutine without updating the state.
            if(it != -1L) viewModelScope.launch {
                try { pois.value = raceRepository.getPois(it) } catch (e: Exception) { }
            }
        }
    }
}
