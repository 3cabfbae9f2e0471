/*
 * Wraps a participant id in a long so ids compare by value: two instances are equal exactly when
 * their longs match, they hash through Long.hashCode, and they print as ParticipantId(value=…).
 */
package app.replay4;

public final class ParticipantId {
    public final long value;

    public ParticipantId(long value) {
        this.value = value;
    }

    /** The wrapped participant id; the same as value. */
    public final long getId() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ParticipantId)) {
            return false;
        }
        return this.value == ((ParticipantId) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("ParticipantId(value="), this.value, ")");
    }
}
