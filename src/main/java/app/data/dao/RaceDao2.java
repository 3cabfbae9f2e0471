package app.data.dao;

import app.data.converter.ConverterSpec;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

public final class RaceDao2 implements RaceDao2Api {
   public static final ConverterSpec CONVERTER_SPEC = new ConverterSpec(23, 0);
   public final kotlin.Lazy gsonLazy;
   /** The converters under the name the insert adapters use. */
   public final kotlin.Lazy converterLazy = kotlin.LazyKt.lazy(() -> RaceDao2.this.gsonLazy.getValue());
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;

   public RaceDao2(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 17);
      gsonLazy = kotlin.LazyKt.lazy(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 25);
      new DeleteQuery(database, 21);
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Stores the splits, replacing the row of the same participant.
    */
   public final Object save(final app.event.list.ParticipantSplits splits, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityCallable(this, 4, splits), continuation);
   }

   /**
    * LiveData over the splits row of one participant; null while none is stored.
    */
   public final androidx.lifecycle.LiveData<app.event.list.ParticipantSplits> get(final long participantId) {
       androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM participant_splits WHERE participantId = ? LIMIT 1", 1);
       query.bindLong(1, participantId);
       return this.database.getInvalidationTracker().createLiveData(new String[]{"participant_splits"}, false, new EntityCallable(this, 3, query));
   }
}
