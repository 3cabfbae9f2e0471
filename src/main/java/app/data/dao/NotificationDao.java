/*
 * Holds the Room database and a lazy EventConverters from DaoProvider index 13, matched by
 * TABLE_TOKEN's first argument. Kotlin's lazy runs the provider once, on the first getProvider,
 * and returns the same converter on every later call.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import converters.EventConverters;
import kotlin.Lazy;
import kotlin.LazyKt;
import holders.InstanceHolder;

/**
 * The DAO of the event's notifications; its converter comes from DaoProvider index 13.
 */
public final class NotificationDao {
   public static final InstanceHolder TABLE_TOKEN = new InstanceHolder(13, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;

   public NotificationDao(RoomDatabase database) {
      // Index 13 must match the NotificationDao case in DaoProvider.
      DaoProvider provider = new DaoProvider(database, 13);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
   }

   public static final EventConverters getProvider(NotificationDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }
}
