/*
 * Reads and writes the single cached row of favourite_events_cache through Room. Reads hand a
 * FavouriteEventsQuery to Room, either as one-shot coroutine calls or as LiveData. Writes go
 * through the upsert adapter inside a transaction. The converters are built lazily from a provider
 * on first use, and the queries and adapters share them through both lazy fields.
 */
package app.data.dao;

import android.os.CancellationSignal;

import app.event.list.FavouriteEventsCache;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.TreeMap;

public final class FavouriteEventsDao implements FavouriteEventsDaoApi {
   public static final com.google.android.gms.measurement.internal.x_2 CONVERTER_SPEC = new com.google.android.gms.measurement.internal.x_2(20,
         0);
   public final kotlin.Lazy gsonLazy;
   /** The converters under the name the insert adapters use. */
   public final kotlin.Lazy converterLazy = kotlin.LazyKt.lazy(() -> FavouriteEventsDao.this.gsonLazy.getValue());
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;

   /** The insert adapter under the name DaoTask reads. */
   public final MultiEntityInserter insertAdapter;

   public FavouriteEventsDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 8);
      gsonLazy = kotlin.LazyKt.lazy(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 18);
      this.insertAdapter = this.upsertAdapter;
      new DeleteQuery(database, 11);
   }

   public final Object getFavouriteEvents(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      // Kind 1 below makes the query release this pooled statement once it has run, since each
      // call acquires a fresh one.
      RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM favourite_events_cache LIMIT 1", 0);
      CancellationSignal signal = new CancellationSignal();
      FavouriteEventsQuery query = new FavouriteEventsQuery(this, statement, 1);
      return u3.m_2.j(database, signal, query, continuation);
   }

   public final Object saveFavouriteEvents(FavouriteEventsCache item, Continuation continuation) {
      androidx.camera.core.impl.utils.executor.b_2 task = new androidx.camera.core.impl.utils.executor.b_2(this, item, 17);
      Object result = u3.m_2.k(database, task, continuation);
      // The suspension marker must be passed back unchanged so that the caller suspends. Otherwise
      // the write has already finished and Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Reads the cached favourite events, or null when nothing is cached.
    */
   public final Object get(final kotlin.coroutines.Continuation<? super app.event.list.FavouriteEventsCache> continuation) {
       androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM favourite_events_cache LIMIT 1", 0);
       // inTransaction is false, so the read runs outside a transaction, and kind 1 releases the
       // statement after this single run.
       return androidx.room.CoroutinesRoom.execute(this.database, false, new android.os.CancellationSignal(), new FavouriteEventsQuery(this, statement, 1), continuation);
   }

   /**
    * Stores the favourite events, replacing the cached row.
    */
   public final Object save(final app.event.list.FavouriteEventsCache cache, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       // inTransaction is true for this write. The explicit begin/end pair around the insert
       // commits only when setTransactionSuccessful is reached, so an insert that throws leaves
       // the table unchanged.
       return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
           this.database.beginTransaction();
           try {
               this.upsertAdapter.insert(cache);
               this.database.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
           } finally {
               this.database.endTransaction();
           }
       }, continuation);
   }

   /**
    * LiveData over the cached favourite events; null while nothing is cached.
    */
   public final androidx.lifecycle.LiveData<app.event.list.FavouriteEventsCache> getFavouriteEvents() {
       RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM favourite_events_cache LIMIT 1", 0);
       // Kind 0 keeps the statement for every re-run the tracker triggers on writes to
       // favourite_events_cache, and releases it only when the query object is finalized.
       return this.database.getInvalidationTracker().createLiveData(new String[]{"favourite_events_cache"}, false, new FavouriteEventsQuery(this, statement, 0));
   }
}
