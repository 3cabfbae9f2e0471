/*
 * Converts values from an upstream source and writes them into a MediatorLiveData, with the case
 * index fixed at construction choosing the conversion. Several cases replace null with an empty
 * default, so observers get an empty filter, map or list instead of null. Case 8 and the default
 * case emit the value and then null, so the live data carries a one-off signal rather than a
 * lasting state. Every call returns Unit, as a Kotlin Function1 needs. As with any
 * LiveData.setValue, calls must run on the main thread.
 */
package app.eventfilter2;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;
import java.util.Map;

import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.RankingFilter;

import app.event.list.AnonymousSettings;
import app.event.list.EventFilter;
import app.event.list.FavouriteEventsCache;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class LiveDataUpdater implements Function1 {

    public final int caseIndex;
    public final MediatorLiveData liveData;

    public LiveDataUpdater(MediatorLiveData liveData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.liveData = liveData;
    }

    @Override // app.functions.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                EventFilter filter = (EventFilter) obj;
                // A null filter becomes a fresh EventFilter built with null arguments, so this
                // source never publishes null.
                this.liveData.setValue(filter == null ? new EventFilter(null, null, null, null, null, null, null, 2047) : filter);
                return unit;
            }
            case 1: {
                List list = (List) obj;
                // Publishes only whether the list is empty, as a Boolean. A null list throws here.
                this.liveData.setValue(list.isEmpty());
                return unit;
            }
            case 2: {
                List list = (List) obj;
                this.liveData.setValue(list);
                return unit;
            }
            case 3: {
                RankingFilter rankingFilter = (RankingFilter) obj;
                Map values;
                // Both a null RankingFilter and a null filters map give an empty map.
                if (rankingFilter == null || (values = rankingFilter.filters) == null) {
                    values = MapsKt.emptyMap();
                }
                this.liveData.setValue(values);
                return unit;
            }
            case 4: {
                FavouriteEventsCache cache = (FavouriteEventsCache) obj;
                List items;
                // Both a missing cache and a null events list give an empty list.
                if (cache == null || (items = cache.events) == null) {
                    items = CollectionsKt.emptyList();
                }
                this.liveData.setValue(items);
                return unit;
            }
            case 5: {
                Profile profile = (Profile) obj;
                this.liveData.setValue(profile);
                return unit;
            }
            case 6: {
                AnonymousSettings settings = (AnonymousSettings) obj;
                this.liveData.setValue(settings);
                return unit;
            }
            case 7: {
                Long value = (Long) obj;
                // Publishes presence only, so any non-null Long, 0 included, gives true.
                this.liveData.setValue(value != null);
                return unit;
            }
            case 8:
                // setValue dispatches at once to active observers, so they get obj and then null.
                // An observer that attaches later sees null and does not receive obj again.
                this.liveData.setValue(obj);
                this.liveData.setValue(null);
                return unit;
            // Covers every index other than 0 to 8, and the cast throws if obj is not a Boolean.
            default: {
                Boolean value = (Boolean) obj;
                this.liveData.setValue(value);
                this.liveData.setValue(null);
                return unit;
            }
        }
    }
}
