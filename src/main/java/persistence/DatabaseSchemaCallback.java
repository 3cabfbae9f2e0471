/*
 * Supplies Room's open-helper callbacks for three separate Room databases from one class, choosing
 * its behaviour by the integer that whichever constructor ran has fixed. createAllTables supplies
 * each schema's CREATE TABLE, CREATE INDEX and identity-hash statements, and dropAllTables removes
 * the user tables again. onValidateSchema rebuilds the expected TableInfo of every table and
 * compares it, table by table, with what TableInfo.read finds in the open database. onCreate and
 * onOpen forward to the owning database object through dispatchToDatabase, and onOpen first turns
 * on SQLite foreign-key enforcement for the one schema that declares foreign keys. The selector
 * and the database reference are final and are always set together, so the casts made later always
 * match the constructor that was used.
 */
package persistence;

import androidx.camera.core.d_2;

import com.garnoro.close.persistence.CloseDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.sportid.data.db.SportIdDatabase_Impl;


/**
 * RoomOpenHelper calls createAllTables and onCreate for a new file, onPreMigrate before
 * migrations, onValidateSchema to check the result, and onOpen on every open. Each of these
 * switches on the selector, and any value other than 0 or 1 falls into the sport-id branches. A
 * fourth database would therefore need a new case in every switch here and in the ternary chain of
 * dropAllTables, or it would silently be treated as the sport-id schema.
 */
public final class DatabaseSchemaCallback extends RoomOpenHelper.Delegate {
    // Selects the database served: 0 = close, 1 = event core, 2 = sport id.
    public final int version;
    /**
     * Held only so that create and open events can be forwarded. Its runtime class always matches
     * the selector set beside it, because each constructor assigns both fields together and both
     * fields are final. The casts in dispatchToDatabase rely on that pairing.
     */
    public final RoomDatabase database;

    /**
     * Pairs selector 0 with CloseDatabase_Impl. The 53 goes to the RoomOpenHelper.Delegate
     * constructor, which Room uses as the schema version it compares with the version stored in
     * the file. Raising it makes Room look for a migration from the stored number before it
     * validates again.
     */
    public DatabaseSchemaCallback(CloseDatabase_Impl closeDatabase_Impl) {
        super(53);
        this.version = 0;
        this.database = closeDatabase_Impl;
    }

    /**
     * Pairs selector 1 with EventDatabase_Impl and hands 241 to the Delegate constructor as that
     * schema's version. That number is independent of the versions passed for the other two
     * databases.
     */
    public DatabaseSchemaCallback(EventDatabase_Impl eventDatabase_Impl) {
        super(241);
        this.version = 1;
        this.database = eventDatabase_Impl;
    }

    /**
     * Pairs selector 2 with SportIdDatabase_Impl and passes 4 as its schema version. No switch
     * here has a case 2; this database is always reached through the default branches.
     */
    public DatabaseSchemaCallback(SportIdDatabase_Impl sportIdDatabase_Impl) {
        super(4);
        this.version = 2;
        this.database = sportIdDatabase_Impl;
    }

