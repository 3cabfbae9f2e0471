/*
 * Static entry point for Java callers: setConversationId passes the channel, parent channel id and
 * conversation id unchanged to the platform method.
 */
package compat

import android.app.NotificationChannel
import androidx.annotation.RequiresApi

/**
 * NotificationChannel conversation call of API 30.
 */
@RequiresApi(30)
object ConversationHelper {
    @JvmStatic
    fun setConversationId(channel: NotificationChannel, parentId: String, conversationId: String) {
        channel.setConversationId(parentId, conversationId)
    }
}
