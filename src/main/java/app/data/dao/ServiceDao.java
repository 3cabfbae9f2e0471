/*
 * Room access for per-event shortcut caches. save inserts the cache through transactionHelper
 * inside a transaction nested in CoroutinesRoom.execute's write transaction, and commits only if
 * the insert returns normally. The EventConverters Lazy from DaoProvider index 10 is shared by
 * providerLazy and converters, so whichever is read first fetches it from the database for both.
 */
package app.data.dao;

import kotlin.Lazy;
import kotlin.LazyKt;
import holders.InstanceHolder;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;

public final class ServiceDao implements AnswerOption {
   public static final InstanceHolder TABLE_TOKEN = new InstanceHolder(21, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;
   public final MultiEntityInserter transactionHelper;

   /** The insert adapter and converters under the names DaoTask reads. */
   public final MultiEntityInserter insertAdapter;
   public final Lazy converters;

   public ServiceDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 10);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
      this.transactionHelper = new MultiEntityInserter(database, this, 19);
      this.insertAdapter = this.transactionHelper;
      this.converters = this.providerLazy;
      new DeleteQuery(database, 13);
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Stores the shortcut list of one event, replacing its previous row.
    */
   public final Object save(final app.event.list.ListShortcutsCache cache, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
           this.database.beginTransaction();
           try {
               this.transactionHelper.insert(cache);
               // Skipped when insert throws, so endTransaction rolls the write back and the
               // event's previous row stays.
               this.database.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
           } finally {
               this.database.endTransaction();
           }
       }, continuation);
   }
}
