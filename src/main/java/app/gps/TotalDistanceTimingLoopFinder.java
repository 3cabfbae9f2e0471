/*
 * Matches a timing loop by the distance covered so far rather than by position. The distance
 * argument is compared with each candidate's distanceFromStart within half the d_2.u(location)
 * value, or a FINISH loop is accepted once that distance is reached. The first candidate that also
 * passes the LastGpsPassing speed check is returned. Zero distance returns the first timeline, and
 * a previous FINISH is returned again.
 */
package app.gps;

import android.location.Location;

import checks.NullChecks;

import collections.CollectionUtils2;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import logging.Logger2;

import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.data.model.TimingLoopType;
import nu.veldezo.event_core.gps_tracking.LastGpsPassing;

public final class TotalDistanceTimingLoopFinder implements TimingLoopFinder {
    public final Sport sport;
    /**
     * Zero distance returns its first element whatever that loop's type, and candidates are tried
     * in list order.
     */
    public final List<TimingLoop> timelines;

    public TotalDistanceTimingLoopFinder(Sport sport, List<TimingLoop> list) {
        NullChecks.checkParameter("sport", sport);
        NullChecks.checkParameter("timelines", list);
        this.sport = sport;
        this.timelines = list;
    }

    @Override // app.gps.TimingLoopFinder
    public final TimingLoop findTimingLoop(Location location, ZonedDateTime zonedDateTime, LastGpsPassing lastGpsPassing, double d) {
        NullChecks.checkParameter("time", zonedDateTime);
        NullChecks.checkParameter("lastGpsPassing", lastGpsPassing);
        List<TimingLoop> list = this.timelines;
        if (list.isEmpty()) {
            return null;
        }
        // This is checked before the previous loop is read, so exactly 0.0 yields the first
        // timeline even when a passing is stored, while any small positive value takes the normal
        // path.
        if (d == 0.0d) {
            Logger2.tree.log("Distance is 0.0 and no previous timeline has been stored. Return START timeline.");
            return (TimingLoop) CollectionUtils2.first(list);
        }
        TimingLoop timingLoop = lastGpsPassing.timeline;
        // Without a previous timeline every loop is a candidate.
        if (timingLoop != null && timingLoop.type == TimingLoopType.FINISH) {
            Logger2.tree.log("Previous timeline is FINISH, but service wasn't stopped. Return previous timeline again to trigger backend call.");
            return timingLoop;
        }
        Iterable items = list;
        Collection arrayList = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The test is strictly greater, so loops at or before the previous one are excluded.
            if (timingLoop == null || ((TimingLoop) next).distanceFromStart > timingLoop.distanceFromStart) {
                arrayList.add(next);
            }
        }
        Iterator it2 = ((List) arrayList).iterator();
        Object candidate;
        while (true) {
            if (!it2.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it2.next();
            TimingLoop timingLoop2 = (TimingLoop) candidate;
            NullChecks.checkParameter("timeline", timingLoop2);
            // Half the location accuracy is accepted as the matching range.
            float range = androidx.camera.core.d_2.u(location) / 2;
            double distanceFromStart = timingLoop2.distanceFromStart;
            // With d_2.u returning 20 the range is 10, so at d = 5005 a loop at 5000 matches and
            // one at 4990 does not.
            if (Math.abs(d - distanceFromStart) <= range) {
                Logger2.tree.log("Timeline found within accuracy range of " + range + " with a total distance of " + d + ". Checking speed.");
            } else if (timingLoop2.type != TimingLoopType.FINISH || !(d >= distanceFromStart)) {
                continue;
            } else {
                Logger2.tree.log("Timeline found for a total distance of " + d + " greater than " + distanceFromStart + ". Checking speed.");
            }
            // Both ways of matching share this speed check, and a failure continues the search.
            if (lastGpsPassing.isSpeedValid(timingLoop2, zonedDateTime, this.sport)) {
                break;
            }
        }
        TimingLoop timingLoop3 = (TimingLoop) candidate;
        // Null covers both cases: no loop was in range, or every loop in range failed the speed
        // check.
        if (timingLoop3 == null) {
            Logger2.tree.log("No timeline found in range of total distance " + d + ".");
        }
        return timingLoop3;
    }
}
