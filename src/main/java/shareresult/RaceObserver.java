/*
 * Observer for the selfie share fragment with two modes. Variant 0 takes a Race, draws its
 * timelines and points on the fragment's map, and then hides the loader. Any other variant takes a
 * Participant and renders the current dynamic overlay for that participant into the overlay image.
 * A null value is ignored in both modes.
 */
package shareresult;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import nu.veldezo.event_core.data.model.DynamicOverlayData;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment;

import app.map.MapOverlays;

import checks.NullChecks;
import maps.BoundsCallback;
import app.event.DrawableIcons;
import kotlin.reflect.KProperty;

public final class RaceObserver implements Observer {
    /**
     * 0 selects race drawing, and any other value selects participant overlay rendering.
     */
    public final int variant;
    public final ScreenSlideShareResultSelfieFragment fragment;

    public RaceObserver(ScreenSlideShareResultSelfieFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /** The observer that draws the race on the selfie page's map (variant 0). */
    public RaceObserver(ScreenSlideShareResultSelfieFragment fragment) {
        this(fragment, 0);
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        ScreenSlideShareResultSelfieFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                Race race = (Race) obj;
                if (race != null) {
                    List routes = race.timelines;
                    List markerPoints = race.points();
                    Context context = fragment.requireContext();
                    NullChecks.checkExpressionNotNull("requireContext(...)", context);
                    // markerPoints goes both to the drawing call and to the BoundsCallback, so the
                    // callback works on the same points that were drawn, on the fragment's
                    // googleMap as it is at this moment.
                    MapOverlays.drawOverlays(context, fragment.googleMap, routes, markerPoints, null, true, new BoundsCallback(markerPoints, fragment, 5), 688);
                    View view = fragment.requireBinding().raceLoader;
                    NullChecks.checkExpressionNotNull("raceLoader", view);
                    // 8 is View.GONE, so the loader leaves the layout as soon as the drawing call
                    // has returned.
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                Participant participant = (Participant) obj;
                if (participant != null) {
                    KProperty[] properties = ScreenSlideShareResultSelfieFragment.propertyReferences;
                    // getClass() only makes a null fragment fail at this point.
                    fragment.getClass();
                    DynamicOverlayData overlayData = DrawableIcons.currentOverlay();
                    Context context = fragment.requireContext();
                    NullChecks.checkExpressionNotNull("requireContext(...)", context);
                    // The overlay builds a view for this context and participant, and that view is
                    // turned into the Bitmap shown below.
                    Bitmap bitmap = kotlin.reflect.jvm.internal.impl.types.c_2.J(overlayData.getOverlayView(context, participant));
                    fragment.requireBinding().overlayImage.setImageBitmap(bitmap);
                    return;
                }
                return;
        }
    }
}
