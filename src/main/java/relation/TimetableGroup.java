/*
 * Plain holder of a chat message row and the timetables linked to it, each a TimetableInfo with
 * its own slots; both getters return the public fields themselves, and the list starts empty.
 */
package relation;

import app.chat.model.ChatMessageTimetable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room relation: one chat message to timetable link with the linked timetables and their time
 * slots (usually one). Both fields are set by the DAO that builds it before it is handed out.
 */
public final class TimetableGroup {
    public ChatMessageTimetable chatMessage;
    public List<TimetableInfo> timetables = new ArrayList<>();

    public TimetableGroup() {
    }

    public final ChatMessageTimetable getChatMessageTimetable() {
        return chatMessage;
    }

    public final List<TimetableInfo> getTimetableFullList() {
        return timetables;
    }
}
