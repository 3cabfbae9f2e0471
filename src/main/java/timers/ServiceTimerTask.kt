/*
 * A TimerTask that, each time the timer runs it, stops the given service if the channel controller
 * reports the app in the background.
 */
package timers

import android.app.Service
import com.garvizo.close.channel.sdk.CloseChannelController
import java.util.TimerTask

/**
 * The background service's once-a-second check: the socket is only kept while the app is in the
 * foreground, so the service stops itself once the app has gone to the background.
 */
class ServiceTimerTask(val service: Service) : TimerTask() {

    override fun run() {
        if (CloseChannelController.isInBackground) {
            service.stopSelf()
        }
    }
}
