/*
 * Moves the map camera to each frame of a marker animation, but only for the participant whose ID
 * matches the animator's activeAnimationId. animationStart holds the participant ID that
 * MarkerAnimator.animate passes in.
 */
package app.map.marker;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.GoogleMap;

import java.util.Objects;

public final class MarkerAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final long animationStart;

    public final MarkerAnimator manager;

    public MarkerAnimationUpdateListener(MarkerAnimator markerAnimator, long animationStart) {
        this.manager = markerAnimator;
        this.animationStart = animationStart;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LatLng latLng;
        final MarkerAnimator markerAnimator = this.manager;
        Objects.requireNonNull(markerAnimator);
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof LatLng) {
            latLng = (LatLng) animatedValue;
        } else {
            latLng = null;
        }
        Long activeId = markerAnimator.activeAnimationId;
        // Frames of other participants, non-LatLng values and frames while no participant is
        // selected are all skipped. A null map, as after clear(), also skips the camera move.
        if (activeId != null && activeId.longValue() == this.animationStart && latLng != null) {
            GoogleMap googleMap = markerAnimator.map;
            if (googleMap != null) {
                googleMap.animateCamera(androidx.profileinstaller.d_2.p(latLng));
            }
        }
    }
}
