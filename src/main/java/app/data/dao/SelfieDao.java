/*
 * Holds a Room database and an EventConverters for DaoProvider index 24, which is also
 * TABLE_TOKEN's first argument. The converter is made on the first getProvider call and reused
 * after that, because Kotlin's lazy keeps it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import converters.EventConverters;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;

/**
 * The DAO of the event's selfie overlays; its converter comes from DaoProvider index 24.
 */
public final class SelfieDao {
   public static final k0_2 TABLE_TOKEN = new k0_2(24, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;

   public SelfieDao(RoomDatabase database) {
      // Index 24 must match the SelfieDao case in DaoProvider.
      DaoProvider provider = new DaoProvider(database, 24);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
   }

   public static final EventConverters getProvider(SelfieDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }
}
