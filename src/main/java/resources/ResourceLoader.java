/*
 * Calls CalendarItemStyle.create by reflection: the Method is looked up, made accessible and
 * cached in a static field on first use, then invoked with a null receiver as a static method.
 */
package resources;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Loads the material calendar item style (colors, shape and insets of one kind of day cell) that a
 * style resource describes. The material library keeps the factory package-private, so it is
 * reached by reflection.
 */
public final class ResourceLoader {
    private static Method create;

    private ResourceLoader() {
    }

    /**
     * The CalendarItemStyle built from styleResId; a style id of 0 makes the library throw
     * IllegalArgumentException.
     */
    public static Object loadResource(Context context, int styleResId) {
        try {
            if (create == null) {
                Method method = Class.forName("com.google.android.material.datepicker.CalendarItemStyle").getDeclaredMethod("create", Context.class, int.class);
                // Needed because create is not public; without it invoke throws
                // IllegalAccessException, which surfaces below as IllegalStateException.
                method.setAccessible(true);
                create = method;
            }
            return create.invoke(null, context, styleResId);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // An Error or checked exception thrown by create is wrapped rather than rethrown as
            // is.
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
