/*
 * Coroutine block that turns a flat race list into selectable race-date groups. It sorts the
 * races, then wraps each one with a flag telling whether its id matches `$selectedRaceId`. Six or
 * fewer races come back as a single undated group that is already selected. Larger lists are split
 * by the calendar day of each race's start time, kept in the order each day first appears. A day's
 * group is marked selected when that date occurs in `$selectedRaceIds`, whose elements are treated
 * as `LocalDate` values.
 */
package app.racelist;

import kotlin.Unit;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.ArityLambdaImpl;

import lists.ListUtils;

import nu.veldezo.event_core.data.model.Race;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import sorting.SortByOrder;

public final class RaceDateGroupingSuspend extends ArityLambdaImpl implements Function2 {
    public final /* synthetic */ List $races;
    public final /* synthetic */ long $selectedRaceId;
    /**
     * Holds expanded dates rather than ids: each element is cast to `LocalDate` in the group loop.
     */
    public final /* synthetic */ List $selectedRaceIds;

    /** The block as handed to the dispatcher, before it is bound to a continuation. */
    public RaceDateGroupingSuspend(List list, long j, List list2) {
        this(list, j, list2, null);
    }

    /**
     * Continuation-bound instance. `create` builds a fresh one for every run, reusing the three
     * captured values.
     */
    public RaceDateGroupingSuspend(List list, long j, List list2, Continuation continuation) {
        super(2, continuation);
        this.$races = list;
        this.$selectedRaceId = j;
        this.$selectedRaceIds = list2;
    }

    @Override // coroutines.ArityLambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RaceDateGroupingSuspend(this.$races, this.$selectedRaceId, this.$selectedRaceIds, continuation);
    }

    @Override // coroutines.ArityLambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        Iterable sorted = (Iterable) CollectionUtils2.sortedWith((Iterable) this.$races, new SortByOrder(6));
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(sorted));
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            Race race = (Race) it.next();
            // A race is marked selected only when its id equals `$selectedRaceId`. Every race is
            // wrapped, so the list keeps the sorted order and length.
            arrayList.add(new SelectableItem(race, race.id == this.$selectedRaceId));
        }
        // Few races are shown as one ungrouped, expanded block
        if (arrayList.size() <= 6) {
            // Example: 5 races give a single item, whose group has a null date, contains all 5
            // wrapped races and is marked selected, so every race is shown.
            return ListUtils.listOf(new SelectableItem(new RaceDate(arrayList, null), true));
        }
        // `LinkedHashMap` keeps insertion order, so day groups follow the sorted position of each
        // day's first race. Example: 7 races over two days give two groups.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : arrayList) {
            // Only the date part of the start time is used, so races at different times on the
            // same day share a group.
            LocalDate localDate = ((Race) ((SelectableItem) obj2).item).startTime.toLocalDate();
            Object obj3 = linkedHashMap.get(localDate);
            if (obj3 == null) {
                obj3 = new ArrayList();
                linkedHashMap.put(localDate, obj3);
            }
            ((List) obj3).add(obj2);
        }
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            LocalDate localDate2 = (LocalDate) entry.getKey();
            RaceDate raceDate = new RaceDate((List) entry.getValue(), localDate2);
            Iterable iterable = this.$selectedRaceIds;
            boolean z = false;
            // An empty collection skips the scan and leaves the flag false. The loop does not stop
            // at a match, but extra matches leave the result unchanged.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    if (Intrinsics.areEqual((LocalDate) it2.next(), localDate2)) {
                        z = true;
                    }
                }
            }
            arrayList2.add(new SelectableItem(raceDate, z));
        }
        return arrayList2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new bound instance and runs the block directly with `Unit` as
        // its input.
        return ((RaceDateGroupingSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
