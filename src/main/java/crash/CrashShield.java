/*
 * Gives instrumented code static crash-shield calls that take the guarded object before the error.
 * Both methods forward to CrashShieldHandler, and handleThrowable swaps the arguments because the
 * handler takes the throwable first.
 */
package crash;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The crash shield as the instrumented classes call it: the guarded object first, then the error.
 * Both checks go to the Facebook SDK's CrashShieldHandler.
 */
public final class CrashShield {
    /**
     * The class cannot be instantiated; it only holds static forwarders.
     */
    private CrashShield() {
    }

    /** True when the object (or its class) has been flagged after an earlier crash. */
    public static boolean isObjectCrashing(Object object) {
        return CrashShieldHandler.isObjectCrashing(object);
    }

    /** Flags the object and reports the error, instead of letting it crash the app. */
    public static void handleThrowable(Object object, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, object);
    }
}
