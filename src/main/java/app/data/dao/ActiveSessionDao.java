/*
 * Room data access for the single-row profile table. Two readers run the same "LIMIT 1" query, one
 * as LiveData and one as a suspending call. Writers insert through sessionCallbacks and delete
 * through sessionHelper. Converters come from two lazies built by DaoProvider, so neither is
 * looked up on the database until something first reads it. Every suspending method goes through
 * CoroutinesRoom.execute, which runs the callable off the caller's thread and resumes the
 * continuation with its result.
 */
package app.data.dao;

import kotlin.Lazy;
import kotlin.LazyKt;
import converters.EventConverters;
import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;

public final class ActiveSessionDao implements ActiveSessionStore {
   public static final k0_2 CLASS_TOKEN = new k0_2(24, 0);
   public final RoomDatabase database;
   public final MultiEntityInserter sessionCallbacks;
   /**
    * Resolves EventConverters on the first getValue through DaoProvider index 19; later calls
    * return the same cached instance.
    */
   public final Lazy providerLazy;
   public final DeleteQuery sessionHelper;
   /** The clear-all statement under the name BackgroundTask reads. */
   public final DeleteQuery __deletionAdapterOfActiveSession;
   /**
    * Resolves GenderJsonAdapter on the first getValue through DaoProvider index 20.
    */
   public final Lazy statementProviderLazy;

   public ActiveSessionDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 19);
      this.providerLazy = LazyKt.lazy(provider);
      DaoProvider statementProvider = new DaoProvider(database, 20);
      this.statementProviderLazy = LazyKt.lazy(statementProvider);
      this.database = database;
      this.sessionCallbacks = new MultiEntityInserter(database, this, 27);
      this.sessionHelper = new DeleteQuery(database, 23);
      this.__deletionAdapterOfActiveSession = this.sessionHelper;
   }

   /**
    * Static accessor that forces the lazy, so it throws IllegalStateException when the database
    * has no EventConverters registered.
    */
   public static final EventConverters getProvider(ActiveSessionDao dao) {
      return (EventConverters) dao.providerLazy.getValue();
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      // Lists exactly the two classes the lazies above fetch; a database built without either
      // makes the matching lazy throw on first use.
      return java.util.Arrays.<Class<?>>asList(converters.EventConverters.class, app.gender.GenderJsonAdapter.class);
   }

   /**
    * LiveData over the stored profile; null while none is stored.
    */
   public final androidx.lifecycle.LiveData<nu.veldezo.event_core.data.model.Profile> observeActiveProfile() {
       androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
       // Room reruns ProfileQuery kind 0 whenever the profile table is invalidated, so observers
       // see inserts and clears without polling.
       return this.database.getInvalidationTracker().createLiveData(new String[]{"profile"}, false, new ProfileQuery(this, query, 0));
   }

   /**
    * Reads the stored profile, or null when none is stored.
    */
   public final Object getActiveProfile(final kotlin.coroutines.Continuation<? super nu.veldezo.event_core.data.model.Profile> continuation) {
       androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
       // A plain read outside a transaction; the CancellationSignal lets Room abort the query when
       // the calling coroutine is cancelled.
       return androidx.room.CoroutinesRoom.execute(this.database, false, new android.os.CancellationSignal(), new ProfileQuery(this, query, 1), continuation);
   }

   /**
    * Stores the profile, replacing the row with the same id.
    */
   public final Object upsertProfile(final nu.veldezo.event_core.data.model.Profile profile, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
           this.database.beginTransaction();
           try {
               this.sessionCallbacks.insert(profile);
               // Marking success before endTransaction is what commits; if insert throws, this
               // line is skipped and endTransaction rolls the insert back.
               this.database.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
           } finally {
               this.database.endTransaction();
           }
       }, continuation);
   }

   /**
    * Deletes every stored profile.
    */
   public final Object clearProfiles(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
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
               // The outer finally returns the statement to sessionHelper even when the delete or
               // the transaction fails, so it can be acquired again.
               this.sessionHelper.release(statement);
           }
       }, continuation);
   }
}
