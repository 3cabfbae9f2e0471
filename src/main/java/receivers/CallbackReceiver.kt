/*
 * Dispatches onReceive to the owner that kind names, casting owner to that type; a kind with no
 * branch throws IllegalStateException when a broadcast arrives.
 */
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.map.LocationStateMonitor

/**
 * A broadcast receiver that hands each broadcast to its owner; kind says which owner and what it
 * does with it. Kind 10: a LocationStateMonitor re-checks the GPS provider on a location mode
 * change.
 */
class CallbackReceiver(val kind: Int, val owner: Any) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            10 -> (owner as LocationStateMonitor).isGpsEnabled(context)
            else -> throw IllegalStateException("Unknown receiver kind $kind")
        }
    }
}
