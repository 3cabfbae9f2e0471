/*
 * Reads and writes chat_message rows as ChatMessage objects through one CloseDatabase. Each write
 * method runs a single adapter call inside its own transaction, and the transaction commits only
 * if that call returns. getByUuid runs its query on the calling thread and maps at most one row.
 * The two LiveData methods bind their parameters into a pooled statement and hand it to a
 * ChatMessageQuery with index 0. The invalidation tracker reruns that query whenever chat_message
 * changes. The adapters are built once in the constructor against the same database, and every
 * write reuses them.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;

import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;

import enums.MessageOrigin;

import app.chat.model.ChatMessage;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomSQLiteQuery;

import java.util.Date;

public final class ChatMessageDao {
    public final x_2 dateConverter = new x_2(15);
    public final k0_2 originConverter = new k0_2(16);
    /**
     * Every query and adapter of this DAO uses this database, and the LiveData methods take their
     * invalidation tracker from it.
     */
    public final CloseDatabase database;
    public final MultiEntityInserter insertAdapter;
    public final EntityWriteAdapter deleteAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteQuery clearStatement;

    /**
     * Builds the insert, delete, update and clear helpers against the given database. The insert
     * and update adapters also receive this DAO.
     */
    public ChatMessageDao(CloseDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInserter(this, database, 5);
        this.deleteAdapter = new EntityWriteAdapter(database, 15);
        this.updateAdapter = new EntityUpdateAdapter(this, database, 4);
        this.clearStatement = new DeleteQuery(database, 0);
    }

    /**
     * assertNotMainThread comes first, so a call on the main thread is rejected before any
     * transaction opens. endTransaction in the finally block commits only if
     * setTransactionSuccessful was reached. An exception from the insert adapter therefore leaves
     * the table as it was.
     */
    public void insert(ChatMessage message) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(message);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    /**
     * Uses the same transaction pattern as insert, with the message handed to the update adapter
     * instead. A throwing adapter ends the transaction without a commit.
     */
    public void update(ChatMessage message) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(message);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Removes the message's row (matched by uuid); same transaction pattern as insert. */
    public void delete(ChatMessage message) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(message);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** The message with this uuid, or null; the same as getByUuid. */
    public ChatMessage findByUuid(String uuid) {
        return getByUuid(uuid);
    }

    /**
     * Binds the uuid, or SQL NULL when uuid is null, and reads only the first row. A null uuid
     * makes the WHERE clause uuid = NULL, which is never true in SQL, so getByUuid(null) always
     * returns null.
     */
    public ChatMessage getByUuid(String uuid) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_message where uuid = ?", 1);
        if (uuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uuid);
        }
        // This read runs without an explicit transaction, unlike the list branches of
        // ChatMessageQuery.
        this.database.assertNotMainThread();
        // The cursor from this call is closed in the finally block below, together with the
        // statement release.
        Cursor _cursor = v1.W(this.database, _statement, false);
        try {
            // Each column position is looked up by name once, before any row is read.
            // getColumnIndexOrThrow fails if the result lacks any of these 23 columns, so a column
            // rename must be mirrored in this list.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfSticky = CursorUtil.getColumnIndexOrThrow(_cursor, "sticky");
            final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
            final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
            final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfOpenUrlInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "openUrlInApp");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
            final int _cursorIndexOfCarousel = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel");
            final int _cursorIndexOfCarouselSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselSortOrder");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfLocalStateFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "localStateFlags");
            ChatMessage _result;
            // Only the first row is read. If several rows share the uuid, the rest are ignored; if
            // none match, the result is null.
            if (_cursor.moveToFirst()) {
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final long _tmpChatId;
                // chatId, fromUserId, toUserId, width and height are read as primitives with no
                // null check, unlike the nullable text and Long columns.
                _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
                final boolean _tmpSticky;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSticky);
                // SQLite stores the flag as an integer: 0 maps to false, and any other value, such
                // as 1, maps to true.
                _tmpSticky = _tmp != 0;
                final long _tmpFromUserId;
                _tmpFromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
                final long _tmpToUserId;
                _tmpToUserId = _cursor.getLong(_cursorIndexOfToUserId);
                final Date _tmpMessageTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                // The nullable Long (null when the column is NULL) is passed to x_2.e to produce
                // the Date. updatedAt goes through the same call further down.
                _tmpMessageTime = x_2.e(_tmp_1);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null;
                } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final String _tmpButtonText;
                if (_cursor.isNull(_cursorIndexOfButtonText)) {
                    _tmpButtonText = null;
                } else {
                    _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final boolean _tmpOpenUrlInApp;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfOpenUrlInApp);
                _tmpOpenUrlInApp = _tmp_2 != 0;
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final MessageOrigin _tmpOrigin;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfOrigin)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfOrigin);
                }
                // The stored text must equal a MessageOrigin constant name exactly. Otherwise
                // valueOf throws IllegalArgumentException, for example on a lowercase spelling,
                // and the exception escapes after the finally block has closed the cursor.
                if (_tmp_3 != null) {
                    _tmpOrigin = MessageOrigin.valueOf(_tmp_3);
                } else {
                    _tmpOrigin = null;
                }
                final String _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                final String _tmpTextColor;
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    _tmpTextColor = null;
                } else {
                    _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
                }
                final String _tmpCarousel;
                if (_cursor.isNull(_cursorIndexOfCarousel)) {
                    _tmpCarousel = null;
                } else {
                    _tmpCarousel = _cursor.getString(_cursorIndexOfCarousel);
                }
                final Long _tmpCarouselSortOrder;
                if (_cursor.isNull(_cursorIndexOfCarouselSortOrder)) {
                    _tmpCarouselSortOrder = null;
                } else {
                    _tmpCarouselSortOrder = _cursor.getLong(_cursorIndexOfCarouselSortOrder);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // sortOrder, updatedAt and localStateFlags are not constructor arguments, so they
                // are assigned to the fields after construction.
                _result = new ChatMessage(_tmpUuid,_tmpChatId,_tmpSticky,_tmpFromUserId,_tmpToUserId,_tmpMessageTime,_tmpType,_tmpBody,_tmpButtonText,_tmpUrl,_tmpOpenUrlInApp,_tmpWidth,_tmpHeight,_tmpOrigin,_tmpBackgroundColor,_tmpTextColor,_tmpCarousel,_tmpCarouselSortOrder,_tmpTitle,_tmpDescription);
                _result.sortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
                final Date _tmpUpdatedAt;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = x_2.e(_tmp_4);
                _result.updatedAt = _tmpUpdatedAt;
                _result.localStateFlags = _cursor.getInt(_cursorIndexOfLocalStateFlags);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement is released back to the RoomSQLiteQuery pool
            // on every path, including a mapping exception. The statement must not be touched
            // after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The chat's image and video messages of the given sticky kind, oldest first; the LiveData
     * reruns the query whenever chat_message changes.
     */
    public androidx.lifecycle.LiveData<java.util.List<ChatMessage>> getMediaMessages(long chatId, boolean sticky) {
        // Four slots are bound in order: chatId, sticky as 1 or 0, then the names of the IMAGE and
        // VIDEO types. Those names must match the text stored in the type column exactly.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM chat_message WHERE chatId = ? AND sticky = ? AND type IN (?, ?) ORDER BY messageTime", 4);
        query.bindLong(1, chatId);
        query.bindLong(2, sticky ? 1L : 0L);
        query.bindString(3, types.ChatMessageType.IMAGE.name());
        query.bindString(4, types.ChatMessageType.VIDEO.name());
        // The true flag asks the LiveData to run the query in a transaction. Index 0 makes
        // ChatMessageQuery map every row into a list. The statement now belongs to that query
        // object and is released in its finalize, not here.
        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"chat_message"}, true, new ChatMessageQuery(this, query, 0));
    }

    /** All messages of the chat, oldest first; the LiveData reruns the query whenever chat_message changes. */
    public androidx.lifecycle.LiveData<java.util.List<ChatMessage>> observeChatMessages(long chatId) {
        // The single bound slot stays fixed for the life of the returned LiveData, because each
        // rerun reuses this same acquired statement.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat_message WHERE chatId = ? ORDER BY messageTime", 1);
        query.bindLong(1, chatId);
        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"chat_message"}, true, new ChatMessageQuery(this, query, 0));
    }
}
