/*
 * At class load this class sets LEVEL to 0, logs a new Exception, and looks up two class names:
 * the base continuation class and this class. A fixed string is used in place of either name when
 * its lookup ends in a Result.Failure.
 */
package runtime;

import com.google.android.gms.measurement.internal.p0_2;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.Result;
import logging.Logger;

public abstract class StackTraceNames {
    public static final int LEVEL;

    static {
        LEVEL = 0;
        // The Exception is created only so it can be logged with its stack trace; it is never
        // thrown.
        Exception exception = new Exception();
        Logger.log(androidx.camera.core.d_2.class.getSimpleName(), exception);

        Object baseName;
        try {
            baseName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            // A lookup error is passed to p0_2.G, and the Result.Failure check below decides
            // whether the fixed name replaces the outcome.
            baseName = p0_2.G(th);
        }
        // Fall back to the well-known class name when the lookup failed
        if (baseName instanceof Result.Failure) {
            baseName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationClass = (String) baseName;

        Object recoveryName;
        try {
            recoveryName = StackTraceNames.class.getCanonicalName();
        } catch (Throwable th2) {
            recoveryName = p0_2.G(th2);
        }
        if (recoveryName instanceof Result.Failure) {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String recoveryClass = (String) recoveryName;
    }
}
