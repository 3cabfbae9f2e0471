/*
 * Declares the single lookup that maps a location, time, previous passing and distance value to a
 * timing loop, with null meaning no match.
 */
package app.gps;

import android.location.Location;

import java.time.ZonedDateTime;

import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.gps_tracking.LastGpsPassing;

public interface TimingLoopFinder {
    TimingLoop findTimingLoop(Location location, ZonedDateTime zonedDateTime, LastGpsPassing lastGpsPassing, double d);
}
