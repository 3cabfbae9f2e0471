/*
 * Single-method interface; callers must handle the checked Exception that load may throw.
 */
package source;

/**
 * Loads a value, possibly failing.
 */
public interface ValueLoader {
    Object load() throws Exception;
}
