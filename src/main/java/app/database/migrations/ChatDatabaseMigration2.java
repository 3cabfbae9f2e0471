/*
 * Defines a Room migration whose constructor takes a small index and turns it into a start and an
 * end schema version through two parallel switch tables. The same index is kept in version, and
 * migrate switches on it again to choose which statements to run. The two tables and the migrate
 * switch must therefore stay aligned case by case. Most branches are plain ALTER, CREATE or UPDATE
 * statements. The longer ones read rows through a Cursor and write rewritten data back, or rebuild
 * a table through the addColumn and recreateTable helpers in ChatDatabaseMigrations.
 */
package app.database.migrations;

import android.database.Cursor;
import android.support.v4.media.session.MigrationSql;
import android.text.TextUtils;

import com.squareup.moshi.Types;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.moshi.Moshi;

import lists.ListUtils;

import jsonutil.DefaultOptions;

import java.io.IOException;
import java.io.UncheckedIOException;

import checks.RuntimeChecks;

import androidx.room.migration.Migration;

import text.StringSplitter;
import text.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ChatDatabaseMigration2 extends Migration {
    /**
     * Holds the index passed to the constructor, not a schema version. For example, 13 gives the 2
     * to 3 migration, and migrate selects its branch from this same value.
     */
    public final int version;

    public ChatDatabaseMigration2(int version2) {
        // The versions must reach the superclass constructor before any field can be set, which is
        // why they come from static helpers that use only the argument.
        super(startVersion(version2), endVersion(version2));
        this.version = version2;
    }

    /**
     * Maps the index to the schema version this migration starts from. Index 0, and any index not
     * listed, falls to the default of 48. For example, index 1 returns 24 here and endVersion(1)
     * returns 25.
     */
    private static int startVersion(int version2) {
        switch (version2) {
            case 1:
                return 24;
            case 2:
                return 49;
            case 3:
                return 25;
            case 4:
                return 4;
            case 5:
                return 26;
            case 6:
                return 50;
            case 7:
                return 27;
            case 8:
                return 51;
            case 9:
                return 28;
            case 10:
                return 52;
            case 11:
                return 29;
            case 12:
                return 5;
            case 13:
                return 2;
            case 14:
                return 6;
            case 15:
                return 30;
            case 16:
                return 7;
            case 17:
                return 31;
            case 18:
                return 8;
            case 19:
                return 32;
            case 20:
                return 9;
            case 21:
                return 33;
            default:
                return 48;
        }
    }

    /**
     * Mirrors startVersion. For every listed index the end is exactly one above the start: 13
     * gives 2 then 3, and 10 gives 52 then 53. The default gives 49, which matches the default
     * start of 48.
     */
    private static int endVersion(int version2) {
        switch (version2) {
            case 1:
                return 25;
            case 2:
                return 50;
            case 3:
                return 26;
            case 4:
                return 5;
            case 5:
                return 27;
            case 6:
                return 51;
            case 7:
                return 28;
            case 8:
                return 52;
            case 9:
                return 29;
            case 10:
                return 53;
            case 11:
                return 30;
            case 12:
                return 6;
            case 13:
                return 3;
            case 14:
                return 7;
            case 15:
                return 31;
            case 16:
                return 8;
            case 17:
                return 32;
            case 18:
                return 9;
            case 19:
                return 33;
            case 20:
                return 10;
            case 21:
                return 34;
            default:
                return 49;
        }
    }

    /**
     * Each case returns right after its statements. Index 21, which has no case of its own,
     * reaches the default branch and so performs the 33 to 34 change.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (this.version) {
            case 0:
                // Index 0 (48 to 49) walks every image_meta row and rewrites keys that carry one
                // of the listed prefixes.
                Cursor query = database.query("SELECT * FROM image_meta");
                while (query.moveToNext()) {
                    int columnIndex = query.getColumnIndex("imageKey");
                    if (columnIndex >= 0) {
                        String string = query.getString(columnIndex);
                        RuntimeChecks.checkNotNullExpressionValue("oldImageKey", string);
                        // Chooses the new key by prefix and suffix. A key starting with TICKET:
                        // has TICKET replaced by TICKET_ARTWORK. A PURCHASED_ITEM: key ending in
                        // :0 gets PURCHASED_ITEM_PROOF, and one ending in :1 gets
                        // PURCHASED_ITEM_ARTWORK. Each of these results is then passed through
                        // StringUtils.drop with 2. Any other key, such as a PURCHASED_ITEM: key
                        // ending in :2, is kept unchanged.
                        String replace = StringSplitter.startsWith(string, "TICKET:", false) ? StringUtils.drop(2, StringSplitter.replace(string, "TICKET", "TICKET_ARTWORK", false)) : (!StringSplitter.startsWith(string, "PURCHASED_ITEM:", false) || !StringSplitter.endsWith(string, ":0", false)) ? (!StringSplitter.startsWith(string, "PURCHASED_ITEM:", false) || !StringSplitter.endsWith(string, ":1", false)) ? string : StringUtils.drop(2, StringSplitter.replace(string, "PURCHASED_ITEM", "PURCHASED_ITEM_ARTWORK", false)) : StringUtils.drop(2, StringSplitter.replace(string, "PURCHASED_ITEM", "PURCHASED_ITEM_PROOF", false));
                        // An UPDATE is issued only when the key changed. Both keys are embedded as
                        // SQL literals with single quotes doubled, so a'b is written as 'a''b'.
                        // The WHERE matches on the old key, so every row sharing it is updated
                        // together.
                        if (!RuntimeChecks.areEqual(replace, string)) {
                            database.execSQL("UPDATE image_meta SET imageKey = '" + replace.replace("'", "''") + "' WHERE imageKey = '" + string.replace("'", "''") + "'");
                        }
                    }
                }
                return;
            case 1:
                // The new column defaults to 1 in both message tables. The UPDATE below then sets
                // existing LINK messages to 0, so only already stored links differ from the
                // default.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN openUrlInApp INTEGER NOT NULL DEFAULT(1)");
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN openUrlInApp INTEGER NOT NULL DEFAULT(1)");
                database.execSQL("UPDATE chat_message SET openUrlInApp = 0 WHERE type = 'LINK' ");
                return;
            case 2:
                // Index 2 (49 to 50) adds a nullable column with no default, so existing users
                // hold NULL in it.
                database.execSQL("ALTER TABLE user ADD COLUMN userProfileImageUpdatedAt INTEGER");
                return;
            case 3:
                // Index 3 (25 to 26) adds askedForContactPermission to app_user and copies the
                // values from askedForContactPermision into it. It then rebuilds app_user from the
                // given CREATE statement without the old column; addColumn shows the steps.
                ChatDatabaseMigrations.addColumn(database, "app_user", "CREATE TABLE IF NOT EXISTS `app_user` (`userId` INTEGER, `nickname` TEXT, `dateOfBirth` INTEGER, `countryCode` TEXT, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `apiToken` TEXT, `firebaseToken` TEXT, `askedForCameraPermission` INTEGER, `askedForContactPermission` INTEGER, `askedForLocationPermission` INTEGER, `canReceivePushNotifications` TEXT NOT NULL DEFAULT('UNKNOWN'), `canUseLocationServicesAlways` TEXT NOT NULL DEFAULT('UNKNOWN'), `canUseLocationServicesWhenInUse` TEXT NOT NULL DEFAULT('UNKNOWN'), `canAccessContacts` TEXT NOT NULL DEFAULT('UNKNOWN'), `canAccessCamera` TEXT NOT NULL DEFAULT('UNKNOWN'), `canAccessMedia` TEXT NOT NULL DEFAULT('UNKNOWN'), `hasLocationServicesEnabled` TEXT NOT NULL DEFAULT('UNKNOWN'), `internalAppUserId` INTEGER NOT NULL DEFAULT('UNKNOWN'), PRIMARY KEY(`internalAppUserId`))", "askedForContactPermission", null, "askedForContactPermision");
                return;
            case 4:
                // The added show columns are NOT NULL, and SQLite refuses to add such a column
                // without a DEFAULT. Each therefore carries one, which existing rows receive.
                MigrationSql.executeAll(database, "CREATE TABLE IF NOT EXISTS 'publisher' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'uuid' TEXT NOT NULL, 'name' TEXT NOT NULL, 'privacyUrl' TEXT) ", "ALTER TABLE show ADD COLUMN publisherId INTEGER NOT NULL DEFAULT(0)", "ALTER TABLE show ADD COLUMN optInText TEXT NOT NULL DEFAULT('') ", "ALTER TABLE show ADD COLUMN optOutText TEXT NOT NULL DEFAULT('') ");
                database.execSQL("ALTER TABLE chat_message ADD COLUMN width INTEGER NOT NULL DEFAULT(0) ");
                database.execSQL("ALTER TABLE chat_message ADD COLUMN height INTEGER NOT NULL DEFAULT(0) ");
                return;
            case 5:
                database.execSQL("ALTER TABLE app_user ADD COLUMN askedForReadExternalStoragePermission INTEGER");
                return;
            case 6:
                // Index 6 (50 to 51) adds endDateTime, which is first filled with 0 by its
                // default. It is then copied from startDateTime, so every existing show ends when
                // it starts.
                database.execSQL("ALTER TABLE show ADD COLUMN endDateTime INTEGER NOT NULL DEFAULT(0)");
                database.execSQL("ALTER TABLE show ADD COLUMN displayStartDateTime INTEGER NOT NULL DEFAULT(1)");
                database.execSQL("UPDATE show SET endDateTime = startDateTime");
                return;
            case 7:
                database.execSQL("ALTER TABLE app_user ADD COLUMN preferredLanguages TEXT");
                return;
            case 8: {
                ChatDatabaseMigration migration = ChatDatabaseMigrations.MIGRATION_STEP_21;
                // Index 8 (51 to 52) rebuilds user. The CREATE text has `user` replaced by
                // `user_temp`, so the new table is created beside the old one under a temporary
                // name.
                database.execSQL(StringSplitter.replace("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `userProfileImageUpdatedAt` INTEGER, PRIMARY KEY(`id`))", "`user`", "`user_temp`", false));
                ArrayList list = new ArrayList<>();
                // The column list comes from the old user table. Every column the old table has
                // must therefore also exist in user_temp, or the INSERT below fails.
                Cursor cursor = database.query("pragma table_info(user)");
                while (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndex("name");
                    if (columnIndex >= 0) {
                        list.add(cursor.getString(columnIndex));
                    }
                }
                cursor.close();
                String columns = TextUtils.join(",", list);
                database.execSQL("INSERT INTO user_temp (" + columns + ") SELECT " + columns + " FROM user;");
                // The old table is dropped before the rename so that the name user is free for
                // user_temp.
                database.execSQL("DROP TABLE user;");
                database.execSQL("ALTER TABLE user_temp RENAME TO user;");
                return;
            }
            case 9:
                // Because the added column gives every existing product '[]', the UPDATE then sets
                // every existing product to a one-element payment option list.
                database.execSQL("ALTER TABLE shop_product ADD COLUMN paymentOptions TEXT NOT NULL DEFAULT('[]')");
                database.execSQL("UPDATE shop_product SET paymentOptions = '[\"ADYEN\"]' WHERE paymentOptions = '[]' ");
                return;
            case 10:
                // Index 10 (52 to 53) adds two nullable text columns and two change flags that
                // start at 0 for the existing app user rows.
                MigrationSql.executeAll(database, "ALTER TABLE app_user ADD COLUMN appVersion TEXT", "ALTER TABLE app_user ADD COLUMN deviceDescription TEXT", "ALTER TABLE app_user ADD COLUMN appUserDataChanged INTEGER NOT NULL DEFAULT(0)", "ALTER TABLE app_user ADD COLUMN deviceParametersChanged INTEGER NOT NULL DEFAULT(0)");
                return;
            case 11:
                // Index 11 (29 to 30) moves survey options out of a JSON text column into their
                // own table. The new table is linked to survey_question by id, and its rows are
                // deleted with their question through the cascading foreign key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `survey_question_option` (`uuid` TEXT NOT NULL, `surveyQuestionId` INTEGER NOT NULL, `value` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`surveyQuestionId`) REFERENCES `survey_question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                database.execSQL("CREATE INDEX `surveyQuestionOptionSurveyQuestionId` ON `survey_question_option` (`surveyQuestionId`)");
                // Questions whose options column is NULL are skipped, so they get no option rows.
                Cursor query2 = database.query("SELECT * FROM survey_question where options is not null");
                while (query2.moveToNext()) {
                    int columnIndex2 = query2.getColumnIndex("id");
                    int columnIndex3 = query2.getColumnIndex("options");
                    if (columnIndex2 >= 0 && columnIndex3 >= 0) {
                        long questionId = query2.getLong(columnIndex2);
                        String string2 = query2.getString(columnIndex3);
                        RuntimeChecks.checkNotNullExpressionValue("options", string2);
                        // Only option texts containing a bracketed span are parsed. Any other text
                        // produces no option rows, yet still loses its options column in the
                        // rebuild below.
                        Pattern compile = Pattern.compile("\\[.*\\]");
                        RuntimeChecks.checkNotNullExpressionValue("compile(...)", compile);
                        if (compile.matcher(string2).find()) {
                            Iterable iterable;
                            try {
                                // Parses the text as a JSON array of strings with Moshi. A null
                                // result adds no rows.
                                iterable = (List) new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, String.class), DefaultOptions.DEFAULT, null).fromJson(string2);
                            } catch (IOException e) {
                                // Malformed options fail the migration, as an unchecked error.
                                throw new UncheckedIOException(e);
                            }
                            if (iterable != null) {
                                // i counts options from 0 and becomes both sortOrder and part of
                                // the uuid. It can only turn negative after int overflow, and in
                                // that case ListUtils.throwIndexOverflow is called.
                                int i = 0;
                                for (Object obj : iterable) {
                                    int nextIndex = i + 1;
                                    if (i >= 0) {
                                        String option = (String) obj;
                                        // single quotes are doubled so the option text stays inside its SQL literal
                                        String quotedOption = option == null ? null : option.replace("'", "''");
                                        // Builds the uuid in SQL: questionId * 1000 + i is
                                        // appended to a fixed 24-character prefix, padded with
                                        // zeros and cut to 36 characters. For example, question 7
                                        // with option 2 gives 7002, so the uuid is
                                        // 00000000-aaaa-494b-b750-700200000000. Value and name
                                        // both receive the option text.
                                        database.execSQL("INSERT INTO `survey_question_option` (`uuid`, `surveyQuestionId`, `value` , `name` , `sortOrder`) values (" + ("SUBSTR('00000000-aaaa-494b-b750-' || " + ((questionId * 1000) + ((long) i)) + " || '000000000000000', 1, 36)") + ", " + questionId + ", '" + quotedOption + "', '" + quotedOption + "', " + i + ")");
                                        i = nextIndex;
                                    } else {
                                        ListUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
                // After the options are copied out, survey_question is rebuilt from the new CREATE
                // statement with every old column except options.
                ChatDatabaseMigrations.recreateTable(database, "survey_question", "CREATE TABLE IF NOT EXISTS `survey_question` (`id` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `questionType` TEXT NOT NULL, `minimumValue` INTEGER NOT NULL, `maximumValue` INTEGER NOT NULL, `maximumLength` INTEGER NOT NULL, `valueInt` INTEGER, `valueString` TEXT, PRIMARY KEY(`id`))", new String[]{"options"});
                return;
            case 12:
                // Index 12 (5 to 6) adds a nullable link from a queue item to a chat message.
                // Existing items hold NULL in it.
                database.execSQL("ALTER TABLE queue_item ADD COLUMN chatMessageId INTEGER");
                return;
            case 13:
                // Index 13 (2 to 3) renames ImageMeta first so that the following ALTER targets
                // the new name. Existing rows get 0 for updatedAt.
                database.execSQL("ALTER TABLE ImageMeta RENAME TO image_meta");
                database.execSQL("ALTER TABLE image_meta ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT(0)");
                return;
            case 14:
                // Index 14 (6 to 7) drops survey together with its rows and recreates it keyed by
                // chatMessageId. All survey questions are deleted along with it.
                database.execSQL("DROP TABLE IF EXISTS survey");
                database.execSQL("CREATE TABLE IF NOT EXISTS 'survey' ('status' TEXT NOT NULL, 'saveDate' INTEGER, 'sendDate' INTEGER, 'chatMessageId' INTEGER NOT NULL, 'id' INTEGER NOT NULL, 'showId' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'body' TEXT NOT NULL, 'sendButtonText' TEXT NOT NULL, 'cancelButtonText' TEXT NOT NULL, 'thankYouMessage' TEXT NOT NULL, PRIMARY KEY('chatMessageId'))");
                database.execSQL("DELETE FROM survey_question");
                return;
            case 15:
                // Only BUTTONS questions still at the range 0 to 10 are narrowed to 1 to 1. Other
                // ranges and question types are untouched.
                database.execSQL("UPDATE survey_question SET minimumValue = 1, maximumValue = 1 WHERE questionType = 'BUTTONS' AND minimumValue = 0 AND maximumValue = 10");
                return;
            case 16:
                // Index 16 (7 to 8) recreates geofence_entity empty and removes queued items that
                // refer to a geofence. It also adds sortOrderTimestamp with a default of 0.
                MigrationSql.executeAll(database, "DROP TABLE IF EXISTS geofence_entity", "CREATE TABLE IF NOT EXISTS 'geofence_entity' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'geofenceId' INTEGER NOT NULL, 'chatId' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'city' TEXT NOT NULL, 'country' TEXT NOT NULL, 'latitude' REAL NOT NULL, 'longitude' REAL NOT NULL, 'radius' REAL NOT NULL, 'addEnterEvent' INTEGER NOT NULL, 'addExitEvent' INTEGER NOT NULL, 'enterMessage' TEXT NOT NULL, 'exitMessage' TEXT NOT NULL, 'startDateTime' INTEGER, 'endDateTime' INTEGER)", "DELETE FROM queue_item where geofenceId is not null", "ALTER TABLE chat_message ADD COLUMN sortOrderTimestamp INTEGER NOT NULL DEFAULT(0) ");
                // Seeding sortOrderTimestamp from id gives existing messages the same order as
                // their ids.
                database.execSQL("UPDATE chat_message SET sortOrderTimestamp = id ");
                database.execSQL("CREATE TABLE IF NOT EXISTS 'preloaded_chat_message' ('hitDateTime' INTEGER, 'uuid' TEXT NOT NULL, 'chatId' INTEGER NOT NULL, 'sticky' INTEGER NOT NULL, 'fromUserId' INTEGER NOT NULL, 'toUserId' INTEGER NOT NULL, 'messageTime' INTEGER NOT NULL, 'type' TEXT NOT NULL, 'body' TEXT, 'url' TEXT, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'origin' TEXT NOT NULL, 'showPushNotification' INTEGER NOT NULL, 'triggerType' TEXT NOT NULL, 'triggerStartDateTime' INTEGER, 'triggerEndDateTime' INTEGER, 'triggerGeofenceId' INTEGER, PRIMARY KEY('uuid'))");
                return;
            case 17:
                // Index 17 (31 to 32) adds two columns: existing purchased items get a NULL
                // receiver and the receiver state OPEN.
                database.execSQL("ALTER TABLE purchased_item ADD COLUMN receiver TEXT DEFAULT(null)");
                database.execSQL("ALTER TABLE purchased_item ADD COLUMN receiverState TEXT NOT NULL DEFAULT('OPEN')");
                return;
            case 18:
                try {
                    // lets the checked SQLException be caught below
                    if (false) {
                        throw (SQLException) null;
                    }
                    // Index 18 (8 to 9) rebuilds chat_message without its id column, now keyed by
                    // uuid. It rebuilds queue_item without chatMessageId, and both tables keep
                    // every other old column.
                    ChatDatabaseMigrations.recreateTable(database, "chat_message", "CREATE TABLE IF NOT EXISTS 'chat_message' ('sortOrderTimestamp' INTEGER NOT NULL, 'uuid' TEXT NOT NULL, 'chatId' INTEGER NOT NULL, 'sticky' INTEGER NOT NULL, 'fromUserId' INTEGER NOT NULL, 'toUserId' INTEGER NOT NULL, 'messageTime' INTEGER NOT NULL, 'type' TEXT NOT NULL, 'body' TEXT, 'url' TEXT, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'origin' TEXT NOT NULL, PRIMARY KEY('uuid'))", new String[]{"id"});
                    ChatDatabaseMigrations.recreateTable(database, "queue_item", "CREATE TABLE IF NOT EXISTS 'queue_item' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'executeAt' INTEGER NOT NULL, 'createdAt' INTEGER NOT NULL, 'pickUpToken' TEXT, 'status' TEXT NOT NULL, 'chatId' INTEGER, 'message' TEXT, 'userId' INTEGER, 'geofenceId' INTEGER, 'chatMessageUuid' TEXT, 'uuid' TEXT NOT NULL, 'type' TEXT NOT NULL)", new String[]{"chatMessageId"});
                    database.execSQL("DROP TABLE IF EXISTS survey");
                    // The survey table is recreated keyed by chatMessageUuid. Its old rows and all
                    // survey questions are discarded.
                    database.execSQL("CREATE TABLE IF NOT EXISTS 'survey' ('status' TEXT NOT NULL, 'saveDate' INTEGER, 'sendDate' INTEGER, 'chatMessageUuid' TEXT NOT NULL, 'id' INTEGER NOT NULL, 'showId' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'body' TEXT NOT NULL, 'sendButtonText' TEXT NOT NULL, 'cancelButtonText' TEXT NOT NULL, 'thankYouMessage' TEXT NOT NULL, PRIMARY KEY('chatMessageUuid'))");
                    database.execSQL("DELETE FROM survey_question");
                    return;
                } catch (SQLException e) {
                    e.printStackTrace();
                    return;
                }
            case 19:
                // Index 19 (32 to 33) gives existing surveys fixed default labels for the two new
                // button texts.
                database.execSQL("ALTER TABLE survey ADD COLUMN editButtonText TEXT NOT NULL DEFAULT('wijzig')");
                database.execSQL("ALTER TABLE survey ADD COLUMN recoverButtonText TEXT NOT NULL DEFAULT('herstel')");
                return;
            case 20:
                // Index 20 (9 to 10) recreates geofence_entity empty, with a type, a push flag and
                // a message instead of separate enter and exit fields. It removes queued geofence
                // items and gives each chat an unread preloaded count of 0.
                MigrationSql.executeAll(database, "DROP TABLE IF EXISTS geofence_entity", "CREATE TABLE IF NOT EXISTS 'geofence_entity' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'geofenceId' INTEGER NOT NULL, 'chatId' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'city' TEXT NOT NULL, 'country' TEXT NOT NULL, 'latitude' REAL NOT NULL, 'longitude' REAL NOT NULL, 'radius' REAL NOT NULL, 'type' TEXT NOT NULL, 'showPushNotification' INTEGER NOT NULL, 'message' TEXT, 'startDateTime' INTEGER, 'endDateTime' INTEGER)", "DELETE FROM queue_item where geofenceId is not null", "ALTER TABLE chat ADD COLUMN unreadPreloadedMessages INTEGER NOT NULL DEFAULT(0)");
                return;
            default:
                // Reached by index 21 (33 to 34). Existing purchased items start with 0 ticket
                // images.
                database.execSQL("ALTER TABLE purchased_item ADD COLUMN numberOfTicketImages INTEGER NOT NULL DEFAULT(0)");
                return;
        }
    }
}
