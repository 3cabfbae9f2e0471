package app.event.list;

import com.mylaps.eventapp.ljubljanamarathon.R;

import indicator.StatusIndicator;

/**
 * Indicator for a paused state; it shares the GPS-disabled colour with a pause icon.
 */
public final class PauseIndicator extends StatusIndicator {
    public static final PauseIndicator pause = new PauseIndicator(R.color.gps_disabled, R.drawable.ic_pause);
    /** The indicator used when no particular variant is asked for. */
    public static final PauseIndicator INSTANCE = pause;

    public PauseIndicator(int colorRes, int iconRes) {
        super(colorRes, iconRes);
    }
}
