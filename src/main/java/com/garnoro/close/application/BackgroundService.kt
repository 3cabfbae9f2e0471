/*
 * Keeps a socket.io connection and a one-second timer running inside an unbound Android service.
 * The first onStartCommand while the shared running flag is false sets it, takes the
 * SocketConnectionHolder from the AppComponent graph, starts ServiceTimerTask, opens a
 * websocket-only socket authenticated with PermissionUtils.clientKey, attaches the event listeners
 * and connects. Later starts while the flag is set skip all of this. onDestroy clears the flag,
 * cancels task and timer, then disconnects the socket.
 */
package com.garnoro.close.application

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.garvizo.close.channel.sdk.CloseChannelController
import di.AppComponent
import io.socket.client.IO
import java.util.Timer
import app.chat.sync.ChatOpenedListener
import app.chat.sync.ConnectionStateListener
import app.chat.sync.SocketConnectionHolder
import app.chat.sync.SocketErrorListener
import timers.ServiceTimerTask
import util.PermissionUtils

class BackgroundService : Service() {

    private var timer: Timer? = null
    private var timerTask: ServiceTimerTask? = null

    private lateinit var socketService: SocketConnectionHolder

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

        // socketService is only assigned inside the guarded start path, so reading it unassigned
        // would throw UninitializedPropertyAccessException.
        if (::socketService.isInitialized) {
            socketService.socket?.disconnect()
        }

        super.onDestroy()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        if (running == false) {

        running = true

        CloseChannelController.getInstance(application)
        socketService = (CloseChannelController.graph as AppComponent).socketServiceProvider.get()

        timer = Timer()
        val task = ServiceTimerTask(this)
        timerTask = task
        // Runs the task at once and then every 1000 ms on the Timer's thread until onDestroy
        // cancels it.
        timer?.schedule(task, 0, 1000)

        try {
            val options = IO.Options().apply {
                transports = arrayOf("websocket")
                auth = hashMapOf("token" to PermissionUtils.clientKey)
            }

            // Listeners are attached before connect() below so the first connect or connect_error
            // event reaches them.
            socketService.socket = IO.socket(socketService.config.socket_base_url, options)
            socketService.socket?.on("connect", ConnectionStateListener(socketService, 0))
            socketService.socket?.on("disconnect", ConnectionStateListener(socketService, 1))
            socketService.socket?.on("connect_error", SocketErrorListener(0))
            socketService.socket?.on("exception", SocketErrorListener(1))
            socketService.socket?.on("chat_message", ChatOpenedListener(socketService, this))

            socketService.socket?.connect()

        } catch (e: Exception) {
            // A failed socket setup leaves the service running without a connection.
        }
    }

        // START_STICKY is returned even when the guard skipped setup.
        return START_STICKY
    }
}
