/*
 * Looks up one chat_storage row by chat, show and name and turns it into a ChatStorageRow. The
 * constructor ties the adapters to the given database. getStorageRow only forwards to
 * getChatStorage, which binds the three keys, opens a cursor and maps the first row, then closes
 * the cursor and returns the statement to Room's pool.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import com.garnoro.close.persistence.CloseDatabase;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomSQLiteQuery;

import app.chat.model.ChatStorageRow;

import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;

import enums.ValueType;

public final class ChatStorageDao {
    public final MultiEntityInserter chatStorageQueryAdapter;
    public final EntityUpdateAdapter chatStorageUpdateAdapter;
    public final CloseDatabase database;
    public final k0_2 typeConverter = new k0_2(16);

    public ChatStorageDao(CloseDatabase database) {
        this.database = database;
        this.chatStorageQueryAdapter = new MultiEntityInserter(this, database, 9);
        new EntityWriteAdapter(database, 25);
        this.chatStorageUpdateAdapter = new EntityUpdateAdapter(this, database, 8);
    }

    /** The stored value named name for the chat and show, or null; the same as getChatStorage. */
    public final ChatStorageRow getStorageRow(long chatId, String name, long showId) {
        return getChatStorage(chatId, name, showId);
    }

    public final ChatStorageRow getChatStorage(long chatId, String name, long showId) {
        // The placeholders run chatId, showId, name, which is not the parameter order, so the
        // binds below use indexes 1, 2 and 3 in the query's order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_storage where chatId = ? AND showId = ? AND name = ?", 3);
        statement.bindLong(1, chatId);
        statement.bindLong(2, showId);
        if (name == null) {
            // A bound NULL makes name = ? never true in SQL, so a null name always makes this
            // method return null.
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }

        this.database.assertNotMainThread();
        Cursor cursor = v1.W(this.database, statement, false);
        ChatStorageRow row;
        try {
            // Each column index is found by name and throws if that column is missing, so a schema
            // change fails here instead of reading the wrong column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            row = null;
            // Only the first matching row is mapped; with no match the method returns null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long storedChatId = cursor.getLong(chatIdIndex);
                long storedShowId = cursor.getLong(showIdIndex);
                String typeName;
                if (cursor.isNull(typeIndex)) {
                    typeName = null;
                } else {
                    typeName = cursor.getString(typeIndex);
                }

                this.typeConverter.getClass();
                // A NULL type column stays null; otherwise the stored text is turned into a
                // ValueType by name.
                ValueType type = typeName != null ? ValueType.valueOf(typeName) : null;
                String storedName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                row = new ChatStorageRow(id, storedChatId, storedShowId, type, storedName, value);
            }
        } finally {
            // The cursor is closed and the statement released on every exit, including a thrown
            // mapping error.
            cursor.close();
            statement.release();
        }
        return row;
    }
}
