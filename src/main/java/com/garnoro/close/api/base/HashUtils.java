/*
 * A static helper that builds a hash code one field at a time; a null string adds 0, and int
 * overflow simply wraps as Java arithmetic does.
 */
package com.garnoro.close.api.base;

public final class HashUtils {

    /**
     * One step of a generated hashCode: adds the string's hash (0 for null) to the running hash
     * and multiplies by the given factor, e.g. hashString(name, id.hashCode() * 31, 31).
     */
    public static int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
