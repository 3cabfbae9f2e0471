/*
 * Supplies the SQL text of a shared delete statement, picked by kind. Kind 0 clears
 * sponsor_category and kind 1 clears timeline. Kind 2 deletes the timetable_cache rows of one
 * raceId, which callers must bind at position 1. Any other kind clears user.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlDeleteStatement extends SharedSQLiteStatement {
   public final int kind;

   public SqlDeleteStatement(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      String query;
      switch (this.kind) {
         case 0:
            query = "DELETE FROM sponsor_category";
            break;
         case 1:
            query = "DELETE FROM timeline";
            break;
         case 2:
            query = "DELETE FROM timetable_cache WHERE raceId=?";
            break;
         default:
            query = "DELETE FROM user";
      }

      return query;
   }
}
