/*
 * Gives ChatMessage a dated copy and a millisecond alias for its sort column, plus the failure
 * handler used when storing a resent message.
 */
package app.chat.sync

import app.chat.model.ChatMessage
import com.garnoro.close.utils.LogForCrashlyticsException
import failure.Failure
import java.util.Date

/*
 * Chat message helpers under the names the message senders use.
 */

/** A copy of this message sent at [date]; every other column, local state included, is kept. */
fun ChatMessage.copy(date: Date): ChatMessage {
    val copy = ChatMessage(
        uuid, chatId, sticky, fromUserId, toUserId, date, type, body, imageUrl, replyToUuid, readByRecipient,
        displayOrder, statusCode, origin, language, fromName, fromAvatarUrl, readAt, editedBody, metadata
    )
    // These fields are not constructor parameters, so they are set one by one; without them the
    // copy would keep whatever the constructor leaves in them.
    copy.senderName = senderName
    copy.attachments = attachments
    copy.sequenceNumber = sequenceNumber
    copy.sortOrder = sortOrder
    copy.createdAt = createdAt
    copy.updatedAt = updatedAt
    copy.localStateFlags = localStateFlags
    return copy
}

/** The message's place in the chat as epoch milliseconds (the sortOrder column, set from the clock). */
var ChatMessage.dateMillis: Long
    get() = sortOrder
    set(value) {
        // Writing dateMillis moves the message in the chat order, since it is the same column.
        sortOrder = value
    }

/** Failure handler of a resent message's local insert: the failure is reported to Crashlytics. */
object MessageFailureHandler : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        LogForCrashlyticsException("Error storing resent chat message: ${failure.message}", null)
    }
}
