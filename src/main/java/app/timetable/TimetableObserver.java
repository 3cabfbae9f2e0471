/*
 * Observes timetable LiveData for the fragment, with type choosing what to render. Type 0 takes a
 * TimetableCache and submits its items, sorted with SortByOrder(8), to the fragment's adapter. Any
 * other type takes a Race and fills in the race name and a full-style date. Null values are
 * ignored, leaving the previous content on screen.
 */
package app.timetable;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.ListAdapter;

import app.event.list.TimetableCache;

import java.time.format.FormatStyle;
import java.util.List;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.timetable.TimetableFragment;

import sorting.SortByOrder;

public final class TimetableObserver implements Observer {
    public final int type;
    public final TimetableFragment fragment;

    public TimetableObserver(TimetableFragment timetableFragment, int i) {
        this.type = i;
        this.fragment = timetableFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        TimetableFragment timetableFragment = this.fragment;
        switch (i) {
            case 0:
                if (obj != null) {
                    TimetableCache timetableCache = (TimetableCache) obj;
                    ListAdapter adapter = timetableFragment.adapter;
                    // Sorting produces a new list, so submitList receives a fresh list each time
                    // and the adapter's diff can compare it with the current one.
                    List sortedItems = kotlin.collections.CollectionsKt.sortedWith((Iterable) timetableCache.items, new SortByOrder(8));
                    adapter.getClass();
                    adapter.submitList(sortedItems);
                    break;
                }
                break;
            default:
                if (obj != null) {
                    Race race = (Race) obj;
                    kotlin.reflect.KProperty[] properties = TimetableFragment.delegatedProperties;
                    timetableFragment.getBinding().raceName.setText(race.name);
                    TextView raceDate = timetableFragment.getBinding().raceDate;
                    FormatStyle style = FormatStyle.FULL;
                    je.d_2.q("style", style);
                    raceDate.setText(kotlin.reflect.jvm.internal.impl.types.c_2.l(race.date, style));
                    break;
                }
                break;
        }
    }
}
