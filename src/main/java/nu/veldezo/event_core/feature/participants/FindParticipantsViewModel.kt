/*
 * Keeps the selected race in raceId and derives two things from it: the race list shown on the
 * find screen and the participants list, whose source reacts to each raceId change. Loaded pages
 * arrive through addPage, which records the latest pagination and either appends or replaces
 * items. refresh starts two jobs, one given only this view model and one also given the race
 * selected at call time. status reflects the load markers that awaitReady and finishLoading set
 * through the base class.
 */
package nu.veldezo.event_core.feature.participants

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.v1
import app.register.coroutines.RegisterViewModel
import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.MutableStateFlow as mutableStateFlow
import livedata.liveDataOf
import livedata.mapLiveData
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import participants.ParticipantsFunctions
import app.participants.ParticipantsSenderHolder
import participants.RaceParticipantsJob
import participants.RefreshJob
import repository.FindParticipantsTransform
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import livedata.combineLatest

class FindParticipantsViewModel(
    val raceRepository: RaceRepository,
    val participantsRepository: ParticipantRepository,
    profileRepository: ProfileRepository,
    val analytics: ParticipantsSenderHolder,
) : RegisterViewModel() {

    /**
     * Pagination of the last page passed to addPage; null until the first page arrives.
     */
    @JvmField
    var pagination: Pagination? = null

    /** True while a load begun with [awaitReady] runs; drives the pull-to-refresh spinner. */
    val status: androidx.lifecycle.LiveData<Boolean> get() = operationRunning

    /** Marks the start of a load, on the main thread, before its request is sent. */
    suspend fun awaitReady() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { startOperation() }

    /** Marks the end of a load begun with [awaitReady], on the main thread. */
    suspend fun finishLoading() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { finishOperation() }

    val raceId = mutableStateFlow(-1L)

    /** raceId under the name the Java callbacks set it by. */
    @JvmField
    val selectedRaceId = raceId

    val races = mapLiveData(combineLatest(raceRepository.races(), e_2.j(raceId)), ParticipantsFunctions(0))

    init {
        liveDataOf(profileRepository.profile())
    }

    /**
     * Because this is a MediatorLiveData, the raceId source is observed only while participants
     * has an active observer.
     */
    private val _participants = MediatorLiveData<List<Any>>().apply {
        addSource(e_2.j(raceId), FindParticipantsTransform(16, this@FindParticipantsViewModel))
    }
    @JvmField val participants = _participants

    fun addPage(
        paginatedParticipants: PagedCollection<Any>,
        reset: Boolean,
    ) {
        pagination = paginatedParticipants.pagination
        if (reset) {
            // Clearing first makes the copy below start empty, so the page replaces the list
            // instead of extending it.
            _participants.value = emptyList<Any>()
        }
        // A fresh copy is set so observers get a new list. With 20 items shown and a 10-item page,
        // the result holds 30, or only 10 with reset. Setting a LiveData value requires the main
        // thread, so callers must run there.
        val list = _participants.value?.toMutableList() ?: ArrayList()
        list.addAll(paginatedParticipants.items)
        _participants.value = list
    }

    fun refresh() {
        e_2.Z(v1.N(this), null, null, RefreshJob(this, null), 3)
        // Read at call time, so a race chosen later does not change what this refresh loads.
        val selectedRaceId = raceId.value
        e_2.Z(v1.N(this), null, null, RaceParticipantsJob(this, selectedRaceId, null), 3)
    }
}
