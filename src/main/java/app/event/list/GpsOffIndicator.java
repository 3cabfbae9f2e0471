/*
 * Supplies GPS-off status indicators, all built with the gps_disabled color and the location-off
 * icon.
 */
package app.event.list;

import com.mylaps.eventapp.ljubljanamarathon.R;

import indicator.StatusIndicator;

public final class GpsOffIndicator extends StatusIndicator {
    public static final GpsOffIndicator gpsDisabled = new GpsOffIndicator(R.color.gps_disabled, R.drawable.ic_location_off);
    /** The indicator used when no particular variant is asked for. */
    public static final GpsOffIndicator INSTANCE = gpsDisabled;
    /**
     * Uses the same resources as gpsDisabled but is a distinct object, so == tells the two apart.
     */
    public static final GpsOffIndicator gpsDisabledAlt = new GpsOffIndicator(R.color.gps_disabled, R.drawable.ic_location_off);

    public GpsOffIndicator(int colorRes, int iconRes) {
        super(colorRes, iconRes);
    }
}
