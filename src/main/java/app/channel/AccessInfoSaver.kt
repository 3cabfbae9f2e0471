/*
 * Saves the access info's publisher and then the show, and only after both writes switches to the
 * main dispatcher to finish the group edit with the callback.
 */
package app.channel

import app.chat.model.Chat
import app.chat.model.Show
import com.garnoro.close.model.transfer.AccessInfo
import com.garnoro.close.model.transfer.AccessNewShowInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun accessInfoSaver(
    database: CloseChannelRepository,
    accessInfo: AccessInfo,
    show: Show,
    chat: Chat,
    callback: (Any?) -> Unit,
) {
    // Any AccessInfo other than AccessNewShowInfo throws a ClassCastException here, before
    // anything is saved.
    val accessInfoT = accessInfo as AccessNewShowInfo
    database.publisherSyncer.persist(accessInfoT.publisher)
    database.showRepository.persistShow(
        show,
    )

    withContext(Dispatchers.Main) { internalFinishGroupEdit(database, chat, show, callback) }
}
