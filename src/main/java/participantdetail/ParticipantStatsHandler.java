/*
 * Receives data for the fragment's lists and submits it, in three modes. Mode 0 takes a
 * (Participant, ParticipantStats) pair and builds statistic rows for the stats recycler: distance,
 * average pace and, except for multi-sport races, expected finish time. A RANKINGS-gated loader is
 * then given the same list before a copy of it is submitted. Mode 1 sends split sections to
 * sectionAdapter, and any other mode sends a list plus a RaceState to adapter. Both of those pass
 * a StatsVisibilityUpdater that shows or hides the matching view according to whether the list is
 * empty.
 */
package participantdetail;

import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.collections.builders.ListBuilder;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment.Companion;

import app.event.list.ParticipantStats;
import app.event.list.ParticipantStatsItem;

import java.util.List;

import lists.ListUtils;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;
import nu.veldezo.event_core.global.Feature;

import app.participant.ui.ParticipantDetailLoader;

import participantstats.ParticipantStatsAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ParticipantStatsHandler implements Function1 {
    /**
     * 0 handles statistic rows, 1 handles split sections, and any other value handles the
     * multisport list with race state.
     */
    public final int classId;
    public final ParticipantDetailDuringFragment fragment;

    public ParticipantStatsHandler(ParticipantDetailDuringFragment participantDetailDuringFragment, int classId) {
        this.classId = classId;
        this.fragment = participantDetailDuringFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ParticipantDetailDuringFragment participantDetailDuringFragment = this.fragment;
        switch (this.classId) {
            case 0:
                Pair pair = (Pair) obj;
                Companion companion = ParticipantDetailDuringFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", participantDetailDuringFragment);
                // Either member of the pair may be null: participant is null-checked where it is
                // read below, and stats before any rows are built.
                Participant participant = (Participant) pair.getFirst();
                ParticipantStats participantStats = (ParticipantStats) pair.getSecond();
                RecyclerView.Adapter adapter = participantDetailDuringFragment.getBinding().statsRecycler.getAdapter();
                // If the recycler has no adapter, or an adapter of another type, mode 0 does
                // nothing and still returns Unit.
                ParticipantStatsAdapter participantStatsAdapter = adapter instanceof ParticipantStatsAdapter ? (ParticipantStatsAdapter) adapter : null;
                if (participantStatsAdapter != null) {
                    ListBuilder participantStatsItems = ListUtils.createList();
                    // When the stats are null the list stays empty, so only what the RANKINGS step
                    // adds is shown.
                    if (participantStats != null) {
                        Context requireContext = participantDetailDuringFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue("requireContext(...)", requireContext);
                        String distanceStr = participantStats.formatDistance(requireContext);
                        String string = participantDetailDuringFragment.getString(R.string.participant_detail_statistics_distance);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                        // The first ParticipantStatsItem argument is 1, 2 and 3 for the distance,
                        // pace and finish-time rows respectively.
                        participantStatsItems.add(new ParticipantStatsItem(1, distanceStr, string));
                        String paceStr = participantStats.formatPace();
                        String string2 = participantDetailDuringFragment.getString(R.string.participant_detail_statistics_average_pace);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                        participantStatsItems.add(new ParticipantStatsItem(2, paceStr, string2));
                        Race race = participant != null ? participant.race : null;
                        Sport sport = race != null ? race.sport : null;
                        // The finish time is left out only when a sport is known and is
                        // multi-sport. A missing participant, race or sport still shows it, for
                        // example sport == null gives !(false), which is true.
                        if (!(sport != null && sport.isMultiSport())) {
                            String finishTime = participantStats.formatFinishTime();
                            String string3 = participantDetailDuringFragment.getString(R.string.participant_detail_statistics_expected_finish_time);
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string3);
                            participantStatsItems.add(new ParticipantStatsItem(3, finishTime, string3));
                        }
                    }
                    // The loader receives the mutable list itself, so the copy on the next line
                    // captures whatever the list holds once applyIfEnabled returns.
                    Feature.RANKINGS.applyIfEnabled(new ParticipantDetailLoader(participant, participantDetailDuringFragment, participantStatsItems, 2));
                    ListBuilder immutableCopy = ListUtils.immutableCopy(participantStatsItems);
                    Intrinsics.checkNotNullParameter("items", immutableCopy);
                    // The adapter gets the result of immutableCopy rather than the builder, with
                    // no commit callback.
                    participantStatsAdapter.submitList(immutableCopy, (Runnable) null);
                }
                return unit;
            case 1:
                List list = (List) obj;
                Companion companion2 = ParticipantDetailDuringFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", participantDetailDuringFragment);
                // A null list throws here, before anything is submitted.
                Intrinsics.checkNotNull(list);
                // StatsVisibilityUpdater mode 1 receives the same list, so the splits view's
                // visibility follows whether these sections are empty.
                participantDetailDuringFragment.sectionAdapter.submit(list, new StatsVisibilityUpdater(participantDetailDuringFragment, list, 1));
                return unit;
            default:
                Pair pair2 = (Pair) obj;
                Companion companion3 = ParticipantDetailDuringFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", participantDetailDuringFragment);
                List podList = (List) pair2.getFirst();
                RaceState raceState = (RaceState) pair2.getSecond();
                // The race state goes to the adapter together with the list, and callback mode 0
                // toggles the multisport recycler according to whether podList is empty.
                participantDetailDuringFragment.adapter.submit(podList, raceState, new StatsVisibilityUpdater(participantDetailDuringFragment, podList, 0));
                return unit;
        }
    }
}
