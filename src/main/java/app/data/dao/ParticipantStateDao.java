/*
 * Stores, observes and clears poi_cache rows through Room. Saves and reads hand an EntityCallable
 * to Room, the read as a Flow keyed by race and event. clear runs the shared delete statement
 * inside a transaction. The converters are built lazily from a provider and reached through either
 * lazy field, and both delete fields refer to one statement object.
 */
package app.data.dao;

import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

public final class ParticipantStateDao implements SponsorCategoryDaoBase {
   public static final com.google.android.gms.measurement.internal.x_2 CONVERTER_SPEC = new com.google.android.gms.measurement.internal.x_2(23,
         0);
   public final kotlin.Lazy gsonLazy;
   /** The converters under the name the insert adapters use. */
   public final kotlin.Lazy converterLazy = kotlin.LazyKt.lazy(() -> ParticipantStateDao.this.gsonLazy.getValue());
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;
   public final DeleteQuery deleteAdapter;
   /** The clear-all statement under the name BackgroundTask reads. */
   public final DeleteQuery __deletionAdapterOfParticipantStateEntity;

   public ParticipantStateDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 18);
      gsonLazy = kotlin.LazyKt.lazy(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 26);
      this.deleteAdapter = new DeleteQuery(database, 22);
      this.__deletionAdapterOfParticipantStateEntity = this.deleteAdapter;
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Stores the POI cache, replacing the row with the same key.
    */
   public final Object save(final nu.veldezo.event_core.data.model.PoiCache poiCache, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityCallable(this, 6, poiCache), continuation);
   }

   /**
    * Flow over the POI cache of one race of one event; null while none is stored.
    */
   public final kotlinx.coroutines.flow.Flow<nu.veldezo.event_core.data.model.PoiCache> get(final long raceId, final long eventId) {
       androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM poi_cache WHERE raceId = ? AND eventId = ? LIMIT 1", 2);
       // Argument order matters: raceId binds the first placeholder and eventId the second,
       // matching the WHERE clause.
       query.bindLong(1, raceId);
       query.bindLong(2, eventId);
       // Re-emits after each write to poi_cache, and LIMIT 1 means at most one row is read even if
       // several match.
       return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"poi_cache"}, new EntityCallable(this, 5, query));
   }

   /**
    * Deletes every cached POI list.
    */
   public final Object clear(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
           // The statement is acquired before the transaction and released in the outer finally,
           // so it is returned even when the delete or the commit throws.
           androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAdapter.acquire();
           try {
               this.database.beginTransaction();
               try {
                   statement.executeUpdateDelete();
                   // Without this call, endTransaction rolls the delete back, so a failed delete
                   // leaves the cache intact.
                   this.database.setTransactionSuccessful();
                   return kotlin.Unit.INSTANCE;
               } finally {
                   this.database.endTransaction();
               }
           } finally {
               this.deleteAdapter.release(statement);
           }
       }, continuation);
   }
}
