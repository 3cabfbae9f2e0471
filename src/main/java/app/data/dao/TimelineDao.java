package app.data.dao;

import app.data.converter.ConverterSpec;
import converters.EventConverters;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

/**
 * Data access object for timeline rows, with one lazy converter and an upsert adapter.
 */
public final class TimelineDao implements TimelineDaoApi {
   public static final ConverterSpec CONVERTER_SPEC = new ConverterSpec(20, 0);
   public final kotlin.Lazy gsonLazy;
   /** The converters under the name the insert adapters use. */
   public final kotlin.Lazy converterLazy = kotlin.LazyKt.lazy(() -> TimelineDao.this.gsonLazy.getValue());
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;

   /** The insert adapter under the name DaoTask reads. */
   public final MultiEntityInserter insertAdapter;

   public TimelineDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 7);
      gsonLazy = kotlin.LazyKt.lazy(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 17);
      this.insertAdapter = this.upsertAdapter;
      new DeleteQuery(database, 10);
   }

   /**
    * Returns the same lazily created converter instance on every call, so all callers share its
    * state.
    */
   public static final EventConverters getConverters(TimelineDao dao) {
      return (EventConverters) dao.gsonLazy.getValue();
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Stores the events overview, replacing the previous row.
    */
   public final Object insert(final nu.veldezo.event_core.data.model.MireRia overview, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
           this.database.beginTransaction();
           try {
               this.upsertAdapter.insert(overview);
               this.database.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
           } finally {
               this.database.endTransaction();
           }
       }, continuation);
   }

   /**
    * The stored events overview, read by DaoTask kind 15; emits again on every write to the table.
    */
   public final kotlinx.coroutines.flow.Flow<nu.veldezo.event_core.data.model.MireRia> getMireRia() {
       androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM events_overview LIMIT 1", 0);
       return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"events_overview"}, new androidx.camera.core.impl.utils.executor.DaoTask(this, query, 15));
   }
}
