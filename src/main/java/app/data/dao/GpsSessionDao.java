/*
 * Room data access for the single live GPS tracking session. update inserts through racePassingDao
 * inside a write transaction, clear deletes through sessionHelper, and two readers run the same
 * "LIMIT 1" query, one as LiveData and one as a suspending call. Row decoding uses the lazy
 * EventConverters from DaoProvider index 9 for JSON columns. The serviceType and state text
 * columns go through the two static mappers below, which GpsSessionQuery2 calls with this DAO.
 */
package app.data.dao;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import converters.EventConverters;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.GpsSessionState;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import app.persistence.DeleteQuery;
import androidx.room.RoomDatabase;

public final class GpsSessionDao implements TimelineDaoBase {
   public static final k0_2 TABLE_TOKEN = new k0_2(21, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;
   public final GpsLiveTrackingSessionInsert racePassingDao;
   public final DeleteQuery sessionHelper;
   /** The clear-all statement under the name BackgroundTask reads. */
   public final DeleteQuery __updateAdapterOfAppGpsSessionEntity;

   /** The session insert adapter under the name DaoTask reads. */
   public final GpsLiveTrackingSessionInsert insertAdapter;

   public GpsSessionDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 9);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
      this.racePassingDao = new GpsLiveTrackingSessionInsert(database, this);
      this.insertAdapter = this.racePassingDao;
      this.sessionHelper = new DeleteQuery(database, 12);
      this.__updateAdapterOfAppGpsSessionEntity = this.sessionHelper;
   }

   /**
    * Static accessor that forces the lazy; it throws IllegalStateException when EventConverters is
    * not registered on the database.
    */
   public static final EventConverters getProvider(GpsSessionDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }

   // Converts the stored column value back to the service type constant.
   public static final GpsTrackingService.Type toTrackingType(GpsSessionDao dao, String value) {
      GpsTrackingService.Type type;
      if (Intrinsics.areEqual(value, "DISTANCE")) {
         type = GpsTrackingService.Type.DISTANCE;
      } else {
         if (!Intrinsics.areEqual(value, "TIMELINE")) {
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
         }
         type = GpsTrackingService.Type.TIMELINE;
      }
      return type;
   }

   // Converts the stored column value back to the session state constant.
   public static final GpsSessionState toSessionState(GpsSessionDao dao, String value) {
      GpsSessionState state;
      if (Intrinsics.areEqual(value, "Started")) {
         state = GpsSessionState.Started;
      } else {
         if (!Intrinsics.areEqual(value, "Paused")) {
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
         }
         state = GpsSessionState.Paused;
      }
      return state;
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      // Only EventConverters is needed because the enum columns are mapped by the static methods
      // above, not by a converter.
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Writes the session over the stored row with the same id.
    */
   public final Object update(final app.event.list.GpsLiveTrackingSession session, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
           this.database.beginTransaction();
           try {
               // Runs inside the transaction opened just above, so a throwing insert is rolled
               // back by endTransaction.
               this.racePassingDao.insert(session);
               this.database.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
           } finally {
               this.database.endTransaction();
           }
       }, continuation);
   }

   /**
    * LiveData over the single stored session; it emits null while none is stored.
    */
   public final androidx.lifecycle.LiveData<app.event.list.GpsLiveTrackingSession> observe() {
       androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM gps_live_tracking_session LIMIT 1", 0);
       // Room reruns GpsSessionQuery whenever the gps_live_tracking_session table is invalidated,
       // so observers see update and clear.
       return this.database.getInvalidationTracker().createLiveData(new String[]{"gps_live_tracking_session"}, false, new GpsSessionQuery(this, query));
   }

   /**
    * Reads the stored session, or null when there is none.
    */
   public final Object get(final kotlin.coroutines.Continuation<? super app.event.list.GpsLiveTrackingSession> continuation) {
       // A fresh query is acquired on each call because GpsSessionQuery2 releases its handle when
       // it finishes.
       androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM gps_live_tracking_session LIMIT 1", 0);
       return androidx.room.CoroutinesRoom.execute(this.database, false, new android.os.CancellationSignal(), new GpsSessionQuery2(this, query), continuation);
   }

   /**
    * Deletes every stored session.
    */
   public final Object clear(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
           androidx.sqlite.db.SupportSQLiteStatement statement = this.sessionHelper.acquire();
           try {
               this.database.beginTransaction();
               try {
                   statement.executeUpdateDelete();
                   this.database.setTransactionSuccessful();
                   return kotlin.Unit.INSTANCE;
               } finally {
                   this.database.endTransaction();
               }
           } finally {
               // Returned in the outer finally so the statement can be reused even after a failed
               // delete.
               this.sessionHelper.release(statement);
           }
       }, continuation);
   }
}
