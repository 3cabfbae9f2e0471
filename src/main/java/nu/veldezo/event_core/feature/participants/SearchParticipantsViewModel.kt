package nu.veldezo.event_core.feature.participants

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.v1
import androidx.lifecycle.MutableLiveData
import app.register.coroutines.RegisterViewModel
import com.bumptech.glide.e_2
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import participants.SearchQueryJob
import repository.FindParticipantsTransform
import app.repository.ParticipantRepository
import kotlinx.coroutines.Job as BackgroundJob

class SearchParticipantsViewModel(
    val participantsRepository: ParticipantRepository,
) : RegisterViewModel() {
    @JvmField
    var pagination: Pagination? = null
    var searchJob: BackgroundJob? = null

    @JvmField
    val query = MutableLiveData<String>()

    private val _participants = MediatorLiveData<List<Any>>()
        .apply {
            addSource(
                query,
                FindParticipantsTransform(18, this@SearchParticipantsViewModel)
            )
        }
    @JvmField val participants = _participants

    /** The shown results, for the jobs that replace them. */
    val mutableParticipants get() = _participants

    /** True while a load begun with [awaitReady] runs; drives the pull-to-refresh spinner. */
    val status: androidx.lifecycle.LiveData<Boolean> get() = operationRunning

    /** Marks the start of a load, on the main thread, before its request is sent. */
    suspend fun awaitReady() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { startOperation() }

    /** Marks the end of a load begun with [awaitReady], on the main thread. */
    suspend fun finishLoading() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { finishOperation() }

    init {
        // Runs an empty new search at once, so results show before anything is typed.
        search("", true)
    }

    /**
     * Appends a page to what is shown; clearing the list for a new query is left to the job that
     * calls this.
     */
    fun addPage(paginatedParticipants: PagedCollection<Any>) {
        pagination = paginatedParticipants.pagination
        val list = _participants.value?.toMutableList() ?: ArrayList()
        list.addAll(paginatedParticipants.items)
        _participants.value = list
    }

    fun search(query: String?, isNewQuery: Boolean) {
        // Cancels any running search first, so results from an older query cannot land after newer
        // ones.
        searchJob?.cancel(null)
        searchJob = e_2.Z(v1.N(this), null, null, SearchQueryJob(this, isNewQuery, query, null), 3)
    }
}
