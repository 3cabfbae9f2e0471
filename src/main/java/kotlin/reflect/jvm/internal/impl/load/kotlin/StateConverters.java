/*
 * Holds the static conversion from a permission answer to its enum constant name, which subclasses
 * reuse; an instance keeps only the id it was built with, and the conversion never reads it.
 */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import enums.PermissionStatus;

/**
 * The Room converters for the enum columns a DAO stores by name; id says which DAO the instance
 * was made for. The conversions themselves are static.
 */
public class StateConverters {
    public final int id;

    public StateConverters(int id) {
        this.id = id;
    }

    /** A permission answer to its stored name; null stays null. */
    public static String fromPermissionStatus(PermissionStatus status) {
        return status == null ? null : status.name();
    }
}
