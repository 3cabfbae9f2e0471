/*
 * Holds a Room database and a lazily made EventConverters for DaoProvider index 23, which is also
 * TABLE_TOKEN's first argument.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import converters.EventConverters;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;

/**
 * The DAO of the event's tracks; its converter comes from DaoProvider index 23.
 */
public final class TrackDao {
   public static final k0_2 TABLE_TOKEN = new k0_2(23, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;

   public TrackDao(RoomDatabase database) {
      // Index 23 must match the TrackDao case in DaoProvider.
      DaoProvider provider = new DaoProvider(database, 23);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
   }

   /**
    * Reads the lazy: the first call runs DaoProvider and caches its result. Every call casts that
    * result to EventConverters, so a wrong type surfaces as ClassCastException.
    */
   public static final EventConverters getProvider(TrackDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }
}
