/*
 * Socket listener that sets the holder's isConnected to true when an event's chat_id equals the
 * chat id stored in preferences. A missing argument, a non-JSON payload or an absent key is caught
 * and ignored.
 */
package app.chat.sync

import android.content.Context
import app.ui.scroll.ChatConstants
import io.socket.emitter.Emitter.Listener as SocketListener
import reflection.CursorUtil
import org.json.JSONObject

class ChatOpenedListener(private val viewModel: SocketConnectionHolder, private val context: Context) : SocketListener {
    override fun call(vararg objects: Any?) {
        try {
            val data = objects[0] as JSONObject
            val chatId = data.getLong("chat_id")
            val prefs = CursorUtil.getPreferences(context)
            // With no stored chat the default -1 is used, so only an event carrying chat_id -1
            // would match.
            if (chatId == prefs.getLong("com.garnoro.close.OPEN_CHAT_ID", -1L)) {
                viewModel.isConnected = true
            }
        } catch (e: Exception) { ChatConstants.logLevel }
    }
}
