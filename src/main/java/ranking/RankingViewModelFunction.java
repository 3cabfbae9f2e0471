/*
 * Single-argument function for the ranking view model, and its work depends on the variant.
 * Variants 0 to 2 turn an id into a data source, reading a null id as -1: the race from the race
 * repository, a LiveData for one ranking row that re-queries when the ranking table changes, or
 * the rankings for that id converted from a Flow. Variants 3 and 4 restart the ranking fetch after
 * a filter or ranking change, cancelling the running rankingJob first. Any other variant handles a
 * participant and race pair, either publishing a one-off progress snapshot or starting a live
 * ticker.
 */
package ranking;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.v1;
import androidx.room.RoomSQLiteQuery;

import app.data.dao.RankingLoader;
import app.data.dao.RankingStatusDao;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.data.model.RankingFilter;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;

import app.event.list.ParticipantStats;

public final class RankingViewModelFunction implements Function1 {
    /**
     * 0 to 4 pick the cases below, and every other value handles a Participant and Race pair.
     */
    public final int variant;
    public final RankingViewModel viewModel;

    public RankingViewModelFunction(RankingViewModel rankingViewModel, int i) {
        this.variant = i;
        this.viewModel = rankingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue;
        long longValue2;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Long l = (Long) obj;
                if (l != null) {
                    longValue = l.longValue();
                } else {
                    longValue = -1;
                }
                return this.viewModel.raceRepository.getRace(longValue);
            case 1:
                Long l2 = (Long) obj;
                if (l2 != null) {
                    longValue2 = l2.longValue();
                } else {
                    longValue2 = -1;
                }
                RankingStatusDao rankingStatusDao = (RankingStatusDao) this.viewModel.rankingRepository.rankingDao;
                // The query has one placeholder, and the id is bound to it at index 1, because
                // Room binding is 1-based.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ranking WHERE id=?", 1);
                query.bindLong(1, longValue2);
                // Because it watches the whole "ranking" table, the LiveData reloads when any row
                // in that table changes, not only the one with this id. The false argument marks
                // the query as non-transactional.
                return rankingStatusDao._eventDatabase.getInvalidationTracker().createLiveData(new String[]{"ranking"}, false, new RankingLoader(rankingStatusDao, query, 0));
            case 2:
                Long l3 = (Long) obj;
                if (l3 != null) {
                    longValue2 = l3.longValue();
                } else {
                    longValue2 = -1;
                }
                return FlowLiveDataConversions.asLiveData(this.viewModel.rankingRepository.getRankings(longValue2));
            case 3:
                // A changed filter reloads the ranking, but only when the ranking can be filtered
                RankingFilter rankingFilter = (RankingFilter) obj;
                if (rankingFilter != null) {
                    MutableLiveData rankingData = this.viewModel.rankingsResult;
                    Ranking ranking = (Ranking) rankingData.getValue();
                    if (ranking != null && ranking.filterable) {
                        Race race = (Race) this.viewModel.raceDetails.getValue();
                        // The race id and the ranking id each become -1 when the matching LiveData
                        // has no value yet.
                        long rankingId = -1;
                        if (race != null) {
                            longValue = race.id;
                        } else {
                            longValue = -1;
                        }
                        Ranking ranking2 = (Ranking) rankingData.getValue();
                        if (ranking2 != null) {
                            rankingId = ranking2.id;
                        }
                        long selectedRankingId = rankingId;
                        Map map = rankingFilter.filters;
                        Job job = this.viewModel.rankingJob;
                        // The previous job is cancelled before a new one starts, so only the fetch
                        // for the latest filter is left running.
                        if (job != null) {
                            job.cancel(null);
                        }
                        this.viewModel.rankingJob = com.bumptech.glide.e_2.Z(v1.N(this.viewModel), null, null, new RankingFetcher(this.viewModel, longValue, selectedRankingId, map, null), 3);
                        break;
                    }
                }
                break;
            case 4:
                Ranking ranking3 = (Ranking) obj;
                if (ranking3 != null) {
                    RankingViewModel rankingViewModel = this.viewModel;
                    Map emptyMap = MapsKt.emptyMap();
                    Map map2 = emptyMap;
                    // Filters apply only to filterable rankings. A filterable ranking with no
                    // filter in pageSource yields null here, which falls back to the empty map
                    // below, and a non-filterable ranking uses the empty map too.
                    if (ranking3.filterable) {
                        RankingFilter rankingFilter2 = (RankingFilter) rankingViewModel.pageSource.getValue();
                        if (rankingFilter2 != null) {
                            map2 = rankingFilter2.filters;
                        } else {
                            map2 = null;
                        }
                    }
                    // Unlike variant 3, the race id and ranking id come from the new ranking
                    // itself rather than from the view model's LiveData.
                    long raceId = ranking3.raceId;
                    long rankingId2 = ranking3.id;
                    Map filters = emptyMap;
                    if (map2 != null) {
                        filters = map2;
                    }
                    Job job2 = rankingViewModel.rankingJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    rankingViewModel.rankingJob = com.bumptech.glide.e_2.Z(v1.N(rankingViewModel), null, null, new RankingFetcher(rankingViewModel, raceId, rankingId2, filters, null), 3);
                    break;
                }
                break;
            default:
                Pair pair = (Pair) obj;
                Participant participant = (Participant) pair.getFirst();
                Race race2 = (Race) pair.getSecond();
                // The previous load job is cancelled for every pair, even one that fails the
                // checks below, so a running ticker stops when the participant or race is null or
                // they do not match.
                Job job3 = this.viewModel.loadJob;
                if (job3 != null) {
                    job3.cancel(null);
                }
                // The participant must belong to the given race. For example, a participant with
                // raceId 7 paired with race 8 gets neither a snapshot nor a ticker.
                if (participant != null && race2 != null && participant.raceId == race2.id) {
                    // Only a running race needs live updates for the participant
                    switch (participant.status.getRaceState()) {
                        case BEFORE:
                        case AFTER:
                            // Progress is computed once, against the current time and the
                            // participant's start, and published together with the race state.
                            ParticipantStats participantStats = participant.computeProgress(java.time.ZonedDateTime.now(), participant.start);
                            this.viewModel.emptyItems.setValue(new Pair(participantStats, race2.state));
                            break;
                        case DURING:
                            RankingViewModel rankingViewModel2 = this.viewModel;
                            // The ticker job is kept in loadJob so that the next pair can cancel
                            // it.
                            rankingViewModel2.loadJob = com.bumptech.glide.e_2.Z(v1.N(rankingViewModel2), null, null, new RankingParticipantTicker(this.viewModel, participant, race2, null), 3);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                break;
        }
        return unit;
    }
}
