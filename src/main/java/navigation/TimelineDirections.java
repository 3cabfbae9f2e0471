/*
 * Holds the timeline screen's destination id as a constant for Java and Kotlin callers.
 */
package navigation;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Navigation from the timeline screen.
 */
public final class TimelineDirections {
    /** The destination id of the timeline screen in the main graph. */
    public static final int id = R.id.timeline;

    private TimelineDirections() {
    }
}
