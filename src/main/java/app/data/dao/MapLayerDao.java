/*
 * Keeps a Room database beside an EventConverters that DaoProvider supplies for index 22, the
 * value TABLE_TOKEN repeats; the converter is built only on the first getProvider call.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import converters.EventConverters;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.android.gms.measurement.internal.x_2;

/**
 * The DAO of the event's map layers; its converter comes from DaoProvider index 22.
 */
public final class MapLayerDao {
   public static final x_2 TABLE_TOKEN = new x_2(22, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;

   public MapLayerDao(RoomDatabase database) {
      // Index 22 must match the MapLayerDao case in DaoProvider.
      DaoProvider provider = new DaoProvider(database, 22);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
   }

   /**
    * Casts the lazy's Object result, so a provider case that yields another type fails here with
    * ClassCastException.
    */
   public static final EventConverters getProvider(MapLayerDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }
}
