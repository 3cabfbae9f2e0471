/*
 * Bundles four view model callbacks into one Function1, with kind choosing the behaviour; the
 * participant id is always taken from the view model's navigation args. Kinds 0 and 1 react to a
 * participant by restarting a background job, when its race has begun or its sport is multi-sport.
 * They store the new Job on the view model and return a derived live source for the participant or
 * for its multi-sport stats. Kind 2 picks a refresh source by race state, and the last kind
 * computes a boolean from a profile and participant pair.
 */
package app.participant;

import androidx.lifecycle.v1;
import androidx.lifecycle.MutableLiveData;

import app.data.dao.SponsorDao;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

import kotlinx.coroutines.Job;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;

public final class ParticipantDetailViewModelCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ParticipantDetailViewModel viewModel;

    public ParticipantDetailViewModelCallback(ParticipantDetailViewModel participantDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = participantDetailViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        boolean result = false;
        ParticipantDetailViewModel participantDetailViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Participant participant = (Participant) value;
                ParticipantDetailFragmentArgs participantDetailFragmentArgs = participantDetailViewModel.args;
                if (participant != null) {
                    ParticipantState participantState = participant.state;
                    RaceState raceState = participantState == null ? null : participantState.getRaceState();
                    // A null or BEFORE state starts no progress job; any other state does.
                    if (raceState != null && raceState != RaceState.BEFORE) {
                        long participantId = participantDetailFragmentArgs.participantId;
                        Job cancellableJob = participantDetailViewModel.currentProfile;
                        // The stored job is cancelled before it is replaced, so the view model
                        // refers to at most one progress job; if there is no stored job, the new
                        // one is simply stored.
                        if (cancellableJob != null) {
                            cancellableJob.cancel(null);
                        }
                        participantDetailViewModel.currentProfile = com.bumptech.glide.e_2.Z(v1.N(participantDetailViewModel), null, null, new ParticipantProgressTask(participantDetailViewModel, participantId, null), 3);
                    }
                }
                // The returned source is keyed on the id from the navigation args, not on the
                // incoming participant's own id.
                return p0.r_2.E(participantDetailViewModel.participantsRepository.getParticipant(participantDetailFragmentArgs.participantId), new ko.x_2(26));
            case 1:
                Participant participant2 = (Participant) value;
                ParticipantDetailFragmentArgs participantDetailFragmentArgs2 = participantDetailViewModel.args;
                if (participant2 != null) {
                    Race race = participant2.race;
                    Sport sport = race == null ? null : race.sport;
                    // A participant with no race or no sport counts as not multi-sport and starts
                    // no stats job.
                    if (sport != null && sport.isMultiSport()) {
                        long participantId2 = participantDetailFragmentArgs2.participantId;
                        Job cancellableJob2 = participantDetailViewModel.currentParticipant;
                        if (cancellableJob2 != null) {
                            cancellableJob2.cancel(null);
                        }
                        participantDetailViewModel.currentParticipant = com.bumptech.glide.e_2.Z(v1.N(participantDetailViewModel), null, null, new MultiSportStatsTask(participantDetailViewModel, participantId2, null), 3);
                    }
                }
                long statsParticipantId = participantDetailFragmentArgs2.participantId;
                SponsorDao dao = (SponsorDao) participantDetailViewModel.participantsRepository.multiSportStatsDao;
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                // The argument count 1 matches the single placeholder, and LIMIT 1 keeps the
                // result to at most one row.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM participant_multisport_stats WHERE participantId=? LIMIT 1", 1);
                query.bindLong(1, statsParticipantId);
                // Passing the table name makes Room rerun the query whenever
                // participant_multisport_stats is invalidated; false means the query is not
                // wrapped in a transaction.
                return p0.r_2.E(dao.database.getInvalidationTracker().createLiveData(new String[]{"participant_multisport_stats"}, false,
                        new androidx.camera.core.impl.utils.executor.b_2(dao, query, 29)), new ParticipantDetailSheetCallback(participant2, 0));
            case 2:
                Participant participant3 = (Participant) value;
                ParticipantState participantState3;
                RaceState raceState3;
                if (participant3 != null && (participantState3 = participant3.state) != null) {
                    raceState3 = participantState3.getRaceState();
                } else {
                    raceState3 = null;
                }
                int mapped;
                if (raceState3 == null) {
                    mapped = -1;
                } else {
                    // RaceStateMapping maps only DURING to 1, so DURING yields 1, while BEFORE,
                    // for example, yields 0 and takes the other refresh.
                    mapped = RaceStateMapping.$SwitchMap$nu$veldezo$event_core$data$model$RaceState[raceState3.ordinal()];
                }
                // No state: empty data; during the race: live refresh; otherwise: the other refresh.
                return mapped != -1
                        ? mapped == 1 ? com.bumptech.glide.d_2.z(new ParticipantRefreshLoop(participantDetailViewModel, null))
                        : com.bumptech.glide.d_2.z(new ParticipantRefreshCoroutine(participantDetailViewModel, null)) : new MutableLiveData(null);
            default:
                kotlin.Pair pair = (kotlin.Pair) value;
                Profile profile = (Profile) pair.getFirst();
                Participant participant4 = (Participant) pair.getSecond();
                Participant profileParticipant;
                // When the profile's participant has the same id as the view model's, the result
                // stays false; when the ids differ and the pair's participant is null, the result
                // is true.
                if (profile == null || (profileParticipant = profile.participant) == null || participantDetailViewModel.participantId != profileParticipant.participantId) {
                    if (participant4 != null) {
                        // If the pair's participant is present, the result depends on how its
                        // canBeFollowed value checks against Boolean.FALSE.
                        if (!je.d_2.h(participant4.canBeFollowed, Boolean.FALSE)) {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
        }
    }
}
