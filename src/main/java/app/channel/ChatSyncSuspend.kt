/*
 * Looks up a chat state by channel id, or a fallback chat when no id is given, then loads that
 * chat's show. On success it delivers a ShowCoverItem on the main dispatcher; every failure path
 * reports through the error callback.
 */
package app.channel

import chat.content.ShowCoverItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun chatSyncSuspend(
    channelId: String?,
    database: CloseChannelRepository,
    callbackSuccess: (ShowCoverItem) -> Unit,
    callbackError: (Any?) -> Unit,
) {
    // Without a channel id the chat with the highest id is used
    val chatState =
        if (channelId != null) {
            database.chatRepository.findSpecificChat(channelId)
        } else {
            database.chatRepository.findByShowId()
        }
    if (chatState != null) {
        val show = database.showRepository.getShowById(chatState.chat.showId)
        // A chat whose show id finds no show goes to internalSdkErrorCallback instead of the
        // success callback.
        if (show != null) {
            val coverItem = ShowCoverItem(chatState, show)
            withContext(Dispatchers.Main) { internalCallbackSuccess(callbackSuccess, coverItem) }
        } else {
            withContext(Dispatchers.Main) { internalSdkErrorCallback(callbackError) }
        }
    } else if (channelId != null) {
        // A given id that matches no chat leads to internalCallbackToChoose; a missing fallback
        // chat leads to internalErrorChannelMissing.
        withContext(Dispatchers.Main) { internalCallbackToChoose(callbackError) }
    } else {
        withContext(Dispatchers.Main) { internalErrorChannelMissing(callbackError) }
    }
}
