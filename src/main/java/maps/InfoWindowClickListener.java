/*
 * Handles taps on a marker's info window by hiding the window, on any GoogleMap this listener is
 * set on.
 */
package maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Closes a marker's info window when it is tapped; the timetable map has nothing to open from it.
 */
public final class InfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {

    @Override
    public void onInfoWindowClick(Marker marker) {
        marker.hideInfoWindow();
    }
}
