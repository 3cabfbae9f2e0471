/*
 * Reads all rows of the event_type_translation table into EventTypeTranslation objects. The
 * constructor also prepares write adapters on the same database, including a ShopEntityUpdater of
 * variant 0, which builds the UPDATE statement for this table.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import app.chat.model.EventTypeTranslation;
import com.garnoro.close.persistence.CloseDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.TreeMap;

public final class EventTypeTranslationDao {
    public final CloseDatabase database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final EntityWriteAdapter deleteAdapter;
    public final ShopEntityUpdater updateAdapter;

    public EventTypeTranslationDao(CloseDatabase value) {
        this.database = value;
        this.insertAdapter = new MultiEntityInsertionAdapter(value, 9);
        this.deleteAdapter = new EntityWriteAdapter(value, 28);
        this.updateAdapter = new ShopEntityUpdater(value, 0);
    }

    /** Every stored event type translation. */
    @SuppressWarnings("unchecked")
    public final java.util.List<EventTypeTranslation> getAll() {
        return (java.util.List<EventTypeTranslation>) getEventTypeTranslations();
    }

    /**
     * Runs outside any explicit transaction. assertNotSuspendingTransaction is Room's guard
     * against this blocking read running inside a suspending transaction.
     */
    public final ArrayList getEventTypeTranslations() {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_type_translation", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor Query = v1.W(roomDatabase, acquire, false);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter, but
            // a missing column throws.
            int cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(Query, "eventType");
            int cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(Query, "label");
            int cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(Query, "translation");
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(Query, "id");
            ArrayList arrayList = new ArrayList(Query.getCount());
            while (Query.moveToNext()) {
                // The three text columns map NULL to null. id is set after construction because
                // the constructor does not take it.
                EventTypeTranslation eventTypeTranslation = new EventTypeTranslation(Query.isNull(cursorIndexOfEventType) ? null : Query.getString(cursorIndexOfEventType), Query.isNull(cursorIndexOfLabel) ? null : Query.getString(cursorIndexOfLabel), Query.isNull(cursorIndexOfTranslation) ? null : Query.getString(cursorIndexOfTranslation));
                eventTypeTranslation.id = Query.getLong(cursorIndexOfId);
                arrayList.add(eventTypeTranslation);
            }
            // An empty table gives an empty list.
            return arrayList;
        } finally {
            // The cursor is closed and the query is released back to Room's pool on success and on
            // exception alike.
            Query.close();
            acquire.release();
        }
    }
}
