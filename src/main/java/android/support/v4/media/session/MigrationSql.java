/*
 * Holds two static helpers used when writing migration SQL.
 */
package android.support.v4.media.session;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Helpers for the chat database migrations.
 */
public final class MigrationSql {
    private MigrationSql() {
    }

    /** Runs each statement on database, in order. */
    public static void executeAll(SupportSQLiteDatabase database, String... statements) {
        // Statements run in the order given. The first one that fails throws, and the statements
        // after it are not run.
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }

    /** first and second joined by separator. */
    public static String joinWith(String first, char separator, String second) {
        // For example, "a", '.' and "b" give "a.b".
        return first + separator + second;
    }
}
