/*
 * A start-number state that carries a numeric result code. Two instances are equal exactly when
 * their codes match, and the hash is built from the code alone, so it behaves as a value object.
 */
package app.profile.startnumber;

public final class InvalidState implements StartNumberState {
    /**
     * The observer has its own texts only for code 409 and code 422.
     */
    public final int code;

    public InvalidState(int code) {
        this.code = code;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidState)) {
            return false;
        }
        if (this.code == ((InvalidState) obj).code) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        return android.support.v4.media.session.a.n(new StringBuilder("Invalid(code="), this.code, ")");
    }
}
