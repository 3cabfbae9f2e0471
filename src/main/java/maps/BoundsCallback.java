/*
 * Implements a Kotlin no-argument callback. When it runs, it reads the page's map view size and
 * asks MapOverlays to fit fragment.googleMap to path within it.
 */
package maps;

import android.view.View;

import java.util.List;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.map.MapOverlays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment;

/**
 * Runs after a race's overlays are drawn on a map: fits the camera of the selfie share page's map
 * (id 5) to the race's path, with 24 dp of padding inside the page's map view (fragmentMap).
 */
public final class BoundsCallback implements Function0<Unit> {
    public final List path;
    public final Object owner;
    public final int id;

    public BoundsCallback(List path, Object owner, int id) {
        this.path = path;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Unit invoke() {
        // Every id reaches the default branch, so owner is always treated as the selfie share
        // fragment.
        switch (this.id) {
            default:
                ScreenSlideShareResultSelfieFragment fragment = (ScreenSlideShareResultSelfieFragment) this.owner;
                // requireView throws if the fragment has no view when this runs.
                View mapView = fragment.requireView().findViewById(R.id.fragmentMap);
                MapOverlays.fitCameraToPath(mapView.getWidth(), mapView.getHeight(), 24, fragment.googleMap, this.path, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
