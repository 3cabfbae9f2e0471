/*
 * Reads and writes rows of the show table through Room. getShowById runs a pooled query at once
 * and maps the first row into a Show. observeShowById hands the same query to a DaoTask, which
 * Room's invalidation tracker runs again on every change to the show table. The save and update
 * methods each wrap one adapter call in a transaction, so a failed write leaves the table
 * unchanged.
 */
package app.persistence;

import android.database.Cursor;

import androidx.camera.core.impl.utils.executor.DaoTask;
import androidx.lifecycle.v1;

import app.chat.model.Show;
import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

public final class ShowDao {
    public final x_2 dateConverter;
    public final CloseDatabase database;
    /**
     * saveShow writes through insertAdapter, and updateShow writes through updateAdapter.
     */
    public final MultiEntityInserter insertAdapter;
    public final EntityWriteAdapter deleteAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public ShowDao(CloseDatabase closeDatabase) {
        this.dateConverter = new x_2(15);
        this.database = closeDatabase;
        this.insertAdapter = new MultiEntityInserter(this, closeDatabase, 3);
        this.deleteAdapter = new EntityWriteAdapter(closeDatabase, 12);
        this.updateAdapter = new EntityUpdateAdapter(this, closeDatabase, 3);
    }

    /** The show with this id, or null; the same as getShowById. */
    public final Show findById(long id) {
        return getShowById(id);
    }

    /** The show with this id, or null; the same as getShowById. */
    public final Show findShow(long id) {
        return getShowById(id);
    }

    /** The show with this id, or null; the same as getShowById. */
    public final Show showById(long id) {
        return getShowById(id);
    }

    /**
     * Returns null when no row has this id. Only the first row is read, and if any of the
     * seventeen columns is missing from the table, getColumnIndexOrThrow throws.
     */
    public final Show getShowById(long id) {
        x_2 dateConverter = this.dateConverter;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM show where id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = v1.W(roomDatabase, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int publisherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publisherId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
            int chatNicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatNickname");
            int startDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            int endDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDateTime");
            int displayStartDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayStartDateTime");
            int venueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "venue");
            int optInTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optInText");
            int optOutTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optOutText");
            int useServerSmsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "useServerSms");
            int smsInvitationMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smsInvitationMessage");
            int chatMessageBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageBackgroundColor");
            int chatMessageTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageTextColor");
            int inviteFriendsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inviteFriendsEnabled");
            int publicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicId");
            Show show = null;
            if (cursor.moveToFirst()) {
                // A NULL text column becomes null instead of going through getString. The two date
                // columns are read as a Long, or null, and passed to x_2.e. The three flags are
                // stored as integers and any nonzero value means true, so 1 gives true, 0 gives
                // false and 2 also gives true.
                show = new Show(cursor.getLong(idIndex), cursor.getLong(publisherIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(eventTypeIndex) ? null : cursor.getString(eventTypeIndex), cursor.isNull(chatNicknameIndex) ? null : cursor.getString(chatNicknameIndex), x_2.e(cursor.isNull(startDateTimeIndex) ? null : Long.valueOf(cursor.getLong(startDateTimeIndex))), x_2.e(cursor.isNull(endDateTimeIndex) ? null : Long.valueOf(cursor.getLong(endDateTimeIndex))), cursor.getInt(displayStartDateTimeIndex) != 0, cursor.isNull(venueIndex) ? null : cursor.getString(venueIndex), cursor.isNull(optInTextIndex) ? null : cursor.getString(optInTextIndex), cursor.isNull(optOutTextIndex) ? null : cursor.getString(optOutTextIndex), cursor.getInt(useServerSmsIndex) != 0, cursor.isNull(smsInvitationMessageIndex) ? null : cursor.getString(smsInvitationMessageIndex), cursor.isNull(chatMessageBackgroundColorIndex) ? null : cursor.getString(chatMessageBackgroundColorIndex), cursor.isNull(chatMessageTextColorIndex) ? null : cursor.getString(chatMessageTextColorIndex), cursor.getInt(inviteFriendsEnabledIndex) != 0, cursor.isNull(publicIdIndex) ? null : cursor.getString(publicIdIndex));
            }
            return show;
        } finally {
            // The cursor is closed and the query goes back to the pool even if mapping throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * The query is left unreleased because the DaoTask runs it again after each change to the show
     * table. The false argument tells Room that the computation need not run inside a transaction.
     */
    public final LiveData observeShowById(long id) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM show where id = ?", 1);
        query.bindLong(1, id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"show"}, false, new DaoTask(this, 6, query));
    }

    public final void saveShow(Show show) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back
        // instead of committing.
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(show);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final void updateShow(Show show) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // Same pattern as saveShow: the update commits only when handle returns normally.
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(show);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
