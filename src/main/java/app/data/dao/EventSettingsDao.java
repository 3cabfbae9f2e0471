package app.data.dao;

import async.ResumeCallback;
import basics.LazyValue;
import basics.VoidResult;
import com.google.android.gms.measurement.internal.x_2;
import app.event.list.AnonymousSettings;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import storage.BaseDatabase;
import transactions.TransactionRunner;

public final class EventSettingsDao implements EventSettingsStore {
   public static final x_2 TABLE_TOKEN = new x_2(18, 0);
   public final BaseDatabase database;
   public final LazyValue providerLazy;
   public final DeleteQuery sessionHelper;
   public final MultiEntityInserter transactionHelper;

   public EventSettingsDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 0);
      this.providerLazy = new LazyValue(provider);
      this.database = database;
      this.transactionHelper = new MultiEntityInserter(database, this, 13);
      this.sessionHelper = new DeleteQuery(database, 4);
   }

   public final Object saveSettings(AnonymousSettings settings, ResumeCallback callback) {
      // The third argument, 7, selects the save behaviour inside the task.
      androidx.camera.core.impl.utils.executor.b_2 task = new androidx.camera.core.impl.utils.executor.b_2(this, settings, 7);
      Object result = TransactionRunner.execute(this.database, task, callback);
      // Returns the suspend marker when the transaction suspends. Otherwise it returns the unit
      // result, and the runner's own value is dropped.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : VoidResult.INSTANCE;
   }
}
