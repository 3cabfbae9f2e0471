/*
 * Reacts to Play Core install state updates for a MainActivity: once the status is DOWNLOADED it
 * shows a long toast and launches restartApp in the activity's lifecycleScope, so that coroutine
 * is cancelled with the activity's lifecycle. Every other status is ignored.
 */
package app.main.continuations

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.main.MainActivity

class InstallStateListener(val activity: MainActivity) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                Toast.makeText(
                    activity.applicationContext,
                    "Download successful. Restarting app in 5 seconds.",
                    Toast.LENGTH_LONG,
                ).show()
                activity.lifecycleScope.launch {
                    restartApp(activity)
                }
            }
        }
    }
}
