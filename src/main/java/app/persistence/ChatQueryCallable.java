/*
 * Maps the first row of a prepared chat query into a Chat, or into a ChatRoomState that pairs the
 * chat with its optional local state, depending on classId. ChatDao builds one callable per query.
 * It either calls call() once for an immediate result or hands the callable to Room's invalidation
 * tracker, which calls it again after every change to the watched tables. The converters and the
 * database come from the ChatDao passed in. The statement stays bound between calls, and only
 * finalize releases it.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import app.chat.model.Chat;
import app.chat.model.LocalChatState;
import chatroom.ChatRoomState;
import enums.ChatJoinState;
import com.garnoro.close.persistence.CloseDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;

import java.util.concurrent.Callable;

public final class ChatQueryCallable implements Callable {
    // 0 loads a chat, any other value a chat together with its local state
    public final int classId;
    public final ChatDao chatDao;
    /**
     * Acquired and bound by ChatDao; call() reads it any number of times and never binds it again.
     */
    public final RoomSQLiteQuery statement;

    public ChatQueryCallable(ChatDao chatDao, RoomSQLiteQuery queryHandle, int classId) {
        this.classId = classId;
        this.chatDao = chatDao;
        this.statement = queryHandle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int classId = this.classId;
        RoomSQLiteQuery queryHandle = this.statement;
        ChatDao chatDao = this.chatDao;
        // observeChatById passes classId 0, and ChatDao passes 1 for every join query.
        switch (classId) {
            case 0: {
                CloseDatabase closeDatabase = chatDao.database;
                Cursor cursor = v1.W(closeDatabase, queryHandle, false);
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
                        // Same mapping as ChatDao.getChatById, through the same ChatDao
                        // converters, so both give equal Chat objects for one row.
                        chat = new Chat(cursor.getLong(idIndex), cursor.getLong(showIdIndex), cursor.getLong(adminUserIdIndex), cursor.getLong(unreadMessagesIndex), chatDao.idListConverter.loadList(cursor.isNull(userIdsIndex) ? null : cursor.getString(userIdsIndex)), chatDao.idListConverter.loadList(cursor.isNull(invitedUserIdsIndex) ? null : cursor.getString(invitedUserIdsIndex)), chatDao.phoneListConverter.loadList(cursor.isNull(invitedPhoneNumbersIndex) ? null : cursor.getString(invitedPhoneNumbersIndex)), cursor.isNull(publicIdIndex) ? null : cursor.getString(publicIdIndex));
                    }
                    return chat;
                } finally {
                    // Only the cursor is closed here, because the statement must survive for the
                    // next run.
                    cursor.close();
                }
            }
            default: {
                CloseDatabase closeDatabase = chatDao.database;
                k0_2 enumConverter = chatDao.enumConverter;
                Cursor cursor = v1.W(closeDatabase, queryHandle, false);
                try {
                    // The chat columns are found by the same names as in case 0; the remaining
                    // seven come from local_chat_state.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
                    int adminUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adminUserId");
                    int unreadMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unreadMessages");
                    int userIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userIds");
                    int invitedUserIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invitedUserIds");
                    int invitedPhoneNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invitedPhoneNumbers");
                    int publicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicId");
                    int localChatStateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localChatStateId");
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int notDownloadedChatMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notDownloadedChatMessages");
                    int unreadChatMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unreadChatMessages");
                    int unreadInfoMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unreadInfoMessages");
                    int lastOpenedTabIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastOpenedTabIndex");
                    int chatPresenceStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatPresenceState");
                    ChatRoomState chatRoomState = null;
                    if (cursor.moveToFirst()) {
                        Chat chat = new Chat(cursor.getLong(idIndex), cursor.getLong(showIdIndex), cursor.getLong(adminUserIdIndex), cursor.getLong(unreadMessagesIndex), chatDao.idListConverter.loadList(cursor.isNull(userIdsIndex) ? null : cursor.getString(userIdsIndex)), chatDao.idListConverter.loadList(cursor.isNull(invitedUserIdsIndex) ? null : cursor.getString(invitedUserIdsIndex)), chatDao.phoneListConverter.loadList(cursor.isNull(invitedPhoneNumbersIndex) ? null : cursor.getString(invitedPhoneNumbersIndex)), cursor.isNull(publicIdIndex) ? null : cursor.getString(publicIdIndex));
                        // All seven state columns are NULL when the LEFT JOIN found no
                        // local_chat_state row, and that case gives a null state: chat 4 with no
                        // state row yields ChatRoomState(chat 4, null). lastOpenedTabIndex goes to
                        // enumConverter.d as an Integer, or as null. chatPresenceState is stored
                        // as a ChatJoinState constant name, so Enum.valueOf throws
                        // IllegalArgumentException on text that names no constant.
                        LocalChatState localChatState = (cursor.isNull(localChatStateIdIndex) && cursor.isNull(chatIdIndex) && cursor.isNull(notDownloadedChatMessagesIndex) && cursor.isNull(unreadChatMessagesIndex) && cursor.isNull(unreadInfoMessagesIndex) && cursor.isNull(lastOpenedTabIndexIndex) && cursor.isNull(chatPresenceStateIndex)) ? null : new LocalChatState(cursor.getLong(localChatStateIdIndex), cursor.getLong(chatIdIndex), cursor.getLong(notDownloadedChatMessagesIndex), cursor.getLong(unreadChatMessagesIndex), cursor.getLong(unreadInfoMessagesIndex), enumConverter.d(cursor.isNull(lastOpenedTabIndexIndex) ? null : Integer.valueOf(cursor.getInt(lastOpenedTabIndexIndex))), (ChatJoinState) (cursor.isNull(chatPresenceStateIndex) ? null : Enum.valueOf(ChatJoinState.class, cursor.getString(chatPresenceStateIndex))));
                        chatRoomState = new ChatRoomState(chat, localChatState);
                    }
                    return chatRoomState;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Both kinds of query hold the statement across calls, so either way it goes back to the
        // pool only when this object is collected.
        switch (this.classId) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
