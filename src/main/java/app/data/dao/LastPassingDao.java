/*
 * Holds a Room database and an insertion adapter, and stores Shortcut entities through a coroutine
 * call. It needs no type converters, so getRequiredConverters returns an empty list.
 */
package app.data.dao;

import app.persistence.MultiEntityInsertionAdapter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

public final class LastPassingDao implements TrackingDaoBase {
   public static final com.google.android.gms.measurement.internal.x_2 CONVERTER_SPEC = new com.google.android.gms.measurement.internal.x_2(25,
         0);
   public final RoomDatabase database;
   public final MultiEntityInsertionAdapter passingAdapter;

   public LastPassingDao(EventDatabase_Impl database) {
      this.database = database;
      this.passingAdapter = new MultiEntityInsertionAdapter(database, 13);
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>emptyList();
   }

   /**
    * Stores the shortcut, replacing the row with the same id.
    */
   public final Object anonymousShortcuts(final nu.veldezo.event_core.data.model.Shortcut shortcut, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       // inTransaction is true, so the EntityCallable built with kind 15 runs inside a
       // transaction, and the coroutine resumes once it returns.
       return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityCallable(this, 15, shortcut), continuation);
   }
}
