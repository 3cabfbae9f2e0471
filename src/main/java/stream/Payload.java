/*
 * Immutable wrapper; value is fixed once constructed and may be null.
 */
package stream;

/**
 * One value handed to a Sink once the work that produced it is over.
 */
public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
