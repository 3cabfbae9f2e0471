/*
 * Couples a Room database with an EventConverters obtained lazily from DaoProvider index 15, the
 * index TABLE_TOKEN is made with. The constructor builds no converter; getProvider triggers it
 * once and casts the cached result on each call.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import converters.EventConverters;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.android.gms.measurement.internal.x_2;

/**
 * The DAO of the event's points of interest; its converter comes from DaoProvider index 15.
 */
public final class PoiDao {
   public static final x_2 TABLE_TOKEN = new x_2(15, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;

   public PoiDao(RoomDatabase database) {
      // Index 15 must match the PoiDao case in DaoProvider.
      DaoProvider provider = new DaoProvider(database, 15);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
   }

   public static final EventConverters getProvider(PoiDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }
}
