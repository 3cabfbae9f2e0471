/*
 * Offers the same two forwarding calls as crash.CrashShield, but under this package. Both go to
 * CrashShieldHandler.
 */
package crashshield;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The crash shield as the instrumented code calls it: the guarded object first, then the error.
 * Both checks go to the Facebook SDK's CrashShieldHandler.
 */
public final class CrashShield {
    public static boolean enabled;

    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object object) {
        return CrashShieldHandler.isObjectCrashing(object);
    }

    /**
     * The arguments are reordered here, because the handler takes the throwable before the object.
     */
    public static void handleThrowable(Object object, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, object);
    }
}
