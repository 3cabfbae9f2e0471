package maps;

import com.google.android.gms.maps.model.Marker;

/**
 * Told when a map marker is tapped; the tap is always treated as handled by the caller.
 */
public interface MarkerClickListener {

    void onMarkerClick(Marker marker);
}
