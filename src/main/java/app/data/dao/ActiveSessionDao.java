package app.data.dao;

import basics.LazyValue;
import converters.EventConverters;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import storage.BaseDatabase;

public final class ActiveSessionDao implements ActiveSessionStore {
   /**
    * Read by DaoProvider case 19 and 20 before those cases return.
    */
   public static final k0_2 CLASS_TOKEN = new k0_2(24, 0);
   public final BaseDatabase database;
   public final MultiEntityInserter sessionCallbacks;
   public final LazyValue providerLazy;
   public final DeleteQuery sessionHelper;
   public final LazyValue statementProviderLazy;

   public ActiveSessionDao(EventDatabase_Impl database) {
      // Index 19 yields EventConverters and index 20 yields GenderJsonAdapter. Swapping them
      // breaks the casts in getProvider.
      DaoProvider provider = new DaoProvider(database, 19);
      this.providerLazy = new LazyValue(provider);
      DaoProvider statementProvider = new DaoProvider(database, 20);
      this.statementProviderLazy = new LazyValue(statementProvider);
      this.database = database;
      this.sessionCallbacks = new MultiEntityInserter(database, this, 27);
      this.sessionHelper = new DeleteQuery(database, 23);
   }

   public static final EventConverters getProvider(ActiveSessionDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }
}
