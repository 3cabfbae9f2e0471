/*
 * Wraps one lazily created FirebaseApp and a background flag per name. The shared instances map is
 * meant to be read and changed only while holding lock, as BackgroundStateListener does.
 */
package appinit

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * One named Firebase app. Instances are registered in [instances] under [lock]; start() initializes
 * the Firebase app with the stored options.
 */
class AppInstance(
    val context: Context,
    val options: AppOptions,
    val name: String
) {
    var firebaseApp: FirebaseApp? = null
        private set

    @Volatile
    var inBackground: Boolean = false
        private set

    fun start() {
        // Repeated start calls keep the existing app, so initializeApp runs at most once per
        // instance.
        if (firebaseApp == null) {
            firebaseApp = FirebaseApp.initializeApp(context, options.toFirebaseOptions(), name)
        }
    }

    fun onBackgroundStateChanged(background: Boolean) {
        inBackground = background
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        val instances: MutableMap<String, AppInstance> = LinkedHashMap()
    }
}
