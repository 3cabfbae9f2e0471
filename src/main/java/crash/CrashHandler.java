/*
 * Reports an uncaught exception as a crash when any frame along its cause chain passes
 * InstrumentUtility.isFromFbOrMeta, then hands the exception on to the wrapped handler, if there
 * is one. The scan stops at the first matching frame, so one uncaught exception produces at most
 * one saved CrashReport record.
 */
package crash;

import com.facebook.internal.instrument.InstrumentData;

import checks.Intrinsics;

import com.facebook.internal.instrument.ExceptionAnalyzer;

import com.facebook.internal.instrument.InstrumentUtility;

import locking.Lock;

import util.PermissionUtils;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    public static final Lock lock = new Lock();
    /** The same monitor as lock, for code that installs the handler. */
    public static final Object LOCK = lock;
    /**
     * May be null; then the exception is at most reported and is passed to no other handler.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Intrinsics.checkParameterNotNull("t", thread);
        Intrinsics.checkParameterNotNull("e", throwable);
        // Holds the last link checked, so a cause whose getCause returns itself ends the walk
        // instead of looping forever.
        Throwable previous = null;
        // walk the cause chain and report once, at the first matching frame
        outer:
        for (Throwable current = throwable; current != null && current != previous; current = current.getCause()) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            Intrinsics.checkExpressionNotNull("t.stackTrace", stackTrace);
            for (StackTraceElement stackTraceElement : stackTrace) {
                Intrinsics.checkExpressionNotNull("element", stackTraceElement);
                if (InstrumentUtility.isFromFbOrMeta(stackTraceElement)) {
                    // Analysis and the saved record use the top-level throwable, even when the
                    // matching frame came from a deeper cause.
                    ExceptionAnalyzer.execute(throwable);
                    InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashReport).save();
                    break outer;
                }
            }
            previous = current;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
