/*
 * Runs a prepared queue_item query as a Callable and turns each result row into a QueueItem,
 * reading from the owning QueueItemDao's database. call binds nothing, so the caller must bind any
 * parameters before the task runs. call can run again and again on the same query, and the query
 * goes back to Room's pool only in finalize. Columns map to fields the same way as in
 * QueueItemDao.claimQueueItems, including the fields whose names differ from their columns.
 */
package app.persistence;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import app.chat.model.QueueItem;
import checks.NullChecks;
import com.google.android.gms.measurement.internal.DateConverter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import enums.QueueItemState;
import enums.QueueItemType;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * call returns an ArrayList of QueueItem; the raw Callable type leaves that element type unchecked
 * for callers.
 */
public final class QueueItemQueryTask implements Callable {

    /**
     * Selects the switch branch in call and finalize; in both methods every branch does the same
     * work.
     */
    public final int variant;
    public final QueueItemDao owner;

    /**
     * The task keeps this query after construction: call reuses it on every run, and only finalize
     * releases it.
     */
    public final RoomSQLiteQuery statement;

    public QueueItemQueryTask(QueueItemDao owner, RoomSQLiteQuery statement, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Runs only when the garbage collector finalizes the task, so the query and its bindings
        // are held as long as the task is reachable.
        switch (this.variant) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    @Override
    public final Object call() {
        // Variant 0 and any other value run the same steps; the default branch repeats case 0 with
        // its own local variables.
        switch (this.variant) {
            case 0:
                RoomDatabase database = this.owner.database;
                // Begun before the query and ended in the outer finally. setTransactionSuccessful
                // comes only after the last row is mapped, so a mapping error ends the transaction
                // without success.
                database.beginTransaction();
                try {
                    // With false the live cursor is used rather than a copy, which is why both the
                    // error path and the normal path close it.
                    Cursor cursor = DBUtil.query(database, this.statement, false);
                    ArrayList list;
                    try {
                        // Throws if the result lacks any of these columns, before any row is read;
                        // the catch below closes the cursor and rethrows.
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
                        // Sized from the row count; an empty result gives an empty list.
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // An unknown type or status name makes valueOf throw
                            // IllegalArgumentException, which goes through the catch below.
                            QueueItem queueItem = new QueueItem(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex), cursor.isNull(typeIndex) ? null : QueueItemType.valueOf(cursor.getString(typeIndex)));
                            queueItem.id = cursor.getLong(idIndex);
                            // executeAt fills createdAt and createdAt fills updatedAt, the same
                            // pairing claimQueueItems uses; pickUpToken, message and userId
                            // likewise go to lastError, lastErrorDetail and lastAttemptId.
                            Date executeAt = DateConverter.fromTimestamp(cursor.isNull(executeAtIndex) ? null : Long.valueOf(cursor.getLong(executeAtIndex)));
                            NullChecks.checkParameter("<set-?>", executeAt);
                            queueItem.createdAt = executeAt;
                            Date createdAt = DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                            NullChecks.checkParameter("<set-?>", createdAt);
                            queueItem.updatedAt = createdAt;
                            queueItem.lastError = cursor.isNull(pickUpTokenIndex) ? null : cursor.getString(pickUpTokenIndex);
                            // A NULL status becomes null before NullChecks.checkParameter receives
                            // it.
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
                        // Reached only after every row has been mapped without a throw.
                        database.setTransactionSuccessful();
                    } catch (Throwable error) {
                        cursor.close();
                        throw error;
                    }
                    // Closed before returning; endTransaction in the finally block runs after the
                    // list has been chosen as the return value.
                    cursor.close();
                    return list;
                } finally {
                    database.endTransaction();
                }
            default:
                RoomDatabase database2 = this.owner.database;
                // Same transaction handling as case 0, on the same owner database held in its own
                // local.
                database2.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database2, this.statement, false);
                    ArrayList list;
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
                        // An empty result gives an empty list here as well.
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            QueueItem queueItem = new QueueItem(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex), cursor.isNull(typeIndex) ? null : QueueItemType.valueOf(cursor.getString(typeIndex)));
                            queueItem.id = cursor.getLong(idIndex);
                            Date executeAt = DateConverter.fromTimestamp(cursor.isNull(executeAtIndex) ? null : Long.valueOf(cursor.getLong(executeAtIndex)));
                            NullChecks.checkParameter("<set-?>", executeAt);
                            queueItem.createdAt = executeAt;
                            Date createdAt = DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                            NullChecks.checkParameter("<set-?>", createdAt);
                            queueItem.updatedAt = createdAt;
                            queueItem.lastError = cursor.isNull(pickUpTokenIndex) ? null : cursor.getString(pickUpTokenIndex);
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
                        // Marked successful only after every row is mapped, as in case 0.
                        database2.setTransactionSuccessful();
                    } catch (Throwable error) {
                        cursor.close();
                        throw error;
                    }
                    cursor.close();
                    return list;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
