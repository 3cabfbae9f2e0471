package app.data.dao;

import basics.LazyValue;
import holders.InstanceHolder;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import storage.BaseDatabase;

public final class ServiceDao implements AnswerOption {
   public static final InstanceHolder TABLE_TOKEN = new InstanceHolder(21, 0);
   public final BaseDatabase database;
   public final LazyValue providerLazy;
   public final MultiEntityInserter transactionHelper;

   public ServiceDao(EventDatabase_Impl database) {
      // Index 10 must match the ServiceDao case in DaoProvider.
      DaoProvider provider = new DaoProvider(database, 10);
      this.providerLazy = new LazyValue(provider);
      this.database = database;
      this.transactionHelper = new MultiEntityInserter(database, this, 19);
      // This delete query is constructed and discarded.
      new DeleteQuery(database, 13);
   }
}
