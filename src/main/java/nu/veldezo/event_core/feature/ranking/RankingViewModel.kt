package nu.veldezo.event_core.feature.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.util.distinctValues
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.combineLatest
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.shared.data.model.NetworkError
import ranking.RankingAnalytics
import ranking.RankingViewModelFunction
import app.repository.RaceRepository
import app.repository.RankingRepository

class RankingViewModel(
    @JvmField
    val raceRepository: RaceRepository,
    @JvmField
    val rankingRepository: RankingRepository,
    val analytics: RankingAnalytics
) : BaseViewModel() {

    @JvmField
    var loadJob: Job? = null

    @JvmField
    var raceId: String? = null

    @JvmField
    var raceName: String? = null

    @JvmField
    var raceSlug: String? = null

    @JvmField
    var rankingJob: Job? = null

    /** The running load of the chosen race's rankings (selectRace); rankingJob is the page fetch's. */
    private var rankingsLoadJob: Job? = null

    /** The link of the page before the loaded ones (kept in raceId); null when there is none. */
    val previousPageKey: String?
        get() = raceId

    /** The link of the page after the loaded ones (kept in raceName); null when there is none. */
    val nextPageKey: String?
        get() = raceName

    /**
     * Null means no race is chosen. The ranking observers then stay empty.
     */
    val race = MutableLiveData<Long?>()

    val distinctRace = race.distinctUntilChanged()

    /**
     * distinctRace keeps re-selecting the same race from reloading its details.
     */
    @JvmField
    val raceDetails = distinctRace.switchMap { raceId -> raceRepository.race(raceId) }

    val rankings = MutableLiveData<List<Any>?>()

    val ranking = MutableLiveData<Long?>()

    /** The chosen race id, under the name the Java observers read. */
    @JvmField
    val raceIdFlow: LiveData<Long?> = race

    /** The chosen ranking id, under the name the Java observers write through. */
    @JvmField
    val rankingsTrigger: MutableLiveData<Long?> = ranking

    /** The chosen ranking itself: the one of the loaded rankings whose id is the chosen ranking id. */
    @JvmField
    val rankingsResult = MediatorLiveData<nu.veldezo.event_core.data.model.Ranking?>().apply {
        addSource(combineLatest(rankings, ranking)) { (list, rankingId) ->
            value = list?.filterIsInstance<nu.veldezo.event_core.data.model.Ranking>()?.firstOrNull { it.id == rankingId }
        }
    }

    /** The first followed participant of the chosen race (null when none), shown above the list. */
    @JvmField
    val loadingSource: LiveData<nu.veldezo.event_core.data.model.Participant?> = distinctRace.switchMap { raceId ->
        rankingRepository.participantDao.getFollowedByRace(raceId ?: -1L).map { it.firstOrNull() }
    }

    /**
     * Every new ranking ID starts a nextPage load, and its result is appended to items.
     */
    val page = ranking.switchMap { rankingId -> rankingRepository.nextPage(rankingId) }

    // The tab adapter (HorizontalRankingAdapter) shows SelectableRankings, the chosen one marked.
    val rankingTabs = combineLatest(rankings, ranking).map { (rankings, rankingId) ->
        rankings.orEmpty().map { if (it is nu.veldezo.event_core.data.model.Ranking) app.event.list.SelectableRanking(it, it.id == rankingId) else it }
    }

    /**
     * The firstPage result replaces items. A null result counts as loading, as the next line
     * shows.
     */
    val pageState = ranking.switchMap { rankingId -> rankingRepository.firstPage(rankingId) }

    /**
     * The stored filter of the chosen ranking; null when none is stored. It is read again after each
     * first page and whenever a filter is saved (the filter screen saves it in the background), so
     * that the page fetched with it (RankingViewModelFunction kind 3, a source of items) takes the
     * first page's place.
     */
    @JvmField
    val pageSource: LiveData<nu.veldezo.event_core.data.model.RankingFilter?> = pageState.switchMap {
        val rankingId = ranking.value
        (rankingRepository.rankingDao as app.data.dao.RankingStatusDao).database.invalidationTracker.createLiveData(arrayOf("ranking_filter"), false) {
            rankingId?.let { rankingRepository.getRankingFilter(it) }
        }
    }

    val loading = pageState.map { it == null }

    /**
     * True when a race is chosen but no ranking tab is picked. The race selector is shown as
     * selected then.
     */
    val state = combineLatest(distinctRace, ranking).map { (raceId, rankingId) ->
        raceId != null && rankingId == null
    }

    val items = MediatorLiveData<List<Any>?>().apply {
        addSource(pageState) { collection -> mergePage(collection, descending = false, replace = true) }
        addSource(page) { collection -> mergePage(collection, descending = false, replace = false) }
        addSource(pageSource, RankingViewModelFunction(this@RankingViewModel, 3)::invoke)
    }

    val list: LiveData<List<Any>?> = items

    /** The shown rows (participants), under the name the Java observers write through. */
    @JvmField
    val participants: MediatorLiveData<List<Any>?> = items

    /** The shown rows under the name the Java click handlers read. */
    @JvmField
    val rankingItems: MediatorLiveData<List<Any>?> = items

    /** The screen's analytics under the name the Java click handlers read. */
    @JvmField
    val rankingCache: RankingAnalytics = analytics

    val shareRequest = MutableLiveData<Boolean?>()

    val shareRequestState: LiveData<Boolean?> = shareRequest

    val sharing = shareRequestState.map { it == true }

    /**
     * The race details become the share model only while a request is pending. A change of race at
     * any other time leaves it unchanged.
     */
    val shareModel = MediatorLiveData<Any?>().apply {
        addSource(combineLatest(shareRequestState, raceDetails)) { (requested, race) ->
            if (requested == true) value = race
        }
    }

    val shareModelState: LiveData<Any?> = shareModel

    /** Set when loading rankings or a page failed. */
    val errorEvent: LiveData<NetworkError?> = rankingRepository.loadErrors

    @JvmField
    val refreshing = MutableLiveData(false)

    /**
     * The progress of the followed participant with the state of their race, updated every second
     * while the race runs (RankingViewModelFunction kind 5, on the participant and the race).
     */
    @JvmField
    val emptyItems = MediatorLiveData<Pair<app.event.list.ParticipantStats, nu.veldezo.event_core.data.model.RaceState?>>().apply {
        addSource(combineLatest(loadingSource, raceDetails), RankingViewModelFunction(this@RankingViewModel, 5)::invoke)
    }

    /** The analytics of this screen, whose sender sends the ranking events. */
    val eventManager: RankingAnalytics
        get() = analytics

    /** Fired when the list is about to be filled again from its first page. */
    val listReset = events.EventLiveData<Unit>()

    /**
     * Listeners see a change of refreshing only when the value differs from the last one.
     */
    val refreshingState = refreshing.distinctValues()

    /**
     * The stored selected race is loaded once, when the view model is created.
     */
    init {
        viewModelScope.launch { selectRace(raceRepository.selectedRaceId()) }
    }

    /**
     * Adds the items of [collection] to the current items: in front of them when
     * [descending], after them otherwise. When [replace] is set, the current items
     * are cleared first.
     */
    fun mergePage(collection: RankingPagedCollection?, descending: Boolean, replace: Boolean) {
        val nextItems = collection?.items.orEmpty()

        // A first page (replace) brings the links of the pages before and after it, which the
        // page loaders (RankingListAction) follow.
        if (replace) {
            raceId = collection?.pagination?.links?.previous
            raceName = collection?.pagination?.links?.next
        }

        // Clearing first means a null collection with replace set leaves an empty list.
        if (replace) items.value = emptyList()

        val currentItems = items.value.orEmpty().toMutableList()
        val newItems = ArrayList<Any>()

        // Example: current [a, b] and next [c]. With descending the result is [c, a, b], otherwise
        // [a, b, c].
        if (descending) {
            newItems.addAll(nextItems)
            newItems.addAll(currentItems)
        } else {
            newItems.addAll(currentItems)
            newItems.addAll(nextItems)
        }

        items.value = newItems
    }

    /** Waits for a load that is still running, so callers see its result. */
    suspend fun ensureLoaded() {
        loadJob?.join()
    }

    /** Loads the rankings of the selected race again; with no race selected the list is empty. */
    fun fetchRankings() {
        val raceId = race.value
        viewModelScope.launch { rankings.value = if (raceId != null) rankingRepository.rankings(raceId) else emptyList() }
    }

    /**
     * Selects the race with the given ID and loads its rankings.
     * @param raceId The ID of the selected race.
     */
    fun selectRace(raceId: Long?) {
        // The ranking is cleared only when the race actually changes, so re-selecting the same
        // race keeps the open tab.
        if (raceId != race.value) ranking.value = null

        race.value = raceId

        if (raceId != null) {
            // Each call cancels the last load before starting a new one, so only the latest
            // race's response sets the rankings.
            rankingsLoadJob?.cancel()
            rankingsLoadJob = viewModelScope.launch { rankings.value = rankingRepository.rankings(raceId) }
        }
    }
}
