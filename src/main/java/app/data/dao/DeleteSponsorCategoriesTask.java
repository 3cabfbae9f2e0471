/*
 * Runs one of two sponsor_category writes as a Callable, chosen by kind, which the constructor
 * used fixes. Kind 0 hands the held list of categories to the DAO's deleteAdapter for insertion.
 * Kind 1 deletes every row whose id is not among the held ids. Each write runs inside one
 * transaction on the DAO's database, and call() returns Unit after run() finishes.
 */
package app.data.dao;

import app.compat.CollectionToStringFormatter;
import util.ColorParser;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteSponsorCategoriesTask implements Callable {
   public final int kind;
   public final List items;
   public final SponsorCategoryDao dao;

   public DeleteSponsorCategoriesTask(SponsorCategoryDao dao, List items) {
      kind = 0;
      this.dao = dao;
      this.items = items;
   }

   public final void run() {
      int kind = this.kind;
      SponsorCategoryDao dao = this.dao;
      List items = this.items;
      switch (kind) {
         case 0:
            {
               RoomDatabase database = dao.database;
               database.beginTransaction();
               try {
                  dao.deleteAdapter.insert((Iterable) items);
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
               return;
            }
         default:
            {
               // The bind loop below fills positions 1 to n, so the placeholder count appended
               // here must be items.size(). For ids [4, 9], 4 binds at position 1 and 9 at
               // position 2.
               StringBuilder builder = ColorParser.builderOf("DELETE FROM sponsor_category WHERE id NOT IN (");
               CollectionToStringFormatter.appendPlaceholders(items.size(), builder);
               String sql = builder.append(")").toString();
               SupportSQLiteStatement statement = dao.database.compileStatement(sql);
               int index = 1;
               for (Number id : (List<Number>) items) {
                  statement.bindLong(index, id.longValue());
                  index++;
               }
               // The statement is compiled and bound before the transaction opens, and only its
               // execution and the commit sit inside it. endTransaction in finally rolls the
               // delete back when setTransactionSuccessful was not reached.
               RoomDatabase database = dao.database;
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
               return;
            }
      }
   }

   @Override
   public final Object call() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            run();
            return unit;
         default:
            run();
            return unit;
      }
   }

   /**
    * Kind 1: items must hold Numbers, since run() casts each one to read its long value.
    */
   public DeleteSponsorCategoriesTask(ArrayList ids, SponsorCategoryDao dao) {
      kind = 1;
      this.items = ids;
      this.dao = dao;
   }
}
