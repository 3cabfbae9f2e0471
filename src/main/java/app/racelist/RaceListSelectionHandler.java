/*
 * A single function object serves three race-list callbacks, chosen by the type code. Type 0
 * flattens grouped race dates into adapter rows, type 1 toggles a date's expanded state in the
 * view model's `raceIdFlow`, and any other type returns a picked race to the parent screen. The
 * type 0 rows mix `LocalDate` headers with the race entries of expanded groups. Type 1 therefore
 * changes which dates hold race rows once a new grouping reaches type 0.
 */
package app.racelist;

import android.os.Bundle;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.builders.ListBuilder;

import collections.CollectionUtils2;

import com.bumptech.glide.c_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lists.ListUtils;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment;
import nu.veldezo.event_core.feature.race_list.RaceListViewModel;

import kotlin.reflect.KProperty;

import androidx.recyclerview.widget.ListAdapter;

import checks.Intrinsics;

public final class RaceListSelectionHandler implements Function1 {
    /**
     * 0 submits grouped items to the adapter, 1 toggles a tapped date, and any other value handles
     * a tapped race.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ RaceListBottomSheetFragment fragment;

    public /* synthetic */ RaceListSelectionHandler(RaceListBottomSheetFragment raceListBottomSheetFragment, int i) {
        this.type = i;
        this.fragment = raceListBottomSheetFragment;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        int i = this.type;
        RaceListBottomSheetFragment raceListBottomSheetFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List items = (List) obj;
                KProperty[] kPropertyArr = RaceListBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", raceListBottomSheetFragment);
                Intrinsics.checkNotNull(items);
                ListAdapter diffListAdapter = raceListBottomSheetFragment.adapter;
                diffListAdapter.getClass();
                // Flattening: each dated group adds a header item carrying its selected flag, then
                // adds its races only when selected. Example: D1 selected with 2 races and D2
                // unselected with 3 races give the rows [D1 header, race, race, D2 header], 4 in
                // all.
                ListBuilder builder = ListUtils.createListBuilder();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    SelectableItem selectableItem = (SelectableItem) it.next();
                    RaceDate raceDate = (RaceDate) selectableItem.item;
                    LocalDate localDate = raceDate.date;
                    boolean z = selectableItem.isSelected;
                    // An undated group adds no header. Its races still appear when it is selected,
                    // which the short-list grouping always sets.
                    if (localDate != null) {
                        builder.add(new SelectableItem(localDate, z));
                    }
                    if (z) {
                        builder.addAll((Collection) raceDate.races);
                    }
                }
                diffListAdapter.submitList(ListUtils.build(builder));
                return unit;
            case 1:
                LocalDate date = (LocalDate) obj;
                KProperty[] kPropertyArr2 = RaceListBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", raceListBottomSheetFragment);
                Intrinsics.checkNotNullParameter("date", date);
                MutableStateFlow emitterConfig = ((RaceListViewModel) raceListBottomSheetFragment.viewModel$delegate.getValue()).raceIdFlow;
                // Working on a copy keeps the current state value unchanged until the new list is
                // set.
                ArrayList dates = CollectionUtils2.toMutableList((Collection) emitterConfig.getValue());
                // Toggle the date: remove it when already expanded, add it otherwise
                if (!dates.isEmpty()) {
                    Iterator it2 = dates.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual((LocalDate) it2.next(), date)) {
                            // Returning right after the removal means the iterator is never
                            // advanced past a modified list. The removal drops only the first
                            // equal date.
                            dates.remove(date);
                            emitterConfig.setValue(dates);
                            return unit;
                        }
                    }
                }
                // Example: with [D1] expanded, tapping D2 sets [D1, D2], while tapping D1 sets an
                // empty list.
                dates.add(date);
                emitterConfig.setValue(dates);
                return unit;
            default:
                Race race = (Race) obj;
                KProperty[] kPropertyArr3 = RaceListBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", raceListBottomSheetFragment);
                Intrinsics.checkNotNullParameter("race", race);
                Bundle bundle = c_2.y(new Pair("key_selected_race", Long.valueOf(race.id)));
                // The result goes to the parent fragment manager under the request key
                // "request_selected_race", so only a listener registered there with that same key
                // receives it.
                raceListBottomSheetFragment.getParentFragmentManager().setFragmentResult("request_selected_race", bundle);
                ((NavController) raceListBottomSheetFragment.navController.getValue()).popBackStack();
                return unit;
        }
    }
}
