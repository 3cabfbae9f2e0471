/*
 * Takes values pushed to it one at a time and returns nothing.
 */
package stream;

/**
 * Receives the values handed on to it, one at a time.
 */
public interface Sink {
    void accept(Object value);
}
