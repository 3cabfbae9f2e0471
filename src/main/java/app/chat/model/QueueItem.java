/*
 * Represents one queued work item whose uuid and type are fixed at construction, while the other
 * fields stay writable. The constructor stamps both timestamps with the current time and sets
 * state to READY; the remaining fields start at null or 0 until assigned. equals and hashCode use
 * uuid, type, id, both timestamps, state, the two error texts, chatId, lastAttemptId and
 * geofenceId. They leave out lastAttemptUuid, chatMessageUuid and message, and toString shows only
 * type, id, chatId and geofenceId.
 */
package app.chat.model;

import enums.QueueItemState;
import enums.QueueItemType;

import java.util.Date;

public final class QueueItem {

    public final String uuid;
    public final QueueItemType type;
    public long id;
    public Date createdAt;
    public Date updatedAt;
    public String lastError;
    public QueueItemState state;
    public Long chatId;
    public String lastErrorDetail;
    public Long lastAttemptId;
    // not part of equals/hashCode
    public String lastAttemptUuid;
    public Long geofenceId;
    // the chat message the item belongs to, if any; not part of equals/hashCode
    public String chatMessageUuid;
    // the text of a chat message to send (column message), if any; not part of equals/hashCode
    public String message;

    public QueueItem(String uuid, QueueItemType type) {
        this.uuid = uuid;
        this.type = type;
        // Two separate Date objects are created, so a later write to updatedAt never touches
        // createdAt, though the two may differ by a millisecond.
        this.createdAt = new Date();
        this.updatedAt = new Date();
        this.state = QueueItemState.READY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QueueItem)) return false;

        QueueItem queueItem = (QueueItem) o;

        // id, the timestamps, state and the error, chat, attempt and geofence fields are mutable
        // yet part of equals and hashCode, so writing one changes the hash. An item held in a
        // HashSet or as a HashMap key must not be changed while it is there. createdAt, updatedAt
        // and state must stay non-null, since they are dereferenced without a guard.
        if (!uuid.equals(queueItem.uuid)) return false;
        if (type != queueItem.type) return false;
        if (id != queueItem.id) return false;
        if (!createdAt.equals(queueItem.createdAt)) return false;
        if (!updatedAt.equals(queueItem.updatedAt)) return false;
        if (lastError != null ? !lastError.equals(queueItem.lastError) : queueItem.lastError != null)
            return false;
        if (state != queueItem.state) return false;
        if (chatId != null ? !chatId.equals(queueItem.chatId) : queueItem.chatId != null)
            return false;
        if (lastErrorDetail != null ? !lastErrorDetail.equals(queueItem.lastErrorDetail) : queueItem.lastErrorDetail != null)
            return false;
        if (lastAttemptId != null ? !lastAttemptId.equals(queueItem.lastAttemptId) : queueItem.lastAttemptId != null)
            return false;
        return geofenceId != null ? geofenceId.equals(queueItem.geofenceId) : queueItem.geofenceId == null;
    }

    @Override
    public int hashCode() {
        int result = uuid.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + Long.hashCode(id);
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + (lastError != null ? lastError.hashCode() : 0);
        result = 31 * result + state.hashCode();
        result = 31 * result + (chatId != null ? chatId.hashCode() : 0);
        result = 31 * result + (lastErrorDetail != null ? lastErrorDetail.hashCode() : 0);
        result = 31 * result + (lastAttemptId != null ? lastAttemptId.hashCode() : 0);
        result = 31 * result + (geofenceId != null ? geofenceId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QueueItem(" +
                "type=" + type +
                ", id=" + id +
                ", chatId=" + chatId +
                ", geofenceId=" + geofenceId +
                ")";
    }
}
