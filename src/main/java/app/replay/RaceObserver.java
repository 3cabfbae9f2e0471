/*
 * Observes a race value and, depending on type, either draws it on a Google map for the embedded
 * or the full-screen replay, or passes a single value on to another observer. In the two map
 * modes, host is the fragment and payload the map. The race's shapes and points go to MapOverlays,
 * and then the map is handed to the view model's marker cache, which is refreshed. In the other
 * mode, host is the target observer and payload the LiveData this observer is registered on.
 */
package app.replay;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import checks.NullChecks;
import kotlin.Unit;
import logging.Logger;
import com.google.android.gms.maps.GoogleMap;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;
import app.map.MapOverlays;
import kotlin.reflect.KProperty;

public final class RaceObserver implements Observer {
    public final int type;
    public final Object host;
    public final Object payload;

    /**
     * What host and payload must be depends on type. Type 0 expects a RaceReplayFragment and a
     * GoogleMap, type 1 a RaceReplayFullScreenFragment and a GoogleMap, and any other value an
     * Observer and a LiveData. A mismatch fails with ClassCastException on the first change.
     */
    public RaceObserver(Object host, int type, Object payload) {
        this.type = type;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object object) {
        Unit noItems = Unit.INSTANCE;
        int type = this.type;
        Object payload = this.payload;
        Object host = this.host;
        switch (type) {
            case 0:
                // A null race draws nothing and leaves the marker cache as it was.
                if (object != null) {
                    Race race = (Race) object;
                    Logger.instance.debug("REPLAY || Race observer called");
                    RaceReplayFragment fragment = (RaceReplayFragment) host;
                    Context context = fragment.requireContext();
                    NullChecks.checkNotNullExpressionValue("requireContext(...)", context);
                    GoogleMap map = (GoogleMap) payload;
                    List shapes = race.shapes;
                    List points = race.getPoints();
                    KProperty[] properties = RaceReplayFragment.delegatedProperties;
                    MapOverlays.drawOverlays(context, map, shapes, points, fragment.getBinding().mapContainer, false, null, 1488);
                    RaceReplayViewModel viewModel = fragment.getViewModel();
                    NullChecks.checkNotNullParameter("map", map);
                    MapOverlayCache markerCache = viewModel.markerCache;
                    // getClass throws NullPointerException if the view model has no marker cache,
                    // before the map is assigned.
                    markerCache.getClass();
                    markerCache.map = map;
                    // The map is stored before refresh is called, so the cache already holds this
                    // map when refresh runs.
                    markerCache.refresh(noItems);
                }
                return;
            case 1:
                if (object != null) {
                    Race race = (Race) object;
                    RaceReplayFullScreenFragment fragment = (RaceReplayFullScreenFragment) host;
                    Context context = fragment.requireContext();
                    NullChecks.checkNotNullExpressionValue("requireContext(...)", context);
                    GoogleMap map = (GoogleMap) payload;
                    // Unlike the embedded view, no map container is passed here.
                    MapOverlays.drawOverlays(context, map, race.shapes, race.getPoints(), null, false, null, 1520);
                    KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                    RaceReplayViewModel viewModel = fragment.getReplayViewModel();
                    NullChecks.checkNotNullParameter("map", map);
                    MapOverlayCache markerCache = viewModel.markerCache;
                    markerCache.getClass();
                    markerCache.map = map;
                    markerCache.refresh(noItems);
                }
                return;
            default:
                // Forward a single value, then stop observing
                ((Observer) host).onChanged(object);
                ((LiveData) payload).removeObserver(this);
                return;
        }
    }
}
