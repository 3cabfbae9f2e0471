/*
 * Coroutine exception handler that, only on Android API 26 and 27, forwards each exception to the
 * thread's uncaught-exception pre-handler on the calling thread. The method is found by reflection
 * once and cached in _preHandler. Lookup errors are swallowed, while anything thrown while
 * invoking the method propagates unchanged.
 */
package app.frame;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // holds this instance until the reflective lookup has run, then the found method or null
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        // The self-reference marks the lookup as not yet done; null later means the method was
        // missing or unusable.
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            Method method;
            Object preHandler;
            // API 26 inclusive to 28 exclusive, so only 26 and 27; other versions do nothing.
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Object cached = this._preHandler;
                if (cached == this) {
                    try {
                        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // Only a public static method is accepted; anything else, or a failed
                        // lookup, caches null so the reflection is not retried.
                        method = (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) ? declaredMethod : null;
                    } catch (Throwable lookupError) {
                        method = null;
                    }
                    this._preHandler = method;
                } else {
                    method = (Method) cached;
                }
                if (method == null) {
                    preHandler = null;
                } else {
                    preHandler = method.invoke(null, new Object[0]);
                }
                // A null or non-handler return value is ignored.
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
                if (uncaughtExceptionHandler != null) {
                    Thread currentThread = Thread.currentThread();
                    uncaughtExceptionHandler.uncaughtException(currentThread, exception);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions of the reflective call without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is thrown as-is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
