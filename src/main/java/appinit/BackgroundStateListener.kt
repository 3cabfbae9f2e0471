/*
 * Fans a single background-state callback out to every registered app.
 */
package appinit

import com.google.android.gms.common.api.internal.BackgroundDetector
import java.util.concurrent.atomic.AtomicReference

/**
 * Passes the app's background state on to every registered [AppInstance]. Only the instance held
 * in [reference] is registered with the detector.
 */
class BackgroundStateListener : BackgroundDetector.BackgroundStateChangeListener {

    override fun onBackgroundStateChanged(background: Boolean) {
        // The instances are copied under the lock and notified outside it, so no app's handler
        // runs while the lock is held, and registration is not blocked meanwhile.
        val apps = synchronized(AppInstance.lock) { AppInstance.instances.values.toList() }
        for (app in apps) {
            app.onBackgroundStateChanged(background)
        }
    }

    companion object {
        @JvmField
        val reference = AtomicReference<BackgroundStateListener?>()
    }
}
