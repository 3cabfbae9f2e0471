package app.data.dao;

import app.data.converter.ConverterSpec;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

public final class RaceDao2 implements RaceDao2Api {
   public static final ConverterSpec CONVERTER_SPEC = new ConverterSpec(23, 0);
   public final pl.m_2 gsonLazy;
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;

   public RaceDao2(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 17);
      gsonLazy = new pl.m_2(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 25);
      new DeleteQuery(database, 21);
   }

}
