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
   public final kotlin.Lazy gsonLazy;
   public final RoomDatabase database;
   public final MultiTableInsertAdapter deleteAdapter;
   public final SqlDeleteStatement clearQuery;
   /** The clear-all statement under the name BackgroundTask reads. */
   public final SqlDeleteStatement __insertionAdapterOfSponsorCategoryEntity;

   public SponsorCategoryDao(EventDatabase_Impl database) {
      DaoProvider provider = new DaoProvider(database, 24);
      gsonLazy = kotlin.LazyKt.lazy(provider);
      this.database = database;
      this.deleteAdapter = new MultiTableInsertAdapter(database, this, 2);
      // Kind 0 maps to DELETE FROM sponsor_category in SqlDeleteStatement.
      this.clearQuery = new SqlDeleteStatement(database, 0);
      this.__insertionAdapterOfSponsorCategoryEntity = this.clearQuery;
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
   }

   /**
    * Deletes every stored category whose id is not in the list, in one transaction.
    */
   public final Object deleteSponsorCategories(final java.util.List<Long> keepIds, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteSponsorCategoriesTask(new java.util.ArrayList(keepIds), this), continuation);
   }

   /**
    * Stores the categories in one transaction, replacing rows with the same ids.
    */
   public final Object upsertCategories(final java.util.List<nu.veldezo.event_core.data.model.SponsorCategory> categories, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteSponsorCategoriesTask(this, categories), continuation);
   }
}
