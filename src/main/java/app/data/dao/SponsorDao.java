package app.data.dao;

import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

/**
 * Data access object for sponsors, with one lazy converter, an upsert adapter and a delete query
 * that is built but not kept in a field.
 */
public final class SponsorDao implements SponsorDaoApi {
   public static final com.google.android.gms.measurement.internal.x_2 CONVERTER_SPEC = new com.google.android.gms.measurement.internal.x_2(22,
         0);
   public final kotlin.Lazy gsonLazy;
   /** The converters under the name the insert adapters use. */
   public final kotlin.Lazy converterLazy = kotlin.LazyKt.lazy(() -> SponsorDao.this.gsonLazy.getValue());
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;

   /** The converters under the name DaoTask reads. */
   public final kotlin.Lazy converters = kotlin.LazyKt.lazy(() -> SponsorDao.this.gsonLazy.getValue());

   public SponsorDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 15);
      gsonLazy = kotlin.LazyKt.lazy(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 23);
      new DeleteQuery(database, 19);
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Stores the stats, replacing the row of the same participant.
    */
   public final Object insert(final app.event.list.ParticipantMultiSportStats stats, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityCallable(this, 0, stats), continuation);
   }
}
