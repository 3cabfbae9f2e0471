/*
 * Collects the chat database migrations as shared static instances and provides two table helpers
 * that ChatDatabaseMigration2 calls. recreateTable rebuilds a table under a new CREATE statement:
 * it renames the table aside, creates the new one, copies the old columns that are not excluded,
 * and drops the renamed copy. addColumn takes one column's definition out of a CREATE statement,
 * adds that column to the existing table and fills it from an older column. It then calls
 * recreateTable so that the older column disappears.
 */
package app.database.migrations;

import android.database.Cursor;
import android.support.v4.media.session.MigrationSql;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;

import text.StringSplitter;

import app.ui.compose.DoubleHashMixer;

import java.util.ArrayList;
import java.util.Arrays;

import lists.ListUtils;

import checks.RuntimeChecks;

public abstract class ChatDatabaseMigrations {
    public static final ChatDatabaseMigration MIGRATION_STEP_21 = new ChatDatabaseMigration(21);
    public static final ChatDatabaseMigration MIGRATION_STEP_0 = new ChatDatabaseMigration(0);
    public static final ChatDatabaseMigration MIGRATION_STEP_1 = new ChatDatabaseMigration(1);
    public static final ChatDatabaseMigration MIGRATION_STEP_2 = new ChatDatabaseMigration(2);
    public static final ChatDatabaseMigration MIGRATION_STEP_3 = new ChatDatabaseMigration(3);
    public static final ChatDatabaseMigration MIGRATION_STEP_4 = new ChatDatabaseMigration(4);
    public static final ChatDatabaseMigration MIGRATION_STEP_5 = new ChatDatabaseMigration(5);
    public static final ChatDatabaseMigration MIGRATION_STEP_6 = new ChatDatabaseMigration(6);
    public static final ChatDatabaseMigration MIGRATION_STEP_7 = new ChatDatabaseMigration(7);
    public static final ChatDatabaseMigration MIGRATION_STEP_8 = new ChatDatabaseMigration(8);
    public static final ChatDatabaseMigration MIGRATION_STEP_9 = new ChatDatabaseMigration(9);
    public static final ChatDatabaseMigration MIGRATION_STEP_10 = new ChatDatabaseMigration(10);
    public static final ChatDatabaseMigration MIGRATION_STEP_11 = new ChatDatabaseMigration(11);
    public static final ChatDatabaseMigration MIGRATION_STEP_12 = new ChatDatabaseMigration(12);
    public static final ChatDatabaseMigration MIGRATION_STEP_13 = new ChatDatabaseMigration(13);
    public static final ChatDatabaseMigration MIGRATION_STEP_14 = new ChatDatabaseMigration(14);
    public static final ChatDatabaseMigration MIGRATION_STEP_15 = new ChatDatabaseMigration(15);
    public static final ChatDatabaseMigration MIGRATION_STEP_16 = new ChatDatabaseMigration(16);
    public static final ChatDatabaseMigration MIGRATION_STEP_17 = new ChatDatabaseMigration(17);
    public static final ChatDatabaseMigration MIGRATION_STEP_18 = new ChatDatabaseMigration(18);
    public static final ChatDatabaseMigration MIGRATION_STEP_19 = new ChatDatabaseMigration(19);
    public static final ChatDatabaseMigration MIGRATION_STEP_20 = new ChatDatabaseMigration(20);
    public static final ChatDatabaseMigration MIGRATION_STEP_22 = new ChatDatabaseMigration(22);
    public static final ChatDatabaseMigration MIGRATION_STEP_23 = new ChatDatabaseMigration(23);
    public static final ChatDatabaseMigration MIGRATION_STEP_24 = new ChatDatabaseMigration(24);
    public static final ChatDatabaseMigration MIGRATION_STEP_25 = new ChatDatabaseMigration(25);
    public static final ChatDatabaseMigration MIGRATION_STEP_26 = new ChatDatabaseMigration(26);
    public static final ChatDatabaseMigration MIGRATION_STEP_27 = new ChatDatabaseMigration(27);
    public static final ChatDatabaseMigration MIGRATION_STEP_28 = new ChatDatabaseMigration(28);
    public static final ChatDatabaseMigration MIGRATION_STEP_29 = new ChatDatabaseMigration(29);
    /**
     * Each ChatDatabaseMigration2 index from 0 to 21 is used exactly once below. Each field name
     * gives the start and end versions its index maps to. For example, index 13 yields 2 to 3, and
     * index 0 falls to the default of 48 to 49.
     */
    public static final ChatDatabaseMigration2 MIGRATION_24_25 = new ChatDatabaseMigration2(1);
    public static final ChatDatabaseMigration2 MIGRATION_2_3 = new ChatDatabaseMigration2(13);
    public static final ChatDatabaseMigration2 MIGRATION_4_5 = new ChatDatabaseMigration2(4);
    public static final ChatDatabaseMigration2 MIGRATION_5_6 = new ChatDatabaseMigration2(12);
    public static final ChatDatabaseMigration2 MIGRATION_6_7 = new ChatDatabaseMigration2(14);
    public static final ChatDatabaseMigration2 MIGRATION_7_8 = new ChatDatabaseMigration2(16);
    public static final ChatDatabaseMigration2 MIGRATION_8_9 = new ChatDatabaseMigration2(18);
    public static final ChatDatabaseMigration2 MIGRATION_9_10 = new ChatDatabaseMigration2(20);
    public static final ChatDatabaseMigration2 MIGRATION_25_26 = new ChatDatabaseMigration2(3);
    public static final ChatDatabaseMigration2 MIGRATION_26_27 = new ChatDatabaseMigration2(5);
    public static final ChatDatabaseMigration2 MIGRATION_27_28 = new ChatDatabaseMigration2(7);
    public static final ChatDatabaseMigration2 MIGRATION_28_29 = new ChatDatabaseMigration2(9);
    public static final ChatDatabaseMigration2 MIGRATION_29_30 = new ChatDatabaseMigration2(11);
    public static final ChatDatabaseMigration2 MIGRATION_30_31 = new ChatDatabaseMigration2(15);
    public static final ChatDatabaseMigration2 MIGRATION_31_32 = new ChatDatabaseMigration2(17);
    public static final ChatDatabaseMigration2 MIGRATION_32_33 = new ChatDatabaseMigration2(19);
    public static final ChatDatabaseMigration2 MIGRATION_33_34 = new ChatDatabaseMigration2(21);
    public static final ChatDatabaseMigration2 MIGRATION_48_49 = new ChatDatabaseMigration2(0);
    public static final ChatDatabaseMigration2 MIGRATION_49_50 = new ChatDatabaseMigration2(2);
    public static final ChatDatabaseMigration2 MIGRATION_50_51 = new ChatDatabaseMigration2(6);
    public static final ChatDatabaseMigration2 MIGRATION_51_52 = new ChatDatabaseMigration2(8);
    public static final ChatDatabaseMigration2 MIGRATION_52_53 = new ChatDatabaseMigration2(10);

