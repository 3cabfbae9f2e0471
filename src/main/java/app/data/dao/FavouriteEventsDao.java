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

/**
 * Data access object for the cached favourite events, stored as a single row.
 */
public final class FavouriteEventsDao implements FavouriteEventsDaoApi {
   public static final com.google.android.gms.measurement.internal.x_2 CONVERTER_SPEC = new com.google.android.gms.measurement.internal.x_2(20,
         0);
   public final pl.m_2 gsonLazy;
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;

   public FavouriteEventsDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 8);
      gsonLazy = new pl.m_2(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 18);
      new DeleteQuery(database, 11);
   }

   /**
    * The suspending read uses kind 1, so the pooled statement is released as soon as the read
    * ends.
    */
   public final Object getFavouriteEvents(vl.c_2 continuation) {
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      // A statement with zero arguments and LIMIT 1; any more rows in the table are ignored.
      RoomSQLiteQuery statement = u3.o_2.b(0, "SELECT * FROM favourite_events_cache LIMIT 1");
      // A new cancellation signal for each call lets this read be cancelled without affecting
      // other calls.
      CancellationSignal signal = new CancellationSignal();
      FavouriteEventsQuery query = new FavouriteEventsQuery(this, statement, 1);
      return u3.m_2.j(database, signal, query, continuation);
   }

   /**
    * Writes the cache through a database task and returns Unit once it finishes.
    */
   public final Object saveFavouriteEvents(FavouriteEventsCache item, Continuation continuation) {
      androidx.camera.core.impl.utils.executor.b_2 task = new androidx.camera.core.impl.utils.executor.b_2(this, item, 17);
      Object result = u3.m_2.k(database, task, continuation);
      // The suspension marker has to go back to the coroutine machinery unchanged. Only when the
      // task completes at once does the method return Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
