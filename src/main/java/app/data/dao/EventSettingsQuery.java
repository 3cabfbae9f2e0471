/*
 * Callable that decodes at most one settings row for EventSettingsDao. call delegates to
 * loadEventSettings, which reads eventId and the settings JSON from the first row, converts the
 * JSON with the DAO's lazy EventConverters and wraps both in AnonymousSettings. The kind field
 * only decides when the query handle is released. Kind 0 keeps the handle across calls and frees
 * it in finalize, so the same instance can run repeatedly; any other kind frees it at the end of
 * its first run.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import converters.EventConverters;
import androidx.room.util.CursorUtil;
import app.event.list.AnonymousSettings;
import nu.veldezo.event_core.data.model.EventSettings;
import androidx.room.RoomSQLiteQuery;

public final class EventSettingsQuery implements Callable {
   public final int kind;
   public final EventSettingsDao dao;
   public final RoomSQLiteQuery queryHandle;

   public EventSettingsQuery(EventSettingsDao dao, RoomSQLiteQuery queryHandle, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.queryHandle = queryHandle;
   }

   public final AnonymousSettings loadEventSettings() {
      int kind = this.kind;
      AnonymousSettings result = null;
      RoomSQLiteQuery queryHandle = this.queryHandle;
      EventSettingsDao dao = this.dao;
      switch (kind) {
         case 0: {
            // The handle is released in finalize() for this kind.
            Cursor cursor = androidx.lifecycle.v1.W(dao.database, queryHandle, false);
            try {
               // Throws if the result set lacks the column, before any row is read.
               int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
               int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings");
               // An empty result leaves result null, so callers receive null when no settings are
               // stored.
               if (cursor.moveToFirst()) {
                  long eventId = cursor.getLong(eventIdIndex);
                  String settingsJson = cursor.isNull(settingsIndex) ? null : cursor.getString(settingsIndex);
                  EventSettings settings = ((EventConverters) dao.providerLazy.getValue()).toEventSettings(settingsJson);
                  // A null from the converter throws instead of producing a settings object with
                  // null settings; the row is not skipped.
                  if (settings == null) {
                     throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventSettings', but it was NULL.".toString());
                  }
                  result = new AnonymousSettings(eventId, settings);
               }
            } finally {
               cursor.close();
            }
            return result;
         }
         default: {
            Cursor cursor = androidx.lifecycle.v1.W(dao.database, queryHandle, false);
            try {
               int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
               int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings");
               if (cursor.moveToFirst()) {
                  long eventId = cursor.getLong(eventIdIndex);
                  String settingsJson = cursor.isNull(settingsIndex) ? null : cursor.getString(settingsIndex);
                  EventSettings settings = ((EventConverters) dao.providerLazy.getValue()).toEventSettings(settingsJson);
                  if (settings == null) {
                     throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventSettings', but it was NULL.".toString());
                  }
                  result = new AnonymousSettings(eventId, settings);
               }
            } finally {
               cursor.close();
               // Freed after the cursor closes, on success and failure alike, which makes an
               // instance of this kind single-use.
               queryHandle.release();
            }
            return result;
         }
      }
   }

   @Override
   public final Object call() {
      // Both branches reach the same method; kinds differ only in when the handle is released.
      switch (this.kind) {
         case 0:
            return this.loadEventSettings();
         default:
            return this.loadEventSettings();
      }
   }

   @Override
   public final void finalize() throws Throwable {
      switch (this.kind) {
         case 0:
            this.queryHandle.release();
            return;
         default:
            super.finalize();
            return;
      }
   }
}
