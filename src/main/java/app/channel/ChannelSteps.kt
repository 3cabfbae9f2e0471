/*
 * Holds the end steps of the channel flows; each hands one result, or one fixed SDK error, to a
 * callback. internalNextRound checks for a user and records and applies the new display name. It
 * then hands off to internalRequestReceiver, which starts the save in the background and reports
 * through the same callbacks. internalFinishGroupEdit builds the channel with
 * CloseChannelRepository.createChannel.
 */
package app.channel

import app.chat.model.AppUser
import app.chat.model.Chat
import app.chat.model.Show
import app.chat.sync.SaveAppUserCoroutine
import chat.content.ShowCoverItem
import com.garvizo.close.channel.sdk.CloseChannelError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The last steps of the channel operations; each runs on the main thread and ends in one callback.

internal fun internalCallbackSuccess(callbackSuccess: (ShowCoverItem) -> Unit, coverItem: ShowCoverItem) {
    callbackSuccess(coverItem)
}

internal fun internalSdkErrorCallback(callbackError: (Any?) -> Unit) {
    callbackError(CloseChannelError.INTERNAL_SDK_ERROR)
}

/** An explicit channel id that none of the chats has. */
internal fun internalCallbackToChoose(callbackError: (Any?) -> Unit) {
    callbackError(CloseChannelError.CHANNEL_ID_NOT_FOUND)
}

/** No channel (or no signed-in user) to work with. */
internal fun internalErrorChannelMissing(callbackError: (Any?) -> Unit) {
    callbackError(CloseChannelError.NO_CHANNEL_AVAILABLE)
}

/**
 * Saves the changed [appUser] in the background; [callbackSuccess] then receives the user, and a
 * failure is mapped to a [CloseChannelError] for [callbackError].
 */
@Suppress("UNCHECKED_CAST")
internal fun internalRequestReceiver(
    database: CloseChannelRepository,
    appUser: AppUser,
    callbackSuccess: (Any?) -> Unit,
    callbackError: (Any?) -> Unit,
) {
    // The failure handler is kind 3, the same kind that getChannels and deleteChannel use for
    // errors.
    val onError = ChannelResultHandler(database, callbackError, 3)
    val onSaved: () -> Unit = { callbackSuccess(appUser) }
    val manager = database.authRepository
    // The lock on the manager covers only building and launching the save; the save itself runs
    // later on Dispatchers.Default, outside the lock.
    synchronized(manager) {
        val save = SaveAppUserCoroutine(manager, appUser, database.application, onSaved, onError, null)
        // The save object is cast to a suspending block so that launch can take it.
        GlobalScope.launch(Dispatchers.Default, block = save as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * Gives the user the display [name] chosen in the channel [publicChatId] and saves it; without a
 * signed-in user there is no channel to work with.
 */
internal fun internalNextRound(
    appUser: AppUser?,
    database: CloseChannelRepository,
    publicChatId: String,
    name: String,
    callbackSuccess: (Any?) -> Unit,
    callbackError: (Any?) -> Unit,
) {
    if (appUser == null) {
        internalErrorChannelMissing(callbackError)
        return
    }
    // recordSecondChange receives the old name and then the new one, so it must run before
    // displayName is overwritten.
    appUser.recordSecondChange(appUser.displayName, name)
    appUser.displayName = name
    // On success the caller gets publicChatId, not the saved user, because callbackSuccess is
    // wrapped here.
    internalRequestReceiver(database, appUser, { callbackSuccess(publicChatId) }, callbackError)
}

/** Hands the channel of the joined [chat] and its [show] to [callback]. */
internal fun internalFinishGroupEdit(database: CloseChannelRepository, chat: Chat, show: Show, callback: (Any?) -> Unit) {
    callback(CloseChannelRepository.createChannel(database, chat, show))
}