    /** Every migration above, as the chat database builder adds them. */
    public static final androidx.room.migration.Migration[] ALL_MIGRATIONS = {
            MIGRATION_STEP_21, MIGRATION_STEP_0, MIGRATION_STEP_1, MIGRATION_STEP_2, MIGRATION_STEP_3,
            MIGRATION_STEP_4, MIGRATION_STEP_5, MIGRATION_STEP_6, MIGRATION_STEP_7, MIGRATION_STEP_8,
            MIGRATION_STEP_9, MIGRATION_STEP_10, MIGRATION_STEP_11, MIGRATION_STEP_12, MIGRATION_STEP_13,
            MIGRATION_STEP_14, MIGRATION_STEP_15, MIGRATION_STEP_16, MIGRATION_STEP_17, MIGRATION_STEP_18,
            MIGRATION_STEP_19, MIGRATION_STEP_20, MIGRATION_STEP_22, MIGRATION_STEP_23, MIGRATION_STEP_24,
            MIGRATION_STEP_25, MIGRATION_STEP_26, MIGRATION_STEP_27, MIGRATION_STEP_28, MIGRATION_STEP_29,
            MIGRATION_24_25, MIGRATION_2_3, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
            MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_25_26, MIGRATION_26_27,
            MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31, MIGRATION_31_32,
            MIGRATION_32_33, MIGRATION_33_34, MIGRATION_48_49, MIGRATION_49_50, MIGRATION_50_51,
            MIGRATION_51_52, MIGRATION_52_53
    };

