/*
 * Holds a Room database and an EventConverters that DaoProvider builds lazily.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import converters.EventConverters;
import kotlin.Lazy;
import kotlin.LazyKt;
import holders.InstanceHolder;

/**
 * The DAO of the event's chats; its converter comes from DaoProvider index 25.
 */
public final class ChatDao {
   public static final InstanceHolder TABLE_TOKEN = new InstanceHolder(25, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;

   public ChatDao(RoomDatabase database) {
      // Index 25 must match the ChatDao case in DaoProvider.
      DaoProvider provider = new DaoProvider(database, 25);
      // LazyKt.lazy is synchronized by default, so the provider runs once, on the first
      // getProvider call, even across threads.
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
   }

   public static final EventConverters getProvider(ChatDao dao) {
      // The cast throws ClassCastException if DaoProvider does not return an EventConverters.
      return (EventConverters) dao.providerLazy.getValue();
   }
}
