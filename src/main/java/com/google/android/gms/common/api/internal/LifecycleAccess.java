/*
 * Calls the private static zza and zzb accessors of zzd by reflection and casts their results to a
 * lifecycle state or a saved Bundle.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Reads the lifecycle state and saved bundle of Play services' support lifecycle fragment, through
 * its own accessors (zza, zzb), which javac cannot call directly.
 */
public final class LifecycleAccess {
    private LifecycleAccess() {
    }

    /** 0 before create, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed. */
    public static int state(zzd fragment) {
        // The Integer result is unboxed, so a null from zza would throw NullPointerException.
        return (Integer) call("zza", fragment);
    }

    public static Bundle savedState(zzd fragment) {
        return (Bundle) call("zzb", fragment);
    }

    private static Object call(String name, zzd fragment) {
        try {
            // Looks up a method taking one zzd argument and calls it with no receiver, as a static
            // method. InvocationTargetException is a ReflectiveOperationException as well, so
            // errors thrown by the accessor come back wrapped too.
            Method method = zzd.class.getDeclaredMethod(name, zzd.class);
            method.setAccessible(true);
            return method.invoke(null, fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the lifecycle fragment's " + name, e);
        }
    }
}
