/*
 * Gives an animator intermediate LatLng values by passing the start, the end and the fraction to
 * PermissionUtils.interpolate.
 */
package app.map.marker;

import android.animation.TypeEvaluator;

import com.google.android.gms.maps.model.LatLng;

import util.PermissionUtils;

public final class LatLngEvaluator implements TypeEvaluator {
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        return PermissionUtils.interpolate((LatLng) startValue, (LatLng) endValue, fraction);
    }
}
