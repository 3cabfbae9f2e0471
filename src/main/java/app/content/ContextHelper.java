/*
 * Holds one static lock object, and the class cannot be instantiated.
 */
package app.content;

/**
 * Shared state for reading resources through a Context.
 */
public final class ContextHelper {
    /** Guards resource reads that are not thread safe on old platform versions. */
    public static final Object lock = new Object();

    private ContextHelper() {
    }
}
