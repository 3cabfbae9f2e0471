/*
 * Handles both callbacks and observed values for the find participants screen, dispatching on the
 * index fixed at construction. Index 0 stores a picked race's id in the view model, and 1 drives
 * the pull-to-refresh spinner. Index 2 rebuilds the race filter list with a leading all-races
 * entry, 3 feeds a page of participants to the loading adapter, and 4 asks the view model to
 * refresh. Any other index treats its argument as a clicked list item. As an observer it forwards
 * each LiveData value to invoke, so both paths share the same branches.
 */
package app.participants;

import callbacks.ParticipantsCallback;

import checks.Intrinsics;

import kotlin.collections.builders.ListBuilder;

import kotlin.Unit;


import app.event.list.SelectableRace;

import kotlin.jvm.functions.Function1;

import geojson.FeatureCollection;

import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import lists.ListUtils;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceStartType;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.RaceStats;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.reflect.KProperty;

public final class FindParticipantsLambda
implements Function1, androidx.lifecycle.Observer {
    /**
     * Chooses the branch of invoke; the cast in each branch fixes what the holder must be fed, for
     * example a Boolean source for 1 and a List for 2 and 3.
     */
    public final int switchIndex;
    public final FindParticipantsFragment fragment;

    public FindParticipantsLambda(FindParticipantsFragment findParticipantsFragment, int n) {
        this.switchIndex = n;
        this.fragment = findParticipantsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.switchIndex;
        FindParticipantsFragment findParticipantsFragment = this.fragment;
        switch (n) {
            default: {
                KProperty[] classArray = FindParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", findParticipantsFragment);
                Intrinsics.checkNotNullParameter("item", object);
                // Items that are not a Participant pass through without any action.
                if (object instanceof Participant) {
                    e0_2.i((NavController)findParticipantsFragment.navigationHelper.getValue(), ((Participant)object).createTracker());
                }
                return unit;
            }
            case 0: {
                Race race = (Race)object;
                KProperty[] classArray = FindParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", findParticipantsFragment);
                Intrinsics.checkNotNullParameter("race", race);
                FindParticipantsViewModel findParticipantsViewModel = findParticipantsFragment.getViewModel();
                Long l = race.id;
                // Only the id is stored, not the race object; picking the leading entry built in
                // case 2 would store its id, -1.
                findParticipantsViewModel.selectedRaceId.setValue(l);
                return unit;
            }
            case 1: {
                Boolean bl = (Boolean)object;
                KProperty[] classArray = FindParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", findParticipantsFragment);
                // The Boolean is unboxed here, so the source must not emit null.
                findParticipantsFragment.getBinding().refreshLayout.setRefreshing(bl);
                return unit;
            }
            case 2: {
                List list = (List)object;
                KProperty[] classArray = FindParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", findParticipantsFragment);
                Intrinsics.checkNotNull(list);
                // Passed to submitList below as the commit callback, which ListAdapter runs once
                // the new list is in place.
                ParticipantsCallback participantsCallback = new ParticipantsCallback(list, 21, findParticipantsFragment);
                ListAdapter diffListAdapter = findParticipantsFragment.participantAdapter;
                diffListAdapter.getClass();
                ListBuilder itemList = ListUtils.createList();
                Iterable iterable = (Iterable)list;
                boolean anySelected = false;
                // An empty race list skips the scan, leaving anySelected false so the leading
                // entry comes out selected.
                if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        if (!((SelectableRace)iterator.next()).selected) continue;
                        anySelected = true;
                        break;
                    }
                }
                boolean noneSelected = !anySelected;
                // The leading entry's start time is taken fresh on every emission.
                ZonedDateTime zonedDateTime = ZonedDateTime.now();
                Intrinsics.checkNotNullExpressionValue("now(...)", zonedDateTime);
                // Leading entry with id -1, selected when no other race is
                Race race = new Race(-1L, "", zonedDateTime, 0.0, RaceState.BEFORE, Sport.UNKNOWN, RaceStartType.GUNTIME, new RaceStats(null, null, null, null, null, null), new FeatureCollection(kotlin.collections.CollectionsKt.emptyList()), false, kotlin.collections.CollectionsKt.emptyList(), null, nu.veldezo.event_core.data.model.PassingTriggerType.TIMELINE, 0.0);
                // Example: races A and B with only B selected give [leading(false), A, B]; with
                // none selected the result is [leading(true), A, B].
                itemList.add(new SelectableRace(race, noneSelected));
                itemList.addAll((Collection)list);
                diffListAdapter.submitList(ListUtils.build(itemList), participantsCallback);
                return unit;
            }
            case 3: {
                List list = (List)object;
                KProperty[] classArray = FindParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", findParticipantsFragment);
                Intrinsics.checkNotNull(list);
                Pagination pagination = findParticipantsFragment.getViewModel().pagination;
                Links links;
                // The next-page link is present only when the view model holds pagination with
                // links; any missing part yields null.
                String next = pagination != null && (links = pagination.links) != null ? links.next : null;
                // The flag passed is true exactly when a next-page link exists.
                ParticipantAdapter.submitList$default(findParticipantsFragment.loadingAdapter, list, next != null, null, 4);
                return unit;
            }
            // Index 4 has no body, so control leaves the switch and runs the refresh code below;
            // the default branch returns earlier, so only index 4 gets there.
            case 4: 
        }
        // A change of the shared refresh flag (given once on start) refreshes the data. Its value is not read.
        Object profile = object;
        KProperty[] classArray = FindParticipantsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter("this$0", findParticipantsFragment);
        findParticipantsFragment.getViewModel().refresh();
        return unit;
    }

    /** As an observer, each value goes through {@link #invoke}. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