    // Each helper call below adds the last column to the map and returns an empty foreign key set.
    private static RoomOpenHelper.ValidationResult validateCloseSchema(SupportSQLiteDatabase db) {
        // Every table check below follows the same steps. It builds the expected columns, foreign
        // keys and indices, reads the live table with TableInfo.read and compares the two. On the
        // first mismatch it returns a failed result, so later tables are never read. The capacity
        // of 26 equals app_user's column count: 25 puts plus the one column added through the
        // helper.
        HashMap columns = new HashMap<>(26);
        // The Column arguments are name, declared type, not-null flag, primary-key position,
        // default value and origin. Position 1 makes internalAppUserId the only primary-key
        // column, because every other column here passes 0. The not-null flag is true, matching
        // the INTEGER NOT NULL declaration in createAllTables.
        columns.put("internalAppUserId", new TableInfo.Column("internalAppUserId", "INTEGER", true, 1, null, 1));
        // userId and the profile fields after it pass false for not-null, which matches their
        // plain INTEGER or TEXT declarations without NOT NULL. If a flag is flipped here without
        // the same change to the CREATE statement, the comparison with the live table fails.
        columns.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        columns.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        columns.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, 1));
        columns.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        columns.put("phoneNumberCountryCode", new TableInfo.Column("phoneNumberCountryCode", "TEXT", false, 0, null, 1));
        columns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        columns.put("preferredLanguages", new TableInfo.Column("preferredLanguages", "TEXT", false, 0, null, 1));
        columns.put("apiToken", new TableInfo.Column("apiToken", "TEXT", false, 0, null, 1));
        columns.put("publicId", new TableInfo.Column("publicId", "TEXT", false, 0, null, 1));
        columns.put("deviceDescription", new TableInfo.Column("deviceDescription", "TEXT", false, 0, null, 1));
        columns.put("firebaseToken", new TableInfo.Column("firebaseToken", "TEXT", false, 0, null, 1));
        // The four askedFor flags are nullable INTEGER columns. The capability flags starting with
        // canReceivePushNotifications are TEXT NOT NULL, so their flag below switches to true. The
        // two groups must keep tracking those declarations exactly.
        columns.put("askedForCameraPermission", new TableInfo.Column("askedForCameraPermission", "INTEGER", false, 0, null, 1));
        columns.put("askedForContactPermission", new TableInfo.Column("askedForContactPermission", "INTEGER", false, 0, null, 1));
        columns.put("askedForLocationPermission", new TableInfo.Column("askedForLocationPermission", "INTEGER", false, 0, null, 1));
        columns.put("askedForReadExternalStoragePermission",
                new TableInfo.Column("askedForReadExternalStoragePermission", "INTEGER", false, 0, null, 1));
        // canReceivePushNotifications through hasLocationServicesEnabled are all TEXT with
        // not-null true, matching the seven TEXT NOT NULL columns in the app_user CREATE
        // statement.
        columns.put("canReceivePushNotifications", new TableInfo.Column("canReceivePushNotifications", "TEXT", true, 0, null, 1));
        columns.put("canUseLocationServicesAlways", new TableInfo.Column("canUseLocationServicesAlways", "TEXT", true, 0, null, 1));
        columns.put("canUseLocationServicesWhenInUse",
                new TableInfo.Column("canUseLocationServicesWhenInUse", "TEXT", true, 0, null, 1));
        columns.put("canAccessContacts", new TableInfo.Column("canAccessContacts", "TEXT", true, 0, null, 1));
        columns.put("canAccessCamera", new TableInfo.Column("canAccessCamera", "TEXT", true, 0, null, 1));
        columns.put("canAccessMedia", new TableInfo.Column("canAccessMedia", "TEXT", true, 0, null, 1));
        columns.put("hasLocationServicesEnabled", new TableInfo.Column("hasLocationServicesEnabled", "TEXT", true, 0, null, 1));
        // appVersion is back to nullable TEXT. The change-marker columns that follow are INTEGER
        // NOT NULL.
        columns.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, 1));
        columns.put("appUserDataChanged", new TableInfo.Column("appUserDataChanged", "INTEGER", true, 0, null, 1));
        // deviceParametersChanged is the 26th and last column. The trailing 0 matches the fact
        // that no foreign key is added to app_user afterwards.
        HashSet foreignKeys = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns, "deviceParametersChanged",
                new TableInfo.Column("deviceParametersChanged", "INTEGER", true, 0, null, 1), 0);
        // An empty index set is compared with the live table's indices, so an index created on
        // app_user outside createAllTables would make this check fail.
        HashSet indices = new HashSet<>(0);
        // expected describes the table as the code declares it. found is what SQLite reports for
        // app_user in db, so a table that is missing entirely yields no columns and fails the
        // comparison.
        TableInfo expected = new TableInfo("app_user", columns, foreignKeys, indices);
        TableInfo found = TableInfo.read(db, "app_user");
        // On a mismatch the method returns at once. Only the first table that differs is ever
        // reported, and the tables checked after it stay unread.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, d_2.g("app_user(com.garnoro.close.model.AppUser).\n Expected:\n", expected, found));
        }
        // chat has 8 columns: 7 puts plus publicId through the helper. All of them are not-null,
        // and id alone is the primary key at position 1.
        HashMap columns1 = new HashMap<>(8);
        columns1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns1.put("showId", new TableInfo.Column("showId", "INTEGER", true, 0, null, 1));
        columns1.put("adminUserId", new TableInfo.Column("adminUserId", "INTEGER", true, 0, null, 1));
        columns1.put("unreadMessages", new TableInfo.Column("unreadMessages", "INTEGER", true, 0, null, 1));
        // userIds, invitedUserIds and invitedPhoneNumbers are single TEXT NOT NULL columns, not
        // separate tables, so validation sees them only as text.
        columns1.put("userIds", new TableInfo.Column("userIds", "TEXT", true, 0, null, 1));
        columns1.put("invitedUserIds", new TableInfo.Column("invitedUserIds", "TEXT", true, 0, null, 1));
        columns1.put("invitedPhoneNumbers", new TableInfo.Column("invitedPhoneNumbers", "TEXT", true, 0, null, 1));
        HashSet foreignKeys1 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns1, "publicId",
                new TableInfo.Column("publicId", "TEXT", true, 0, null, 1), 0);
        HashSet indices1 = new HashSet<>(0);
        TableInfo expected1 = new TableInfo("chat", columns1, foreignKeys1, indices1);
        TableInfo found1 = TableInfo.read(db, "chat");
        if (!expected1.equals(found1)) {
            return new RoomOpenHelper.ValidationResult(false, d_2.g("chat(com.garnoro.close.model.Chat).\n Expected:\n", expected1, found1));
        }
        // chat_message has 23 columns: 22 puts plus localStateFlags added last. Its TEXT uuid, at
        // key position 1, is the column the three chat_message_x tables point at.
        HashMap columns2 = new HashMap<>(23);
        columns2.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        columns2.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        columns2.put("sticky", new TableInfo.Column("sticky", "INTEGER", true, 0, null, 1));
        columns2.put("fromUserId", new TableInfo.Column("fromUserId", "INTEGER", true, 0, null, 1));
        columns2.put("toUserId", new TableInfo.Column("toUserId", "INTEGER", true, 0, null, 1));
        columns2.put("messageTime", new TableInfo.Column("messageTime", "INTEGER", true, 0, null, 1));
        columns2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        // body, buttonText and url are nullable, while width, height and origin below are
        // not-null. Each flag mirrors the presence or absence of NOT NULL in the chat_message
        // CREATE statement.
        columns2.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        columns2.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, 1));
        columns2.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        columns2.put("openUrlInApp", new TableInfo.Column("openUrlInApp", "INTEGER", true, 0, null, 1));
        columns2.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        columns2.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        columns2.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
        columns2.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1));
        columns2.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, 1));
        columns2.put("carousel", new TableInfo.Column("carousel", "TEXT", false, 0, null, 1));
        columns2.put("carouselSortOrder", new TableInfo.Column("carouselSortOrder", "INTEGER", false, 0, null, 1));
        columns2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columns2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // sortOrder and updatedAt are INTEGER NOT NULL here. The preloaded_chat_message check
        // below has no such columns, so the two message tables have to be kept in step by hand.
        columns2.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        columns2.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        // localStateFlags is INTEGER NOT NULL. The trailing 0 means chat_message itself declares
        // no foreign keys, even though other tables reference it.
        HashSet foreignKeys2 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns2, "localStateFlags",
                new TableInfo.Column("localStateFlags", "INTEGER", true, 0, null, 1), 0);
        HashSet indices2 = new HashSet<>(0);
        TableInfo expected2 = new TableInfo("chat_message", columns2, foreignKeys2, indices2);
        TableInfo found2 = TableInfo.read(db, "chat_message");
        if (!expected2.equals(found2)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("chat_message(com.garnoro.close.model.ChatMessage).\n Expected:\n", expected2, found2));
        }
        // Capacity 2 holds the two columns of this link table. Their key positions, 1 and 2,
        // follow the column order in PRIMARY KEY(chatMessageUuid, purchasedItemCollectionUuid), so
        // a row is unique per pair rather than per message.
        HashMap columns3 = new HashMap<>(2);
        columns3.put("chatMessageUuid", new TableInfo.Column("chatMessageUuid", "TEXT", true, 1, null, 1));
        // purchasedItemCollectionUuid takes key position 2. The trailing 2 matches the two foreign
        // keys added on the next lines.
        HashSet foreignKeys3 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns3, "purchasedItemCollectionUuid",
                new TableInfo.Column("purchasedItemCollectionUuid", "TEXT", true, 2, null, 1), 2);
        // ForeignKey takes the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns. NO ACTION twice matches ON UPDATE NO ACTION ON
        // DELETE NO ACTION in the CREATE statement. While onOpen has enforcement on, deleting a
        // chat_message that is still linked here fails instead of removing the link.
        foreignKeys3.add(new TableInfo.ForeignKey("chat_message", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"chatMessageUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        // The second key points at purchased_item_collection.uuid. The comparison only checks
        // declarations, so it does not matter that purchased_item_collection is validated later in
        // the method.
        foreignKeys3.add(new TableInfo.ForeignKey("purchased_item_collection", "NO ACTION", "NO ACTION",
                Arrays.asList(new String[]{"purchasedItemCollectionUuid"}), Arrays.asList(new String[]{"uuid"})));
        // Index takes a name, a unique flag, columns and sort orders. Both indices are non-unique,
        // single-column and ASC, and their names must match the CREATE INDEX names exactly for the
        // sets to be equal.
        HashSet indices3 = new HashSet<>(2);
        indices3.add(new TableInfo.Index("chatMessagePurchasedItemCollectionChatMessageUuid", false,
                Arrays.asList(new String[]{"chatMessageUuid"}), Arrays.asList(new String[]{"ASC"})));
        indices3.add(new TableInfo.Index("chatMessagePurchasedItemCollectionUuid", false,
                Arrays.asList(new String[]{"purchasedItemCollectionUuid"}), Arrays.asList(new String[]{"ASC"})));
        // The table name passed to TableInfo must be the one TableInfo.read is given on the next
        // line, or the comparison would fail on the name alone.
        TableInfo expected3 = new TableInfo("chat_message_x_purchased_item_collection", columns3, foreignKeys3, indices3);
        TableInfo found3 = TableInfo.read(db, "chat_message_x_purchased_item_collection");
        if (!expected3.equals(found3)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("chat_message_x_purchased_item_collection(com.garnoro.close.model.ChatMessagePurchasedItemCollection).\n Expected:\n",
                    expected3, found3));
        }
        // Same shape as the previous link table, but pairing a chat_message with a shop_product.
        // The two key positions follow PRIMARY KEY(chatMessageUuid, shopProductUuid).
        HashMap columns4 = new HashMap<>(2);
        columns4.put("chatMessageUuid", new TableInfo.Column("chatMessageUuid", "TEXT", true, 1, null, 1));
        HashSet foreignKeys4 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns4, "shopProductUuid",
                new TableInfo.Column("shopProductUuid", "TEXT", true, 2, null, 1), 2);
        foreignKeys4.add(new TableInfo.ForeignKey("chat_message", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"chatMessageUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        // With NO ACTION on delete, a shop_product that is still linked to a message cannot be
        // deleted while foreign keys are enforced. If that delete fails, shop_product_property's
        // cascade never runs either.
        foreignKeys4.add(new TableInfo.ForeignKey("shop_product", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"shopProductUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        HashSet indices4 = new HashSet<>(2);
        // The two index names are distinct from those of the purchased-item link table. SQLite
        // index names share one namespace across the whole database.
        indices4.add(new TableInfo.Index("chatMessageShopProductChatMessageUuid", false,
                Arrays.asList(new String[]{"chatMessageUuid"}), Arrays.asList(new String[]{"ASC"})));
        indices4.add(new TableInfo.Index("chatMessageShopProductShopProductUuid", false,
                Arrays.asList(new String[]{"shopProductUuid"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo expected4 = new TableInfo("chat_message_x_shop_product", columns4, foreignKeys4, indices4);
        TableInfo found4 = TableInfo.read(db, "chat_message_x_shop_product");
        if (!expected4.equals(found4)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("chat_message_x_shop_product(com.garnoro.close.model.ChatMessageShopProduct).\n Expected:\n",
                    expected4, found4));
        }
        // This link table pairs chat_message with timetable and has key positions 1 and 2, like
        // the other two.
        HashMap columns5 = new HashMap<>(2);
        columns5.put("chatMessageUuid", new TableInfo.Column("chatMessageUuid", "TEXT", true, 1, null, 1));
        HashSet foreignKeys5 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns5, "timetableUuid",
                new TableInfo.Column("timetableUuid", "TEXT", true, 2, null, 1), 2);
        foreignKeys5.add(new TableInfo.ForeignKey("chat_message", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"chatMessageUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        // timetable_time_slot cascades from timetable, but this link uses NO ACTION. A timetable
        // that is still linked to a message therefore cannot be deleted at all while enforcement
        // is on, so its slots are not removed either.
        foreignKeys5.add(new TableInfo.ForeignKey("timetable", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"timetableUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        HashSet indices5 = new HashSet<>(2);
        indices5.add(new TableInfo.Index("chatMessageTimetableChatMessageUuid", false,
                Arrays.asList(new String[]{"chatMessageUuid"}), Arrays.asList(new String[]{"ASC"})));
        indices5.add(new TableInfo.Index("chatMessageTimetableTimetableUuid", false, Arrays.asList(new String[]{"timetableUuid"}),
                Arrays.asList(new String[]{"ASC"})));
        TableInfo expected5 = new TableInfo("chat_message_x_timetable", columns5, foreignKeys5, indices5);
        TableInfo found5 = TableInfo.read(db, "chat_message_x_timetable");
        if (!expected5.equals(found5)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("chat_message_x_timetable(com.garnoro.close.model.ChatMessageTimetable).\n Expected:\n",
                    expected5, found5));
        }
        // chat_storage's id is INTEGER PRIMARY KEY AUTOINCREMENT in SQL, but Column records only
        // type, not-null and key position. AUTOINCREMENT itself therefore plays no part in the
        // comparison.
        HashMap columns6 = new HashMap<>(6);
        columns6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns6.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        columns6.put("showId", new TableInfo.Column("showId", "INTEGER", true, 0, null, 1));
        columns6.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columns6.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        HashSet foreignKeys6 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns6, "value",
                new TableInfo.Column("value", "TEXT", true, 0, null, 1), 0);
        HashSet indices6 = new HashSet<>(0);
        TableInfo expected6 = new TableInfo("chat_storage", columns6, foreignKeys6, indices6);
        TableInfo found6 = TableInfo.read(db, "chat_storage");
        if (!expected6.equals(found6)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("chat_storage(com.garnoro.close.model.ChatStorage).\n Expected:\n", expected6, found6));
        }
        // event_type_translation has no key column among these three puts. Its key, id, is added
        // last through the helper, mirroring its place at the end of the CREATE statement.
        HashMap columns7 = new HashMap<>(4);
        columns7.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
        columns7.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        columns7.put("translation", new TableInfo.Column("translation", "TEXT", true, 0, null, 1));
        // The insertion order of the map does not matter, because HashMap equality ignores order.
        // Only names and column attributes decide whether the tables match.
        HashSet foreignKeys7 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns7, "id",
                new TableInfo.Column("id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices7 = new HashSet<>(0);
        TableInfo expected7 = new TableInfo("event_type_translation", columns7, foreignKeys7, indices7);
        TableInfo found7 = TableInfo.read(db, "event_type_translation");
        if (!expected7.equals(found7)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("event_type_translation(com.garnoro.close.model.EventTypeTranslation).\n Expected:\n",
                    expected7, found7));
        }
        // geofence_entity has 14 columns. geofenceId is only a plain INTEGER NOT NULL; the
        // autoincrement id added at the end is the primary key, so several rows may carry the same
        // geofenceId.
        HashMap columns8 = new HashMap<>(14);
        columns8.put("geofenceId", new TableInfo.Column("geofenceId", "INTEGER", true, 0, null, 1));
        columns8.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        columns8.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns8.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        columns8.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        // latitude, longitude and radius are REAL NOT NULL. message and the two date columns below
        // are the only nullable ones.
        columns8.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        columns8.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        columns8.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, 1));
        columns8.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columns8.put("showPushNotification", new TableInfo.Column("showPushNotification", "INTEGER", true, 0, null, 1));
        columns8.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        columns8.put("startDateTime", new TableInfo.Column("startDateTime", "INTEGER", false, 0, null, 1));
        columns8.put("endDateTime", new TableInfo.Column("endDateTime", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys8 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns8, "id",
                new TableInfo.Column("id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices8 = new HashSet<>(0);
        TableInfo expected8 = new TableInfo("geofence_entity", columns8, foreignKeys8, indices8);
        TableInfo found8 = TableInfo.read(db, "geofence_entity");
        if (!expected8.equals(found8)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("geofence_entity(com.garnoro.close.model.GeofenceEntity).\n Expected:\n", expected8, found8));
        }
        // image_meta is keyed by the TEXT imageKey at position 1, and all six of its columns are
        // not-null.
        HashMap columns9 = new HashMap<>(6);
        columns9.put("imageKey", new TableInfo.Column("imageKey", "TEXT", true, 1, null, 1));
        columns9.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        columns9.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        columns9.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, 1));
        columns9.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
        HashSet foreignKeys9 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns9, "updatedAt",
                new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1), 0);
        HashSet indices9 = new HashSet<>(0);
        TableInfo expected9 = new TableInfo("image_meta", columns9, foreignKeys9, indices9);
        TableInfo found9 = TableInfo.read(db, "image_meta");
        if (!expected9.equals(found9)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("image_meta(com.garnoro.close.model.ImageMeta).\n Expected:\n", expected9, found9));
        }
        // invitation has no foreign key, even though purchasedItemCollectionUuid names a
        // collection. Deleting a purchased_item_collection therefore neither cascades to
        // invitations nor is blocked by them.
        HashMap columns10 = new HashMap<>(5);
        columns10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns10.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        columns10.put("showId", new TableInfo.Column("showId", "INTEGER", true, 0, null, 1));
        columns10.put("invitedByUserId", new TableInfo.Column("invitedByUserId", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys10 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns10, "purchasedItemCollectionUuid",
                new TableInfo.Column("purchasedItemCollectionUuid", "TEXT", true, 0, null, 1), 0);
        HashSet indices10 = new HashSet<>(0);
        TableInfo expected10 = new TableInfo("invitation", columns10, foreignKeys10, indices10);
        TableInfo found10 = TableInfo.read(db, "invitation");
        if (!expected10.equals(found10)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("invitation(com.garnoro.close.model.Invitation).\n Expected:\n", expected10, found10));
        }
        // local_chat_state has 7 columns, with its autoincrement localChatStateId as the key. The
        // trailing 1 on the helper call below matches the single foreign key added after it.
        HashMap columns11 = new HashMap<>(7);
        columns11.put("localChatStateId", new TableInfo.Column("localChatStateId", "INTEGER", true, 1, null, 1));
        columns11.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        columns11.put("notDownloadedChatMessages", new TableInfo.Column("notDownloadedChatMessages", "INTEGER", true, 0, null, 1));
        columns11.put("unreadChatMessages", new TableInfo.Column("unreadChatMessages", "INTEGER", true, 0, null, 1));
        columns11.put("unreadInfoMessages", new TableInfo.Column("unreadInfoMessages", "INTEGER", true, 0, null, 1));
        columns11.put("lastOpenedTabIndex", new TableInfo.Column("lastOpenedTabIndex", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys11 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns11, "chatPresenceState",
                new TableInfo.Column("chatPresenceState", "TEXT", true, 0, null, 1), 1);
        // CASCADE on delete and NO ACTION on update. Deleting a chat row removes its
        // local_chat_state rows, but only on connections where onOpen has turned foreign keys on.
        foreignKeys11.add(new TableInfo.ForeignKey("chat", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"chatId"}),
                Arrays.asList(new String[]{"id"})));
        HashSet indices11 = new HashSet<>(1);
        // This is the only index in the close schema named in Room's index_<table>_<column>
        // pattern. The other index names are free-form, and the comparison depends only on the
        // exact string.
        indices11.add(new TableInfo.Index("index_local_chat_state_chatId", false, Arrays.asList(new String[]{"chatId"}),
                Arrays.asList(new String[]{"ASC"})));
        TableInfo expected11 = new TableInfo("local_chat_state", columns11, foreignKeys11, indices11);
        TableInfo found11 = TableInfo.read(db, "local_chat_state");
        if (!expected11.equals(found11)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("local_chat_state(com.garnoro.close.model.LocalChatState).\n Expected:\n", expected11, found11));
        }
        // photo_filter mirrors geofence_entity: the domain id photoFilterId is a plain not-null
        // column, and the autoincrement id added last is the key.
        HashMap columns12 = new HashMap<>(8);
        columns12.put("photoFilterId", new TableInfo.Column("photoFilterId", "INTEGER", true, 0, null, 1));
        columns12.put("showId", new TableInfo.Column("showId", "INTEGER", true, 0, null, 1));
        columns12.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns12.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        columns12.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        columns12.put("startDateTime", new TableInfo.Column("startDateTime", "INTEGER", false, 0, null, 1));
        columns12.put("endDateTime", new TableInfo.Column("endDateTime", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys12 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns12, "id",
                new TableInfo.Column("id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices12 = new HashSet<>(0);
        TableInfo expected12 = new TableInfo("photo_filter", columns12, foreignKeys12, indices12);
        TableInfo found12 = TableInfo.read(db, "photo_filter");
        if (!expected12.equals(found12)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("photo_filter(com.garnoro.close.model.PhotoFilter).\n Expected:\n", expected12, found12));
        }
        // preloaded_chat_message has 27 columns: 26 puts plus hitDateTime. It shares
        // chat_message's leading fields but adds the trigger and infoSpaceSortOrder columns and
        // lacks sortOrder, updatedAt and localStateFlags.
        HashMap columns13 = new HashMap<>(27);
        columns13.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        columns13.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        columns13.put("sticky", new TableInfo.Column("sticky", "INTEGER", true, 0, null, 1));
        columns13.put("fromUserId", new TableInfo.Column("fromUserId", "INTEGER", true, 0, null, 1));
        columns13.put("toUserId", new TableInfo.Column("toUserId", "INTEGER", true, 0, null, 1));
        columns13.put("messageTime", new TableInfo.Column("messageTime", "INTEGER", true, 0, null, 1));
        columns13.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columns13.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        columns13.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, 1));
        columns13.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        columns13.put("openUrlInApp", new TableInfo.Column("openUrlInApp", "INTEGER", true, 0, null, 1));
        columns13.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        columns13.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        columns13.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
        columns13.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1));
        columns13.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, 1));
        columns13.put("infoSpaceSortOrder", new TableInfo.Column("infoSpaceSortOrder", "INTEGER", false, 0, null, 1));
        columns13.put("showPushNotification", new TableInfo.Column("showPushNotification", "INTEGER", true, 0, null, 1));
        // triggerType is not-null, while its start, end and geofence columns are nullable,
        // matching the CREATE statement's mix.
        columns13.put("triggerType", new TableInfo.Column("triggerType", "TEXT", true, 0, null, 1));
        columns13.put("triggerStartDateTime", new TableInfo.Column("triggerStartDateTime", "INTEGER", false, 0, null, 1));
        columns13.put("triggerEndDateTime", new TableInfo.Column("triggerEndDateTime", "INTEGER", false, 0, null, 1));
        columns13.put("triggerGeofenceId", new TableInfo.Column("triggerGeofenceId", "INTEGER", false, 0, null, 1));
        columns13.put("carousel", new TableInfo.Column("carousel", "TEXT", false, 0, null, 1));
        columns13.put("carouselSortOrder", new TableInfo.Column("carouselSortOrder", "INTEGER", false, 0, null, 1));
        columns13.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columns13.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        HashSet foreignKeys13 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns13, "hitDateTime",
                new TableInfo.Column("hitDateTime", "INTEGER", false, 0, null, 1), 0);
        HashSet indices13 = new HashSet<>(0);
        TableInfo expected13 = new TableInfo("preloaded_chat_message", columns13, foreignKeys13, indices13);
        TableInfo found13 = TableInfo.read(db, "preloaded_chat_message");
        if (!expected13.equals(found13)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("preloaded_chat_message(com.garnoro.close.model.PreloadedChatMessage).\n Expected:\n",
                    expected13, found13));
        }
        // public_image has 5 columns, all not-null, keyed by imageKey. It shares that key name
        // with image_meta but has no relation to it in the schema.
        HashMap columns14 = new HashMap<>(5);
        columns14.put("imageKey", new TableInfo.Column("imageKey", "TEXT", true, 1, null, 1));
        columns14.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        columns14.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        columns14.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys14 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns14, "format",
                new TableInfo.Column("format", "TEXT", true, 0, null, 1), 0);
        HashSet indices14 = new HashSet<>(0);
        TableInfo expected14 = new TableInfo("public_image", columns14, foreignKeys14, indices14);
        TableInfo found14 = TableInfo.read(db, "public_image");
        if (!expected14.equals(found14)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("public_image(com.garnoro.close.model.PublicImage).\n Expected:\n", expected14, found14));
        }
        // publisher has 4 columns, keyed by the integer id. uuid is an ordinary not-null column,
        // and privacyUrl, added through the helper, is the only nullable one.
        HashMap columns15 = new HashMap<>(4);
        columns15.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns15.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        columns15.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        HashSet foreignKeys15 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns15, "privacyUrl",
                new TableInfo.Column("privacyUrl", "TEXT", false, 0, null, 1), 0);
        HashSet indices15 = new HashSet<>(0);
        TableInfo expected15 = new TableInfo("publisher", columns15, foreignKeys15, indices15);
        TableInfo found15 = TableInfo.read(db, "publisher");
        if (!expected15.equals(found15)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("publisher(com.garnoro.close.model.Publisher).\n Expected:\n", expected15, found15));
        }
        // purchased_item_collection has a single column, so capacity 1 is enough. That column,
        // uuid, is added only through the helper with key position 1. Two link tables and
        // purchased_item point at this uuid.
        HashMap columns16 = new HashMap<>(1);
        HashSet foreignKeys16 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns16, "uuid",
                new TableInfo.Column("uuid", "TEXT", true, 1, null, 1), 0);
        HashSet indices16 = new HashSet<>(0);
        TableInfo expected16 = new TableInfo("purchased_item_collection", columns16, foreignKeys16, indices16);
        TableInfo found16 = TableInfo.read(db, "purchased_item_collection");
        if (!expected16.equals(found16)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("purchased_item_collection(com.garnoro.close.model.PurchasedItemCollection).\n Expected:\n",
                    expected16, found16));
        }
        // purchased_item has 21 columns: 20 puts plus receiverState. Prices and the code fields
        // are nullable, while the type, template, order and image counts are not.
        HashMap columns17 = new HashMap<>(21);
        columns17.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        columns17.put("purchasedItemCollectionUuid", new TableInfo.Column("purchasedItemCollectionUuid", "TEXT", true, 0, null, 1));
        columns17.put("typeCode", new TableInfo.Column("typeCode", "INTEGER", true, 0, null, 1));
        columns17.put("templateCode", new TableInfo.Column("templateCode", "INTEGER", true, 0, null, 1));
        columns17.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        columns17.put("scanCode", new TableInfo.Column("scanCode", "TEXT", false, 0, null, 1));
        columns17.put("humanReadableCode", new TableInfo.Column("humanReadableCode", "TEXT", false, 0, null, 1));
        columns17.put("numberOfImages", new TableInfo.Column("numberOfImages", "INTEGER", true, 0, null, 1));
        columns17.put("numberOfTicketImages", new TableInfo.Column("numberOfTicketImages", "INTEGER", true, 0, null, 1));
        columns17.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns17.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columns17.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        columns17.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, 1));
        columns17.put("tax", new TableInfo.Column("tax", "INTEGER", false, 0, null, 1));
        columns17.put("priceInclTax", new TableInfo.Column("priceInclTax", "INTEGER", false, 0, null, 1));
        columns17.put("infoUrl", new TableInfo.Column("infoUrl", "TEXT", false, 0, null, 1));
        columns17.put("infoButtonText", new TableInfo.Column("infoButtonText", "TEXT", false, 0, null, 1));
        columns17.put("buyMoreUrl", new TableInfo.Column("buyMoreUrl", "TEXT", false, 0, null, 1));
        columns17.put("buyMoreButtonText", new TableInfo.Column("buyMoreButtonText", "TEXT", false, 0, null, 1));
        columns17.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, 1));
        // The trailing 1 matches the single foreign key to purchased_item_collection added next.
        HashSet foreignKeys17 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns17, "receiverState",
                new TableInfo.Column("receiverState", "TEXT", true, 0, null, 1), 1);
        // Deleting one purchased_item_collection row cascades to its purchased_item rows, and each
        // of those cascades again to purchased_item_property. The first delete still fails if a
        // chat_message link with NO ACTION points at the collection.
        foreignKeys17.add(new TableInfo.ForeignKey("purchased_item_collection", "CASCADE", "NO ACTION",
                Arrays.asList(new String[]{"purchasedItemCollectionUuid"}), Arrays.asList(new String[]{"uuid"})));
        HashSet indices17 = new HashSet<>(1);
        // This index carries the same name as the column it covers. The CREATE INDEX statement in
        // createAllTables uses that same name.
        indices17.add(new TableInfo.Index("purchasedItemCollectionUuid", false,
                Arrays.asList(new String[]{"purchasedItemCollectionUuid"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo expected17 = new TableInfo("purchased_item", columns17, foreignKeys17, indices17);
        TableInfo found17 = TableInfo.read(db, "purchased_item");
        if (!expected17.equals(found17)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("purchased_item(com.garnoro.close.model.PurchasedItem).\n Expected:\n", expected17, found17));
        }
        // purchased_item_property has 9 columns keyed by its own uuid. purchasedItemUuid is the
        // reference back to purchased_item.
        HashMap columns18 = new HashMap<>(9);
        columns18.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        columns18.put("purchasedItemUuid", new TableInfo.Column("purchasedItemUuid", "TEXT", true, 0, null, 1));
        columns18.put("groupCode", new TableInfo.Column("groupCode", "INTEGER", true, 0, null, 1));
        columns18.put("groupSortOrder", new TableInfo.Column("groupSortOrder", "INTEGER", true, 0, null, 1));
        columns18.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        columns18.put("keyCode", new TableInfo.Column("keyCode", "INTEGER", true, 0, null, 1));
        columns18.put("keySortOrder", new TableInfo.Column("keySortOrder", "INTEGER", true, 0, null, 1));
        columns18.put("keyName", new TableInfo.Column("keyName", "TEXT", true, 0, null, 1));
        HashSet foreignKeys18 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns18, "value",
                new TableInfo.Column("value", "TEXT", true, 0, null, 1), 1);
        // The cascade from purchased_item is the second step of the collection, item and property
        // delete chain.
        foreignKeys18.add(new TableInfo.ForeignKey("purchased_item", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"purchasedItemUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        HashSet indices18 = new HashSet<>(1);
        indices18.add(new TableInfo.Index("purchasedItemUuid", false, Arrays.asList(new String[]{"purchasedItemUuid"}),
                Arrays.asList(new String[]{"ASC"})));
        TableInfo expected18 = new TableInfo("purchased_item_property", columns18, foreignKeys18, indices18);
        TableInfo found18 = TableInfo.read(db, "purchased_item_property");
        if (!expected18.equals(found18)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("purchased_item_property(com.garnoro.close.model.PurchasedItemProperty).\n Expected:\n",
                    expected18, found18));
        }
        // In queue_item the TEXT uuid has key position 0, so it is not the key. The autoincrement
        // id listed third is, and nothing in the SQL stops two rows from sharing a uuid.
        HashMap columns19 = new HashMap<>(12);
        columns19.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        columns19.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columns19.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns19.put("executeAt", new TableInfo.Column("executeAt", "INTEGER", true, 0, null, 1));
        columns19.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columns19.put("pickUpToken", new TableInfo.Column("pickUpToken", "TEXT", false, 0, null, 1));
        columns19.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        columns19.put("chatId", new TableInfo.Column("chatId", "INTEGER", false, 0, null, 1));
        columns19.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        // userId, geofenceId and the chatMessageUuid added below are nullable plain columns with
        // no foreign key. A queue row can therefore outlive the message or geofence it mentions.
        columns19.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        columns19.put("geofenceId", new TableInfo.Column("geofenceId", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys19 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns19, "chatMessageUuid",
                new TableInfo.Column("chatMessageUuid", "TEXT", false, 0, null, 1), 0);
        HashSet indices19 = new HashSet<>(0);
        TableInfo expected19 = new TableInfo("queue_item", columns19, foreignKeys19, indices19);
        TableInfo found19 = TableInfo.read(db, "queue_item");
        if (!expected19.equals(found19)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("queue_item(com.garnoro.close.model.QueueItem).\n Expected:\n", expected19, found19));
        }
        // shop_product has 15 columns: 14 puts plus paymentOptions. It is keyed by uuid, which
        // both the message link table and shop_product_property reference.
        HashMap columns20 = new HashMap<>(15);
        columns20.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        columns20.put("typeCode", new TableInfo.Column("typeCode", "INTEGER", true, 0, null, 1));
        columns20.put("templateCode", new TableInfo.Column("templateCode", "INTEGER", true, 0, null, 1));
        columns20.put("numberOfImages", new TableInfo.Column("numberOfImages", "INTEGER", true, 0, null, 1));
        columns20.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns20.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // The three quantity columns are not-null integers. The price columns below are nullable,
        // as in purchased_item.
        columns20.put("minimumQuantity", new TableInfo.Column("minimumQuantity", "INTEGER", true, 0, null, 1));
        columns20.put("maximumQuantity", new TableInfo.Column("maximumQuantity", "INTEGER", true, 0, null, 1));
        columns20.put("startQuantity", new TableInfo.Column("startQuantity", "INTEGER", true, 0, null, 1));
        columns20.put("buyButtonText", new TableInfo.Column("buyButtonText", "TEXT", false, 0, null, 1));
        columns20.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        columns20.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, 1));
        columns20.put("tax", new TableInfo.Column("tax", "INTEGER", false, 0, null, 1));
        columns20.put("priceInclTax", new TableInfo.Column("priceInclTax", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys20 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns20, "paymentOptions",
                new TableInfo.Column("paymentOptions", "TEXT", true, 0, null, 1), 0);
        HashSet indices20 = new HashSet<>(0);
        TableInfo expected20 = new TableInfo("shop_product", columns20, foreignKeys20, indices20);
        TableInfo found20 = TableInfo.read(db, "shop_product");
        if (!expected20.equals(found20)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("shop_product(com.garnoro.close.model.ShopProduct).\n Expected:\n", expected20, found20));
        }
        // shop_product_property repeats the purchased_item_property layout, with shopProductUuid
        // as the reference column.
        HashMap columns21 = new HashMap<>(9);
        columns21.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        columns21.put("shopProductUuid", new TableInfo.Column("shopProductUuid", "TEXT", true, 0, null, 1));
        columns21.put("groupCode", new TableInfo.Column("groupCode", "INTEGER", true, 0, null, 1));
        columns21.put("groupSortOrder", new TableInfo.Column("groupSortOrder", "INTEGER", true, 0, null, 1));
        columns21.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        columns21.put("keyCode", new TableInfo.Column("keyCode", "INTEGER", true, 0, null, 1));
        columns21.put("keySortOrder", new TableInfo.Column("keySortOrder", "INTEGER", true, 0, null, 1));
        columns21.put("keyName", new TableInfo.Column("keyName", "TEXT", true, 0, null, 1));
        HashSet foreignKeys21 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns21, "value",
                new TableInfo.Column("value", "TEXT", true, 0, null, 1), 1);
        // Deleting a shop_product removes its properties, provided no chat_message link blocks the
        // delete first.
        foreignKeys21.add(new TableInfo.ForeignKey("shop_product", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"shopProductUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        HashSet indices21 = new HashSet<>(1);
        indices21.add(new TableInfo.Index("shopProductUuid", false, Arrays.asList(new String[]{"shopProductUuid"}),
                Arrays.asList(new String[]{"ASC"})));
        TableInfo expected21 = new TableInfo("shop_product_property", columns21, foreignKeys21, indices21);
        TableInfo found21 = TableInfo.read(db, "shop_product_property");
        if (!expected21.equals(found21)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("shop_product_property(com.garnoro.close.model.ShopProductProperty).\n Expected:\n",
                    expected21, found21));
        }
        // show has 17 columns: 16 puts plus publicId. Every one of them is not-null, so each
        // column's flag here is true.
        HashMap columns22 = new HashMap<>(17);
        columns22.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns22.put("publisherId", new TableInfo.Column("publisherId", "INTEGER", true, 0, null, 1));
        columns22.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns22.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
        columns22.put("chatNickname", new TableInfo.Column("chatNickname", "TEXT", true, 0, null, 1));
        columns22.put("startDateTime", new TableInfo.Column("startDateTime", "INTEGER", true, 0, null, 1));
        columns22.put("endDateTime", new TableInfo.Column("endDateTime", "INTEGER", true, 0, null, 1));
        columns22.put("displayStartDateTime", new TableInfo.Column("displayStartDateTime", "INTEGER", true, 0, null, 1));
        columns22.put("venue", new TableInfo.Column("venue", "TEXT", true, 0, null, 1));
        columns22.put("optInText", new TableInfo.Column("optInText", "TEXT", true, 0, null, 1));
        columns22.put("optOutText", new TableInfo.Column("optOutText", "TEXT", true, 0, null, 1));
        columns22.put("useServerSms", new TableInfo.Column("useServerSms", "INTEGER", true, 0, null, 1));
        columns22.put("smsInvitationMessage", new TableInfo.Column("smsInvitationMessage", "TEXT", true, 0, null, 1));
        columns22.put("chatMessageBackgroundColor", new TableInfo.Column("chatMessageBackgroundColor", "TEXT", true, 0, null, 1));
        columns22.put("chatMessageTextColor", new TableInfo.Column("chatMessageTextColor", "TEXT", true, 0, null, 1));
        columns22.put("inviteFriendsEnabled", new TableInfo.Column("inviteFriendsEnabled", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys22 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns22, "publicId",
                new TableInfo.Column("publicId", "TEXT", true, 0, null, 1), 0);
        HashSet indices22 = new HashSet<>(0);
        TableInfo expected22 = new TableInfo("show", columns22, foreignKeys22, indices22);
        TableInfo found22 = TableInfo.read(db, "show");
        if (!expected22.equals(found22)) {
            return new RoomOpenHelper.ValidationResult(false, d_2.g("show(com.garnoro.close.model.Show).\n Expected:\n", expected22, found22));
        }
        // survey is keyed by chatMessageUuid at position 1, while id is a plain not-null column
        // with position 0. There is one survey per message, and ids may repeat.
        HashMap columns23 = new HashMap<>(16);
        columns23.put("chatMessageUuid", new TableInfo.Column("chatMessageUuid", "TEXT", true, 1, null, 1));
        columns23.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        columns23.put("showId", new TableInfo.Column("showId", "INTEGER", true, 0, null, 1));
        columns23.put("hasHeaderImage", new TableInfo.Column("hasHeaderImage", "INTEGER", true, 0, null, 1));
        columns23.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns23.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        columns23.put("sendButtonText", new TableInfo.Column("sendButtonText", "TEXT", true, 0, null, 1));
        columns23.put("cancelButtonText", new TableInfo.Column("cancelButtonText", "TEXT", true, 0, null, 1));
        columns23.put("editButtonText", new TableInfo.Column("editButtonText", "TEXT", true, 0, null, 1));
        columns23.put("recoverButtonText", new TableInfo.Column("recoverButtonText", "TEXT", true, 0, null, 1));
        columns23.put("thankYouMessage", new TableInfo.Column("thankYouMessage", "TEXT", true, 0, null, 1));
        columns23.put("showSubmitButton", new TableInfo.Column("showSubmitButton", "INTEGER", true, 0, null, 1));
        columns23.put("canEdit", new TableInfo.Column("canEdit", "INTEGER", true, 0, null, 1));
        columns23.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        // saveDate and the sendDate added below are the only nullable survey columns.
        columns23.put("saveDate", new TableInfo.Column("saveDate", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys23 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns23, "sendDate",
                new TableInfo.Column("sendDate", "INTEGER", false, 0, null, 1), 0);
        HashSet indices23 = new HashSet<>(0);
        TableInfo expected23 = new TableInfo("survey", columns23, foreignKeys23, indices23);
        TableInfo found23 = TableInfo.read(db, "survey");
        if (!expected23.equals(found23)) {
            return new RoomOpenHelper.ValidationResult(false, d_2.g("survey(com.garnoro.close.model.Survey).\n Expected:\n", expected23, found23));
        }
        // survey_answer uses an autoincrement id. surveyQuestionId and chatId are plain integers
        // without a foreign key, so answers are not removed when their question is.
        HashMap columns24 = new HashMap<>(5);
        columns24.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns24.put("surveyQuestionId", new TableInfo.Column("surveyQuestionId", "INTEGER", true, 0, null, 1));
        columns24.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        columns24.put("valueInt", new TableInfo.Column("valueInt", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys24 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns24, "valueString",
                new TableInfo.Column("valueString", "TEXT", false, 0, null, 1), 0);
        HashSet indices24 = new HashSet<>(0);
        TableInfo expected24 = new TableInfo("survey_answer", columns24, foreignKeys24, indices24);
        TableInfo found24 = TableInfo.read(db, "survey_answer");
        if (!expected24.equals(found24)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("survey_answer(com.garnoro.close.model.SurveyAnswer).\n Expected:\n", expected24, found24));
        }
        // survey_question has 10 columns keyed by its integer id. valueInt and valueString are
        // nullable here, just as in survey_answer.
        HashMap columns25 = new HashMap<>(10);
        columns25.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns25.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 0, null, 1));
        columns25.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns25.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        columns25.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 0, null, 1));
        columns25.put("minimumValue", new TableInfo.Column("minimumValue", "INTEGER", true, 0, null, 1));
        columns25.put("maximumValue", new TableInfo.Column("maximumValue", "INTEGER", true, 0, null, 1));
        columns25.put("maximumLength", new TableInfo.Column("maximumLength", "INTEGER", true, 0, null, 1));
        columns25.put("valueInt", new TableInfo.Column("valueInt", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys25 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns25, "valueString",
                new TableInfo.Column("valueString", "TEXT", false, 0, null, 1), 0);
        HashSet indices25 = new HashSet<>(0);
        TableInfo expected25 = new TableInfo("survey_question", columns25, foreignKeys25, indices25);
        TableInfo found25 = TableInfo.read(db, "survey_question");
        if (!expected25.equals(found25)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("survey_question(com.garnoro.close.model.SurveyQuestion).\n Expected:\n", expected25, found25));
        }
        // survey_question_option is keyed by uuid. The trailing 1 on the helper call matches the
        // single cascade key to survey_question added after it.
        HashMap columns26 = new HashMap<>(5);
        columns26.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        columns26.put("surveyQuestionId", new TableInfo.Column("surveyQuestionId", "INTEGER", true, 0, null, 1));
        columns26.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        columns26.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        HashSet foreignKeys26 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns26, "sortOrder",
                new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1), 1);
        // Deleting a survey_question removes its options while enforcement is on. Answers stay, as
        // noted above.
        foreignKeys26.add(new TableInfo.ForeignKey("survey_question", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"surveyQuestionId"}),
                Arrays.asList(new String[]{"id"})));
        HashSet indices26 = new HashSet<>(1);
        indices26.add(new TableInfo.Index("surveyQuestionOptionSurveyQuestionId", false,
                Arrays.asList(new String[]{"surveyQuestionId"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo expected26 = new TableInfo("survey_question_option", columns26, foreignKeys26, indices26);
        TableInfo found26 = TableInfo.read(db, "survey_question_option");
        if (!expected26.equals(found26)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("survey_question_option(com.garnoro.close.model.SurveyQuestionOption).\n Expected:\n",
                    expected26, found26));
        }
        // timetable has 12 columns, most of them not-null TEXT colour fields. hideWidgetAt, added
        // last, is the only nullable one.
        HashMap columns27 = new HashMap<>(12);
        columns27.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        columns27.put("beginTimeColor", new TableInfo.Column("beginTimeColor", "TEXT", true, 0, null, 1));
        columns27.put("endTimeColor", new TableInfo.Column("endTimeColor", "TEXT", true, 0, null, 1));
        columns27.put("nameColor", new TableInfo.Column("nameColor", "TEXT", true, 0, null, 1));
        columns27.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", true, 0, null, 1));
        columns27.put("separatorColor", new TableInfo.Column("separatorColor", "TEXT", true, 0, null, 1));
        columns27.put("arrowColor", new TableInfo.Column("arrowColor", "TEXT", true, 0, null, 1));
        columns27.put("countdownTimeColor", new TableInfo.Column("countdownTimeColor", "TEXT", true, 0, null, 1));
        columns27.put("countdownNameColor", new TableInfo.Column("countdownNameColor", "TEXT", true, 0, null, 1));
        columns27.put("displayEndTimes", new TableInfo.Column("displayEndTimes", "INTEGER", true, 0, null, 1));
        columns27.put("displayDates", new TableInfo.Column("displayDates", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys27 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns27, "hideWidgetAt",
                new TableInfo.Column("hideWidgetAt", "INTEGER", false, 0, null, 1), 0);
        HashSet indices27 = new HashSet<>(0);
        TableInfo expected27 = new TableInfo("timetable", columns27, foreignKeys27, indices27);
        TableInfo found27 = TableInfo.read(db, "timetable");
        if (!expected27.equals(found27)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("timetable(com.garnoro.close.model.Timetable).\n Expected:\n", expected27, found27));
        }
        // timetable_time_slot has 8 columns. The trailing 1 on the helper call matches the cascade
        // key on timetableUuid.
        HashMap columns28 = new HashMap<>(8);
        columns28.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        columns28.put("timetableUuid", new TableInfo.Column("timetableUuid", "TEXT", true, 0, null, 1));
        columns28.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", true, 0, null, 1));
        columns28.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        columns28.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns28.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columns28.put("countdownTo", new TableInfo.Column("countdownTo", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys28 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns28, "sortOrder",
                new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1), 1);
        // Slots cascade from timetable. The chat_message_x_timetable link can still block that
        // delete, as noted above.
        foreignKeys28.add(new TableInfo.ForeignKey("timetable", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"timetableUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        HashSet indices28 = new HashSet<>(1);
        indices28.add(new TableInfo.Index("timetableTimeSlotTimetableUuid", false, Arrays.asList(new String[]{"timetableUuid"}),
                Arrays.asList(new String[]{"ASC"})));
        TableInfo expected28 = new TableInfo("timetable_time_slot", columns28, foreignKeys28, indices28);
        TableInfo found28 = TableInfo.read(db, "timetable_time_slot");
        if (!expected28.equals(found28)) {
            return new RoomOpenHelper.ValidationResult(false,
                    d_2.g("timetable_time_slot(com.garnoro.close.model.TimetableTimeSlot).\n Expected:\n", expected28,
                    found28));
        }
        // The close schema's user table has 5 columns keyed by id. It shares only its table name
        // with the sport-id user table checked in onValidateSchema.
        HashMap columns29 = new HashMap<>(5);
        columns29.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns29.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        columns29.put("phoneNumberCountryCode", new TableInfo.Column("phoneNumberCountryCode", "TEXT", false, 0, null, 1));
        columns29.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        HashSet foreignKeys29 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns29, "userProfileImageUpdatedAt",
                new TableInfo.Column("userProfileImageUpdatedAt", "INTEGER", false, 0, null, 1), 0);
        HashSet indices29 = new HashSet<>(0);
        TableInfo expected29 = new TableInfo("user", columns29, foreignKeys29, indices29);
        TableInfo found29 = TableInfo.read(db, "user");
        if (!expected29.equals(found29)) {
            return new RoomOpenHelper.ValidationResult(false, d_2.g("user(com.garnoro.close.model.User).\n Expected:\n", expected29, found29));
        }
        // Reached only after all 30 tables have matched. The null message accompanies the success
        // flag.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Checks the 25 event-core tables in the same order as createAllTables lists them, and stops
     * at the first mismatch just as the close check does. No table here declares a foreign key,
     * which fits onOpen enabling enforcement for the close schema only.
     */
    private static RoomOpenHelper.ValidationResult validateEventSchema(SupportSQLiteDatabase db) {
        // event has 36 columns: 35 puts plus close_code through the helper. It is keyed by id, and
        // most columns are nullable TEXT.
        HashMap columns = new HashMap<>(36);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        columns.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, 1));
        columns.put("timeline_welcome_image_url", new TableInfo.Column("timeline_welcome_image_url", "TEXT", false, 0, null, 1));
        columns.put("timeline_welcome_title", new TableInfo.Column("timeline_welcome_title", "TEXT", false, 0, null, 1));
        columns.put("timeline_welcome_text", new TableInfo.Column("timeline_welcome_text", "TEXT", false, 0, null, 1));
        columns.put("tracking_image_url", new TableInfo.Column("tracking_image_url", "TEXT", false, 0, null, 1));
        columns.put("live_tracking_title", new TableInfo.Column("live_tracking_title", "TEXT", false, 0, null, 1));
        columns.put("live_tracking_text", new TableInfo.Column("live_tracking_text", "TEXT", false, 0, null, 1));
        columns.put("date_from", new TableInfo.Column("date_from", "TEXT", false, 0, null, 1));
        columns.put("color_primary", new TableInfo.Column("color_primary", "TEXT", false, 0, null, 1));
        columns.put("color_secondary", new TableInfo.Column("color_secondary", "TEXT", false, 0, null, 1));
        columns.put("color_primary_dark", new TableInfo.Column("color_primary_dark", "TEXT", false, 0, null, 1));
        columns.put("color_secondary_dark", new TableInfo.Column("color_secondary_dark", "TEXT", false, 0, null, 1));
        columns.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        columns.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        columns.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        columns.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // all_sports, state and features are TEXT NOT NULL, and the is_favorite, access_denied and
        // hide_country_option flags are INTEGER NOT NULL. The rest of event is nullable.
        columns.put("all_sports", new TableInfo.Column("all_sports", "TEXT", true, 0, null, 1));
        columns.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        columns.put("register_url", new TableInfo.Column("register_url", "TEXT", false, 0, null, 1));
        columns.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        columns.put("active_runner_count", new TableInfo.Column("active_runner_count", "INTEGER", false, 0, null, 1));
        columns.put("application", new TableInfo.Column("application", "TEXT", false, 0, null, 1));
        columns.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
        columns.put("privacy_policy_url", new TableInfo.Column("privacy_policy_url", "TEXT", false, 0, null, 1));
        columns.put("terms_conditions_url", new TableInfo.Column("terms_conditions_url", "TEXT", false, 0, null, 1));
        columns.put("selfie_overlay_type", new TableInfo.Column("selfie_overlay_type", "TEXT", false, 0, null, 1));
        columns.put("results_url", new TableInfo.Column("results_url", "TEXT", false, 0, null, 1));
        columns.put("features", new TableInfo.Column("features", "TEXT", true, 0, null, 1));
        columns.put("access_denied", new TableInfo.Column("access_denied", "INTEGER", true, 0, null, 1));
        columns.put("hide_country_option", new TableInfo.Column("hide_country_option", "INTEGER", true, 0, null, 1));
        columns.put("external_link", new TableInfo.Column("external_link", "TEXT", false, 0, null, 1));
        // This schema uses s1.d_2.k in place of the helper used in the close check. The arguments
        // follow the same pattern: the map, the last column's name, its Column, and a trailing 0
        // because no foreign key follows.
        HashSet foreignKeys = s1.d_2.k(columns, "close_code", new TableInfo.Column("close_code", "TEXT", false, 0, null, 1), 0);
        HashSet indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("event", columns, foreignKeys, indices);
        TableInfo found = TableInfo.read(db, "event");
        if (!expected.equals(found)) {
            // Unlike the close checks, the failure call here also passes a separator string
            // between expected and found.
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("event(nu.veldezo.event_core.data.model.Event).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // timeline has 5 columns keyed by id. Only pagination may be null.
        HashMap columns1 = new HashMap<>(5);
        columns1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns1.put("pagination", new TableInfo.Column("pagination", "TEXT", false, 0, null, 1));
        columns1.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, 1));
        columns1.put("shortcuts", new TableInfo.Column("shortcuts", "TEXT", true, 0, null, 1));
        HashSet foreignKeys1 = s1.d_2.k(columns1, "updates", new TableInfo.Column("updates", "TEXT", true, 0, null, 1), 0);
        HashSet indices1 = new HashSet<>(0);
        TableInfo expected1 = new TableInfo("timeline", columns1, foreignKeys1, indices1);
        TableInfo found1 = TableInfo.read(db, "timeline");
        if (!expected1.equals(found1)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("timeline(nu.veldezo.event_core.data.model.Timeline).\n Expected:\n", expected1,
                    "\n Found:\n", found1));
        }
        // live_passing's key is composite: chip_code at position 1 and race_id at position 2. The
        // same chip can therefore have one row per race, matching PRIMARY KEY(chip_code, race_id).
        HashMap columns2 = new HashMap<>(10);
        columns2.put("chip_code", new TableInfo.Column("chip_code", "TEXT", true, 1, null, 1));
        columns2.put("participant", new TableInfo.Column("participant", "TEXT", true, 0, null, 1));
        columns2.put("passing_time", new TableInfo.Column("passing_time", "TEXT", true, 0, null, 1));
        columns2.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        columns2.put("timeline", new TableInfo.Column("timeline", "TEXT", true, 0, null, 1));
        columns2.put("timeline_name", new TableInfo.Column("timeline_name", "TEXT", true, 0, null, 1));
        columns2.put("race_id", new TableInfo.Column("race_id", "INTEGER", true, 2, null, 1));
        columns2.put("distance_from_start", new TableInfo.Column("distance_from_start", "REAL", true, 0, null, 1));
        columns2.put("lap", new TableInfo.Column("lap", "INTEGER", true, 0, null, 1));
        // delayed_time is the only nullable live_passing column.
        HashSet foreignKeys2 = s1.d_2.k(columns2, "delayed_time", new TableInfo.Column("delayed_time", "INTEGER", false, 0, null, 1), 0);
        HashSet indices2 = new HashSet<>(0);
        TableInfo expected2 = new TableInfo("live_passing", columns2, foreignKeys2, indices2);
        TableInfo found2 = TableInfo.read(db, "live_passing");
        if (!expected2.equals(found2)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("live_passing(nu.veldezo.event_core.data.model.LivePassing).\n Expected:\n", expected2,
                    "\n Found:\n", found2));
        }
        // race has 14 columns keyed by id. route and register_url are its only nullable columns.
        HashMap columns3 = new HashMap<>(14);
        columns3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns3.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, 1));
        columns3.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        columns3.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        columns3.put("sport", new TableInfo.Column("sport", "TEXT", true, 0, null, 1));
        columns3.put("start_type", new TableInfo.Column("start_type", "TEXT", true, 0, null, 1));
        columns3.put("statistics", new TableInfo.Column("statistics", "TEXT", true, 0, null, 1));
        columns3.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, 1));
        columns3.put("has_gps_timelines", new TableInfo.Column("has_gps_timelines", "INTEGER", true, 0, null, 1));
        columns3.put("timelines", new TableInfo.Column("timelines", "TEXT", true, 0, null, 1));
        columns3.put("register_url", new TableInfo.Column("register_url", "TEXT", false, 0, null, 1));
        columns3.put("trigger_type", new TableInfo.Column("trigger_type", "TEXT", true, 0, null, 1));
        HashSet foreignKeys3 = s1.d_2.k(columns3, "average_speed", new TableInfo.Column("average_speed", "REAL", true, 0, null, 1), 0);
        HashSet indices3 = new HashSet<>(0);
        TableInfo expected3 = new TableInfo("race", columns3, foreignKeys3, indices3);
        TableInfo found3 = TableInfo.read(db, "race");
        if (!expected3.equals(found3)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("race(nu.veldezo.event_core.data.model.Race).\n Expected:\n", expected3, "\n Found:\n", found3));
        }
        // participant has 26 columns: 25 puts plus tracx_plus. The column named order is an SQL
        // keyword, and it works in the CREATE statement only because every name there is quoted
        // with backticks.
        HashMap columns4 = new HashMap<>(26);
        columns4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns4.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        columns4.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        columns4.put("chip_code", new TableInfo.Column("chip_code", "TEXT", false, 0, null, 1));
        columns4.put("start_number", new TableInfo.Column("start_number", "TEXT", false, 0, null, 1));
        columns4.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, 1));
        columns4.put("ranking_start", new TableInfo.Column("ranking_start", "TEXT", false, 0, null, 1));
        columns4.put("finish_time", new TableInfo.Column("finish_time", "TEXT", false, 0, null, 1));
        columns4.put("race_id", new TableInfo.Column("race_id", "INTEGER", true, 0, null, 1));
        columns4.put("race_distance", new TableInfo.Column("race_distance", "REAL", true, 0, null, 1));
        columns4.put("current_position", new TableInfo.Column("current_position", "INTEGER", false, 0, null, 1));
        columns4.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        columns4.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        columns4.put("positions", new TableInfo.Column("positions", "TEXT", true, 0, null, 1));
        columns4.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        columns4.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0, null, 1));
        columns4.put("is_linked_participant", new TableInfo.Column("is_linked_participant", "INTEGER", true, 0, null, 1));
        columns4.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, 1));
        columns4.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
        columns4.put("race", new TableInfo.Column("race", "TEXT", false, 0, null, 1));
        columns4.put("last_passing", new TableInfo.Column("last_passing", "TEXT", false, 0, null, 1));
        columns4.put("paused_at", new TableInfo.Column("paused_at", "TEXT", false, 0, null, 1));
        columns4.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
        columns4.put("gps_enabled", new TableInfo.Column("gps_enabled", "INTEGER", false, 0, null, 1));
        columns4.put("can_be_followed", new TableInfo.Column("can_be_followed", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys4 = s1.d_2.k(columns4, "tracx_plus", new TableInfo.Column("tracx_plus", "INTEGER", false, 0, null, 1), 0);
        // Capacity 4 for the four indices added below. Each name must match a CREATE INDEX
        // statement in createAllTables exactly.
        HashSet indices4 = new HashSet<>(4);
        // The index names Order and Start number contain capitals and a space, so the CREATE INDEX
        // statements quote them with backticks. The comparison uses the names exactly as written
        // here.
        indices4.add(new TableInfo.Index("Order", false, yd.e_2.w("order"), yd.e_2.w("ASC")));
        indices4.add(new TableInfo.Index("Start number", false, yd.e_2.w("start_number"), yd.e_2.w("ASC")));
        indices4.add(new TableInfo.Index("Following", false, yd.e_2.w("is_following"), yd.e_2.w("ASC")));
        // This composite index lists is_following before race_id, both ASC. Index equality
        // compares the column lists in order, so reversing them here or in the SQL would make
        // validation fail.
        indices4.add(new TableInfo.Index("Following + Race ID", false, yd.e_2.x(new String[]{"is_following", "race_id"}),
                yd.e_2.x(new String[]{"ASC", "ASC"})));
        TableInfo expected4 = new TableInfo("participant", columns4, foreignKeys4, indices4);
        TableInfo found4 = TableInfo.read(db, "participant");
        if (!expected4.equals(found4)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("participant(nu.veldezo.event_core.data.model.Participant).\n Expected:\n", expected4,
                    "\n Found:\n", found4));
        }
        // participant_splits has 2 columns: participantId as the key plus splits, which is added
        // through the helper. It has no foreign key to participant.
        HashMap columns5 = new HashMap<>(2);
        columns5.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys5 = s1.d_2.k(columns5, "splits", new TableInfo.Column("splits", "TEXT", true, 0, null, 1), 0);
        HashSet indices5 = new HashSet<>(0);
        TableInfo expected5 = new TableInfo("participant_splits", columns5, foreignKeys5, indices5);
        TableInfo found5 = TableInfo.read(db, "participant_splits");
        if (!expected5.equals(found5)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("participant_splits(nu.veldezo.event_core.data.model.ParticipantSplits).\n Expected:\n",
                    expected5, "\n Found:\n", found5));
        }
        // participant_multisport_stats has the same two-column shape, with stats in place of
        // splits.
        HashMap columns6 = new HashMap<>(2);
        columns6.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys6 = s1.d_2.k(columns6, "stats", new TableInfo.Column("stats", "TEXT", true, 0, null, 1), 0);
        HashSet indices6 = new HashSet<>(0);
        TableInfo expected6 = new TableInfo("participant_multisport_stats", columns6, foreignKeys6, indices6);
        TableInfo found6 = TableInfo.read(db, "participant_multisport_stats");
        if (!expected6.equals(found6)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("participant_multisport_stats(nu.veldezo.event_core.data.model.ParticipantMultiSportStats).\n Expected:\n",
                    expected6, "\n Found:\n", found6));
        }
        // ranking_filter is keyed by rankingId at position 1 and eventId at position 2. This
        // matches PRIMARY KEY(rankingId, eventId), so one ranking can have a filter per event.
        HashMap columns7 = new HashMap<>(4);
        columns7.put("rankingId", new TableInfo.Column("rankingId", "INTEGER", true, 1, null, 1));
        columns7.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 2, null, 1));
        columns7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        HashSet foreignKeys7 = s1.d_2.k(columns7, "parameters", new TableInfo.Column("parameters", "TEXT", true, 0, null, 1), 0);
        HashSet indices7 = new HashSet<>(0);
        TableInfo expected7 = new TableInfo("ranking_filter", columns7, foreignKeys7, indices7);
        TableInfo found7 = TableInfo.read(db, "ranking_filter");
        if (!expected7.equals(found7)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("ranking_filter(nu.veldezo.event_core.data.model.RankingFilter).\n Expected:\n", expected7,
                    "\n Found:\n", found7));
        }
        // timetable_cache has one row per raceId, and items holds the content as a single TEXT
        // column.
        HashMap columns8 = new HashMap<>(2);
        columns8.put("raceId", new TableInfo.Column("raceId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys8 = s1.d_2.k(columns8, "items", new TableInfo.Column("items", "TEXT", true, 0, null, 1), 0);
        HashSet indices8 = new HashSet<>(0);
        TableInfo expected8 = new TableInfo("timetable_cache", columns8, foreignKeys8, indices8);
        TableInfo found8 = TableInfo.read(db, "timetable_cache");
        if (!expected8.equals(found8)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("timetable_cache(nu.veldezo.event_core.data.model.TimetableCache).\n Expected:\n", expected8,
                    "\n Found:\n", found8));
        }
        // contact_info has 7 columns keyed by id. Phone, email and website are nullable, while
        // social_links, added last, is not-null.
        HashMap columns9 = new HashMap<>(7);
        columns9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns9.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        columns9.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        columns9.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        columns9.put("email_address", new TableInfo.Column("email_address", "TEXT", false, 0, null, 1));
        columns9.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        HashSet foreignKeys9 = s1.d_2.k(columns9, "social_links", new TableInfo.Column("social_links", "TEXT", true, 0, null, 1), 0);
        HashSet indices9 = new HashSet<>(0);
        TableInfo expected9 = new TableInfo("contact_info", columns9, foreignKeys9, indices9);
        TableInfo found9 = TableInfo.read(db, "contact_info");
        if (!expected9.equals(found9)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("contact_info(nu.veldezo.event_core.data.model.ContactInfo).\n Expected:\n", expected9,
                    "\n Found:\n", found9));
        }
        // sponsor_category's id is AUTOINCREMENT in the CREATE statement, but, as with every
        // Column, only its key position and not-null flag are compared.
        HashMap columns10 = new HashMap<>(4);
        columns10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns10.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columns10.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
        HashSet foreignKeys10 = s1.d_2.k(columns10, "description", new TableInfo.Column("description", "TEXT", false, 0, null, 1), 0);
        HashSet indices10 = new HashSet<>(0);
        TableInfo expected10 = new TableInfo("sponsor_category", columns10, foreignKeys10, indices10);
        TableInfo found10 = TableInfo.read(db, "sponsor_category");
        if (!expected10.equals(found10)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("sponsor_category(nu.veldezo.event_core.data.model.SponsorCategory).\n Expected:\n",
                    expected10, "\n Found:\n", found10));
        }
        // profile has 15 columns: 14 puts plus followers_count. The two count columns and the
        // is_private and newsletter flags are the not-null integers.
        HashMap columns11 = new HashMap<>(15);
        columns11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns11.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        columns11.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        columns11.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, 1));
        columns11.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        columns11.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        columns11.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
        columns11.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        columns11.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
        columns11.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0, null, 1));
        columns11.put("newsletter", new TableInfo.Column("newsletter", "INTEGER", true, 0, null, 1));
        columns11.put("event_settings", new TableInfo.Column("event_settings", "TEXT", false, 0, null, 1));
        columns11.put("participant", new TableInfo.Column("participant", "TEXT", false, 0, null, 1));
        columns11.put("following_count", new TableInfo.Column("following_count", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys11 = s1.d_2.k(columns11, "followers_count", new TableInfo.Column("followers_count", "INTEGER", true, 0, null, 1), 0);
        HashSet indices11 = new HashSet<>(0);
        TableInfo expected11 = new TableInfo("profile", columns11, foreignKeys11, indices11);
        TableInfo found11 = TableInfo.read(db, "profile");
        if (!expected11.equals(found11)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("profile(nu.veldezo.event_core.data.model.Profile).\n Expected:\n", expected11, "\n Found:\n",
                    found11));
        }
        // notifications_cache has one row per eventId, with notifications held as TEXT.
        HashMap columns12 = new HashMap<>(2);
        columns12.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys12 = s1.d_2.k(columns12, "notifications", new TableInfo.Column("notifications", "TEXT", true, 0, null, 1), 0);
        HashSet indices12 = new HashSet<>(0);
        TableInfo expected12 = new TableInfo("notifications_cache", columns12, foreignKeys12, indices12);
        TableInfo found12 = TableInfo.read(db, "notifications_cache");
        if (!expected12.equals(found12)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("notifications_cache(nu.veldezo.event_core.data.model.NotificationsCache).\n Expected:\n",
                    expected12, "\n Found:\n", found12));
        }
        // ranking is keyed by id at position 1 and race_id at position 2, so the same ranking id
        // can appear once per race.
        HashMap columns13 = new HashMap<>(5);
        columns13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns13.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns13.put("race_id", new TableInfo.Column("race_id", "INTEGER", true, 2, null, 1));
        columns13.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        HashSet foreignKeys13 = s1.d_2.k(columns13, "filterable", new TableInfo.Column("filterable", "INTEGER", true, 0, null, 1), 0);
        HashSet indices13 = new HashSet<>(0);
        TableInfo expected13 = new TableInfo("ranking", columns13, foreignKeys13, indices13);
        TableInfo found13 = TableInfo.read(db, "ranking");
        if (!expected13.equals(found13)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("ranking(nu.veldezo.event_core.data.model.Ranking).\n Expected:\n", expected13, "\n Found:\n",
                    found13));
        }
        // rankings_cache is keyed by eventId then rankingId, positions 1 and 2, with rankings as
        // TEXT.
        HashMap columns14 = new HashMap<>(3);
        columns14.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
        columns14.put("rankingId", new TableInfo.Column("rankingId", "INTEGER", true, 2, null, 1));
        HashSet foreignKeys14 = s1.d_2.k(columns14, "rankings", new TableInfo.Column("rankings", "TEXT", true, 0, null, 1), 0);
        HashSet indices14 = new HashSet<>(0);
        TableInfo expected14 = new TableInfo("rankings_cache", columns14, foreignKeys14, indices14);
        TableInfo found14 = TableInfo.read(db, "rankings_cache");
        if (!expected14.equals(found14)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("rankings_cache(nu.veldezo.event_core.data.model.RankingsCache).\n Expected:\n", expected14,
                    "\n Found:\n", found14));
        }
        // poi_cache is keyed by eventId then raceId, with pois as TEXT.
        HashMap columns15 = new HashMap<>(3);
        columns15.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
        columns15.put("raceId", new TableInfo.Column("raceId", "INTEGER", true, 2, null, 1));
        HashSet foreignKeys15 = s1.d_2.k(columns15, "pois", new TableInfo.Column("pois", "TEXT", true, 0, null, 1), 0);
        HashSet indices15 = new HashSet<>(0);
        TableInfo expected15 = new TableInfo("poi_cache", columns15, foreignKeys15, indices15);
        TableInfo found15 = TableInfo.read(db, "poi_cache");
        if (!expected15.equals(found15)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("poi_cache(nu.veldezo.event_core.data.model.PoiCache).\n Expected:\n", expected15,
                    "\n Found:\n", found15));
        }
        // events_overview has 6 columns keyed by id. Each of the other five is a not-null TEXT
        // column.
        HashMap columns16 = new HashMap<>(6);
        columns16.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns16.put("sports", new TableInfo.Column("sports", "TEXT", true, 0, null, 1));
        columns16.put("today", new TableInfo.Column("today", "TEXT", true, 0, null, 1));
        columns16.put("upcoming", new TableInfo.Column("upcoming", "TEXT", true, 0, null, 1));
        columns16.put("finished", new TableInfo.Column("finished", "TEXT", true, 0, null, 1));
        HashSet foreignKeys16 = s1.d_2.k(columns16, "countries", new TableInfo.Column("countries", "TEXT", true, 0, null, 1), 0);
        HashSet indices16 = new HashSet<>(0);
        TableInfo expected16 = new TableInfo("events_overview", columns16, foreignKeys16, indices16);
        TableInfo found16 = TableInfo.read(db, "events_overview");
        if (!expected16.equals(found16)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("events_overview(nu.veldezo.event_core.data.model.MireRia).\n Expected:\n", expected16,
                    "\n Found:\n", found16));
        }
        // favourite_events_cache has 2 columns: id and events, with events added through the
        // helper.
        HashMap columns17 = new HashMap<>(2);
        columns17.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys17 = s1.d_2.k(columns17, "events", new TableInfo.Column("events", "TEXT", true, 0, null, 1), 0);
        HashSet indices17 = new HashSet<>(0);
        TableInfo expected17 = new TableInfo("favourite_events_cache", columns17, foreignKeys17, indices17);
        TableInfo found17 = TableInfo.read(db, "favourite_events_cache");
        if (!expected17.equals(found17)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("favourite_events_cache(nu.veldezo.event_core.data.model.FavouriteEventsCache).\n Expected:\n",
                    expected17, "\n Found:\n", found17));
        }
        // event_filter has 11 columns. Apart from the id key, every column is nullable, including
        // sort_desc, which is added last.
        HashMap columns18 = new HashMap<>(11);
        columns18.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns18.put("query", new TableInfo.Column("query", "TEXT", false, 0, null, 1));
        columns18.put("sport", new TableInfo.Column("sport", "TEXT", false, 0, null, 1));
        columns18.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        columns18.put("date_after", new TableInfo.Column("date_after", "TEXT", false, 0, null, 1));
        columns18.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        columns18.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, 1));
        columns18.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        columns18.put("radius", new TableInfo.Column("radius", "TEXT", false, 0, null, 1));
        columns18.put("sort_by", new TableInfo.Column("sort_by", "TEXT", false, 0, null, 1));
        HashSet foreignKeys18 = s1.d_2.k(columns18, "sort_desc", new TableInfo.Column("sort_desc", "INTEGER", false, 0, null, 1), 0);
        HashSet indices18 = new HashSet<>(0);
        TableInfo expected18 = new TableInfo("event_filter", columns18, foreignKeys18, indices18);
        TableInfo found18 = TableInfo.read(db, "event_filter");
        if (!expected18.equals(found18)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("event_filter(nu.veldezo.event_core.data.model.EventFilter).\n Expected:\n", expected18,
                    "\n Found:\n", found18));
        }
        // article has 11 columns keyed by id. image_url, btn_text and btn_url are nullable, while
        // featured and sponsored are not-null integers.
        HashMap columns19 = new HashMap<>(11);
        columns19.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns19.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columns19.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        columns19.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columns19.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        columns19.put("contents", new TableInfo.Column("contents", "TEXT", true, 0, null, 1));
        columns19.put("btn_text", new TableInfo.Column("btn_text", "TEXT", false, 0, null, 1));
        columns19.put("btn_url", new TableInfo.Column("btn_url", "TEXT", false, 0, null, 1));
        columns19.put("published_from", new TableInfo.Column("published_from", "TEXT", true, 0, null, 1));
        columns19.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys19 = s1.d_2.k(columns19, "sponsored", new TableInfo.Column("sponsored", "INTEGER", true, 0, null, 1), 0);
        HashSet indices19 = new HashSet<>(0);
        TableInfo expected19 = new TableInfo("article", columns19, foreignKeys19, indices19);
        TableInfo found19 = TableInfo.read(db, "article");
        if (!expected19.equals(found19)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("article(nu.veldezo.event_core.data.model.Article).\n Expected:\n", expected19, "\n Found:\n",
                    found19));
        }
        // list_shortcuts_cache has one row per eventId, with items as TEXT.
        HashMap columns20 = new HashMap<>(2);
        columns20.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys20 = s1.d_2.k(columns20, "items", new TableInfo.Column("items", "TEXT", true, 0, null, 1), 0);
        HashSet indices20 = new HashSet<>(0);
        TableInfo expected20 = new TableInfo("list_shortcuts_cache", columns20, foreignKeys20, indices20);
        TableInfo found20 = TableInfo.read(db, "list_shortcuts_cache");
        if (!expected20.equals(found20)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("list_shortcuts_cache(nu.veldezo.event_core.data.model.ListShortcutsCache).\n Expected:\n",
                    expected20, "\n Found:\n", found20));
        }
        // shortcuts has 6 columns keyed by id. description, btn_url and btn_text are nullable.
        HashMap columns21 = new HashMap<>(6);
        columns21.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns21.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns21.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        columns21.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columns21.put("btn_url", new TableInfo.Column("btn_url", "TEXT", false, 0, null, 1));
        HashSet foreignKeys21 = s1.d_2.k(columns21, "btn_text", new TableInfo.Column("btn_text", "TEXT", false, 0, null, 1), 0);
        HashSet indices21 = new HashSet<>(0);
        TableInfo expected21 = new TableInfo("shortcuts", columns21, foreignKeys21, indices21);
        TableInfo found21 = TableInfo.read(db, "shortcuts");
        if (!expected21.equals(found21)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("shortcuts(nu.veldezo.event_core.data.model.Shortcut).\n Expected:\n", expected21,
                    "\n Found:\n", found21));
        }
        // anonymous_settings has one row per eventId, with settings as TEXT.
        HashMap columns22 = new HashMap<>(2);
        columns22.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys22 = s1.d_2.k(columns22, "settings", new TableInfo.Column("settings", "TEXT", true, 0, null, 1), 0);
        HashSet indices22 = new HashSet<>(0);
        TableInfo expected22 = new TableInfo("anonymous_settings", columns22, foreignKeys22, indices22);
        TableInfo found22 = TableInfo.read(db, "anonymous_settings");
        if (!expected22.equals(found22)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("anonymous_settings(nu.veldezo.event_core.data.model.AnonymousSettings).\n Expected:\n",
                    expected22, "\n Found:\n", found22));
        }
        // gps_live_tracking_session has 6 columns keyed by id. participantId is a plain not-null
        // integer with no index or foreign key.
        HashMap columns23 = new HashMap<>(6);
        columns23.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns23.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 0, null, 1));
        columns23.put("race", new TableInfo.Column("race", "TEXT", true, 0, null, 1));
        columns23.put("lastPassing", new TableInfo.Column("lastPassing", "TEXT", true, 0, null, 1));
        columns23.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, 1));
        HashSet foreignKeys23 = s1.d_2.k(columns23, "state", new TableInfo.Column("state", "TEXT", true, 0, null, 1), 0);
        HashSet indices23 = new HashSet<>(0);
        TableInfo expected23 = new TableInfo("gps_live_tracking_session", columns23, foreignKeys23, indices23);
        TableInfo found23 = TableInfo.read(db, "gps_live_tracking_session");
        if (!expected23.equals(found23)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("gps_live_tracking_session(nu.veldezo.event_core.data.model.GpsLiveTrackingSession).\n Expected:\n",
                    expected23, "\n Found:\n", found23));
        }
        // participant_passings has one row per participantId, with passings as TEXT. It is the
        // last table the CREATE list names for this schema.
        HashMap columns24 = new HashMap<>(2);
        columns24.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys24 = s1.d_2.k(columns24, "passings", new TableInfo.Column("passings", "TEXT", true, 0, null, 1), 0);
        HashSet indices24 = new HashSet<>(0);
        TableInfo expected24 = new TableInfo("participant_passings", columns24, foreignKeys24, indices24);
        TableInfo found24 = TableInfo.read(db, "participant_passings");
        if (!expected24.equals(found24)) {
            return new RoomOpenHelper.ValidationResult(false,
                    s1.d_2.g("participant_passings(nu.veldezo.event_core.data.model.ParticipantPassings).\n Expected:\n",
                    expected24, "\n Found:\n", found24));
        }
        // Reached only after all 25 tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // The selector picks which schema's statements are used. Because every statement uses IF
        // NOT EXISTS, running a branch against a file that already has some of the tables does not
        // fail on those tables.
        switch (this.version) {
            case 0:
                // The app_user and chat definitions come first, then chat_message and its first
                // link table. That link table's FOREIGN KEY names purchased_item_collection, which
                // is only defined further down; SQLite accepts this because a foreign key is
                // resolved when rows change, not when the table is created.
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `app_user` (`internalAppUserId` INTEGER NOT NULL, `userId` INTEGER, `nickname` TEXT, `dateOfBirth` INTEGER, `countryCode` TEXT, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `preferredLanguages` TEXT, `apiToken` TEXT, `publicId` TEXT, `deviceDescription` TEXT, `firebaseToken` TEXT, `askedForCameraPermission` INTEGER, `askedForContactPermission` INTEGER, `askedForLocationPermission` INTEGER, `askedForReadExternalStoragePermission` INTEGER, `canReceivePushNotifications` TEXT NOT NULL, `canUseLocationServicesAlways` TEXT NOT NULL, `canUseLocationServicesWhenInUse` TEXT NOT NULL, `canAccessContacts` TEXT NOT NULL, `canAccessCamera` TEXT NOT NULL, `canAccessMedia` TEXT NOT NULL, `hasLocationServicesEnabled` TEXT NOT NULL, `appVersion` TEXT, `appUserDataChanged` INTEGER NOT NULL, `deviceParametersChanged` INTEGER NOT NULL, PRIMARY KEY(`internalAppUserId`))", "CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `adminUserId` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `userIds` TEXT NOT NULL, `invitedUserIds` TEXT NOT NULL, `invitedPhoneNumbers` TEXT NOT NULL, `publicId` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `chat_message` (`uuid` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `sticky` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `messageTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT, `buttonText` TEXT, `url` TEXT, `openUrlInApp` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `origin` TEXT NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, `carousel` TEXT, `carouselSortOrder` INTEGER, `title` TEXT, `description` TEXT, `sortOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localStateFlags` INTEGER NOT NULL, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `chat_message_x_purchased_item_collection` (`chatMessageUuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `purchasedItemCollectionUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // Each CREATE INDEX in this argument list follows the CREATE TABLE of the table it
                // indexes, which runs in the previous or the same argument list.
                android.support.v4.media.session.a.z(db, "CREATE INDEX IF NOT EXISTS `chatMessagePurchasedItemCollectionChatMessageUuid` ON `chat_message_x_purchased_item_collection` (`chatMessageUuid`)", "CREATE INDEX IF NOT EXISTS `chatMessagePurchasedItemCollectionUuid` ON `chat_message_x_purchased_item_collection` (`purchasedItemCollectionUuid`)", "CREATE TABLE IF NOT EXISTS `chat_message_x_shop_product` (`chatMessageUuid` TEXT NOT NULL, `shopProductUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `shopProductUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE INDEX IF NOT EXISTS `chatMessageShopProductChatMessageUuid` ON `chat_message_x_shop_product` (`chatMessageUuid`)");
                android.support.v4.media.session.a.z(db, "CREATE INDEX IF NOT EXISTS `chatMessageShopProductShopProductUuid` ON `chat_message_x_shop_product` (`shopProductUuid`)", "CREATE TABLE IF NOT EXISTS `chat_message_x_timetable` (`chatMessageUuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `timetableUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE INDEX IF NOT EXISTS `chatMessageTimetableChatMessageUuid` ON `chat_message_x_timetable` (`chatMessageUuid`)", "CREATE INDEX IF NOT EXISTS `chatMessageTimetableTimetableUuid` ON `chat_message_x_timetable` (`timetableUuid`)");
                // chat_storage, event_type_translation and geofence_entity declare INTEGER PRIMARY
                // KEY AUTOINCREMENT ids. The rows then get increasing ids that are not reused
                // after deletes.
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `chat_storage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL)", "CREATE TABLE IF NOT EXISTS `event_type_translation` (`eventType` TEXT NOT NULL, `label` TEXT NOT NULL, `translation` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", "CREATE TABLE IF NOT EXISTS `geofence_entity` (`geofenceId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `name` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `type` TEXT NOT NULL, `showPushNotification` INTEGER NOT NULL, `message` TEXT, `startDateTime` INTEGER, `endDateTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", "CREATE TABLE IF NOT EXISTS `image_meta` (`imageKey` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `format` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`imageKey`))");
                // local_chat_state declares ON DELETE CASCADE toward chat, and its index follows
                // it. The photo_filter statement closes this group.
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `invitation` (`id` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `invitedByUserId` INTEGER NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `local_chat_state` (`localChatStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `notDownloadedChatMessages` INTEGER NOT NULL, `unreadChatMessages` INTEGER NOT NULL, `unreadInfoMessages` INTEGER NOT NULL, `lastOpenedTabIndex` INTEGER, `chatPresenceState` TEXT NOT NULL, FOREIGN KEY(`chatId`) REFERENCES `chat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_local_chat_state_chatId` ON `local_chat_state` (`chatId`)", "CREATE TABLE IF NOT EXISTS `photo_filter` (`photoFilterId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `name` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `startDateTime` INTEGER, `endDateTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `preloaded_chat_message` (`uuid` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `sticky` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `messageTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT, `buttonText` TEXT, `url` TEXT, `openUrlInApp` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `origin` TEXT NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, `infoSpaceSortOrder` INTEGER, `showPushNotification` INTEGER NOT NULL, `triggerType` TEXT NOT NULL, `triggerStartDateTime` INTEGER, `triggerEndDateTime` INTEGER, `triggerGeofenceId` INTEGER, `carousel` TEXT, `carouselSortOrder` INTEGER, `title` TEXT, `description` TEXT, `hitDateTime` INTEGER, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `public_image` (`imageKey` TEXT NOT NULL, `url` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `format` TEXT NOT NULL, PRIMARY KEY(`imageKey`))", "CREATE TABLE IF NOT EXISTS `publisher` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `privacyUrl` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `purchased_item_collection` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                // purchased_item and purchased_item_property each carry a cascading FOREIGN KEY,
                // and each is followed by the index on its reference column.
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `purchased_item` (`uuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `scanCode` TEXT, `humanReadableCode` TEXT, `numberOfImages` INTEGER NOT NULL, `numberOfTicketImages` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, `infoUrl` TEXT, `infoButtonText` TEXT, `buyMoreUrl` TEXT, `buyMoreButtonText` TEXT, `receiver` TEXT, `receiverState` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `purchasedItemCollectionUuid` ON `purchased_item` (`purchasedItemCollectionUuid`)", "CREATE TABLE IF NOT EXISTS `purchased_item_property` (`uuid` TEXT NOT NULL, `purchasedItemUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemUuid`) REFERENCES `purchased_item`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `purchasedItemUuid` ON `purchased_item_property` (`purchasedItemUuid`)");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `queue_item` (`uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `executeAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `pickUpToken` TEXT, `status` TEXT NOT NULL, `chatId` INTEGER, `message` TEXT, `userId` INTEGER, `geofenceId` INTEGER, `chatMessageUuid` TEXT)", "CREATE TABLE IF NOT EXISTS `shop_product` (`uuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `numberOfImages` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `minimumQuantity` INTEGER NOT NULL, `maximumQuantity` INTEGER NOT NULL, `startQuantity` INTEGER NOT NULL, `buyButtonText` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, `paymentOptions` TEXT NOT NULL, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `shop_product_property` (`uuid` TEXT NOT NULL, `shopProductUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `shopProductUuid` ON `shop_product_property` (`shopProductUuid`)");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `show` (`id` INTEGER NOT NULL, `publisherId` INTEGER NOT NULL, `name` TEXT NOT NULL, `eventType` TEXT NOT NULL, `chatNickname` TEXT NOT NULL, `startDateTime` INTEGER NOT NULL, `endDateTime` INTEGER NOT NULL, `displayStartDateTime` INTEGER NOT NULL, `venue` TEXT NOT NULL, `optInText` TEXT NOT NULL, `optOutText` TEXT NOT NULL, `useServerSms` INTEGER NOT NULL, `smsInvitationMessage` TEXT NOT NULL, `chatMessageBackgroundColor` TEXT NOT NULL, `chatMessageTextColor` TEXT NOT NULL, `inviteFriendsEnabled` INTEGER NOT NULL, `publicId` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `survey` (`chatMessageUuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `hasHeaderImage` INTEGER NOT NULL, `name` TEXT NOT NULL, `body` TEXT NOT NULL, `sendButtonText` TEXT NOT NULL, `cancelButtonText` TEXT NOT NULL, `editButtonText` TEXT NOT NULL, `recoverButtonText` TEXT NOT NULL, `thankYouMessage` TEXT NOT NULL, `showSubmitButton` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, `status` TEXT NOT NULL, `saveDate` INTEGER, `sendDate` INTEGER, PRIMARY KEY(`chatMessageUuid`))", "CREATE TABLE IF NOT EXISTS `survey_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surveyQuestionId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `valueInt` INTEGER, `valueString` TEXT)", "CREATE TABLE IF NOT EXISTS `survey_question` (`id` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `questionType` TEXT NOT NULL, `minimumValue` INTEGER NOT NULL, `maximumValue` INTEGER NOT NULL, `maximumLength` INTEGER NOT NULL, `valueInt` INTEGER, `valueString` TEXT, PRIMARY KEY(`id`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `survey_question_option` (`uuid` TEXT NOT NULL, `surveyQuestionId` INTEGER NOT NULL, `value` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`surveyQuestionId`) REFERENCES `survey_question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `surveyQuestionOptionSurveyQuestionId` ON `survey_question_option` (`surveyQuestionId`)", "CREATE TABLE IF NOT EXISTS `timetable` (`uuid` TEXT NOT NULL, `beginTimeColor` TEXT NOT NULL, `endTimeColor` TEXT NOT NULL, `nameColor` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `separatorColor` TEXT NOT NULL, `arrowColor` TEXT NOT NULL, `countdownTimeColor` TEXT NOT NULL, `countdownNameColor` TEXT NOT NULL, `displayEndTimes` INTEGER NOT NULL, `displayDates` INTEGER NOT NULL, `hideWidgetAt` INTEGER, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `timetable_time_slot` (`uuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, `beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `countdownTo` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The room_master_table CREATE precedes the INSERT into it in this argument list,
                // and that order has to stay. INSERT OR REPLACE keeps a single row per id, so
                // running this again overwrites the stored identity hash instead of adding a row.
                // RoomOpenHelper reads that hash back on open.
                android.support.v4.media.session.a.z(db, "CREATE INDEX IF NOT EXISTS `timetableTimeSlotTimetableUuid` ON `timetable_time_slot` (`timetableUuid`)", "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `userProfileImageUpdatedAt` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c127df7f7d1dff8c0fccbfc19a91c9b')");
                break;
            // No statement in this branch has a FOREIGN KEY clause, which matches the validation
            // for this schema.
            case 1:
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT, `logo_url` TEXT, `timeline_welcome_image_url` TEXT, `timeline_welcome_title` TEXT, `timeline_welcome_text` TEXT, `tracking_image_url` TEXT, `live_tracking_title` TEXT, `live_tracking_text` TEXT, `date_from` TEXT, `color_primary` TEXT, `color_secondary` TEXT, `color_primary_dark` TEXT, `color_secondary_dark` TEXT, `city` TEXT, `country` TEXT, `latitude` REAL, `longitude` REAL, `description` TEXT, `all_sports` TEXT NOT NULL, `state` TEXT NOT NULL, `register_url` TEXT, `website` TEXT, `active_runner_count` INTEGER, `application` TEXT, `is_favorite` INTEGER NOT NULL, `privacy_policy_url` TEXT, `terms_conditions_url` TEXT, `selfie_overlay_type` TEXT, `results_url` TEXT, `features` TEXT NOT NULL, `access_denied` INTEGER NOT NULL, `hide_country_option` INTEGER NOT NULL, `external_link` TEXT, `close_code` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `timeline` (`id` INTEGER NOT NULL, `pagination` TEXT, `header` TEXT NOT NULL, `shortcuts` TEXT NOT NULL, `updates` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `live_passing` (`chip_code` TEXT NOT NULL, `participant` TEXT NOT NULL, `passing_time` TEXT NOT NULL, `speed` REAL NOT NULL, `timeline` TEXT NOT NULL, `timeline_name` TEXT NOT NULL, `race_id` INTEGER NOT NULL, `distance_from_start` REAL NOT NULL, `lap` INTEGER NOT NULL, `delayed_time` INTEGER, PRIMARY KEY(`chip_code`, `race_id`))", "CREATE TABLE IF NOT EXISTS `race` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `start` TEXT NOT NULL, `distance` REAL NOT NULL, `state` TEXT NOT NULL, `sport` TEXT NOT NULL, `start_type` TEXT NOT NULL, `statistics` TEXT NOT NULL, `route` TEXT, `has_gps_timelines` INTEGER NOT NULL, `timelines` TEXT NOT NULL, `register_url` TEXT, `trigger_type` TEXT NOT NULL, `average_speed` REAL NOT NULL, PRIMARY KEY(`id`))");
                // The CREATE INDEX statements quote Order, Start number and Following with
                // backticks so that the capitals and the space survive exactly.
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `participant` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `chip_code` TEXT, `start_number` TEXT, `start` TEXT NOT NULL, `ranking_start` TEXT, `finish_time` TEXT, `race_id` INTEGER NOT NULL, `race_distance` REAL NOT NULL, `current_position` INTEGER, `gender` TEXT, `state` TEXT NOT NULL, `positions` TEXT NOT NULL, `speed` REAL NOT NULL, `is_following` INTEGER NOT NULL, `is_linked_participant` INTEGER NOT NULL, `profile` TEXT, `event` TEXT, `race` TEXT, `last_passing` TEXT, `paused_at` TEXT, `order` INTEGER, `gps_enabled` INTEGER, `can_be_followed` INTEGER, `tracx_plus` INTEGER, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `Order` ON `participant` (`order`)", "CREATE INDEX IF NOT EXISTS `Start number` ON `participant` (`start_number`)", "CREATE INDEX IF NOT EXISTS `Following` ON `participant` (`is_following`)");
                android.support.v4.media.session.a.z(db, "CREATE INDEX IF NOT EXISTS `Following + Race ID` ON `participant` (`is_following`, `race_id`)", "CREATE TABLE IF NOT EXISTS `participant_splits` (`participantId` INTEGER NOT NULL, `splits` TEXT NOT NULL, PRIMARY KEY(`participantId`))", "CREATE TABLE IF NOT EXISTS `participant_multisport_stats` (`participantId` INTEGER NOT NULL, `stats` TEXT NOT NULL, PRIMARY KEY(`participantId`))", "CREATE TABLE IF NOT EXISTS `ranking_filter` (`rankingId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `parameters` TEXT NOT NULL, PRIMARY KEY(`rankingId`, `eventId`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `timetable_cache` (`raceId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`raceId`))", "CREATE TABLE IF NOT EXISTS `contact_info` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `address` TEXT NOT NULL, `phone_number` TEXT, `email_address` TEXT, `website` TEXT, `social_links` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `sponsor_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `items` TEXT NOT NULL, `description` TEXT)", "CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` TEXT, `email` TEXT, `country` TEXT, `pincode` TEXT, `gender` TEXT, `avatar_url` TEXT, `is_private` INTEGER NOT NULL, `newsletter` INTEGER NOT NULL, `event_settings` TEXT, `participant` TEXT, `following_count` INTEGER NOT NULL, `followers_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `notifications_cache` (`eventId` INTEGER NOT NULL, `notifications` TEXT NOT NULL, PRIMARY KEY(`eventId`))", "CREATE TABLE IF NOT EXISTS `ranking` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `race_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `filterable` INTEGER NOT NULL, PRIMARY KEY(`id`, `race_id`))", "CREATE TABLE IF NOT EXISTS `rankings_cache` (`eventId` INTEGER NOT NULL, `rankingId` INTEGER NOT NULL, `rankings` TEXT NOT NULL, PRIMARY KEY(`eventId`, `rankingId`))", "CREATE TABLE IF NOT EXISTS `poi_cache` (`eventId` INTEGER NOT NULL, `raceId` INTEGER NOT NULL, `pois` TEXT NOT NULL, PRIMARY KEY(`eventId`, `raceId`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `events_overview` (`id` INTEGER NOT NULL, `sports` TEXT NOT NULL, `today` TEXT NOT NULL, `upcoming` TEXT NOT NULL, `finished` TEXT NOT NULL, `countries` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `favourite_events_cache` (`id` INTEGER NOT NULL, `events` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `event_filter` (`id` INTEGER NOT NULL, `query` TEXT, `sport` TEXT, `date` TEXT, `date_after` TEXT, `country` TEXT, `distance` TEXT, `state` TEXT, `radius` TEXT, `sort_by` TEXT, `sort_desc` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `image_url` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `contents` TEXT NOT NULL, `btn_text` TEXT, `btn_url` TEXT, `published_from` TEXT NOT NULL, `featured` INTEGER NOT NULL, `sponsored` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `list_shortcuts_cache` (`eventId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`eventId`))", "CREATE TABLE IF NOT EXISTS `shortcuts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT, `btn_url` TEXT, `btn_text` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `anonymous_settings` (`eventId` INTEGER NOT NULL, `settings` TEXT NOT NULL, PRIMARY KEY(`eventId`))", "CREATE TABLE IF NOT EXISTS `gps_live_tracking_session` (`id` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, `race` TEXT NOT NULL, `lastPassing` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The last three statements in this branch run one at a time through execSQL. The
                // table has to exist before the INSERT that follows it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `participant_passings` (`participantId` INTEGER NOT NULL, `passings` TEXT NOT NULL, PRIMARY KEY(`participantId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This branch writes its own identity hash for this schema, overwriting any
                // earlier row with the same id.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b5ba9c112ce99600bd3044eebd806ba')");
                break;
            // The sport-id schema has a single user table whose layout differs from the close
            // schema's user. The default branch of onValidateSchema checks this layout.
            default:
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` INTEGER, `email` TEXT, `country` TEXT, `gender` TEXT, `avatar` TEXT NOT NULL, `age` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same single-row replace as in the other branches, here with the sport-id
                // schema's hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b64ac29c2f9b50812c10a5ef7c6f4364')");
                break;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops exactly the tables createAllTables creates for the selected database.
        String[] tables = this.version == 0 ? new String[]{"app_user", "chat", "chat_message", "chat_message_x_purchased_item_collection", "chat_message_x_shop_product", "chat_message_x_timetable", "chat_storage", "event_type_translation", "geofence_entity", "image_meta", "invitation", "local_chat_state", "photo_filter", "preloaded_chat_message", "public_image", "publisher", "purchased_item_collection", "purchased_item", "purchased_item_property", "queue_item", "shop_product", "shop_product_property", "show", "survey", "survey_answer", "survey_question", "survey_question_option", "timetable", "timetable_time_slot", "user"}
                : this.version == 1 ? new String[]{"event", "timeline", "live_passing", "race", "participant", "participant_splits", "participant_multisport_stats", "ranking_filter", "timetable_cache", "contact_info", "sponsor_category", "profile", "notifications_cache", "ranking", "rankings_cache", "poi_cache", "events_overview", "favourite_events_cache", "event_filter", "article", "list_shortcuts_cache", "shortcuts", "anonymous_settings", "gps_live_tracking_session", "participant_passings"} : new String[]{"user"};
        // The statements run in list order. Because each uses IF EXISTS, a table that is already
        // missing is skipped without error.
        for (String table : tables) {
            // Table names are wrapped in backticks, so a name that is also an SQL keyword, such as
            // user or order, is still accepted.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * For a new file, RoomOpenHelper runs createAllTables before this. The false flag tells the
     * owning database that this is the create event and not an open.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        dispatchToDatabase(db, false);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Only the close schema declares foreign keys; SQLite enforces them per connection.
        if (this.version == 0) {
            db.execSQL("PRAGMA foreign_keys = ON");
        }
        dispatchToDatabase(db, true);
    }

    /**
     * Runs before any migration step.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync triggers before migrations.
        // None of the CREATE statements here define FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    // RoomDatabase's open/create steps use its protected members, so each database runs them itself.
    private void dispatchToDatabase(SupportSQLiteDatabase db, boolean opened) {
        // Each case casts to the class its constructor stored. Since selector and database are
        // final and set together, the cast always matches.
        switch (this.version) {
            case 0:
                ((CloseDatabase_Impl) this.database).onHelperEvent(db, opened);
                break;
            case 1:
                ((EventDatabase_Impl) this.database).onHelperEvent(db, opened);
                break;
            default:
                ((SportIdDatabase_Impl) this.database).onHelperEvent(db, opened);
                break;
        }
    }

    /**
     * The return value decides whether Room accepts the database. A result with false carries the
     * mismatch message, and Room rejects the file instead of opening it.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The close and event-core schemas are checked in their own methods. The single sport-id
        // table is checked inline in the default branch.
        switch (this.version) {
            case 0:
                return validateCloseSchema(db);
            case 1:
                return validateEventSchema(db);
            default:
                {
                    // Capacity 9 for the sport-id user's nine columns: eight puts plus age through
                    // the helper. date_of_birth is INTEGER here, whereas the event-core profile
                    // table stores it as TEXT.
                    HashMap columns = new HashMap<>(9);
                    columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    columns.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                    columns.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
                    columns.put("date_of_birth", new TableInfo.Column("date_of_birth", "INTEGER", false, 0, null, 1));
                    columns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                    columns.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                    columns.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                    // avatar is TEXT NOT NULL, while email, country and gender stay nullable, as
                    // in the CREATE statement in createAllTables.
                    columns.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
                    // age is nullable INTEGER, and the trailing 0 matches the absence of any
                    // foreign key.
                    HashSet foreignKeys = s1.d_2.k(columns, "age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1), 0);
                    HashSet indices = new HashSet<>(0);
                    TableInfo expected = new TableInfo("user", columns, foreignKeys, indices);
                    TableInfo found = TableInfo.read(db, "user");
                    // A single comparison decides the result. A mismatch gives a false result that
                    // includes the same separator the event-core messages use, and a match gives
                    // true with no message.
                    return !expected.equals(found)
                            ? new RoomOpenHelper.ValidationResult(false,
                            s1.d_2.g("user(nu.veldezo.sportid.data.model.User).\n Expected:\n", expected, "\n Found:\n",
                            found)) : new RoomOpenHelper.ValidationResult(true, null);
                }
        }
    }
}
