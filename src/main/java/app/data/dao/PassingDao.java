/*
 * Gives passing queries a Room database and an EventConverters from DaoProvider index 18, which
 * TABLE_TOKEN also holds; building the DAO does not build the converter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import converters.EventConverters;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.android.gms.measurement.internal.x_2;

/**
 * The DAO of the event's passings; its converter comes from DaoProvider index 18.
 */
public final class PassingDao {
   public static final x_2 TABLE_TOKEN = new x_2(18, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;

   public PassingDao(RoomDatabase database) {
      // Index 18 must match the PassingDao case in DaoProvider.
      DaoProvider provider = new DaoProvider(database, 18);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
   }

   /**
    * Static, so callers pass the DAO in. The first call runs the provider under Kotlin's lazy
    * lock, and later calls read the cached value.
    */
   public static final EventConverters getProvider(PassingDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }
}
