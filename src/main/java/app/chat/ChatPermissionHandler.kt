/*
 * Handles updates for ChatFragment, and the integer type picks the kind. Type 0 forwards a
 * location permission state together with the ChatViewModel, and any other type reads the value as
 * socket connectivity. The connectivity branch acts only while a remote config flag is on. It uses
 * the fragment's lastIsSocketConnectedState to remember the previous value between calls.
 */
package app.chat

import app.chat.state.ChatViewModel
import permission.PermissionRequestState
import fetch.FetchTrigger
import com.garnoro.close.ui.chat.ChatFragment

internal class ChatPermissionHandler(
    private val type: Int,
    private val chatActivity: ChatFragment, private val locationService: ChatViewModel
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                chatActivity.updateLocationPermissionState(it as PermissionRequestState, locationService)
            }

            else -> {
                val isSocketConnected = it as Boolean;
                val newConnectionState = FetchTrigger.SOCKET_CONNECTION

                if (chatActivity.remoteConfig.getBoolean("retrieveChatMessagesOnSocketEventAndroid")) {
                    // Reset the message sync state when the socket connects again
                    if (chatActivity.lastIsSocketConnectedState == false) {
                        // The reset runs only on a false-to-true change. A null previous state, as
                        // on the first event, resets nothing.
                        if (isSocketConnected) {
                            val instance = locationService.chatMessageService

                            instance.lastUpdateTime = 0L
                            instance.connectionState = newConnectionState
                            instance.isSyncing = false
                        }
                    }
                      // The new state is stored after the check so the next event is compared with
                      // this one. It stays unchanged while the flag is off.
                      chatActivity.lastIsSocketConnectedState = isSocketConnected
                }
            }
        }
    }
}
