package app.data.dao;

import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

/**
 * Data access object for sponsor categories; it keeps an adapter used for deletes and a statement
 * that clears the whole table.
 */
public final class SponsorCategoryDao implements LastPassingDaoBase {
   public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 CONVERTER_SPEC = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(26,
         0);
   public final pl.m_2 gsonLazy;
   public final RoomDatabase database;
   public final MultiTableInsertAdapter deleteAdapter;
   public final SqlDeleteStatement clearQuery;

   public SponsorCategoryDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 24);
      gsonLazy = new pl.m_2(provider);
      this.database = database;
      this.deleteAdapter = new MultiTableInsertAdapter(database, this, 2);
      // Kind 0 maps to DELETE FROM sponsor_category in SqlDeleteStatement.
      this.clearQuery = new SqlDeleteStatement(database, 0);
   }

}
