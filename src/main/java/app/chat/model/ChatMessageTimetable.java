/*
 * Records that a chat message refers to a timetable by storing just the two uuids, both final and
 * required.
 */
package app.chat.model;

import checks.RuntimeChecks;
import com.garnoro.close.api.base.TextUtils2;

public final class ChatMessageTimetable {
    public final String chatMessageUuid;
    public final String timetableUuid;

    /**
     * Both ids are checked, and hashCode dereferences each without a null test, so a null here
     * would break hashing later.
     */
    public ChatMessageTimetable(String chatMessageUuid, String timetableUuid) {
        RuntimeChecks.checkParameter("chatMessageUuid", chatMessageUuid);
        RuntimeChecks.checkParameter("timetableUuid", timetableUuid);
        this.chatMessageUuid = chatMessageUuid;
        this.timetableUuid = timetableUuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageTimetable)) {
            return false;
        }
        ChatMessageTimetable chatMessageTimetable = (ChatMessageTimetable) obj;
        if (!RuntimeChecks.equal(this.chatMessageUuid, chatMessageTimetable.chatMessageUuid)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.timetableUuid, chatMessageTimetable.timetableUuid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a message uuid hashing to 3 and a timetable uuid hashing to 4 give 3*31+4 =
        // 97.
        return this.timetableUuid.hashCode() + (this.chatMessageUuid.hashCode() * 31);
    }

    public final String toString() {
        return TextUtils2.appendSeparated(new StringBuilder("ChatMessageTimetable(chatMessageUuid=")
                .append(this.chatMessageUuid).append(", timetableUuid="), this.timetableUuid, ')');
    }
}
