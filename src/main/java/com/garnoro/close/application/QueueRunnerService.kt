/*
 * Runs one background prune of stale chat data and then stops the service. The first
 * onStartCommand while the shared running flag is false sets it, takes a QueueSyncWorker from the
 * AppComponent graph and launches pruneStaleChat on Dispatchers.Default. The worker's onDone
 * callback calls stopSelf, and onDestroy then clears the flag so a later start prunes again.
 */
package com.garnoro.close.application

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.garvizo.close.channel.sdk.CloseChannelController
import di.AppComponent
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.chat.sync.QueueSyncWorker
import app.chat.sync.pruneStaleChat
import timers.QueueTimerTask

class QueueRunnerService : Service() {

    private var timer: Timer? = null
    private var timerTask: QueueTimerTask? = null
    private lateinit var queueService: QueueSyncWorker

    companion object {
        @Volatile
        var running = false
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        running = false

        val task = timerTask
        if (task != null) {
            task.cancel()
            timerTask = null
        }

        val currentTimer = timer
        if (currentTimer != null) {
            currentTimer.cancel()
            timer = null
        }

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        super.onStartCommand(intent, flags, startId)

        if (running == false) {

        running = true

        CloseChannelController.getInstance(application)
        queueService = (CloseChannelController.graph as AppComponent).queueServiceProvider.get()

        // Handed to the worker, so the service stops only once pruning reports completion.
        val onDone : () -> Unit = {
            stopSelf()
        }

        // GlobalScope is not tied to the service, so onDestroy does not cancel this coroutine.
        GlobalScope.launch(Dispatchers.Default) {
            queueService.pruneStaleChat(
                onDone = onDone
            )
        }

        }

        // Returned even when the guard skipped the prune because one is already under way.
        return START_STICKY
    }
}
