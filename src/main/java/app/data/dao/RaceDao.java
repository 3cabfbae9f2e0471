/*
 * Room access for timetable cache rows, typed as BaseDao. save hands the cache to an
 * EntityCallable of kind 20 and runs it through CoroutinesRoom.execute in a write transaction,
 * suspending the caller until it finishes. EventConverters is fetched lazily through DaoProvider
 * index 26 and is the only converter getRequiredConverters lists.
 */
package app.data.dao;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.android.gms.measurement.internal.x_2;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import androidx.room.RoomDatabase;

public final class RaceDao implements BaseDao {
   public static final x_2 TABLE_TOKEN = new x_2(26, 0);
   public final MultiTableInsertAdapter helper;
   public final Lazy providerLazy;
   public final RoomDatabase database;

   public RaceDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 26);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
      this.helper = new MultiTableInsertAdapter(database, this, 4);
      new SqlDeleteStatement(database, 2);
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Stores the timetable cache, replacing the row of the same race.
    */
   public final Object save(final app.event.list.TimetableCache cache, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityCallable(this, 20, cache), continuation);
   }
}
