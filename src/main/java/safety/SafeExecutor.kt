package safety

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** The Facebook SDK's crash shield: code that has crashed once is switched off instead of crashing the app again. */
object SafeExecutor {
    /** Whether [owner] has crashed before and is switched off. */
    @JvmStatic
    fun isSuppressed(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    /** Records [error] against [owner], switching it off. */
    @JvmStatic
    fun handleError(owner: Any, error: Throwable) = CrashShieldHandler.handleThrowable(error, owner)
}
