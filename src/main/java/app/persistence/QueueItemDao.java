/*
 * Stores queue_item rows and hands out due work. Each write goes through one of three adapters
 * inside a transaction of its own. claimQueueItems runs a shared statement that stamps rows with a
 * fresh random token, then reads back the rows that carry that token. clear runs the other shared
 * statement with a cutoff time. Two methods return LiveData that Room's invalidation tracker
 * recomputes whenever queue_item changes, and getCount reads COUNT(*). Rows are copied into
 * QueueItem objects column by column, and several columns land in fields with different names.
 */
package app.persistence;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import app.chat.model.QueueItem;
import checks.NullChecks;
import com.google.android.gms.measurement.internal.DateConverter;
import com.garnoro.close.persistence.CloseDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import enums.QueueItemState;
import enums.QueueItemType;
import kotlin.reflect.jvm.internal.impl.load.kotlin.EnumConverter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public final class QueueItemDao {
    /**
     * Only saveQueueItem uses this adapter, for inserts.
     */
    public final MultiEntityInserter entityAdapter;

    /**
     * Built with the selector 24 and without a DAO reference, unlike the other two adapters; only
     * delete calls it.
     */
    public final EntityWriteAdapter insertAdapter;

    public final EntityUpdateAdapter updateAdapter;

    /**
     * Takes one parameter, the cutoff timestamp that clear binds.
     */
    public final DeleteQuery clearStatement;

    /**
     * claimQueueItems runs this statement with three parameters in order: the new token, the
     * current time and the constant 10.
     */
    public final DeleteQuery releaseStatement;

    public final CloseDatabase database;

    public final EnumConverter enumConverter = new EnumConverter(16);

    public final DateConverter dateConverter = new DateConverter(15);

    /**
     * All five statement holders are built on the database given here, the same one on which each
     * method begins its transaction.
     */
    public QueueItemDao(CloseDatabase database) {
        this.database = database;
        this.entityAdapter = new MultiEntityInserter(this, database, 8);
        this.insertAdapter = new EntityWriteAdapter(database, 24);
        this.updateAdapter = new EntityUpdateAdapter(this, database, 7);
        this.releaseStatement = new DeleteQuery(database, 2);
        this.clearStatement = new DeleteQuery(database, 3);
    }

    /** Writes the item's changed fields to its row. */
    public void updateQueueItem(QueueItem queueItem) {
        // A throw from handle skips setTransactionSuccessful, so endTransaction rolls the update
        // back and the exception reaches the caller.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(queueItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Removes the item's row; insertAdapter holds the DELETE statement of the queue_item table. */
    public void delete(QueueItem queueItem) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.handle(queueItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts the item in its own transaction; if insert throws, endTransaction rolls it back and
     * the exception propagates.
     */
    public void saveQueueItem(QueueItem queueItem) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.entityAdapter.insert(queueItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Claims the items that are due and returns them; the same as claimQueueItems. */
    public ArrayList getQueueItems() {
        return claimQueueItems();
    }

    /**
     * Puts the items that were claimed for processing and are due by [date] back to READY without
     * their pickup token, so that a later run claims them again.
     */
    public void clear(Date date) {
        this.database.assertNotMainThread();
        SharedSQLiteStatement statement = this.clearStatement;
        // The pooled statement is acquired before the transaction and released in the outer
        // finally, so it goes back to the pool even when the update throws.
        SupportSQLiteStatement sqlStatement = statement.acquire();
        // When toTimestamp returns null, parameter 1 is bound as SQL NULL instead of a long.
        Long timestamp = DateConverter.toTimestamp(date);
        if (timestamp == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindLong(1, timestamp.longValue());
        }
        try {
            this.database.beginTransaction();
            try {
                sqlStatement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            statement.release(sqlStatement);
        }
    }

    // Tags queue items with a fresh pickup token, then loads the items carrying that token.
    public ArrayList claimQueueItems() {
        // A new random UUID on each call keeps the tokens of separate calls apart. The same string
        // is bound both to the update and to the SELECT below.
        String uuid = UUID.randomUUID().toString();
        NullChecks.checkExpression("randomUUID().toString()", uuid);
        // Taken once, so parameter 2 is the moment the claim began. new Date() is never null, so
        // the null branch below matters only if toTimestamp itself returns null.
        Date date = new Date();
        this.database.assertNotMainThread();
        SharedSQLiteStatement statement = this.releaseStatement;
        SupportSQLiteStatement sqlStatement = statement.acquire();
        sqlStatement.bindString(1, uuid);
        Long timestamp = DateConverter.toTimestamp(date);
        if (timestamp == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindLong(2, timestamp.longValue());
        }
        sqlStatement.bindLong(3, 10);
        try {
            this.database.beginTransaction();
            try {
                // The tagging commits in its own transaction, and the SELECT below runs after that
                // transaction has ended, outside it.
                sqlStatement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            statement.release(sqlStatement);
        }
        // Only rows carrying this call's token match, and they are read in ascending id order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM queue_item WHERE pickupToken = ? ORDER BY id", 1);
        query.bindString(1, uuid);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int executeAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "executeAt");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int pickUpTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pickUpToken");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int geofenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geofenceId");
            int chatMessageUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageUuid");
            // Sized from the row count. A claim that tagged nothing returns an empty list, not
            // null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // An unknown type string makes QueueItemType.valueOf throw
                // IllegalArgumentException, which ends the read; the finally block still closes
                // the cursor and releases the query.
                QueueItem queueItem = new QueueItem(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex), cursor.isNull(typeIndex) ? null : QueueItemType.valueOf(cursor.getString(typeIndex)));
                queueItem.id = cursor.getLong(idIndex);
                // Column and field names differ here: executeAt fills createdAt, createdAt fills
                // updatedAt, pickUpToken fills lastError, message fills lastErrorDetail and userId
                // fills lastAttemptId.
                Date executeAt = DateConverter.fromTimestamp(cursor.isNull(executeAtIndex) ? null : Long.valueOf(cursor.getLong(executeAtIndex)));
                NullChecks.checkParameter("<set-?>", executeAt);
                queueItem.createdAt = executeAt;
                Date createdAt = DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                NullChecks.checkParameter("<set-?>", createdAt);
                queueItem.updatedAt = createdAt;
                queueItem.lastError = cursor.isNull(pickUpTokenIndex) ? null : cursor.getString(pickUpTokenIndex);
                // A NULL status becomes null and is passed to NullChecks.checkParameter before it
                // is stored in state.
                QueueItemState status = cursor.isNull(statusIndex) ? null : QueueItemState.valueOf(cursor.getString(statusIndex));
                NullChecks.checkParameter("<set-?>", status);
                queueItem.state = status;
                queueItem.chatId = cursor.isNull(chatIdIndex) ? null : Long.valueOf(cursor.getLong(chatIdIndex));
                queueItem.lastErrorDetail = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                queueItem.lastAttemptId = cursor.isNull(userIdIndex) ? null : Long.valueOf(cursor.getLong(userIdIndex));
                queueItem.geofenceId = cursor.isNull(geofenceIdIndex) ? null : Long.valueOf(cursor.getLong(geofenceIdIndex));
                queueItem.chatMessageUuid = cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex);
                list.add(queueItem);
            }
            return list;
        } finally {
            // Closed and released on both paths; nothing in this method removes the token from the
            // rows.
            cursor.close();
            query.release();
        }
    }

    /**
     * The chat's queued photo messages, in id order; the LiveData rereads them whenever queue_item
     * changes.
     */
    public androidx.lifecycle.LiveData<java.util.List<QueueItem>> getPhotoQueueItems(long chatId) {
        // Two bind arguments: the chat id, and the enum name ADD_CHAT_MESSAGE_WITH_PHOTO compared
        // as text with the type column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM queue_item WHERE chatId = ? AND type = ? ORDER BY id", 2);
        query.bindLong(1, chatId);
        query.bindString(2, QueueItemType.ADD_CHAT_MESSAGE_WITH_PHOTO.name());
        // The lambda runs on every recomputation. It closes its cursor but keeps the query,
        // because each later run executes that same bound query again. false means the read is not
        // wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"queue_item"}, false, () -> {
            Cursor cursor = DBUtil.query(this.database, query, false);
            try {
                // Only seven columns are read; createdAt, updatedAt, lastError, lastAttemptId and
                // geofenceId keep whatever values the QueueItem constructor gave them.
                int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                int chatMessageUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageUuid");
                java.util.List<QueueItem> items = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    QueueItem queueItem = new QueueItem(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex),
                            cursor.isNull(typeIndex) ? null : QueueItemType.valueOf(cursor.getString(typeIndex)));
                    queueItem.id = cursor.getLong(idIndex);
                    // A NULL status leaves state as the constructor set it, whereas
                    // claimQueueItems passes the null to NullChecks.checkParameter.
                    if (!cursor.isNull(statusIndex)) {
                        queueItem.state = QueueItemState.valueOf(cursor.getString(statusIndex));
                    }
                    queueItem.chatId = cursor.isNull(chatIdIndex) ? null : Long.valueOf(cursor.getLong(chatIdIndex));
                    queueItem.lastErrorDetail = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                    queueItem.chatMessageUuid = cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex);
                    items.add(queueItem);
                }
                return items;
            } finally {
                cursor.close();
            }
        });
    }

    /** How many items wait in the queue. */
    public int getCount() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM queue_item", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // COUNT(*) yields exactly one row, even for an empty table, so the 0 fallback covers
            // only a cursor that cannot move to its first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            // The query is released after the cursor closes, which returns it to Room's pool.
            query.release();
        }
    }

    /** Every queued item of the chat, in id order; the LiveData rereads them whenever queue_item changes. */
    public androidx.lifecycle.LiveData<java.util.List<QueueItem>> observeQueueItems(long chatId) {
        // Same as getPhotoQueueItems without the type filter, so the chat id is the only argument.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM queue_item WHERE chatId = ? ORDER BY id", 1);
        query.bindLong(1, chatId);
        // Room recomputes this LiveData when queue_item changes; the bound query is kept for later
        // runs, so only the cursor is closed each time.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"queue_item"}, false, () -> {
            Cursor cursor = DBUtil.query(this.database, query, false);
            try {
                int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                int chatMessageUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageUuid");
                java.util.List<QueueItem> items = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    QueueItem queueItem = new QueueItem(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex),
                            cursor.isNull(typeIndex) ? null : QueueItemType.valueOf(cursor.getString(typeIndex)));
                    queueItem.id = cursor.getLong(idIndex);
                    // A NULL status keeps the constructor's state, and an unknown status name
                    // throws from valueOf.
                    if (!cursor.isNull(statusIndex)) {
                        queueItem.state = QueueItemState.valueOf(cursor.getString(statusIndex));
                    }
                    queueItem.chatId = cursor.isNull(chatIdIndex) ? null : Long.valueOf(cursor.getLong(chatIdIndex));
                    queueItem.lastErrorDetail = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                    queueItem.chatMessageUuid = cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex);
                    items.add(queueItem);
                }
                return items;
            } finally {
                cursor.close();
            }
        });
    }
}
