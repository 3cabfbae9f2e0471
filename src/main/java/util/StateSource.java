/*
 * Lets callers read an object's current state as one snapshot value.
 */
package util;

/**
 * Something whose current state can be read as one snapshot.
 */
public interface StateSource {
    Object snapshot();
}
