/*
 * Runs the single-row favourite_events_cache query for a FavouriteEventsDao and turns the first
 * row into a FavouriteEventsCache, or null when the table is empty. Kind 0 serves repeated runs,
 * so its statement stays alive and is released only in finalize. Any other kind is a one-shot run
 * that releases the statement as soon as the cursor closes. The DAO's lazily built converters
 * decode the events column.
 */
package app.data.dao;

import android.database.Cursor;

import converters.EventConverters;
import app.event.list.FavouriteEventsCache;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.List;
import java.util.concurrent.Callable;

public final class FavouriteEventsQuery implements Callable {
   public final int kind;
   public final FavouriteEventsDao dao;
   public final RoomSQLiteQuery statement;

   public FavouriteEventsQuery(FavouriteEventsDao dao, RoomSQLiteQuery statement, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Both branches read only the first row. id comes from column id, and events is read as a
    * string (null when the column is null) before the converter turns it into a list.
    */
   public final FavouriteEventsCache query() {
      int kind = this.kind;
      FavouriteEventsCache result = null;
      RoomSQLiteQuery statement = this.statement;
      FavouriteEventsDao dao = this.dao;
      switch (kind) {
         case 0:
            {
               Cursor cursor = androidx.lifecycle.v1.W(dao.database, statement, false);
               try {
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int eventsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "events");
                  if (cursor.moveToFirst()) {
                     int id = cursor.getInt(idIndex);
                     String events = !cursor.isNull(eventsIndex) ? cursor.getString(eventsIndex) : null;
                     List list = ((EventConverters) dao.gsonLazy.getValue()).getEvents(events);
                     // A null converter result cannot form a cache entry, so the query throws
                     // instead of returning a partial row, and finally still closes the cursor.
                     if (list == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Event>', but it was NULL."
                              .toString());
                     }
                     result = new FavouriteEventsCache(list, id);
                  }
               } finally {
                  cursor.close();
               }
               return result;
            }
         default:
            {
               Cursor cursor = androidx.lifecycle.v1.W(dao.database, statement, false);
               try {
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int eventsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "events");
                  if (cursor.moveToFirst()) {
                     int id = cursor.getInt(idIndex);
                     String events = !cursor.isNull(eventsIndex) ? cursor.getString(eventsIndex) : null;
                     List list = ((EventConverters) dao.gsonLazy.getValue()).getEvents(events);
                     if (list == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Event>', but it was NULL."
                              .toString());
                     }
                     result = new FavouriteEventsCache(list, id);
                  }
               } finally {
                  cursor.close();
                  // Released here because this kind is never run again; kind 0 skips this step.
                  statement.release();
               }
               return result;
            }
      }
   }

   @Override
   public final Object call() {
      switch (kind) {
         case 0:
            return query();
         default:
            return query();
      }
   }

   @Override
   public final void finalize() throws Throwable {
      switch (kind) {
         case 0:
            statement.release();
            return;
         default:
            super.finalize();
            return;
      }
   }
}