    /**
     * Adds column to table using the definition found in createSql, copies oldColumn into it, then
     * rebuilds table without oldColumn. The definition is searched for as 'column' followed by a
     * space, then in backticks, then bare. If none is found, nothing changes. For example, with
     * index 3 the backtick search finds `askedForContactPermission` INTEGER, which is used as it
     * is because extraDefinition is null.
     */
    public static final void addColumn(SupportSQLiteDatabase database, String table, String createSql, String column, String extraDefinition, String oldColumn) {
        String columnDefinition;
        int start = StringSplitter.indexOf(createSql, DoubleHashMixer.concat3("'", column, "' "), 0, false, 6);
        if (start < 0) {
            start = StringSplitter.indexOf(createSql, DoubleHashMixer.concat3("`", column, "` "), 0, false, 6);
        }
        if (start < 0) {
            start = StringSplitter.indexOf(createSql, column.concat(" "), 0, false, 6);
        }
        if (start > 0) {
            // The definition runs from the column name up to the next comma, so it covers the type
            // and constraints but stops at any comma inside them.
            int end = StringSplitter.indexOf(createSql, ",", start, false, 4);
            String substring = createSql.substring(start, end);
            RuntimeChecks.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
            if (extraDefinition == null || extraDefinition.length() == 0) {
                columnDefinition = substring;
            } else {
                // A non-empty extraDefinition is joined to the found definition with a single
                // space.
                columnDefinition = MigrationSql.joinWith(substring, ' ', extraDefinition);
            }
            database.execSQL("ALTER TABLE " + table + " ADD COLUMN " + columnDefinition);
            database.execSQL("UPDATE " + table + " SET " + column + " = " + oldColumn);
            recreateTable(database, table, createSql, new String[]{oldColumn});
        }
    }

    /**
     * Reads the old column names, drops the excluded ones, and copies the rest by name into the
     * new table. Every remaining old column must therefore exist in createSql's table. A column
     * that exists only in the new schema receives no copied value.
     */
    public static void recreateTable(SupportSQLiteDatabase database, String table, String createSql, String[] excludedColumns) {
        ArrayList arrayList = new ArrayList();
        Cursor query = database.query("pragma table_info(" + table + ")");
        while (query.moveToNext()) {
            int columnIndex = query.getColumnIndex("name");
            if (columnIndex >= 0) {
                arrayList.add(query.getString(columnIndex));
            }
        }
        query.close();
        // Removes every occurrence of each excluded name. Names that the table does not have are
        // ignored.
        arrayList.removeAll(ListUtils.asList(Arrays.copyOf(excludedColumns, excludedColumns.length)));
        String join = TextUtils.join(",", arrayList);
        // Renaming first frees the table name, so createSql creates the new table even when it
        // uses IF NOT EXISTS.
        database.execSQL("ALTER TABLE " + table + " RENAME TO " + table + "_old" + ';');
        database.execSQL(createSql);
        database.execSQL("INSERT INTO " + table + "(" + join + ") SELECT " + join + " FROM " + table + "_old" + ';');
        // The renamed copy is dropped only after its rows have been copied into the new table.
        database.execSQL("DROP TABLE " + table + "_old" + ';');
    }
}
