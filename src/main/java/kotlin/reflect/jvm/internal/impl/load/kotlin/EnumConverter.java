/*
 * Converts permission answers to and from their stored text: toPermissionStatus parses a stored
 * name with the enum's valueOf, and toKey delegates to the inherited fromPermissionStatus.
 */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import enums.PermissionStatus;

/**
 * The enum converters of the app user and queue DAOs; permission answers are stored by name.
 */
public class EnumConverter extends StateConverters {
    public EnumConverter(int id) {
        super(id);
    }

    /** A stored name back to its permission answer; null stays null. */
    public static PermissionStatus toPermissionStatus(String key) {
        // A non-null key that matches no constant name exactly throws IllegalArgumentException
        // instead of giving null.
        return key == null ? null : PermissionStatus.valueOf(key);
    }

    /** A permission answer to the name it is stored under; null stays null. */
    public static String toKey(PermissionStatus status) {
        return fromPermissionStatus(status);
    }
}
