/*
 * A single-method callback taking any object, so a lambda can implement it.
 */
package common;

/**
 * Receives a snapshot of some state.
 */
public interface SnapshotConsumer {
    void accept(Object snapshot);
}
