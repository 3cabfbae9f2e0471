package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import app.chat.model.Chat;
import app.chat.model.LocalChatState;
import chatroom.ChatRoomState;
import chatstate.ChatJoinState;
import com.garnoro.close.persistence.CloseDatabase;
import e6.h0_2;
import reflection.e0_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;

import java.util.concurrent.Callable;

/**
 * Runs a single-row chat query for an observable, with classId choosing whether the result is a
 * Chat or a ChatRoomState.
 */
public final class ChatQueryCallable implements Callable {
    // 0 loads a chat, any other value a chat together with its local state
    public final int classId;
    public final ChatDao chatDao;
    public final h0_2 statement;

    public ChatQueryCallable(ChatDao chatDao, h0_2 queryHandle, int classId) {
        this.classId = classId;
        this.chatDao = chatDao;
        this.statement = queryHandle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int classId = this.classId;
        h0_2 queryHandle = this.statement;
        ChatDao chatDao = this.chatDao;
        switch (classId) {
            case 0: {
                CloseDatabase closeDatabase = chatDao.database;
                // The query handle is not released here, so the same handle can run again on each
                // table change; it is released in finalize.
                Cursor cursor = v1.W(closeDatabase, queryHandle, false);
                try {
                    int idIndex = e0_2.U(cursor, "id");
                    int showIdIndex = e0_2.U(cursor, "showId");
                    int adminUserIdIndex = e0_2.U(cursor, "adminUserId");
                    int unreadMessagesIndex = e0_2.U(cursor, "unreadMessages");
                    int userIdsIndex = e0_2.U(cursor, "userIds");
                    int invitedUserIdsIndex = e0_2.U(cursor, "invitedUserIds");
                    int invitedPhoneNumbersIndex = e0_2.U(cursor, "invitedPhoneNumbers");
                    int publicIdIndex = e0_2.U(cursor, "publicId");
                    Chat chat = null;
                    // Absent columns are not checked here, so the column names must match the
                    // query's result set.
                    if (cursor.moveToFirst()) {
                        chat = new Chat(cursor.getLong(idIndex), cursor.getLong(showIdIndex), cursor.getLong(adminUserIdIndex), cursor.getLong(unreadMessagesIndex), chatDao.idListConverter.loadList(cursor.isNull(userIdsIndex) ? null : cursor.getString(userIdsIndex)), chatDao.idListConverter.loadList(cursor.isNull(invitedUserIdsIndex) ? null : cursor.getString(invitedUserIdsIndex)), chatDao.phoneListConverter.loadList(cursor.isNull(invitedPhoneNumbersIndex) ? null : cursor.getString(invitedPhoneNumbersIndex)), cursor.isNull(publicIdIndex) ? null : cursor.getString(publicIdIndex));
                    }
                    return chat;
                } finally {
                    // The cursor is closed even when building the entity throws.
                    cursor.close();
                }
            }
            default: {
                CloseDatabase closeDatabase = chatDao.database;
                k0_2 enumConverter = chatDao.enumConverter;
                // This branch expects the query to join chat with its local chat state, since it
                // reads columns of both.
                Cursor cursor = v1.W(closeDatabase, queryHandle, false);
                try {
                    int idIndex = e0_2.U(cursor, "id");
                    int showIdIndex = e0_2.U(cursor, "showId");
                    int adminUserIdIndex = e0_2.U(cursor, "adminUserId");
                    int unreadMessagesIndex = e0_2.U(cursor, "unreadMessages");
                    int userIdsIndex = e0_2.U(cursor, "userIds");
                    int invitedUserIdsIndex = e0_2.U(cursor, "invitedUserIds");
                    int invitedPhoneNumbersIndex = e0_2.U(cursor, "invitedPhoneNumbers");
                    int publicIdIndex = e0_2.U(cursor, "publicId");
                    int localChatStateIdIndex = e0_2.U(cursor, "localChatStateId");
                    int chatIdIndex = e0_2.U(cursor, "chatId");
                    int notDownloadedChatMessagesIndex = e0_2.U(cursor, "notDownloadedChatMessages");
                    int unreadChatMessagesIndex = e0_2.U(cursor, "unreadChatMessages");
                    int unreadInfoMessagesIndex = e0_2.U(cursor, "unreadInfoMessages");
                    int lastOpenedTabIndexIndex = e0_2.U(cursor, "lastOpenedTabIndex");
                    int chatPresenceStateIndex = e0_2.U(cursor, "chatPresenceState");
                    ChatRoomState chatRoomState = null;
                    if (cursor.moveToFirst()) {
                        Chat chat = new Chat(cursor.getLong(idIndex), cursor.getLong(showIdIndex), cursor.getLong(adminUserIdIndex), cursor.getLong(unreadMessagesIndex), chatDao.idListConverter.loadList(cursor.isNull(userIdsIndex) ? null : cursor.getString(userIdsIndex)), chatDao.idListConverter.loadList(cursor.isNull(invitedUserIdsIndex) ? null : cursor.getString(invitedUserIdsIndex)), chatDao.phoneListConverter.loadList(cursor.isNull(invitedPhoneNumbersIndex) ? null : cursor.getString(invitedPhoneNumbersIndex)), cursor.isNull(publicIdIndex) ? null : cursor.getString(publicIdIndex));
                        // LocalChatState is null only when every one of its seven columns is NULL,
                        // as in a join with no matching state row; if only some are NULL, the
                        // numeric getters read them as 0.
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
        switch (this.classId) {
            case 0:
                this.statement.b();
                return;
            default:
                this.statement.b();
                return;
        }
    }
}
