/*
 * Decides which timing loop, if any, a GPS fix has just passed by checking it against a route
 * polyline. The location must first lie near some route point after the last passed loop's
 * pathIndex. Then, among loops farther from the start than that one, it picks the first whose own
 * coordinates are in range and whose LastGpsPassing speed check passes. A previous FINISH is
 * returned again instead of searching, and the distance argument is not used here.
 */
package app.gps;

import android.location.Location;

import checks.NullChecks;

import collections.CollectionUtils2;

import com.google.android.gms.maps.model.LatLng;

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

public final class RouteTimingLoopFinder implements TimingLoopFinder {
    public final Sport sport;
    public final List<LatLng> route;
    /**
     * Candidates are tried in this list's order, so the first qualifying loop wins even if a later
     * one is closer.
     */
    public final List<TimingLoop> timelines;

    public RouteTimingLoopFinder(Sport sport, List<LatLng> list, List<TimingLoop> list2) {
        NullChecks.checkParameter("sport", sport);
        NullChecks.checkParameter("route", list);
        NullChecks.checkParameter("timelines", list2);
        this.sport = sport;
        this.route = list;
        this.timelines = list2;
    }

    @Override // app.gps.TimingLoopFinder
    public final TimingLoop findTimingLoop(Location location, ZonedDateTime zonedDateTime, LastGpsPassing lastGpsPassing, double d) {
        NullChecks.checkParameter("time", zonedDateTime);
        NullChecks.checkParameter("lastGpsPassing", lastGpsPassing);
        List<TimingLoop> list = this.timelines;
        // An empty list returns before any distance work is done.
        if (list.isEmpty()) {
            Logger2.tree.log("No timelines in list. Returning null.");
            return null;
        }
        // With no previous timeline, the search starts from route index 0 and every timeline
        // is a candidate.
        TimingLoop timingLoop = lastGpsPassing.timeline;
        Integer num = timingLoop != null ? timingLoop.pathIndex : null;
        int startIndex = num != null ? num.intValue() : 0;
        List<LatLng> list2 = this.route;
        // Only the route points after the last passed timeline are checked.
        Iterable remaining = (Iterable) CollectionUtils2.drop(list2, startIndex + 1);
        // An empty remainder, such as when startIndex is the last route index, skips the loop and
        // ends at the too-far exit.
        if (!(remaining instanceof Collection) || !((Collection) remaining).isEmpty()) {
            Iterator it = remaining.iterator();
            while (it.hasNext()) {
                // The route threshold is the d_2.u(location) value capped at 250 metres: with 40,
                // a point 30 metres away matches, and with 400 the cap makes it 250. The first
                // matching point starts the loop search, and the method returns from inside this
                // loop.
                if (((double) location.distanceTo(androidx.camera.core.d_2.R((LatLng) it.next()))) <= ((double) Math.min(androidx.camera.core.d_2.u(location), 250.0f))) {
                    Logger2.tree.log("Looking for timeline within accuracy range of " + androidx.camera.core.d_2.u(location));
                    // This repeat of FINISH is only reached once the location is near the route.
                    if (timingLoop != null && timingLoop.type == TimingLoopType.FINISH) {
                        Logger2.tree.log("Previous timeline is FINISH, but service wasn't stopped. Return previous timeline again to trigger backend call.");
                        return timingLoop;
                    }
                    Iterable items = list;
                    Collection arrayList = new ArrayList();
                    Iterator it2 = items.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        // A null previous loop keeps every timeline; otherwise only loops strictly
                        // farther out are kept, so one with an equal distanceFromStart is dropped.
                        if (timingLoop == null || ((TimingLoop) next).distanceFromStart > timingLoop.distanceFromStart) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it3 = ((List) arrayList).iterator();
                    Object candidate;
                    while (true) {
                        if (!it3.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it3.next();
                        TimingLoop timingLoop2 = (TimingLoop) candidate;
                        NullChecks.checkParameter("timeline", timingLoop2);
                        // Unlike the route check, this threshold has no 250 cap, so a value of 400
                        // lets a loop up to 400 metres away match.
                        if (location.distanceTo(androidx.camera.core.d_2.R(new LatLng(timingLoop2.latitude, timingLoop2.longitude))) <= androidx.camera.core.d_2.u(location)) {
                            Logger2.tree.log("Timeline " + timingLoop2.name + " is within allowed range, check if speed is valid.");
                            // A loop that is in range but fails the speed check is skipped, and
                            // the search moves on to the next candidate.
                            if (lastGpsPassing.isSpeedValid(timingLoop2, zonedDateTime, this.sport)) {
                                break;
                            }
                        }
                    }
                    TimingLoop timingLoop3 = (TimingLoop) candidate;
                    // Null here means the fix is on the route but no loop qualified; it differs
                    // from the too-far case only in the log.
                    if (timingLoop3 == null) {
                        Logger2.tree.log("No timeline found within allowed range of " + androidx.camera.core.d_2.u(location) + ".");
                    }
                    return timingLoop3;
                }
            }
        }
        Logger2.tree.log("Location too far from path. Ignoring.");
        return null;
    }
}
