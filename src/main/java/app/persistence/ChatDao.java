package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import app.chat.model.Chat;
import app.query.ListLoader;
import com.garnoro.close.persistence.CloseDatabase;
import e6.d0_2;
import e6.h0_2;
import e6.j0_2;
import reflection.e0_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;
import u3.o_2;

import java.util.TreeMap;

/**
 * Chat access; the list converters turn stored strings into id and phone lists.
 */
public final class ChatDao {
    public final ListLoader idListConverter;
    public final ListLoader phoneListConverter;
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

    /**
     * Returns null if no chat has this id.
     */
    public final Chat getChatById(long id) {
        ListLoader listLoader = this.idListConverter;
        TreeMap queryPool = h0_2.i;
        h0_2 query = o_2.b(1, "SELECT * FROM chat where id = ?");
        query.j0(1, id);
        d0_2 roomDatabase = this.database;
        // Room database b() runs a check before the query runs.
        roomDatabase.b();
        Cursor cursor = v1.W(roomDatabase, query, false);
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
            if (cursor.moveToFirst()) {
                chat = new Chat(cursor.getLong(idIndex), cursor.getLong(showIdIndex), cursor.getLong(adminUserIdIndex), cursor.getLong(unreadMessagesIndex), listLoader.loadList(cursor.isNull(userIdsIndex) ? null : cursor.getString(userIdsIndex)), listLoader.loadList(cursor.isNull(invitedUserIdsIndex) ? null : cursor.getString(invitedUserIdsIndex)), this.phoneListConverter.loadList(cursor.isNull(invitedPhoneNumbersIndex) ? null : cursor.getString(invitedPhoneNumbersIndex)), cursor.isNull(publicIdIndex) ? null : cursor.getString(publicIdIndex));
            }
            return chat;
        } finally {
            // The cursor is closed before the query handle is released, and both happen even on
            // failure.
            cursor.close();
            query.b();
        }
    }

    /**
     * Re-runs the query whenever the chat table changes; the callable owns the query handle and
     * releases it on finalize.
     */
    public final j0_2 observeChatById(long id) {
        TreeMap queryPool = h0_2.i;
        h0_2 query = o_2.b(1, "SELECT * FROM chat where id = ?");
        query.j0(1, id);
        return this.database.e.b(new String[]{"chat"}, false, new ChatQueryCallable(this, query, 0));
    }

    /**
     * The insert runs inside a transaction; o() marks it successful, and k() ends it, rolling back
     * if o() was never reached.
     */
    public final void saveChat(Chat chat) {
        d0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertAdapter.g(chat);
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }
}
