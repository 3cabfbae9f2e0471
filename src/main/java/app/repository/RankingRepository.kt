package app.repository

import app.event.api.RankingsApi
import app.network2.Resource
import app.event.DrawableIcons
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.MutableLiveData
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status
import androidx.room.RoomSQLiteQuery
import app.data.dao.RankingStatusDao
import nu.veldezo.event_core.data.model.Sport
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.shared.data.model.Pagination
import nu.veldezo.event_core.data.model.RankingPagedCollection
import app.data.dao.ParticipantDao
import app.data.dao.RankingFilterDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.RankingFilter
import app.data.dao.RankingsCacheDao
import app.data.dao.RankingListDao as RankingsDao

class RankingRepository(
    val rankingApi: RankingsApi,
    val rankingsDao: RankingsDao,
    val rankingsCacheDao: RankingsCacheDao,
    val rankingFilterDao: RankingFilterDao,
    val participantDao: ParticipantDao,
) {

    /**
     * Only deletes the local rankings and their cache; fresh data has to be fetched again
     * afterwards.
     */
    suspend fun refreshRankings() {
        rankingsDao.deleteAll()
        rankingsCacheDao.deleteAll()
    }

    fun getRankingFilter(raceId: Long) = rankingFilterDao.get(raceId)

    /**
     * Stores [filter] as the filter of its ranking in place of the ones stored before (the ranking's
     * read takes one row), off the main thread.
     */
    suspend fun saveRankingFilter(filter: RankingFilter) = withContext(Dispatchers.IO) {
        val database = (rankingsDao as RankingStatusDao).database
        database.runInTransaction {
            database.openHelper.writableDatabase.execSQL("DELETE FROM ranking_filter WHERE rankingId = ?", arrayOf<Any>(filter.rankingId))
            rankingFilterDao.insert(filter)
        }
    }

    /**
     * The results of the ranking [rankingId] in the selected event that match [query]. The
     * loading flag only concerns the screen; the request is the same either way.
     */
    suspend fun search(rankingId: Long, query: String, hideLoading: Boolean): RankingPagedCollection =
        rankingApi.searchRanking(rankingId, DrawableIcons.getEventId(), query)

    /** The rankings DAO, under the name the Java code reads. */
    @JvmField
    val rankingDao: RankingsDao = rankingsDao

    /** The rankings (result tabs) of the race [raceId], as a flow of one list; empty when loading failed. */
    fun getRankings(raceId: Long): kotlinx.coroutines.flow.Flow<List<Ranking>> =
        kotlinx.coroutines.flow.flow { emit(rankings(raceId).orEmpty()) }

    /** The error of each failed ranking load, for the screens to end their loading state. */
    val loadErrors = MutableLiveData<NetworkError?>()

    /** Runs a ranking request; a failure is posted to [loadErrors] and gives null. */
    private suspend fun <T> load(block: suspend () -> T): T? {
        val resource = ViewVisibility.safeRequest(block)
        if (resource.status == Status.ERROR) loadErrors.postValue(resource.error)
        return ViewVisibility.dataOrNull(resource)
    }

    /** The pagination of the last page loaded per ranking, giving the link to the next page. */
    private val lastPagination = mutableMapOf<Long, Pagination?>()

    /** The page of results that the link [pageUrl] (a next or previous link) points to, with its status. */
    suspend fun getParticipants(pageUrl: String): Resource<RankingPagedCollection> =
        ViewVisibility.safeRequest { rankingApi.getRankingsPage(pageUrl) }

    /**
     * The first page of results of the ranking [rankingId] in the race [raceId] that match [query],
     * narrowed by [filters] (one query parameter per entry), with its status.
     */
    suspend fun getParticipants(
        raceId: Long,
        rankingId: Long,
        query: String,
        filters: Map<String, String>,
    ): Resource<RankingPagedCollection> =
        ViewVisibility.safeRequest {
            rankingApi.getRankingResults(raceId, rankingId, DrawableIcons.getEventId(), query, filters)
        }

    /** The page of search results that the link [pageUrl] points to, with its status. */
    suspend fun searchRankings(pageUrl: String): Resource<RankingPagedCollection> = getParticipants(pageUrl)

    /** The rankings (result tabs) of the race [raceId] in the selected event; null when loading failed. */
    suspend fun rankings(raceId: Long): List<Ranking>? =
        load { rankingApi.getRankings(raceId, DrawableIcons.getEventId()) }

    /**
     * The first page of results of the ranking [rankingId]: null while it loads (and when it
     * failed), then the page. No ranking gives nothing, so the screen does not wait for a page
     * (its ranking tabs stay shown for the first pick).
     */
    fun firstPage(rankingId: Long?): LiveData<RankingPagedCollection?> = liveData {
        if (rankingId == null) return@liveData
        emit(null)
        val page = load { rankingApi.searchRanking(rankingId, DrawableIcons.getEventId(), "") }
        if (page != null) lastPagination[rankingId] = page.pagination
        // The page's participants are stored as well (as RankingFetchContinuation stores them), so
        // a tapped result opens its participant's sheet.
        if (page != null) participantDao.insertParticipants(page.items)
        emit(page)
    }

    /**
     * The page after the last one loaded for [rankingId], when that page links to a next one;
     * otherwise nothing is emitted.
     */
    fun nextPage(rankingId: Long?): LiveData<RankingPagedCollection?> = liveData {
        if (rankingId == null) return@liveData
        val next = lastPagination[rankingId]?.links?.next ?: return@liveData
        val page = load { RankingParticipantsSync(this@RankingRepository, next)() } ?: return@liveData
        lastPagination[rankingId] = page.pagination
        emit(page)
    }

    /**
     * The sport of the race that the ranking [rankingId] belongs to, read again whenever the
     * ranking or race table changes; null while either row is missing.
     */
    /** The sport of the ranking with this id, as the ranking filter observes it. */
    fun observeById(rankingId: Long): LiveData<Sport?> = getSportTypeByRankingId(rankingId)

    fun getSportTypeByRankingId(rankingId: Long): LiveData<Sport?> {
        val database = (rankingsDao as RankingStatusDao).database
        val query = RoomSQLiteQuery.acquire(
            "SELECT race.sport FROM ranking INNER JOIN race ON race.id = ranking.race_id WHERE ranking.id = ?", 1
        )
        query.bindLong(1, rankingId)
        return database.invalidationTracker.createLiveData(arrayOf("ranking", "race"), false) {
            database.query(query, null).use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    val name = cursor.getString(0)
                    Sport.entries.firstOrNull { it.name == name }
                } else {
                    null
                }
            }
        }
    }
}
