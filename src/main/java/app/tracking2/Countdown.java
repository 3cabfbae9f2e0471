/*
 * Immutable tracking state holding a countdown Duration; two instances are equal when their
 * durations are equal, and the text form is Countdown(duration=...).
 */
package app.tracking2;

import java.time.Duration;

public final class Countdown implements TrackingState {

    public final Duration duration;

    public Countdown(Duration duration) {
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Countdown)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.duration, ((Countdown) obj).duration);
    }

    @Override
    public final int hashCode() {
        // Dereferences duration directly, so a null duration throws here, while equals still
        // compares it null-safely.
        return this.duration.hashCode();
    }

    @Override
    public final String toString() {
        return "Countdown(duration=" + this.duration + ")";
    }
}
