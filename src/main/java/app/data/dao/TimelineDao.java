package app.data.dao;

import app.data.converter.ConverterSpec;
import app.data.converter.EventConverters;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

/**
 * Data access object for timeline rows, with one lazy converter and an upsert adapter.
 */
public final class TimelineDao implements TimelineDaoApi {
   public static final ConverterSpec CONVERTER_SPEC = new ConverterSpec(20, 0);
   public final pl.m_2 gsonLazy;
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;

   public TimelineDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 7);
      gsonLazy = new pl.m_2(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 17);
      new DeleteQuery(database, 10);
   }

   /**
    * Returns the same lazily created converter instance on every call, so all callers share its
    * state.
    */
   public static final EventConverters getConverters(TimelineDao dao) {
      return (EventConverters) dao.gsonLazy.getValue();
   }

}
