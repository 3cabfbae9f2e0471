/*
 * Bundles everything one marker movement needs into an immutable value: the marker and its
 * accuracy line, the passing behind it, the path indices and fraction reached, the next timing
 * loop, both end points and the time for the segment. MarkerAnimator.animate reads it to decide
 * whether to trim, whether to animate and how to set up the animator. equals, hashCode and
 * toString cover all twelve fields.
 */
package app.map.marker;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import app.ui.compose.DoubleHashMixer;

import nu.veldezo.event_core.data.model.LivePassing;
import nu.veldezo.event_core.data.model.TimingLoop;

import app.compat.CollectionToStringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerAnimationData {

    public final Marker marker;

    public final Polyline accuracyLine;

    public final LivePassing passing;

    /**
     * animate compares it with nextLoop's pathIndex and with the last path index, and only
     * animates while it is below the last path index.
     */
    public final int fromIndex;

    public final int toIndex;

    /**
     * The starting point along the segment, applied with setCurrentFraction: 0.25 over 8000 ms
     * starts 2000 ms in.
     */
    public final float fraction;

    /**
     * May be null, in which case animate treats the next index as Integer.MAX_VALUE.
     */
    public final TimingLoop nextLoop;

    public final LatLng from;

    public final LatLng to;

    public final long start;

    /**
     * Cast to long as the animator's duration in milliseconds, so 7999.9 becomes 7999.
     */
    public final double timeForSegment;

    /**
     * When true, animate only invokes the trimmer and starts no animation.
     */
    public final boolean isWaiting;

    public MarkerAnimationData(Marker marker, Polyline accuracyLine, LivePassing passing, int fromIndex, int toIndex, float fraction, TimingLoop nextLoop, LatLng from, LatLng to, long start, double timeForSegment, boolean isWaiting) {

        this.marker = marker;

        this.accuracyLine = accuracyLine;

        this.passing = passing;

        this.fromIndex = fromIndex;

        this.toIndex = toIndex;

        this.fraction = fraction;

        this.nextLoop = nextLoop;

        this.from = from;

        this.to = to;

        this.start = start;

        this.timeForSegment = timeForSegment;

        this.isWaiting = isWaiting;

    }

    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;

        }

        if (!(obj instanceof MarkerAnimationData)) {

            return false;

        }

        MarkerAnimationData data = (MarkerAnimationData) obj;

        Marker marker = data.marker;

        Marker marker2 = this.marker;

        boolean sameMarker = Intrinsics.areEqual(marker2, marker);

        if (!sameMarker) {

            return false;

        }

        if (!Intrinsics.areEqual(this.accuracyLine, data.accuracyLine)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.passing, data.passing)) {

            return false;

        }

        if (this.fromIndex != data.fromIndex) {

            return false;

        }

        if (this.toIndex != data.toIndex) {

            return false;

        }

        // Unlike ==, Float.compare and Double.compare treat NaN as equal to itself and 0.0 as
        // different from -0.0.
        if (Float.compare(this.fraction, data.fraction) != 0) {

            return false;

        }

        if (!Intrinsics.areEqual(this.nextLoop, data.nextLoop)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.from, data.from)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.to, data.to)) {

            return false;

        }

        if (this.start != data.start) {

            return false;

        }

        if (Double.compare(this.timeForSegment, data.timeForSegment) != 0) {

            return false;

        }

        return this.isWaiting == data.isWaiting;

    }

    public final int hashCode() {

        Marker marker = this.marker;

        // marker, accuracyLine and nextLoop may be null and then hash as 0. passing, from and to
        // are dereferenced directly, so a null in any of them throws here.
        int markerHash = (marker == null ? 0 : marker.hashCode()) * 31;

        Polyline accuracyLine = this.accuracyLine;

        int hashCode2 = (this.passing.hashCode() + ((markerHash + (accuracyLine == null ? 0 : accuracyLine.hashCode())) * 31)) * 31;

        TimingLoop nextLoop = this.nextLoop;

        int hashCode3 = (CollectionToStringFormatter.combineFloat(this.fraction, CollectionToStringFormatter.combineInt(this.toIndex, CollectionToStringFormatter.combineInt(this.fromIndex, hashCode2, 31), 31), 31) + (nextLoop != null ? nextLoop.hashCode() : 0)) * 31;

        int hashCode4 = (this.to.hashCode() + ((this.from.hashCode() + hashCode3) * 31)) * 31;

        return Boolean.hashCode(this.isWaiting) + DoubleHashMixer.combine(this.timeForSegment, android.support.v4.media.session.a.b(this.start, hashCode4, 31), 31);

    }

    public final String toString() {

        return "MarkerAnimationData(marker=" + this.marker + ", accuracyLine=" + this.accuracyLine + ", passing=" + this.passing + ", fromIndex=" + this.fromIndex + ", toIndex=" + this.toIndex + ", fraction=" + this.fraction + ", nextLoop=" + this.nextLoop + ", from=" + this.from + ", to=" + this.to + ", start=" + this.start + ", timeForSegment=" + this.timeForSegment + ", isWaiting=" + this.isWaiting + ')';

    }

}
