/*
 * Reads and writes rows of the chat table through Room, either alone or joined with
 * local_chat_state. Single reads run a pooled RoomSQLiteQuery at once and map its first row. The
 * observe methods hand the same kind of query to a ChatQueryCallable, which Room's invalidation
 * tracker runs again whenever a watched table changes. That callable reaches the converter fields
 * through this object, so both paths map a row the same way. Writes go through insertAdapter
 * inside a transaction.
 */
package app.persistence;

import chatroom.ChatRoomState;
import android.database.Cursor;

import androidx.lifecycle.v1;

import app.chat.model.Chat;
import app.query.ListLoader;
import com.garnoro.close.persistence.CloseDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;
import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

public final class ChatDao {
    /**
     * Turns both the userIds and the invitedUserIds column text into lists, both here and in
     * ChatQueryCallable.
     */
    public final ListLoader idListConverter;
    /**
     * Turns the invitedPhoneNumbers column text into a list.
     */
    public final ListLoader phoneListConverter;
    /**
     * Read only by ChatQueryCallable, for the lastOpenedTabIndex column.
     */
    public final k0_2 enumConverter;
    public final CloseDatabase database;
    public final MultiEntityInserter insertAdapter;
    public final EntityWriteAdapter deleteAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public ChatDao(CloseDatabase closeDatabase) {
        this.idListConverter = new ListLoader(0);
        this.phoneListConverter = new ListLoader(1);
        this.enumConverter = new k0_2(16);
        this.database = closeDatabase;
        this.insertAdapter = new MultiEntityInserter(this, closeDatabase, 2);
        this.deleteAdapter = new EntityWriteAdapter(closeDatabase, 10);
        this.updateAdapter = new EntityUpdateAdapter(this, closeDatabase, 2);
    }

    /** The chat with this id, or null; the same as getChatById. */
    public final Chat getChat(long id) {
        return getChatById(id);
    }

    /** The chat with this id, or null; the same as getChatById. */
    public final Chat findById(long id) {
        return getChatById(id);
    }

    /** The chat with this id, or null; the same as getChatById. */
    public final Chat findChat(long id) {
        return getChatById(id);
    }

    /** The chat with this id, or null; the same as getChatById. */
    public final Chat chatById(long id) {
        return getChatById(id);
    }

    /**
     * Returns the chat whose id matches, or null when no row matches. Only the first row is read.
     * A column missing from the table makes getColumnIndexOrThrow throw instead of returning a
     * partial chat.
     */
    public final Chat getChatById(long id) {
        ListLoader listLoader = this.idListConverter;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat where id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase roomDatabase = this.database;
        // Room's check that throws when this blocking read is made from inside a suspending
        // transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = v1.W(roomDatabase, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
            int adminUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adminUserId");
            int unreadMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unreadMessages");
            int userIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userIds");
            int invitedUserIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invitedUserIds");
            int invitedPhoneNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invitedPhoneNumbers");
            int publicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicId");
            Chat chat = null;
            if (cursor.moveToFirst()) {
                // A NULL text column passes null on to the list converters instead of calling
                // getString; the four numeric columns are read as they are.
                chat = new Chat(cursor.getLong(idIndex), cursor.getLong(showIdIndex), cursor.getLong(adminUserIdIndex), cursor.getLong(unreadMessagesIndex), listLoader.loadList(cursor.isNull(userIdsIndex) ? null : cursor.getString(userIdsIndex)), listLoader.loadList(cursor.isNull(invitedUserIdsIndex) ? null : cursor.getString(invitedUserIdsIndex)), this.phoneListConverter.loadList(cursor.isNull(invitedPhoneNumbersIndex) ? null : cursor.getString(invitedPhoneNumbersIndex)), cursor.isNull(publicIdIndex) ? null : cursor.getString(publicIdIndex));
            }
            return chat;
        } finally {
            // Closing the cursor and then releasing the query returns the pooled statement even
            // when mapping throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Gives a LiveData of Chat that is computed again each time the chat table is invalidated. The
     * query is not released here, because ChatQueryCallable runs it again on every change and
     * releases it itself.
     */
    public final LiveData observeChatById(long id) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat where id = ?", 1);
        query.bindLong(1, id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"chat"}, false, new ChatQueryCallable(this, query, 0));
    }

    public final void saveChat(Chat chat) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back; on success, endTransaction commits it.
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(chat);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** The chat whose public id is publicId, with its local state; null when no chat has it. */
    public final ChatRoomState getChatRoomStateByPublicId(String publicId) {
        // The LEFT JOIN keeps chats that have no local_chat_state row; their state columns then
        // come back NULL. When several chats share the public id, only the first row is mapped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat LEFT JOIN local_chat_state ON local_chat_state.chatId = chat.id WHERE chat.publicId = ?", 1);
        query.bindString(1, publicId);
        try {
            // call() runs the query on the calling thread; this method's finally releases the
            // statement.
            return (ChatRoomState) new ChatQueryCallable(this, query, 1).call();
        } finally {
            query.release();
        }
    }

    /** The chat with the highest id, with its local state; null when there is no chat. */
    public final ChatRoomState getLatestChatRoomState() {
        // Sorting by id in descending order and taking one row picks the highest id, so ids 3, 7
        // and 12 give chat 12. The query has no arguments, hence the count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat LEFT JOIN local_chat_state ON local_chat_state.chatId = chat.id ORDER BY chat.id DESC LIMIT 1", 0);
        try {
            return (ChatRoomState) new ChatQueryCallable(this, query, 1).call();
        } finally {
            query.release();
        }
    }

    /** The chat with its local state, read again whenever either table changes; null while the chat is not stored. */
    public final LiveData observeChatRoomState(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat LEFT JOIN local_chat_state ON local_chat_state.chatId = chat.id WHERE chat.id = ?", 1);
        query.bindLong(1, id);
        // Both tables are watched, so a change to the local state alone also computes the value
        // again.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"chat", "local_chat_state"}, false, new ChatQueryCallable(this, query, 1));
    }
}
