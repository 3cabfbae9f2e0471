/*
 * Gives a producer two ways to complete a result, one for success and one for failure.
 */
package task;

/**
 * A result that is set once, to a value or to an error.
 */
public interface ResolvableResult {
    void set(Object value);

    void setException(Throwable error);
}
