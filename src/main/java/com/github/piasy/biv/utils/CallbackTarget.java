/*
 * Reads the private mTarget field of a ThreadedCallbacks proxy by reflection; any failure to find
 * or read the field becomes IllegalStateException.
 */
package com.github.piasy.biv.utils;

import java.lang.reflect.Field;

/**
 * Reaches the object a ThreadedCallbacks proxy forwards its calls to.
 */
public final class CallbackTarget {
    private CallbackTarget() {
    }

    public static Object of(ThreadedCallbacks callbacks) {
        try {
            Field field = ThreadedCallbacks.class.getDeclaredField("mTarget");
            // The field is private, so it has to be made accessible before get can read it.
            field.setAccessible(true);
            return field.get(callbacks);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the callback target", e);
        }
    }
}
