/*
 * Pairs a Room database with an EventConverters that DaoProvider builds for index 21, the number
 * TABLE_TOKEN also carries. Construction only wraps the provider in Kotlin's lazy. The first
 * getProvider call builds the converter, and later calls reuse it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import converters.EventConverters;
import kotlin.Lazy;
import kotlin.LazyKt;
import holders.InstanceHolder;

/**
 * The DAO of the event's followed participants; its converter comes from DaoProvider index 21.
 */
public final class FollowingDao {
   public static final InstanceHolder TABLE_TOKEN = new InstanceHolder(21, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;

   public FollowingDao(RoomDatabase database) {
      // Index 21 must match the FollowingDao case in DaoProvider.
      DaoProvider provider = new DaoProvider(database, 21);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
   }

   public static final EventConverters getProvider(FollowingDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }
}
