/*
 * Observes the participant detail fragment's data as a Kotlin Function1 that always returns Unit,
 * and each kind expects its own value type. Kind 0 takes a Boolean for the compare button. Kind 1
 * takes a Pair of Participant and possibly null ParticipantStats and turns it into stat tiles.
 * Kind 2 takes a List of sections for the section adapter. Any other kind takes a Pair of a stats
 * List and a RaceState for the achievement adapter. Kind 2 and the default hand a
 * ParticipantStatsVisibilityTask to their adapters, so the splits and multisport views are shown
 * or hidden by those tasks, not here.
 */
package app.participantdetail;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.collections.builders.ListBuilder;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment.Companion;

import kotlin.Pair;
import kotlin.Unit;

import achievements.AchievementAdapter;

import java.util.List;

import lists.ListUtils;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.global.Feature;

import participantstats.ParticipantStatsAdapter;

import app.participant.ui.ParticipantDetailLoader;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorResolver;
import compat.ContextDrawables;

import app.event.list.ParticipantStats;
import app.event.list.ParticipantStatsItem;

public final class ParticipantDetailObserver implements Function1 {
    // Selects which of the bundled handlers runs.
    public final int kind;
    public final ParticipantDetailAfterFragment fragment;

    public ParticipantDetailObserver(ParticipantDetailAfterFragment participantDetailAfterFragment, int kind) {
        this.kind = kind;
        this.fragment = participantDetailAfterFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        ParticipantDetailAfterFragment participantDetailAfterFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
            // A value of another type throws ClassCastException on this cast, and a null value
            // throws on unboxing below.
            Boolean isVisible = (Boolean) p0;
            Companion companion = ParticipantDetailAfterFragment.Companion;
            Intrinsics.q("this$0", participantDetailAfterFragment);
            View compareButton = participantDetailAfterFragment.getBinding().compareButton;
            Intrinsics.p("compareButton", compareButton);
            // False removes the button with GONE (8), and true makes it VISIBLE (0).
            compareButton.setVisibility(!isVisible.booleanValue() ? 8 : 0);
            // The lock icon is set only on the false path, so a later true leaves whatever icon
            // the button already has.
            if (!isVisible.booleanValue()) {
                MaterialButton materialButton = participantDetailAfterFragment.getBinding().compareButton;
                Context context = participantDetailAfterFragment.requireContext();
                Object lock = ColorResolver.lock;
                materialButton.setIcon(ContextDrawables.getDrawable(context, R.drawable.ic_lock));
            }
            return unit;
            case 1:
            Pair pair = (Pair) p0;
            Companion companion2 = ParticipantDetailAfterFragment.Companion;
            Intrinsics.q("this$0", participantDetailAfterFragment);
            Participant participant = (Participant) pair.getFirst();
            ParticipantStats participantStats = (ParticipantStats) pair.getSecond();
            RecyclerView.Adapter adapter = participantDetailAfterFragment.getBinding().statsRecycler.getAdapter();
            // If the recycler has no adapter, or one of another type, the whole emission is
            // dropped rather than kept for later.
            ListAdapter participantStatsAdapter = adapter instanceof ParticipantStatsAdapter ? (ParticipantStatsAdapter) adapter : null;
            if (participantStatsAdapter != null) {
                ListBuilder items = ListUtils.createList();
                // With null stats the list starts empty. Otherwise it gets distance, average pace
                // and finish time in that fixed order, tagged 1, 2 and 3.
                if (participantStats != null) {
                    Context context2 = participantDetailAfterFragment.requireContext();
                    Intrinsics.p("requireContext(...)", context2);
                    String strFormatDistance = participantStats.formatDistance(context2);
                    String string = participantDetailAfterFragment.getString(R.string.participant_detail_statistics_distance);
                    Intrinsics.p("getString(...)", string);
                    items.add(new ParticipantStatsItem(1, strFormatDistance, string));
                    String strFormatPace = participantStats.formatPace();
                    String string2 = participantDetailAfterFragment.getString(R.string.participant_detail_statistics_average_pace);
                    Intrinsics.p("getString(...)", string2);
                    items.add(new ParticipantStatsItem(2, strFormatPace, string2));
                    String strFormatFinishTime = participantStats.formatFinishTime();
                    String string3 = participantDetailAfterFragment.getString(R.string.participant_detail_statistics_finish_time);
                    Intrinsics.p("getString(...)", string3);
                    items.add(new ParticipantStatsItem(3, strFormatFinishTime, string3));
                }
                // This runs between filling and building the list, so the loader is given the same
                // open list that holds the stat items, along with the participant and fragment.
                Feature.RANKINGS.applyIfEnabled(new ParticipantDetailLoader(participant, participantDetailAfterFragment, items, 1));
                ListBuilder builtItems = ListUtils.build(items);
                Intrinsics.q("items", builtItems);
                // A null commit callback means nothing runs after the adapter applies the new
                // list.
                participantStatsAdapter.submitList(builtItems, null);
            }
            return unit;
            case 2:
            List list = (List) p0;
            Companion companion3 = ParticipantDetailAfterFragment.Companion;
            Intrinsics.q("this$0", participantDetailAfterFragment);
            Intrinsics.n(list);
            ParticipantStatsVisibilityTask participantStatsVisibilityTask = new ParticipantStatsVisibilityTask(participantDetailAfterFragment, list, 1);
            // The task passed here is kind 1, which shows the splits view when this same list is
            // non-empty and hides it when it is empty.
            participantDetailAfterFragment.sectionAdapter.updateItems(list, participantStatsVisibilityTask);
            return unit;
            default:
            Pair pair2 = (Pair) p0;
            Companion companion4 = ParticipantDetailAfterFragment.Companion;
            Intrinsics.q("this$0", participantDetailAfterFragment);
            List stats = (List) pair2.getFirst();
            RaceState raceState = (RaceState) pair2.getSecond();
            ((AchievementAdapter) participantDetailAfterFragment.adapterLazy.getValue()).submit(stats, raceState, new ParticipantStatsVisibilityTask(participantDetailAfterFragment, stats, 0));
            return unit;
        }
    }
}
