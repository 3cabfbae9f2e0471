/*
 * Room data access for per-event settings rows. Writes go through transactionHelper inside write
 * transactions, and clears go through the sessionHelper delete statement. EventSettingsQuery
 * decodes the settings column with the EventConverters held in providerLazy. The converter is
 * fetched from the database only on the first getValue, through DaoProvider index 0.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.google.android.gms.measurement.internal.x_2;
import app.event.list.AnonymousSettings;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

public final class EventSettingsDao implements EventSettingsStore {
   public static final x_2 TABLE_TOKEN = new x_2(18, 0);
   public final RoomDatabase database;
   public final Lazy providerLazy;
   public final DeleteQuery sessionHelper;
   /** The clear-all statement under the name BackgroundTask reads. */
   public final DeleteQuery __updateAdapterOfEventSettings;
   public final MultiEntityInserter transactionHelper;

   /** The insert adapter under the name DaoTask reads. */
   public final MultiEntityInserter insertAdapter;

   public EventSettingsDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 0);
      this.providerLazy = LazyKt.lazy(provider);
      this.database = database;
      this.transactionHelper = new MultiEntityInserter(database, this, 13);
      this.insertAdapter = this.transactionHelper;
      this.sessionHelper = new DeleteQuery(database, 4);
      this.__updateAdapterOfEventSettings = this.sessionHelper;
   }

   /**
    * Runs a task built with kind 7 over this DAO and the settings in a write transaction.
    * CoroutinesRoom.execute returns COROUTINE_SUSPENDED when the caller must suspend, and that is
    * passed back unchanged; any other return value is replaced by Unit.
    */
   public final Object saveSettings(AnonymousSettings settings, Continuation callback) {
      androidx.camera.core.impl.utils.executor.b_2 task = new androidx.camera.core.impl.utils.executor.b_2(this, settings, 7);
      Object result = androidx.room.CoroutinesRoom.execute(this.database, true, task, callback);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      // Only EventConverters is listed, matching the single lazy built from index 0.
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Stores the settings of one event, replacing its previous row.
    */
   public final Object saveEventSettings(final app.event.list.AnonymousSettings settings, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
           this.database.beginTransaction();
           try {
               this.transactionHelper.insert(settings);
               // Without this call endTransaction rolls back, so an insert that throws leaves the
               // stored settings unchanged.
               this.database.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
           } finally {
               this.database.endTransaction();
           }
       }, continuation);
   }

   /**
    * Deletes the stored settings of every event.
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
               // Release sits in the outer finally so the statement returns to sessionHelper
               // whether the delete commits, rolls back or throws.
               this.sessionHelper.release(statement);
           }
       }, continuation);
   }
}
