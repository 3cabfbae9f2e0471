package nu.veldezo.event_core.feature.timetable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.repository.RaceRepository
import app.repository.TimetableRepository
import timetable.TimetableHelper

@HiltViewModel
class TimetableViewModel @Inject constructor(
    @JvmField val raceRepository: RaceRepository,
    @JvmField val timetableRepository: TimetableRepository,
    @JvmField val timetableHelper: TimetableHelper
) : RegisterViewModel() {

    /** The form the dependency injection builds: the helper is made around the analytics. */
    constructor(
        raceRepository: RaceRepository,
        timetableRepository: TimetableRepository,
        analytics: app.timetable.TimetableAnalytics,
    ) : this(raceRepository, timetableRepository, TimetableHelper(analytics))

    // Selected race
    private val selectedRaceId = MutableLiveData<Long>()

    // Loading indicator
    private val _isLoading = MutableLiveData<Boolean>(true)
    /**
     * Starts true and is cleared only when the timetable refresh finishes; the race refresh does
     * not affect it.
     */
    val isLoading: LiveData<Boolean> = _isLoading

    // Timetable
    val timetableRaces = selectedRaceId.switchMap { raceId ->
        raceRepository.races.map { timetableHelper.createTimetableForRace(it, forRaceId = raceId) }
    }
    /** The selected race's stored timetable, updated whenever the timetable cache changes. */
    @Suppress("UNCHECKED_CAST")
    val timetable = selectedRaceId.switchMap { app.timetable.TimetableCacheLambda(this, 1).invoke(it) as LiveData<app.event.list.TimetableCache?> }
    /**
     * The cached items of the selected race are shown in start order, whatever order they were
     * stored in.
     */
    val timetableEntries = timetable.map { it?.items.orEmpty().map { it as nu.veldezo.event_core.data.model.TimetableItem }.sortedBy { it.time } }
    /**
     * Races without a day are dropped, and days sharing a date are kept once, the first one
     * winning.
     */
    @JvmField
    val timetableDays = timetableRaces.map { it.mapNotNull { it.day }.distinctBy { it.date } }

    // Current selected race
    val selectedRace = selectedRaceId.switchMap {
        raceRepository.getRace(it)
    }

    /** The selected race's course: its route points and its timing loops, for the map card. */
    val course = selectedRace.map { Pair(it?.coordinates.orEmpty(), it?.timelines.orEmpty()) }

    fun setSelectedRace(raceId: Long) {
        // Setting the id re-triggers both switchMaps, so the races and selected race follow the
        // new selection.
        selectedRaceId.value = raceId
        // The two refreshes run in separate coroutines, so neither waits for the other.
        viewModelScope.launch {
            raceRepository.refreshRace(raceId)
        }
        viewModelScope.launch {
            // The fetched items are stored in the timetable cache, which the timetable observes.
            val items = timetableRepository.refreshTimetable(raceId) as List<*>
            (timetableRepository.timetableCacheDao as app.data.dao.RaceDao).save(app.event.list.TimetableCache(raceId, items))
            _isLoading.value = false
        }
    }

}
