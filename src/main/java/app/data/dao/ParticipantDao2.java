package app.data.dao;

import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

/**
 * Data access object that keeps one lazy converter and an upsert adapter; its delete query is
 * built but not kept.
 */
public final class ParticipantDao2 implements EventDaoBase {
   public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 CONVERTER_SPEC = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(23,
         0);
   public final pl.m_2 gsonLazy;
   public final RoomDatabase database;
   public final MultiEntityInserter upsertAdapter;

   public ParticipantDao2(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 16);
      gsonLazy = new pl.m_2(provider);
      this.database = database;
      this.upsertAdapter = new MultiEntityInserter(database, this, 24);
      new DeleteQuery(database, 20);
   }

}
