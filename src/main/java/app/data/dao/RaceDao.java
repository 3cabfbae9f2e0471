package app.data.dao;

import basics.LazyValue;
import com.google.android.gms.measurement.internal.x_2;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import storage.BaseDatabase;

public final class RaceDao implements BaseDao {
   public static final x_2 TABLE_TOKEN = new x_2(26, 0);
   public final MultiTableInsertAdapter helper;
   public final LazyValue providerLazy;
   public final BaseDatabase database;

   public RaceDao(EventDatabase_Impl database) {
      // Index 26 must match the RaceDao case in DaoProvider, which reads TABLE_TOKEN.
      DaoProvider provider = new DaoProvider(database, 26);
      this.providerLazy = new LazyValue(provider);
      this.database = database;
      this.helper = new MultiTableInsertAdapter(database, this, 4);
      // The delete statement is built only for its constructor's effect and is not kept.
      new SqlDeleteStatement(database, 2);
   }
}
