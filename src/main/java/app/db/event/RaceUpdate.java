/*
 * Holds one race's snapshot: id, name, start, distance, state, GeoJSON route, timelines and a
 * GPS-timeline flag. The constructor passes name, start and state to
 * Checks.requireNonNullParameter and then assigns all eight final fields. equals compares every
 * field in declaration order, and hashCode folds them in the same order. The one difference is
 * that the route adds only its features to the hash.
 */
package app.db.event;

import java.time.ZonedDateTime;
import java.util.List;

import runtime.Checks;
import geojson.FeatureCollection;
import nu.veldezo.event_core.data.model.RaceState;
import app.ui.compose.HashCodes;

public final class RaceUpdate {
    public final long raceId;

    public final String name;

    public final ZonedDateTime start;

    public final double distance;

    public final RaceState state;

    public final FeatureCollection route;

    /**
     * timelines is a raw List, so its element type is not fixed here; the constructor does no
     * check on it, so it may be null.
     */
    public final List timelines;

    public final boolean hasGpsTimelines;

    public RaceUpdate(long raceId, String name, ZonedDateTime start, double distance, RaceState state,
                       FeatureCollection route, List timelines, boolean hasGpsTimelines) {
        Checks.requireNonNullParameter("name", name);
        Checks.requireNonNullParameter("start", start);
        Checks.requireNonNullParameter("state", state);
        this.raceId = raceId;
        this.name = name;
        this.start = start;
        this.distance = distance;
        this.state = state;
        this.route = route;
        this.timelines = timelines;
        this.hasGpsTimelines = hasGpsTimelines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RaceUpdate)) {
            return false;
        } else {
            RaceUpdate that = (RaceUpdate)other;
            if (this.raceId != that.raceId) {
                return false;
            } else if (!Checks.areEqual(this.name, that.name)) {
                return false;
            } else if (!Checks.areEqual(this.start, that.start)) {
                return false;
            } else if (Double.compare(this.distance, that.distance) != 0) {
                return false;
            } else if (this.state != that.state) {
                return false;
            } else if (!Checks.areEqual(this.route, that.route)) {
                return false;
            } else if (!Checks.areEqual(this.timelines, that.timelines)) {
                return false;
            } else {
                return this.hasGpsTimelines == that.hasGpsTimelines;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.raceId) * 31;
        result = HashCodes.addString(this.name, result, 31);
        result = (this.start.hashCode() + result) * 31;
        result = HashCodes.addDouble(this.distance, result, 31);
        result = (this.state.hashCode() + result) * 31;
        // A null route adds 0; otherwise the hash uses only route.features, not the whole
        // collection.
        result = (result + (this.route == null ? 0 : this.route.features.hashCode())) * 31;
        result = HashCodes.addList(this.timelines, result, 31);
        // The final field is added without the trailing multiply by 31. hasGpsTimelines true adds
        // 1231 and false adds 1237, so two updates that differ only in this flag have hashes 6
        // apart.
        return Boolean.hashCode(this.hasGpsTimelines) + result;
    }

    @Override
    public final String toString() {
        return "RaceUpdate(id=" + this.raceId + ", name=" + this.name + ", start=" + this.start + ", distance=" + this.distance + ", state=" + this.state + ", route=" + this.route + ", timelines=" + this.timelines + ", has_gps_timelines=" + this.hasGpsTimelines + ")";
    }
}
