package app.data.dao;

import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

/**
 * Data access object with one lazy converter, an upsert adapter and a kept delete query.
 */
public final class ParticipantStateDao implements SponsorCategoryDaoBase {
   public static final com.google.android.gms.measurement.internal.x_2 CONVERTER_SPEC = new com.google.android.gms.measurement.internal.x_2(23,
         0);
   public final pl.m_2 gsonLazy;
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;
   public final DeleteQuery deleteAdapter;

   public ParticipantStateDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 18);
      gsonLazy = new pl.m_2(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 26);
      this.deleteAdapter = new DeleteQuery(database, 22);
   }

}
