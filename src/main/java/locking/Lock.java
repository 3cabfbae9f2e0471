package locking;

/**
 * Monitor object for code that synchronizes on shared crash-handler state.
 */
public final class Lock {
}
