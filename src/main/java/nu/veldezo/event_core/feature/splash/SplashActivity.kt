/*
 * Forwards every launch straight to MainActivity: it keeps the system splash on screen, passes on
 * the launch intent's extras and data URI, and finishes itself.
 */
package nu.veldezo.event_core.feature.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.main.continuations.InjectedActivity
import nu.veldezo.event_core.feature.main.MainActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : InjectedActivity(1) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate; a condition that is always true keeps the splash up
        // until the activity finishes, so it draws no UI of its own.
        installSplashScreen().setKeepOnScreenCondition { true }
        super.onCreate(savedInstanceState)

        val intent = intent
        val mainActivityIntent = Intent(this, MainActivity::class.java).apply {
            // If MainActivity is already in the task, the activities above it are cleared.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtras(intent)
            // putExtras copies only the extras, so the data URI is passed separately; it is null
            // when there was no URI.
            putExtra("extra_deep_link", intent.data)
        }
        startActivity(mainActivityIntent)
        // Finishing removes this activity, so Back from MainActivity does not return here.
        finish()
    }
}
