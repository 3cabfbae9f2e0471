/*
 * Holds the Room wiring for rankings and clears the ranking table. A multi-table insert adapter
 * and two delete statements are created against one database, which is also kept under a second
 * field name. deleteAll runs the statement held in insertAdapter inside a transaction.
 * toRankingStatus turns a stored string back into a RankingStatus.
 */
package app.data.dao;

import app.data.converter.ConverterSpec;
import app.persistence.DeleteQuery;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.RankingStatus;

public final class RankingStatusDao implements RankingStatusDaoApi {
   public static final ConverterSpec CONVERTER_SPEC = new ConverterSpec(25, 0);
   public final RoomDatabase database;
   /** The same database, under the name the generated queries read. */
   public final RoomDatabase _eventDatabase;
   public final MultiTableInsertAdapter rankingAdapter;
   public final DeleteQuery insertAdapter;
   /** The clear-all statement under the name BackgroundTask reads. */
   public final DeleteQuery __insertionAdapterOfRankingStatusEntity;
   public final DeleteQuery deleteAdapter;

   public RankingStatusDao(EventDatabase_Impl database) {
      this.database = database;
      this._eventDatabase = database;
      this.rankingAdapter = new MultiTableInsertAdapter(database, this, 1);
      this.insertAdapter = new DeleteQuery(database, 28);
      this.__insertionAdapterOfRankingStatusEntity = this.insertAdapter;
      this.deleteAdapter = new DeleteQuery(database, 29);
   }

   /**
    * Matching is exact and case-sensitive: OFFICIAL and UNOFFICIAL map to their constants, and any
    * other string throws IllegalArgumentException naming it. A null value matches neither equals
    * check, so concat throws NullPointerException.
    */
   public static final RankingStatus toRankingStatus(RankingStatusDao dao, String value) {
      RankingStatus status;
      if ("OFFICIAL".equals(value)) {
         status = RankingStatus.OFFICIAL;
      } else {
         if (!"UNOFFICIAL".equals(value)) {
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
         }
         status = RankingStatus.UNOFFICIAL;
      }
      return status;
   }

   /**
    * Type converter classes the database must register for this DAO.
    */
   public static java.util.List<Class<?>> getRequiredConverters() {
      return java.util.Collections.<Class<?>>emptyList();
   }

   /**
    * Deletes every ranking.
    */
   public final Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
       return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
           // The statement is acquired outside the transaction and released in the outer finally,
           // so it is handed back even if the delete or the commit throws. endTransaction rolls
           // back when setTransactionSuccessful was not reached.
           androidx.sqlite.db.SupportSQLiteStatement statement = this.insertAdapter.acquire();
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
               this.insertAdapter.release(statement);
           }
       }, continuation);
   }
}
