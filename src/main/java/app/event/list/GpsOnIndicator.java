package app.event.list;

import com.mylaps.eventapp.ljubljanamarathon.R;

import indicator.StatusIndicator;

/**
 * Status indicator shown when GPS is on.
 */
public final class GpsOnIndicator extends StatusIndicator {
    public static final GpsOnIndicator gpsEnabled = new GpsOnIndicator(R.color.gps_enabled, R.drawable.ic_location);
    /** The indicator used when no particular variant is asked for. */
    public static final GpsOnIndicator INSTANCE = gpsEnabled;

    public GpsOnIndicator(int colorRes, int iconRes) {
        super(colorRes, iconRes);
    }
}
