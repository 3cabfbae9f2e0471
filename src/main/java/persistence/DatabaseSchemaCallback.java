package persistence;

import androidx.camera.core.d_2;

import com.garnoro.close.persistence.CloseDatabase_Impl;

import e6.d0_2;
import e6.e0_2;
import e6.f0_2;

import g6.e_2;

import j6.b_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.sportid.data.db.SportIdDatabase_Impl;

import u3.m_2;

/**
 * Creates and checks the schema of one of three databases, chosen once at construction. Both
 * overridden methods branch on version, so a table added to a database must be added to its branch
 * in both a and h.
 */
public final class DatabaseSchemaCallback extends e0_2 {
    // Selects the database served: 0 = close, 1 = event core, 2 = sport id.
    public final int version;
    public final d0_2 database;

    public DatabaseSchemaCallback(CloseDatabase_Impl closeDatabase_Impl) {
        // The number passed up is the schema version handed to the base class. Each constructor
        // pairs its own number with its own version selector, so the two must change together.
        super(53);
        // This selector makes a create the close tables and h run validateCloseSchema.
        this.version = 0;
        this.database = closeDatabase_Impl;
    }

    public DatabaseSchemaCallback(EventDatabase_Impl eventDatabase_Impl) {
        super(241);
        // This selector makes a create the event tables and h run validateEventSchema.
        this.version = 1;
        this.database = eventDatabase_Impl;
    }

    public DatabaseSchemaCallback(SportIdDatabase_Impl sportIdDatabase_Impl) {
        super(4);
        // Any selector other than 0 or 1 falls to the default branches, which serve the single
        // user table.
        this.version = 2;
        this.database = sportIdDatabase_Impl;
    }

    // Each helper call below adds the last column to the map and returns an empty foreign key set.
    private static f0_2 validateCloseSchema(b_2 db) {
        // The capacity equals the final column count: 25 explicit puts plus the one the helper
        // adds gives 26. The other maps follow the same rule, for example 8 = 7 puts + 1 for chat.
        HashMap columns = new HashMap<>(26);
        // In each column entry, the first argument is the column's position in the primary key (0
        // for none) and the last tells whether the column is NOT NULL. Both must agree with the
        // CREATE TABLE text in a, or validation fails on a freshly created database.
        columns.put("internalAppUserId", new g6.a(1, 1, "internalAppUserId", "INTEGER", null, true));
        columns.put("userId", new g6.a(0, 1, "userId", "INTEGER", null, false));
        columns.put("nickname", new g6.a(0, 1, "nickname", "TEXT", null, false));
        columns.put("dateOfBirth", new g6.a(0, 1, "dateOfBirth", "INTEGER", null, false));
        columns.put("countryCode", new g6.a(0, 1, "countryCode", "TEXT", null, false));
        columns.put("phoneNumberCountryCode", new g6.a(0, 1, "phoneNumberCountryCode", "TEXT", null, false));
        columns.put("phoneNumber", new g6.a(0, 1, "phoneNumber", "TEXT", null, false));
        columns.put("preferredLanguages", new g6.a(0, 1, "preferredLanguages", "TEXT", null, false));
        columns.put("apiToken", new g6.a(0, 1, "apiToken", "TEXT", null, false));
        columns.put("publicId", new g6.a(0, 1, "publicId", "TEXT", null, false));
        columns.put("deviceDescription", new g6.a(0, 1, "deviceDescription", "TEXT", null, false));
        columns.put("firebaseToken", new g6.a(0, 1, "firebaseToken", "TEXT", null, false));
        columns.put("askedForCameraPermission", new g6.a(0, 1, "askedForCameraPermission", "INTEGER", null, false));
        columns.put("askedForContactPermission", new g6.a(0, 1, "askedForContactPermission", "INTEGER", null, false));
        columns.put("askedForLocationPermission", new g6.a(0, 1, "askedForLocationPermission", "INTEGER", null, false));
        columns.put("askedForReadExternalStoragePermission",
                new g6.a(0, 1, "askedForReadExternalStoragePermission", "INTEGER", null, false));
        columns.put("canReceivePushNotifications", new g6.a(0, 1, "canReceivePushNotifications", "TEXT", null, true));
        columns.put("canUseLocationServicesAlways", new g6.a(0, 1, "canUseLocationServicesAlways", "TEXT", null, true));
        columns.put("canUseLocationServicesWhenInUse",
                new g6.a(0, 1, "canUseLocationServicesWhenInUse", "TEXT", null, true));
        columns.put("canAccessContacts", new g6.a(0, 1, "canAccessContacts", "TEXT", null, true));
        columns.put("canAccessCamera", new g6.a(0, 1, "canAccessCamera", "TEXT", null, true));
        columns.put("canAccessMedia", new g6.a(0, 1, "canAccessMedia", "TEXT", null, true));
        columns.put("hasLocationServicesEnabled", new g6.a(0, 1, "hasLocationServicesEnabled", "TEXT", null, true));
        columns.put("appVersion", new g6.a(0, 1, "appVersion", "TEXT", null, false));
        columns.put("appUserDataChanged", new g6.a(0, 1, "appUserDataChanged", "INTEGER", null, true));
        // The last argument sizes the returned foreign-key set. It is 0 here because app_user
        // declares no foreign keys.
        HashSet foreignKeys = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns, "deviceParametersChanged",
                new g6.a(0, 1, "deviceParametersChanged", "INTEGER", null, true), 0);
        HashSet indices = new HashSet<>(0);
        // The expected description combines table name, columns, foreign keys and indices, and
        // equality needs all four to match what is read from the database.
        e_2 expected = new e_2("app_user", columns, foreignKeys, indices);
        e_2 found = e_2.a(db, "app_user");
        if (!expected.equals(found)) {
            // The message is built from the table and model prefix plus the expected and found
            // descriptions, so a mismatch shows both sides.
            return new f0_2(false, d_2.g("app_user(com.garnoro.close.model.AppUser).\n Expected:\n", expected, found));
        }
        HashMap columns1 = new HashMap<>(8);
        columns1.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns1.put("showId", new g6.a(0, 1, "showId", "INTEGER", null, true));
        columns1.put("adminUserId", new g6.a(0, 1, "adminUserId", "INTEGER", null, true));
        columns1.put("unreadMessages", new g6.a(0, 1, "unreadMessages", "INTEGER", null, true));
        columns1.put("userIds", new g6.a(0, 1, "userIds", "TEXT", null, true));
        columns1.put("invitedUserIds", new g6.a(0, 1, "invitedUserIds", "TEXT", null, true));
        columns1.put("invitedPhoneNumbers", new g6.a(0, 1, "invitedPhoneNumbers", "TEXT", null, true));
        HashSet foreignKeys1 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns1, "publicId",
                new g6.a(0, 1, "publicId", "TEXT", null, true), 0);
        HashSet indices1 = new HashSet<>(0);
        e_2 expected1 = new e_2("chat", columns1, foreignKeys1, indices1);
        e_2 found1 = e_2.a(db, "chat");
        if (!expected1.equals(found1)) {
            return new f0_2(false, d_2.g("chat(com.garnoro.close.model.Chat).\n Expected:\n", expected1, found1));
        }
        HashMap columns2 = new HashMap<>(23);
        columns2.put("uuid", new g6.a(1, 1, "uuid", "TEXT", null, true));
        columns2.put("chatId", new g6.a(0, 1, "chatId", "INTEGER", null, true));
        columns2.put("sticky", new g6.a(0, 1, "sticky", "INTEGER", null, true));
        columns2.put("fromUserId", new g6.a(0, 1, "fromUserId", "INTEGER", null, true));
        columns2.put("toUserId", new g6.a(0, 1, "toUserId", "INTEGER", null, true));
        columns2.put("messageTime", new g6.a(0, 1, "messageTime", "INTEGER", null, true));
        columns2.put("type", new g6.a(0, 1, "type", "TEXT", null, true));
        columns2.put("body", new g6.a(0, 1, "body", "TEXT", null, false));
        columns2.put("buttonText", new g6.a(0, 1, "buttonText", "TEXT", null, false));
        columns2.put("url", new g6.a(0, 1, "url", "TEXT", null, false));
        columns2.put("openUrlInApp", new g6.a(0, 1, "openUrlInApp", "INTEGER", null, true));
        columns2.put("width", new g6.a(0, 1, "width", "INTEGER", null, true));
        columns2.put("height", new g6.a(0, 1, "height", "INTEGER", null, true));
        columns2.put("origin", new g6.a(0, 1, "origin", "TEXT", null, true));
        columns2.put("backgroundColor", new g6.a(0, 1, "backgroundColor", "TEXT", null, false));
        columns2.put("textColor", new g6.a(0, 1, "textColor", "TEXT", null, false));
        columns2.put("carousel", new g6.a(0, 1, "carousel", "TEXT", null, false));
        columns2.put("carouselSortOrder", new g6.a(0, 1, "carouselSortOrder", "INTEGER", null, false));
        columns2.put("title", new g6.a(0, 1, "title", "TEXT", null, false));
        columns2.put("description", new g6.a(0, 1, "description", "TEXT", null, false));
        columns2.put("sortOrder", new g6.a(0, 1, "sortOrder", "INTEGER", null, true));
        columns2.put("updatedAt", new g6.a(0, 1, "updatedAt", "INTEGER", null, true));
        HashSet foreignKeys2 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns2, "localStateFlags",
                new g6.a(0, 1, "localStateFlags", "INTEGER", null, true), 0);
        HashSet indices2 = new HashSet<>(0);
        e_2 expected2 = new e_2("chat_message", columns2, foreignKeys2, indices2);
        e_2 found2 = e_2.a(db, "chat_message");
        if (!expected2.equals(found2)) {
            return new f0_2(false,
                    d_2.g("chat_message(com.garnoro.close.model.ChatMessage).\n Expected:\n", expected2, found2));
        }
        HashMap columns3 = new HashMap<>(2);
        columns3.put("chatMessageUuid", new g6.a(1, 1, "chatMessageUuid", "TEXT", null, true));
        // Position 2 makes this the second column of the composite key, matching PRIMARY
        // KEY(chatMessageUuid, purchasedItemCollectionUuid). The set is sized 2 for the two
        // foreign keys added next.
        HashSet foreignKeys3 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns3, "purchasedItemCollectionUuid",
                new g6.a(2, 1, "purchasedItemCollectionUuid", "TEXT", null, true), 2);
        // The arguments are the referenced table, then the ON DELETE action, then the ON UPDATE
        // action, then the local and referenced column lists. The two lists pair up by position.
        foreignKeys3.add(new g6.b_2("chat_message", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"chatMessageUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        // This references purchased_item_collection, whose CREATE statement runs later in a.
        // SQLite resolves foreign keys when rows are written, not when the table is created, so
        // the order of creation does not matter.
        foreignKeys3.add(new g6.b_2("purchased_item_collection", "NO ACTION", "NO ACTION",
                Arrays.asList(new String[]{"purchasedItemCollectionUuid"}), Arrays.asList(new String[]{"uuid"})));
        HashSet indices3 = new HashSet<>(2);
        // The index name must equal the name in the CREATE INDEX statement exactly. The false
        // marks the index as not unique.
        indices3.add(new g6.d_2("chatMessagePurchasedItemCollectionChatMessageUuid", false,
                Arrays.asList(new String[]{"chatMessageUuid"}), Arrays.asList(new String[]{"ASC"})));
        indices3.add(new g6.d_2("chatMessagePurchasedItemCollectionUuid", false,
                Arrays.asList(new String[]{"purchasedItemCollectionUuid"}), Arrays.asList(new String[]{"ASC"})));
        e_2 expected3 = new e_2("chat_message_x_purchased_item_collection", columns3, foreignKeys3, indices3);
        e_2 found3 = e_2.a(db, "chat_message_x_purchased_item_collection");
        if (!expected3.equals(found3)) {
            return new f0_2(false,
                    d_2.g("chat_message_x_purchased_item_collection(com.garnoro.close.model.ChatMessagePurchasedItemCollection).\n Expected:\n",
                    expected3, found3));
        }
        HashMap columns4 = new HashMap<>(2);
        columns4.put("chatMessageUuid", new g6.a(1, 1, "chatMessageUuid", "TEXT", null, true));
        // As with the collection link table, the two key columns take positions 1 and 2 of the
        // composite primary key.
        HashSet foreignKeys4 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns4, "shopProductUuid",
                new g6.a(2, 1, "shopProductUuid", "TEXT", null, true), 2);
        foreignKeys4.add(new g6.b_2("chat_message", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"chatMessageUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        foreignKeys4.add(new g6.b_2("shop_product", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"shopProductUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        HashSet indices4 = new HashSet<>(2);
        indices4.add(new g6.d_2("chatMessageShopProductChatMessageUuid", false,
                Arrays.asList(new String[]{"chatMessageUuid"}), Arrays.asList(new String[]{"ASC"})));
        indices4.add(new g6.d_2("chatMessageShopProductShopProductUuid", false,
                Arrays.asList(new String[]{"shopProductUuid"}), Arrays.asList(new String[]{"ASC"})));
        e_2 expected4 = new e_2("chat_message_x_shop_product", columns4, foreignKeys4, indices4);
        e_2 found4 = e_2.a(db, "chat_message_x_shop_product");
        if (!expected4.equals(found4)) {
            return new f0_2(false,
                    d_2.g("chat_message_x_shop_product(com.garnoro.close.model.ChatMessageShopProduct).\n Expected:\n",
                    expected4, found4));
        }
        HashMap columns5 = new HashMap<>(2);
        columns5.put("chatMessageUuid", new g6.a(1, 1, "chatMessageUuid", "TEXT", null, true));
        // Same composite-key layout: chatMessageUuid at position 1 and timetableUuid at position
        // 2.
        HashSet foreignKeys5 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns5, "timetableUuid",
                new g6.a(2, 1, "timetableUuid", "TEXT", null, true), 2);
        foreignKeys5.add(new g6.b_2("chat_message", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"chatMessageUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        foreignKeys5.add(new g6.b_2("timetable", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"timetableUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        HashSet indices5 = new HashSet<>(2);
        indices5.add(new g6.d_2("chatMessageTimetableChatMessageUuid", false,
                Arrays.asList(new String[]{"chatMessageUuid"}), Arrays.asList(new String[]{"ASC"})));
        indices5.add(new g6.d_2("chatMessageTimetableTimetableUuid", false, Arrays.asList(new String[]{"timetableUuid"}),
                Arrays.asList(new String[]{"ASC"})));
        e_2 expected5 = new e_2("chat_message_x_timetable", columns5, foreignKeys5, indices5);
        e_2 found5 = e_2.a(db, "chat_message_x_timetable");
        if (!expected5.equals(found5)) {
            return new f0_2(false,
                    d_2.g("chat_message_x_timetable(com.garnoro.close.model.ChatMessageTimetable).\n Expected:\n",
                    expected5, found5));
        }
        // id is an AUTOINCREMENT primary key, and it is still declared NOT NULL both here and in
        // the DDL.
        HashMap columns6 = new HashMap<>(6);
        columns6.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns6.put("chatId", new g6.a(0, 1, "chatId", "INTEGER", null, true));
        columns6.put("showId", new g6.a(0, 1, "showId", "INTEGER", null, true));
        columns6.put("type", new g6.a(0, 1, "type", "TEXT", null, true));
        columns6.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        HashSet foreignKeys6 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns6, "value",
                new g6.a(0, 1, "value", "TEXT", null, true), 0);
        HashSet indices6 = new HashSet<>(0);
        e_2 expected6 = new e_2("chat_storage", columns6, foreignKeys6, indices6);
        e_2 found6 = e_2.a(db, "chat_storage");
        if (!expected6.equals(found6)) {
            return new f0_2(false,
                    d_2.g("chat_storage(com.garnoro.close.model.ChatStorage).\n Expected:\n", expected6, found6));
        }
        HashMap columns7 = new HashMap<>(4);
        columns7.put("eventType", new g6.a(0, 1, "eventType", "TEXT", null, true));
        columns7.put("label", new g6.a(0, 1, "label", "TEXT", null, true));
        columns7.put("translation", new g6.a(0, 1, "translation", "TEXT", null, true));
        // id comes last because the DDL declares this AUTOINCREMENT column after the others.
        // Position 1 marks it as the whole primary key, even though no other key columns exist.
        HashSet foreignKeys7 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns7, "id",
                new g6.a(1, 1, "id", "INTEGER", null, true), 0);
        HashSet indices7 = new HashSet<>(0);
        e_2 expected7 = new e_2("event_type_translation", columns7, foreignKeys7, indices7);
        e_2 found7 = e_2.a(db, "event_type_translation");
        if (!expected7.equals(found7)) {
            return new f0_2(false,
                    d_2.g("event_type_translation(com.garnoro.close.model.EventTypeTranslation).\n Expected:\n",
                    expected7, found7));
        }
        // geofenceId is an ordinary column here. The key is the trailing id added by the helper.
        HashMap columns8 = new HashMap<>(14);
        columns8.put("geofenceId", new g6.a(0, 1, "geofenceId", "INTEGER", null, true));
        columns8.put("chatId", new g6.a(0, 1, "chatId", "INTEGER", null, true));
        columns8.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        columns8.put("city", new g6.a(0, 1, "city", "TEXT", null, true));
        columns8.put("country", new g6.a(0, 1, "country", "TEXT", null, true));
        columns8.put("latitude", new g6.a(0, 1, "latitude", "REAL", null, true));
        columns8.put("longitude", new g6.a(0, 1, "longitude", "REAL", null, true));
        columns8.put("radius", new g6.a(0, 1, "radius", "REAL", null, true));
        columns8.put("type", new g6.a(0, 1, "type", "TEXT", null, true));
        columns8.put("showPushNotification", new g6.a(0, 1, "showPushNotification", "INTEGER", null, true));
        columns8.put("message", new g6.a(0, 1, "message", "TEXT", null, false));
        columns8.put("startDateTime", new g6.a(0, 1, "startDateTime", "INTEGER", null, false));
        columns8.put("endDateTime", new g6.a(0, 1, "endDateTime", "INTEGER", null, false));
        HashSet foreignKeys8 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns8, "id",
                new g6.a(1, 1, "id", "INTEGER", null, true), 0);
        HashSet indices8 = new HashSet<>(0);
        e_2 expected8 = new e_2("geofence_entity", columns8, foreignKeys8, indices8);
        e_2 found8 = e_2.a(db, "geofence_entity");
        if (!expected8.equals(found8)) {
            return new f0_2(false,
                    d_2.g("geofence_entity(com.garnoro.close.model.GeofenceEntity).\n Expected:\n", expected8, found8));
        }
        HashMap columns9 = new HashMap<>(6);
        columns9.put("imageKey", new g6.a(1, 1, "imageKey", "TEXT", null, true));
        columns9.put("width", new g6.a(0, 1, "width", "INTEGER", null, true));
        columns9.put("height", new g6.a(0, 1, "height", "INTEGER", null, true));
        columns9.put("format", new g6.a(0, 1, "format", "TEXT", null, true));
        columns9.put("imagePath", new g6.a(0, 1, "imagePath", "TEXT", null, true));
        HashSet foreignKeys9 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns9, "updatedAt",
                new g6.a(0, 1, "updatedAt", "INTEGER", null, true), 0);
        HashSet indices9 = new HashSet<>(0);
        e_2 expected9 = new e_2("image_meta", columns9, foreignKeys9, indices9);
        e_2 found9 = e_2.a(db, "image_meta");
        if (!expected9.equals(found9)) {
            return new f0_2(false,
                    d_2.g("image_meta(com.garnoro.close.model.ImageMeta).\n Expected:\n", expected9, found9));
        }
        HashMap columns10 = new HashMap<>(5);
        columns10.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns10.put("chatId", new g6.a(0, 1, "chatId", "INTEGER", null, true));
        columns10.put("showId", new g6.a(0, 1, "showId", "INTEGER", null, true));
        columns10.put("invitedByUserId", new g6.a(0, 1, "invitedByUserId", "INTEGER", null, true));
        HashSet foreignKeys10 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns10, "purchasedItemCollectionUuid",
                new g6.a(0, 1, "purchasedItemCollectionUuid", "TEXT", null, true), 0);
        HashSet indices10 = new HashSet<>(0);
        e_2 expected10 = new e_2("invitation", columns10, foreignKeys10, indices10);
        e_2 found10 = e_2.a(db, "invitation");
        if (!expected10.equals(found10)) {
            return new f0_2(false,
                    d_2.g("invitation(com.garnoro.close.model.Invitation).\n Expected:\n", expected10, found10));
        }
        HashMap columns11 = new HashMap<>(7);
        columns11.put("localChatStateId", new g6.a(1, 1, "localChatStateId", "INTEGER", null, true));
        columns11.put("chatId", new g6.a(0, 1, "chatId", "INTEGER", null, true));
        columns11.put("notDownloadedChatMessages", new g6.a(0, 1, "notDownloadedChatMessages", "INTEGER", null, true));
        columns11.put("unreadChatMessages", new g6.a(0, 1, "unreadChatMessages", "INTEGER", null, true));
        columns11.put("unreadInfoMessages", new g6.a(0, 1, "unreadInfoMessages", "INTEGER", null, true));
        columns11.put("lastOpenedTabIndex", new g6.a(0, 1, "lastOpenedTabIndex", "INTEGER", null, false));
        HashSet foreignKeys11 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns11, "chatPresenceState",
                new g6.a(0, 1, "chatPresenceState", "TEXT", null, true), 1);
        // CASCADE is the delete action, matching ON DELETE CASCADE in the DDL, so removing a chat
        // row removes its local_chat_state rows.
        foreignKeys11.add(new g6.b_2("chat", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"chatId"}),
                Arrays.asList(new String[]{"id"})));
        HashSet indices11 = new HashSet<>(1);
        // Only this index keeps the index_ table_ column naming. The other indices use custom
        // names that must be copied as written.
        indices11.add(new g6.d_2("index_local_chat_state_chatId", false, Arrays.asList(new String[]{"chatId"}),
                Arrays.asList(new String[]{"ASC"})));
        e_2 expected11 = new e_2("local_chat_state", columns11, foreignKeys11, indices11);
        e_2 found11 = e_2.a(db, "local_chat_state");
        if (!expected11.equals(found11)) {
            return new f0_2(false,
                    d_2.g("local_chat_state(com.garnoro.close.model.LocalChatState).\n Expected:\n", expected11, found11));
        }
        HashMap columns12 = new HashMap<>(8);
        columns12.put("photoFilterId", new g6.a(0, 1, "photoFilterId", "INTEGER", null, true));
        columns12.put("showId", new g6.a(0, 1, "showId", "INTEGER", null, true));
        columns12.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        columns12.put("chatId", new g6.a(0, 1, "chatId", "INTEGER", null, true));
        columns12.put("active", new g6.a(0, 1, "active", "INTEGER", null, true));
        columns12.put("startDateTime", new g6.a(0, 1, "startDateTime", "INTEGER", null, false));
        columns12.put("endDateTime", new g6.a(0, 1, "endDateTime", "INTEGER", null, false));
        HashSet foreignKeys12 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns12, "id",
                new g6.a(1, 1, "id", "INTEGER", null, true), 0);
        HashSet indices12 = new HashSet<>(0);
        e_2 expected12 = new e_2("photo_filter", columns12, foreignKeys12, indices12);
        e_2 found12 = e_2.a(db, "photo_filter");
        if (!expected12.equals(found12)) {
            return new f0_2(false,
                    d_2.g("photo_filter(com.garnoro.close.model.PhotoFilter).\n Expected:\n", expected12, found12));
        }
        // The capacity is 26 puts plus hitDateTime, giving 27. Unlike chat_message, hitDateTime is
        // nullable here.
        HashMap columns13 = new HashMap<>(27);
        columns13.put("uuid", new g6.a(1, 1, "uuid", "TEXT", null, true));
        columns13.put("chatId", new g6.a(0, 1, "chatId", "INTEGER", null, true));
        columns13.put("sticky", new g6.a(0, 1, "sticky", "INTEGER", null, true));
        columns13.put("fromUserId", new g6.a(0, 1, "fromUserId", "INTEGER", null, true));
        columns13.put("toUserId", new g6.a(0, 1, "toUserId", "INTEGER", null, true));
        columns13.put("messageTime", new g6.a(0, 1, "messageTime", "INTEGER", null, true));
        columns13.put("type", new g6.a(0, 1, "type", "TEXT", null, true));
        columns13.put("body", new g6.a(0, 1, "body", "TEXT", null, false));
        columns13.put("buttonText", new g6.a(0, 1, "buttonText", "TEXT", null, false));
        columns13.put("url", new g6.a(0, 1, "url", "TEXT", null, false));
        columns13.put("openUrlInApp", new g6.a(0, 1, "openUrlInApp", "INTEGER", null, true));
        columns13.put("width", new g6.a(0, 1, "width", "INTEGER", null, true));
        columns13.put("height", new g6.a(0, 1, "height", "INTEGER", null, true));
        columns13.put("origin", new g6.a(0, 1, "origin", "TEXT", null, true));
        columns13.put("backgroundColor", new g6.a(0, 1, "backgroundColor", "TEXT", null, false));
        columns13.put("textColor", new g6.a(0, 1, "textColor", "TEXT", null, false));
        columns13.put("infoSpaceSortOrder", new g6.a(0, 1, "infoSpaceSortOrder", "INTEGER", null, false));
        columns13.put("showPushNotification", new g6.a(0, 1, "showPushNotification", "INTEGER", null, true));
        columns13.put("triggerType", new g6.a(0, 1, "triggerType", "TEXT", null, true));
        columns13.put("triggerStartDateTime", new g6.a(0, 1, "triggerStartDateTime", "INTEGER", null, false));
        columns13.put("triggerEndDateTime", new g6.a(0, 1, "triggerEndDateTime", "INTEGER", null, false));
        columns13.put("triggerGeofenceId", new g6.a(0, 1, "triggerGeofenceId", "INTEGER", null, false));
        columns13.put("carousel", new g6.a(0, 1, "carousel", "TEXT", null, false));
        columns13.put("carouselSortOrder", new g6.a(0, 1, "carouselSortOrder", "INTEGER", null, false));
        columns13.put("title", new g6.a(0, 1, "title", "TEXT", null, false));
        columns13.put("description", new g6.a(0, 1, "description", "TEXT", null, false));
        HashSet foreignKeys13 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns13, "hitDateTime",
                new g6.a(0, 1, "hitDateTime", "INTEGER", null, false), 0);
        HashSet indices13 = new HashSet<>(0);
        e_2 expected13 = new e_2("preloaded_chat_message", columns13, foreignKeys13, indices13);
        e_2 found13 = e_2.a(db, "preloaded_chat_message");
        if (!expected13.equals(found13)) {
            return new f0_2(false,
                    d_2.g("preloaded_chat_message(com.garnoro.close.model.PreloadedChatMessage).\n Expected:\n",
                    expected13, found13));
        }
        HashMap columns14 = new HashMap<>(5);
        columns14.put("imageKey", new g6.a(1, 1, "imageKey", "TEXT", null, true));
        columns14.put("url", new g6.a(0, 1, "url", "TEXT", null, true));
        columns14.put("width", new g6.a(0, 1, "width", "INTEGER", null, true));
        columns14.put("height", new g6.a(0, 1, "height", "INTEGER", null, true));
        HashSet foreignKeys14 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns14, "format",
                new g6.a(0, 1, "format", "TEXT", null, true), 0);
        HashSet indices14 = new HashSet<>(0);
        e_2 expected14 = new e_2("public_image", columns14, foreignKeys14, indices14);
        e_2 found14 = e_2.a(db, "public_image");
        if (!expected14.equals(found14)) {
            return new f0_2(false,
                    d_2.g("public_image(com.garnoro.close.model.PublicImage).\n Expected:\n", expected14, found14));
        }
        HashMap columns15 = new HashMap<>(4);
        columns15.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns15.put("uuid", new g6.a(0, 1, "uuid", "TEXT", null, true));
        columns15.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        HashSet foreignKeys15 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns15, "privacyUrl",
                new g6.a(0, 1, "privacyUrl", "TEXT", null, false), 0);
        HashSet indices15 = new HashSet<>(0);
        e_2 expected15 = new e_2("publisher", columns15, foreignKeys15, indices15);
        e_2 found15 = e_2.a(db, "publisher");
        if (!expected15.equals(found15)) {
            return new f0_2(false,
                    d_2.g("publisher(com.garnoro.close.model.Publisher).\n Expected:\n", expected15, found15));
        }
        // Capacity 1 because the only column, uuid, is added by the helper as the primary key.
        HashMap columns16 = new HashMap<>(1);
        HashSet foreignKeys16 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns16, "uuid",
                new g6.a(1, 1, "uuid", "TEXT", null, true), 0);
        HashSet indices16 = new HashSet<>(0);
        e_2 expected16 = new e_2("purchased_item_collection", columns16, foreignKeys16, indices16);
        e_2 found16 = e_2.a(db, "purchased_item_collection");
        if (!expected16.equals(found16)) {
            return new f0_2(false,
                    d_2.g("purchased_item_collection(com.garnoro.close.model.PurchasedItemCollection).\n Expected:\n",
                    expected16, found16));
        }
        HashMap columns17 = new HashMap<>(21);
        columns17.put("uuid", new g6.a(1, 1, "uuid", "TEXT", null, true));
        columns17.put("purchasedItemCollectionUuid", new g6.a(0, 1, "purchasedItemCollectionUuid", "TEXT", null, true));
        columns17.put("typeCode", new g6.a(0, 1, "typeCode", "INTEGER", null, true));
        columns17.put("templateCode", new g6.a(0, 1, "templateCode", "INTEGER", null, true));
        columns17.put("sortOrder", new g6.a(0, 1, "sortOrder", "INTEGER", null, true));
        columns17.put("scanCode", new g6.a(0, 1, "scanCode", "TEXT", null, false));
        columns17.put("humanReadableCode", new g6.a(0, 1, "humanReadableCode", "TEXT", null, false));
        columns17.put("numberOfImages", new g6.a(0, 1, "numberOfImages", "INTEGER", null, true));
        columns17.put("numberOfTicketImages", new g6.a(0, 1, "numberOfTicketImages", "INTEGER", null, true));
        columns17.put("name", new g6.a(0, 1, "name", "TEXT", null, false));
        columns17.put("description", new g6.a(0, 1, "description", "TEXT", null, false));
        columns17.put("currency", new g6.a(0, 1, "currency", "TEXT", null, false));
        columns17.put("price", new g6.a(0, 1, "price", "INTEGER", null, false));
        columns17.put("tax", new g6.a(0, 1, "tax", "INTEGER", null, false));
        columns17.put("priceInclTax", new g6.a(0, 1, "priceInclTax", "INTEGER", null, false));
        columns17.put("infoUrl", new g6.a(0, 1, "infoUrl", "TEXT", null, false));
        columns17.put("infoButtonText", new g6.a(0, 1, "infoButtonText", "TEXT", null, false));
        columns17.put("buyMoreUrl", new g6.a(0, 1, "buyMoreUrl", "TEXT", null, false));
        columns17.put("buyMoreButtonText", new g6.a(0, 1, "buyMoreButtonText", "TEXT", null, false));
        columns17.put("receiver", new g6.a(0, 1, "receiver", "TEXT", null, false));
        // The set is sized 1 for the single cascading foreign key to purchased_item_collection.
        HashSet foreignKeys17 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns17, "receiverState",
                new g6.a(0, 1, "receiverState", "TEXT", null, true), 1);
        foreignKeys17.add(new g6.b_2("purchased_item_collection", "CASCADE", "NO ACTION",
                Arrays.asList(new String[]{"purchasedItemCollectionUuid"}), Arrays.asList(new String[]{"uuid"})));
        HashSet indices17 = new HashSet<>(1);
        // The index is named after its column. The same name must not be reused for an index on
        // another table, because SQLite index names are global in a database.
        indices17.add(new g6.d_2("purchasedItemCollectionUuid", false,
                Arrays.asList(new String[]{"purchasedItemCollectionUuid"}), Arrays.asList(new String[]{"ASC"})));
        e_2 expected17 = new e_2("purchased_item", columns17, foreignKeys17, indices17);
        e_2 found17 = e_2.a(db, "purchased_item");
        if (!expected17.equals(found17)) {
            return new f0_2(false,
                    d_2.g("purchased_item(com.garnoro.close.model.PurchasedItem).\n Expected:\n", expected17, found17));
        }
        HashMap columns18 = new HashMap<>(9);
        columns18.put("uuid", new g6.a(1, 1, "uuid", "TEXT", null, true));
        columns18.put("purchasedItemUuid", new g6.a(0, 1, "purchasedItemUuid", "TEXT", null, true));
        columns18.put("groupCode", new g6.a(0, 1, "groupCode", "INTEGER", null, true));
        columns18.put("groupSortOrder", new g6.a(0, 1, "groupSortOrder", "INTEGER", null, true));
        columns18.put("groupName", new g6.a(0, 1, "groupName", "TEXT", null, true));
        columns18.put("keyCode", new g6.a(0, 1, "keyCode", "INTEGER", null, true));
        columns18.put("keySortOrder", new g6.a(0, 1, "keySortOrder", "INTEGER", null, true));
        columns18.put("keyName", new g6.a(0, 1, "keyName", "TEXT", null, true));
        // The cascade chain runs from purchased_item_collection to purchased_item to
        // purchased_item_property, so deleting a collection removes both child levels.
        HashSet foreignKeys18 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns18, "value",
                new g6.a(0, 1, "value", "TEXT", null, true), 1);
        foreignKeys18.add(new g6.b_2("purchased_item", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"purchasedItemUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        HashSet indices18 = new HashSet<>(1);
        indices18.add(new g6.d_2("purchasedItemUuid", false, Arrays.asList(new String[]{"purchasedItemUuid"}),
                Arrays.asList(new String[]{"ASC"})));
        e_2 expected18 = new e_2("purchased_item_property", columns18, foreignKeys18, indices18);
        e_2 found18 = e_2.a(db, "purchased_item_property");
        if (!expected18.equals(found18)) {
            return new f0_2(false,
                    d_2.g("purchased_item_property(com.garnoro.close.model.PurchasedItemProperty).\n Expected:\n",
                    expected18, found18));
        }
        // uuid is not the key here. id, declared third and AUTOINCREMENT, carries position 1.
        HashMap columns19 = new HashMap<>(12);
        columns19.put("uuid", new g6.a(0, 1, "uuid", "TEXT", null, true));
        columns19.put("type", new g6.a(0, 1, "type", "TEXT", null, true));
        columns19.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns19.put("executeAt", new g6.a(0, 1, "executeAt", "INTEGER", null, true));
        columns19.put("createdAt", new g6.a(0, 1, "createdAt", "INTEGER", null, true));
        columns19.put("pickUpToken", new g6.a(0, 1, "pickUpToken", "TEXT", null, false));
        columns19.put("status", new g6.a(0, 1, "status", "TEXT", null, true));
        // chatId, userId, geofenceId and chatMessageUuid are all nullable, so a queue item need
        // not refer to any of them.
        columns19.put("chatId", new g6.a(0, 1, "chatId", "INTEGER", null, false));
        columns19.put("message", new g6.a(0, 1, "message", "TEXT", null, false));
        columns19.put("userId", new g6.a(0, 1, "userId", "INTEGER", null, false));
        columns19.put("geofenceId", new g6.a(0, 1, "geofenceId", "INTEGER", null, false));
        HashSet foreignKeys19 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns19, "chatMessageUuid",
                new g6.a(0, 1, "chatMessageUuid", "TEXT", null, false), 0);
        HashSet indices19 = new HashSet<>(0);
        e_2 expected19 = new e_2("queue_item", columns19, foreignKeys19, indices19);
        e_2 found19 = e_2.a(db, "queue_item");
        if (!expected19.equals(found19)) {
            return new f0_2(false,
                    d_2.g("queue_item(com.garnoro.close.model.QueueItem).\n Expected:\n", expected19, found19));
        }
        HashMap columns20 = new HashMap<>(15);
        columns20.put("uuid", new g6.a(1, 1, "uuid", "TEXT", null, true));
        columns20.put("typeCode", new g6.a(0, 1, "typeCode", "INTEGER", null, true));
        columns20.put("templateCode", new g6.a(0, 1, "templateCode", "INTEGER", null, true));
        columns20.put("numberOfImages", new g6.a(0, 1, "numberOfImages", "INTEGER", null, true));
        columns20.put("name", new g6.a(0, 1, "name", "TEXT", null, false));
        columns20.put("description", new g6.a(0, 1, "description", "TEXT", null, false));
        columns20.put("minimumQuantity", new g6.a(0, 1, "minimumQuantity", "INTEGER", null, true));
        columns20.put("maximumQuantity", new g6.a(0, 1, "maximumQuantity", "INTEGER", null, true));
        columns20.put("startQuantity", new g6.a(0, 1, "startQuantity", "INTEGER", null, true));
        columns20.put("buyButtonText", new g6.a(0, 1, "buyButtonText", "TEXT", null, false));
        columns20.put("currency", new g6.a(0, 1, "currency", "TEXT", null, false));
        columns20.put("price", new g6.a(0, 1, "price", "INTEGER", null, false));
        columns20.put("tax", new g6.a(0, 1, "tax", "INTEGER", null, false));
        columns20.put("priceInclTax", new g6.a(0, 1, "priceInclTax", "INTEGER", null, false));
        HashSet foreignKeys20 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns20, "paymentOptions",
                new g6.a(0, 1, "paymentOptions", "TEXT", null, true), 0);
        HashSet indices20 = new HashSet<>(0);
        e_2 expected20 = new e_2("shop_product", columns20, foreignKeys20, indices20);
        e_2 found20 = e_2.a(db, "shop_product");
        if (!expected20.equals(found20)) {
            return new f0_2(false,
                    d_2.g("shop_product(com.garnoro.close.model.ShopProduct).\n Expected:\n", expected20, found20));
        }
        HashMap columns21 = new HashMap<>(9);
        columns21.put("uuid", new g6.a(1, 1, "uuid", "TEXT", null, true));
        columns21.put("shopProductUuid", new g6.a(0, 1, "shopProductUuid", "TEXT", null, true));
        columns21.put("groupCode", new g6.a(0, 1, "groupCode", "INTEGER", null, true));
        columns21.put("groupSortOrder", new g6.a(0, 1, "groupSortOrder", "INTEGER", null, true));
        columns21.put("groupName", new g6.a(0, 1, "groupName", "TEXT", null, true));
        columns21.put("keyCode", new g6.a(0, 1, "keyCode", "INTEGER", null, true));
        columns21.put("keySortOrder", new g6.a(0, 1, "keySortOrder", "INTEGER", null, true));
        columns21.put("keyName", new g6.a(0, 1, "keyName", "TEXT", null, true));
        HashSet foreignKeys21 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns21, "value",
                new g6.a(0, 1, "value", "TEXT", null, true), 1);
        foreignKeys21.add(new g6.b_2("shop_product", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"shopProductUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        HashSet indices21 = new HashSet<>(1);
        // Named after its column, like the purchased_item indices. It is distinct from the
        // shopProductUuid column of the link table, which has its own index.
        indices21.add(new g6.d_2("shopProductUuid", false, Arrays.asList(new String[]{"shopProductUuid"}),
                Arrays.asList(new String[]{"ASC"})));
        e_2 expected21 = new e_2("shop_product_property", columns21, foreignKeys21, indices21);
        e_2 found21 = e_2.a(db, "shop_product_property");
        if (!expected21.equals(found21)) {
            return new f0_2(false,
                    d_2.g("shop_product_property(com.garnoro.close.model.ShopProductProperty).\n Expected:\n",
                    expected21, found21));
        }
        HashMap columns22 = new HashMap<>(17);
        columns22.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns22.put("publisherId", new g6.a(0, 1, "publisherId", "INTEGER", null, true));
        columns22.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        columns22.put("eventType", new g6.a(0, 1, "eventType", "TEXT", null, true));
        columns22.put("chatNickname", new g6.a(0, 1, "chatNickname", "TEXT", null, true));
        columns22.put("startDateTime", new g6.a(0, 1, "startDateTime", "INTEGER", null, true));
        columns22.put("endDateTime", new g6.a(0, 1, "endDateTime", "INTEGER", null, true));
        columns22.put("displayStartDateTime", new g6.a(0, 1, "displayStartDateTime", "INTEGER", null, true));
        columns22.put("venue", new g6.a(0, 1, "venue", "TEXT", null, true));
        columns22.put("optInText", new g6.a(0, 1, "optInText", "TEXT", null, true));
        columns22.put("optOutText", new g6.a(0, 1, "optOutText", "TEXT", null, true));
        columns22.put("useServerSms", new g6.a(0, 1, "useServerSms", "INTEGER", null, true));
        columns22.put("smsInvitationMessage", new g6.a(0, 1, "smsInvitationMessage", "TEXT", null, true));
        columns22.put("chatMessageBackgroundColor", new g6.a(0, 1, "chatMessageBackgroundColor", "TEXT", null, true));
        columns22.put("chatMessageTextColor", new g6.a(0, 1, "chatMessageTextColor", "TEXT", null, true));
        columns22.put("inviteFriendsEnabled", new g6.a(0, 1, "inviteFriendsEnabled", "INTEGER", null, true));
        HashSet foreignKeys22 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns22, "publicId",
                new g6.a(0, 1, "publicId", "TEXT", null, true), 0);
        HashSet indices22 = new HashSet<>(0);
        e_2 expected22 = new e_2("show", columns22, foreignKeys22, indices22);
        e_2 found22 = e_2.a(db, "show");
        if (!expected22.equals(found22)) {
            return new f0_2(false, d_2.g("show(com.garnoro.close.model.Show).\n Expected:\n", expected22, found22));
        }
        // The primary key is chatMessageUuid, not id, so a chat message can have at most one
        // survey row.
        HashMap columns23 = new HashMap<>(16);
        columns23.put("chatMessageUuid", new g6.a(1, 1, "chatMessageUuid", "TEXT", null, true));
        columns23.put("id", new g6.a(0, 1, "id", "INTEGER", null, true));
        columns23.put("showId", new g6.a(0, 1, "showId", "INTEGER", null, true));
        columns23.put("hasHeaderImage", new g6.a(0, 1, "hasHeaderImage", "INTEGER", null, true));
        columns23.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        columns23.put("body", new g6.a(0, 1, "body", "TEXT", null, true));
        columns23.put("sendButtonText", new g6.a(0, 1, "sendButtonText", "TEXT", null, true));
        columns23.put("cancelButtonText", new g6.a(0, 1, "cancelButtonText", "TEXT", null, true));
        columns23.put("editButtonText", new g6.a(0, 1, "editButtonText", "TEXT", null, true));
        columns23.put("recoverButtonText", new g6.a(0, 1, "recoverButtonText", "TEXT", null, true));
        columns23.put("thankYouMessage", new g6.a(0, 1, "thankYouMessage", "TEXT", null, true));
        columns23.put("showSubmitButton", new g6.a(0, 1, "showSubmitButton", "INTEGER", null, true));
        columns23.put("canEdit", new g6.a(0, 1, "canEdit", "INTEGER", null, true));
        columns23.put("status", new g6.a(0, 1, "status", "TEXT", null, true));
        columns23.put("saveDate", new g6.a(0, 1, "saveDate", "INTEGER", null, false));
        HashSet foreignKeys23 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns23, "sendDate",
                new g6.a(0, 1, "sendDate", "INTEGER", null, false), 0);
        HashSet indices23 = new HashSet<>(0);
        e_2 expected23 = new e_2("survey", columns23, foreignKeys23, indices23);
        e_2 found23 = e_2.a(db, "survey");
        if (!expected23.equals(found23)) {
            return new f0_2(false, d_2.g("survey(com.garnoro.close.model.Survey).\n Expected:\n", expected23, found23));
        }
        HashMap columns24 = new HashMap<>(5);
        columns24.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns24.put("surveyQuestionId", new g6.a(0, 1, "surveyQuestionId", "INTEGER", null, true));
        columns24.put("chatId", new g6.a(0, 1, "chatId", "INTEGER", null, true));
        columns24.put("valueInt", new g6.a(0, 1, "valueInt", "INTEGER", null, false));
        HashSet foreignKeys24 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns24, "valueString",
                new g6.a(0, 1, "valueString", "TEXT", null, false), 0);
        HashSet indices24 = new HashSet<>(0);
        e_2 expected24 = new e_2("survey_answer", columns24, foreignKeys24, indices24);
        e_2 found24 = e_2.a(db, "survey_answer");
        if (!expected24.equals(found24)) {
            return new f0_2(false,
                    d_2.g("survey_answer(com.garnoro.close.model.SurveyAnswer).\n Expected:\n", expected24, found24));
        }
        HashMap columns25 = new HashMap<>(10);
        columns25.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns25.put("surveyId", new g6.a(0, 1, "surveyId", "INTEGER", null, true));
        columns25.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        columns25.put("description", new g6.a(0, 1, "description", "TEXT", null, true));
        columns25.put("questionType", new g6.a(0, 1, "questionType", "TEXT", null, true));
        columns25.put("minimumValue", new g6.a(0, 1, "minimumValue", "INTEGER", null, true));
        columns25.put("maximumValue", new g6.a(0, 1, "maximumValue", "INTEGER", null, true));
        columns25.put("maximumLength", new g6.a(0, 1, "maximumLength", "INTEGER", null, true));
        columns25.put("valueInt", new g6.a(0, 1, "valueInt", "INTEGER", null, false));
        HashSet foreignKeys25 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns25, "valueString",
                new g6.a(0, 1, "valueString", "TEXT", null, false), 0);
        HashSet indices25 = new HashSet<>(0);
        e_2 expected25 = new e_2("survey_question", columns25, foreignKeys25, indices25);
        e_2 found25 = e_2.a(db, "survey_question");
        if (!expected25.equals(found25)) {
            return new f0_2(false,
                    d_2.g("survey_question(com.garnoro.close.model.SurveyQuestion).\n Expected:\n", expected25, found25));
        }
        HashMap columns26 = new HashMap<>(5);
        columns26.put("uuid", new g6.a(1, 1, "uuid", "TEXT", null, true));
        columns26.put("surveyQuestionId", new g6.a(0, 1, "surveyQuestionId", "INTEGER", null, true));
        columns26.put("value", new g6.a(0, 1, "value", "TEXT", null, true));
        columns26.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        // Sized 1 for the cascading link to survey_question.id.
        HashSet foreignKeys26 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns26, "sortOrder",
                new g6.a(0, 1, "sortOrder", "INTEGER", null, true), 1);
        foreignKeys26.add(new g6.b_2("survey_question", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"surveyQuestionId"}),
                Arrays.asList(new String[]{"id"})));
        HashSet indices26 = new HashSet<>(1);
        indices26.add(new g6.d_2("surveyQuestionOptionSurveyQuestionId", false,
                Arrays.asList(new String[]{"surveyQuestionId"}), Arrays.asList(new String[]{"ASC"})));
        e_2 expected26 = new e_2("survey_question_option", columns26, foreignKeys26, indices26);
        e_2 found26 = e_2.a(db, "survey_question_option");
        if (!expected26.equals(found26)) {
            return new f0_2(false,
                    d_2.g("survey_question_option(com.garnoro.close.model.SurveyQuestionOption).\n Expected:\n",
                    expected26, found26));
        }
        HashMap columns27 = new HashMap<>(12);
        columns27.put("uuid", new g6.a(1, 1, "uuid", "TEXT", null, true));
        columns27.put("beginTimeColor", new g6.a(0, 1, "beginTimeColor", "TEXT", null, true));
        columns27.put("endTimeColor", new g6.a(0, 1, "endTimeColor", "TEXT", null, true));
        columns27.put("nameColor", new g6.a(0, 1, "nameColor", "TEXT", null, true));
        columns27.put("backgroundColor", new g6.a(0, 1, "backgroundColor", "TEXT", null, true));
        columns27.put("separatorColor", new g6.a(0, 1, "separatorColor", "TEXT", null, true));
        columns27.put("arrowColor", new g6.a(0, 1, "arrowColor", "TEXT", null, true));
        columns27.put("countdownTimeColor", new g6.a(0, 1, "countdownTimeColor", "TEXT", null, true));
        columns27.put("countdownNameColor", new g6.a(0, 1, "countdownNameColor", "TEXT", null, true));
        columns27.put("displayEndTimes", new g6.a(0, 1, "displayEndTimes", "INTEGER", null, true));
        columns27.put("displayDates", new g6.a(0, 1, "displayDates", "INTEGER", null, true));
        HashSet foreignKeys27 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns27, "hideWidgetAt",
                new g6.a(0, 1, "hideWidgetAt", "INTEGER", null, false), 0);
        HashSet indices27 = new HashSet<>(0);
        e_2 expected27 = new e_2("timetable", columns27, foreignKeys27, indices27);
        e_2 found27 = e_2.a(db, "timetable");
        if (!expected27.equals(found27)) {
            return new f0_2(false,
                    d_2.g("timetable(com.garnoro.close.model.Timetable).\n Expected:\n", expected27, found27));
        }
        HashMap columns28 = new HashMap<>(8);
        columns28.put("uuid", new g6.a(1, 1, "uuid", "TEXT", null, true));
        columns28.put("timetableUuid", new g6.a(0, 1, "timetableUuid", "TEXT", null, true));
        columns28.put("beginTime", new g6.a(0, 1, "beginTime", "INTEGER", null, true));
        columns28.put("endTime", new g6.a(0, 1, "endTime", "INTEGER", null, true));
        columns28.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        columns28.put("description", new g6.a(0, 1, "description", "TEXT", null, false));
        columns28.put("countdownTo", new g6.a(0, 1, "countdownTo", "INTEGER", null, true));
        // Sized 1 for the cascading link to timetable.uuid, so deleting a timetable deletes its
        // slots.
        HashSet foreignKeys28 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns28, "sortOrder",
                new g6.a(0, 1, "sortOrder", "INTEGER", null, true), 1);
        foreignKeys28.add(new g6.b_2("timetable", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"timetableUuid"}),
                Arrays.asList(new String[]{"uuid"})));
        HashSet indices28 = new HashSet<>(1);
        indices28.add(new g6.d_2("timetableTimeSlotTimetableUuid", false, Arrays.asList(new String[]{"timetableUuid"}),
                Arrays.asList(new String[]{"ASC"})));
        e_2 expected28 = new e_2("timetable_time_slot", columns28, foreignKeys28, indices28);
        e_2 found28 = e_2.a(db, "timetable_time_slot");
        if (!expected28.equals(found28)) {
            return new f0_2(false,
                    d_2.g("timetable_time_slot(com.garnoro.close.model.TimetableTimeSlot).\n Expected:\n", expected28,
                    found28));
        }
        HashMap columns29 = new HashMap<>(5);
        columns29.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns29.put("nickname", new g6.a(0, 1, "nickname", "TEXT", null, true));
        columns29.put("phoneNumberCountryCode", new g6.a(0, 1, "phoneNumberCountryCode", "TEXT", null, false));
        columns29.put("phoneNumber", new g6.a(0, 1, "phoneNumber", "TEXT", null, false));
        HashSet foreignKeys29 = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.b(columns29, "userProfileImageUpdatedAt",
                new g6.a(0, 1, "userProfileImageUpdatedAt", "INTEGER", null, false), 0);
        HashSet indices29 = new HashSet<>(0);
        e_2 expected29 = new e_2("user", columns29, foreignKeys29, indices29);
        e_2 found29 = e_2.a(db, "user");
        if (!expected29.equals(found29)) {
            return new f0_2(false, d_2.g("user(com.garnoro.close.model.User).\n Expected:\n", expected29, found29));
        }
        // Reached only when all thirty close tables matched.
        return new f0_2(true, null);
    }

    /**
     * Checks the event tables in order and stops at the first mismatch. Unlike the close branch,
     * its message joins the expected and found descriptions with a "\n Found:\n" separator.
     */
    private static f0_2 validateEventSchema(b_2 db) {
        // 35 puts plus close_code added by the helper gives 36 columns.
        HashMap columns = new HashMap<>(36);
        columns.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        columns.put("image_url", new g6.a(0, 1, "image_url", "TEXT", null, false));
        columns.put("logo_url", new g6.a(0, 1, "logo_url", "TEXT", null, false));
        columns.put("timeline_welcome_image_url", new g6.a(0, 1, "timeline_welcome_image_url", "TEXT", null, false));
        columns.put("timeline_welcome_title", new g6.a(0, 1, "timeline_welcome_title", "TEXT", null, false));
        columns.put("timeline_welcome_text", new g6.a(0, 1, "timeline_welcome_text", "TEXT", null, false));
        columns.put("tracking_image_url", new g6.a(0, 1, "tracking_image_url", "TEXT", null, false));
        columns.put("live_tracking_title", new g6.a(0, 1, "live_tracking_title", "TEXT", null, false));
        columns.put("live_tracking_text", new g6.a(0, 1, "live_tracking_text", "TEXT", null, false));
        columns.put("date_from", new g6.a(0, 1, "date_from", "TEXT", null, false));
        columns.put("color_primary", new g6.a(0, 1, "color_primary", "TEXT", null, false));
        columns.put("color_secondary", new g6.a(0, 1, "color_secondary", "TEXT", null, false));
        columns.put("color_primary_dark", new g6.a(0, 1, "color_primary_dark", "TEXT", null, false));
        columns.put("color_secondary_dark", new g6.a(0, 1, "color_secondary_dark", "TEXT", null, false));
        columns.put("city", new g6.a(0, 1, "city", "TEXT", null, false));
        columns.put("country", new g6.a(0, 1, "country", "TEXT", null, false));
        columns.put("latitude", new g6.a(0, 1, "latitude", "REAL", null, false));
        columns.put("longitude", new g6.a(0, 1, "longitude", "REAL", null, false));
        columns.put("description", new g6.a(0, 1, "description", "TEXT", null, false));
        columns.put("all_sports", new g6.a(0, 1, "all_sports", "TEXT", null, true));
        columns.put("state", new g6.a(0, 1, "state", "TEXT", null, true));
        columns.put("register_url", new g6.a(0, 1, "register_url", "TEXT", null, false));
        columns.put("website", new g6.a(0, 1, "website", "TEXT", null, false));
        columns.put("active_runner_count", new g6.a(0, 1, "active_runner_count", "INTEGER", null, false));
        columns.put("application", new g6.a(0, 1, "application", "TEXT", null, false));
        columns.put("is_favorite", new g6.a(0, 1, "is_favorite", "INTEGER", null, true));
        columns.put("privacy_policy_url", new g6.a(0, 1, "privacy_policy_url", "TEXT", null, false));
        columns.put("terms_conditions_url", new g6.a(0, 1, "terms_conditions_url", "TEXT", null, false));
        columns.put("selfie_overlay_type", new g6.a(0, 1, "selfie_overlay_type", "TEXT", null, false));
        columns.put("results_url", new g6.a(0, 1, "results_url", "TEXT", null, false));
        columns.put("features", new g6.a(0, 1, "features", "TEXT", null, true));
        columns.put("access_denied", new g6.a(0, 1, "access_denied", "INTEGER", null, true));
        columns.put("hide_country_option", new g6.a(0, 1, "hide_country_option", "INTEGER", null, true));
        columns.put("external_link", new g6.a(0, 1, "external_link", "TEXT", null, false));
        // This branch builds the column set and reads the table through a different pair of
        // helpers than the close branch. The expected-versus-found comparison is the same.
        HashSet foreignKeys = s1.d_2.k(columns, "close_code", new g6.a(0, 1, "close_code", "TEXT", null, false), 0);
        HashSet indices = new HashSet<>(0);
        e_2 expected = new e_2("event", columns, foreignKeys, indices);
        e_2 found = m_2.t(db, "event");
        if (!expected.equals(found)) {
            return new f0_2(false,
                    s1.d_2.g("event(nu.veldezo.event_core.data.model.Event).\n Expected:\n", expected, "\n Found:\n", found));
        }
        HashMap columns1 = new HashMap<>(5);
        columns1.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns1.put("pagination", new g6.a(0, 1, "pagination", "TEXT", null, false));
        columns1.put("header", new g6.a(0, 1, "header", "TEXT", null, true));
        columns1.put("shortcuts", new g6.a(0, 1, "shortcuts", "TEXT", null, true));
        HashSet foreignKeys1 = s1.d_2.k(columns1, "updates", new g6.a(0, 1, "updates", "TEXT", null, true), 0);
        HashSet indices1 = new HashSet<>(0);
        e_2 expected1 = new e_2("timeline", columns1, foreignKeys1, indices1);
        e_2 found1 = m_2.t(db, "timeline");
        if (!expected1.equals(found1)) {
            return new f0_2(false,
                    s1.d_2.g("timeline(nu.veldezo.event_core.data.model.Timeline).\n Expected:\n", expected1,
                    "\n Found:\n", found1));
        }
        HashMap columns2 = new HashMap<>(10);
        columns2.put("chip_code", new g6.a(1, 1, "chip_code", "TEXT", null, true));
        columns2.put("participant", new g6.a(0, 1, "participant", "TEXT", null, true));
        columns2.put("passing_time", new g6.a(0, 1, "passing_time", "TEXT", null, true));
        columns2.put("speed", new g6.a(0, 1, "speed", "REAL", null, true));
        columns2.put("timeline", new g6.a(0, 1, "timeline", "TEXT", null, true));
        columns2.put("timeline_name", new g6.a(0, 1, "timeline_name", "TEXT", null, true));
        // race_id is the second key column, matching PRIMARY KEY(chip_code, race_id), so one chip
        // code can appear once per race.
        columns2.put("race_id", new g6.a(2, 1, "race_id", "INTEGER", null, true));
        columns2.put("distance_from_start", new g6.a(0, 1, "distance_from_start", "REAL", null, true));
        columns2.put("lap", new g6.a(0, 1, "lap", "INTEGER", null, true));
        HashSet foreignKeys2 = s1.d_2.k(columns2, "delayed_time", new g6.a(0, 1, "delayed_time", "INTEGER", null, false), 0);
        HashSet indices2 = new HashSet<>(0);
        e_2 expected2 = new e_2("live_passing", columns2, foreignKeys2, indices2);
        e_2 found2 = m_2.t(db, "live_passing");
        if (!expected2.equals(found2)) {
            return new f0_2(false,
                    s1.d_2.g("live_passing(nu.veldezo.event_core.data.model.LivePassing).\n Expected:\n", expected2,
                    "\n Found:\n", found2));
        }
        HashMap columns3 = new HashMap<>(14);
        columns3.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns3.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        columns3.put("start", new g6.a(0, 1, "start", "TEXT", null, true));
        columns3.put("distance", new g6.a(0, 1, "distance", "REAL", null, true));
        columns3.put("state", new g6.a(0, 1, "state", "TEXT", null, true));
        columns3.put("sport", new g6.a(0, 1, "sport", "TEXT", null, true));
        columns3.put("start_type", new g6.a(0, 1, "start_type", "TEXT", null, true));
        columns3.put("statistics", new g6.a(0, 1, "statistics", "TEXT", null, true));
        columns3.put("route", new g6.a(0, 1, "route", "TEXT", null, false));
        columns3.put("has_gps_timelines", new g6.a(0, 1, "has_gps_timelines", "INTEGER", null, true));
        columns3.put("timelines", new g6.a(0, 1, "timelines", "TEXT", null, true));
        columns3.put("register_url", new g6.a(0, 1, "register_url", "TEXT", null, false));
        columns3.put("trigger_type", new g6.a(0, 1, "trigger_type", "TEXT", null, true));
        HashSet foreignKeys3 = s1.d_2.k(columns3, "average_speed", new g6.a(0, 1, "average_speed", "REAL", null, true), 0);
        HashSet indices3 = new HashSet<>(0);
        e_2 expected3 = new e_2("race", columns3, foreignKeys3, indices3);
        e_2 found3 = m_2.t(db, "race");
        if (!expected3.equals(found3)) {
            return new f0_2(false,
                    s1.d_2.g("race(nu.veldezo.event_core.data.model.Race).\n Expected:\n", expected3, "\n Found:\n", found3));
        }
        HashMap columns4 = new HashMap<>(26);
        columns4.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns4.put("first_name", new g6.a(0, 1, "first_name", "TEXT", null, true));
        columns4.put("last_name", new g6.a(0, 1, "last_name", "TEXT", null, true));
        columns4.put("chip_code", new g6.a(0, 1, "chip_code", "TEXT", null, false));
        columns4.put("start_number", new g6.a(0, 1, "start_number", "TEXT", null, false));
        columns4.put("start", new g6.a(0, 1, "start", "TEXT", null, true));
        columns4.put("ranking_start", new g6.a(0, 1, "ranking_start", "TEXT", null, false));
        columns4.put("finish_time", new g6.a(0, 1, "finish_time", "TEXT", null, false));
        columns4.put("race_id", new g6.a(0, 1, "race_id", "INTEGER", null, true));
        columns4.put("race_distance", new g6.a(0, 1, "race_distance", "REAL", null, true));
        columns4.put("current_position", new g6.a(0, 1, "current_position", "INTEGER", null, false));
        columns4.put("gender", new g6.a(0, 1, "gender", "TEXT", null, false));
        columns4.put("state", new g6.a(0, 1, "state", "TEXT", null, true));
        columns4.put("positions", new g6.a(0, 1, "positions", "TEXT", null, true));
        columns4.put("speed", new g6.a(0, 1, "speed", "REAL", null, true));
        columns4.put("is_following", new g6.a(0, 1, "is_following", "INTEGER", null, true));
        columns4.put("is_linked_participant", new g6.a(0, 1, "is_linked_participant", "INTEGER", null, true));
        columns4.put("profile", new g6.a(0, 1, "profile", "TEXT", null, false));
        columns4.put("event", new g6.a(0, 1, "event", "TEXT", null, false));
        columns4.put("race", new g6.a(0, 1, "race", "TEXT", null, false));
        columns4.put("last_passing", new g6.a(0, 1, "last_passing", "TEXT", null, false));
        columns4.put("paused_at", new g6.a(0, 1, "paused_at", "TEXT", null, false));
        columns4.put("order", new g6.a(0, 1, "order", "INTEGER", null, false));
        columns4.put("gps_enabled", new g6.a(0, 1, "gps_enabled", "INTEGER", null, false));
        columns4.put("can_be_followed", new g6.a(0, 1, "can_be_followed", "INTEGER", null, false));
        // 25 puts plus tracx_plus gives 26 columns.
        HashSet foreignKeys4 = s1.d_2.k(columns4, "tracx_plus", new g6.a(0, 1, "tracx_plus", "INTEGER", null, false), 0);
        // Sized 4 for the four indices added below.
        HashSet indices4 = new HashSet<>(4);
        // Index names include capitals and spaces and must match the backticked names in the
        // CREATE INDEX statements exactly. "Order" is a different name from the column order.
        indices4.add(new g6.d_2("Order", false, yd.e_2.w("order"), yd.e_2.w("ASC")));
        indices4.add(new g6.d_2("Start number", false, yd.e_2.w("start_number"), yd.e_2.w("ASC")));
        indices4.add(new g6.d_2("Following", false, yd.e_2.w("is_following"), yd.e_2.w("ASC")));
        // The column and order lists pair by position, so two columns need two ASC entries.
        indices4.add(new g6.d_2("Following + Race ID", false, yd.e_2.x(new String[]{"is_following", "race_id"}),
                yd.e_2.x(new String[]{"ASC", "ASC"})));
        e_2 expected4 = new e_2("participant", columns4, foreignKeys4, indices4);
        e_2 found4 = m_2.t(db, "participant");
        if (!expected4.equals(found4)) {
            return new f0_2(false,
                    s1.d_2.g("participant(nu.veldezo.event_core.data.model.Participant).\n Expected:\n", expected4,
                    "\n Found:\n", found4));
        }
        HashMap columns5 = new HashMap<>(2);
        columns5.put("participantId", new g6.a(1, 1, "participantId", "INTEGER", null, true));
        HashSet foreignKeys5 = s1.d_2.k(columns5, "splits", new g6.a(0, 1, "splits", "TEXT", null, true), 0);
        HashSet indices5 = new HashSet<>(0);
        e_2 expected5 = new e_2("participant_splits", columns5, foreignKeys5, indices5);
        e_2 found5 = m_2.t(db, "participant_splits");
        if (!expected5.equals(found5)) {
            return new f0_2(false,
                    s1.d_2.g("participant_splits(nu.veldezo.event_core.data.model.ParticipantSplits).\n Expected:\n",
                    expected5, "\n Found:\n", found5));
        }
        HashMap columns6 = new HashMap<>(2);
        columns6.put("participantId", new g6.a(1, 1, "participantId", "INTEGER", null, true));
        HashSet foreignKeys6 = s1.d_2.k(columns6, "stats", new g6.a(0, 1, "stats", "TEXT", null, true), 0);
        HashSet indices6 = new HashSet<>(0);
        e_2 expected6 = new e_2("participant_multisport_stats", columns6, foreignKeys6, indices6);
        e_2 found6 = m_2.t(db, "participant_multisport_stats");
        if (!expected6.equals(found6)) {
            return new f0_2(false,
                    s1.d_2.g("participant_multisport_stats(nu.veldezo.event_core.data.model.ParticipantMultiSportStats).\n Expected:\n",
                    expected6, "\n Found:\n", found6));
        }
        HashMap columns7 = new HashMap<>(4);
        columns7.put("rankingId", new g6.a(1, 1, "rankingId", "INTEGER", null, true));
        // The composite key (rankingId, eventId) lets one ranking id appear once per event.
        columns7.put("eventId", new g6.a(2, 1, "eventId", "INTEGER", null, true));
        columns7.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        HashSet foreignKeys7 = s1.d_2.k(columns7, "parameters", new g6.a(0, 1, "parameters", "TEXT", null, true), 0);
        HashSet indices7 = new HashSet<>(0);
        e_2 expected7 = new e_2("ranking_filter", columns7, foreignKeys7, indices7);
        e_2 found7 = m_2.t(db, "ranking_filter");
        if (!expected7.equals(found7)) {
            return new f0_2(false,
                    s1.d_2.g("ranking_filter(nu.veldezo.event_core.data.model.RankingFilter).\n Expected:\n", expected7,
                    "\n Found:\n", found7));
        }
        HashMap columns8 = new HashMap<>(2);
        columns8.put("raceId", new g6.a(1, 1, "raceId", "INTEGER", null, true));
        HashSet foreignKeys8 = s1.d_2.k(columns8, "items", new g6.a(0, 1, "items", "TEXT", null, true), 0);
        HashSet indices8 = new HashSet<>(0);
        e_2 expected8 = new e_2("timetable_cache", columns8, foreignKeys8, indices8);
        e_2 found8 = m_2.t(db, "timetable_cache");
        if (!expected8.equals(found8)) {
            return new f0_2(false,
                    s1.d_2.g("timetable_cache(nu.veldezo.event_core.data.model.TimetableCache).\n Expected:\n", expected8,
                    "\n Found:\n", found8));
        }
        HashMap columns9 = new HashMap<>(7);
        columns9.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns9.put("description", new g6.a(0, 1, "description", "TEXT", null, true));
        columns9.put("address", new g6.a(0, 1, "address", "TEXT", null, true));
        columns9.put("phone_number", new g6.a(0, 1, "phone_number", "TEXT", null, false));
        columns9.put("email_address", new g6.a(0, 1, "email_address", "TEXT", null, false));
        columns9.put("website", new g6.a(0, 1, "website", "TEXT", null, false));
        HashSet foreignKeys9 = s1.d_2.k(columns9, "social_links", new g6.a(0, 1, "social_links", "TEXT", null, true), 0);
        HashSet indices9 = new HashSet<>(0);
        e_2 expected9 = new e_2("contact_info", columns9, foreignKeys9, indices9);
        e_2 found9 = m_2.t(db, "contact_info");
        if (!expected9.equals(found9)) {
            return new f0_2(false,
                    s1.d_2.g("contact_info(nu.veldezo.event_core.data.model.ContactInfo).\n Expected:\n", expected9,
                    "\n Found:\n", found9));
        }
        HashMap columns10 = new HashMap<>(4);
        columns10.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns10.put("title", new g6.a(0, 1, "title", "TEXT", null, false));
        columns10.put("items", new g6.a(0, 1, "items", "TEXT", null, true));
        HashSet foreignKeys10 = s1.d_2.k(columns10, "description", new g6.a(0, 1, "description", "TEXT", null, false), 0);
        HashSet indices10 = new HashSet<>(0);
        e_2 expected10 = new e_2("sponsor_category", columns10, foreignKeys10, indices10);
        e_2 found10 = m_2.t(db, "sponsor_category");
        if (!expected10.equals(found10)) {
            return new f0_2(false,
                    s1.d_2.g("sponsor_category(nu.veldezo.event_core.data.model.SponsorCategory).\n Expected:\n",
                    expected10, "\n Found:\n", found10));
        }
        HashMap columns11 = new HashMap<>(15);
        columns11.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns11.put("first_name", new g6.a(0, 1, "first_name", "TEXT", null, true));
        columns11.put("last_name", new g6.a(0, 1, "last_name", "TEXT", null, true));
        columns11.put("date_of_birth", new g6.a(0, 1, "date_of_birth", "TEXT", null, false));
        columns11.put("email", new g6.a(0, 1, "email", "TEXT", null, false));
        columns11.put("country", new g6.a(0, 1, "country", "TEXT", null, false));
        columns11.put("pincode", new g6.a(0, 1, "pincode", "TEXT", null, false));
        columns11.put("gender", new g6.a(0, 1, "gender", "TEXT", null, false));
        columns11.put("avatar_url", new g6.a(0, 1, "avatar_url", "TEXT", null, false));
        columns11.put("is_private", new g6.a(0, 1, "is_private", "INTEGER", null, true));
        columns11.put("newsletter", new g6.a(0, 1, "newsletter", "INTEGER", null, true));
        columns11.put("event_settings", new g6.a(0, 1, "event_settings", "TEXT", null, false));
        columns11.put("participant", new g6.a(0, 1, "participant", "TEXT", null, false));
        columns11.put("following_count", new g6.a(0, 1, "following_count", "INTEGER", null, true));
        HashSet foreignKeys11 = s1.d_2.k(columns11, "followers_count", new g6.a(0, 1, "followers_count", "INTEGER", null, true), 0);
        HashSet indices11 = new HashSet<>(0);
        e_2 expected11 = new e_2("profile", columns11, foreignKeys11, indices11);
        e_2 found11 = m_2.t(db, "profile");
        if (!expected11.equals(found11)) {
            return new f0_2(false,
                    s1.d_2.g("profile(nu.veldezo.event_core.data.model.Profile).\n Expected:\n", expected11, "\n Found:\n",
                    found11));
        }
        HashMap columns12 = new HashMap<>(2);
        columns12.put("eventId", new g6.a(1, 1, "eventId", "INTEGER", null, true));
        HashSet foreignKeys12 = s1.d_2.k(columns12, "notifications", new g6.a(0, 1, "notifications", "TEXT", null, true), 0);
        HashSet indices12 = new HashSet<>(0);
        e_2 expected12 = new e_2("notifications_cache", columns12, foreignKeys12, indices12);
        e_2 found12 = m_2.t(db, "notifications_cache");
        if (!expected12.equals(found12)) {
            return new f0_2(false,
                    s1.d_2.g("notifications_cache(nu.veldezo.event_core.data.model.NotificationsCache).\n Expected:\n",
                    expected12, "\n Found:\n", found12));
        }
        HashMap columns13 = new HashMap<>(5);
        columns13.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns13.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        // The key (id, race_id) lets a ranking id repeat across races.
        columns13.put("race_id", new g6.a(2, 1, "race_id", "INTEGER", null, true));
        columns13.put("status", new g6.a(0, 1, "status", "TEXT", null, true));
        HashSet foreignKeys13 = s1.d_2.k(columns13, "filterable", new g6.a(0, 1, "filterable", "INTEGER", null, true), 0);
        HashSet indices13 = new HashSet<>(0);
        e_2 expected13 = new e_2("ranking", columns13, foreignKeys13, indices13);
        e_2 found13 = m_2.t(db, "ranking");
        if (!expected13.equals(found13)) {
            return new f0_2(false,
                    s1.d_2.g("ranking(nu.veldezo.event_core.data.model.Ranking).\n Expected:\n", expected13, "\n Found:\n",
                    found13));
        }
        HashMap columns14 = new HashMap<>(3);
        columns14.put("eventId", new g6.a(1, 1, "eventId", "INTEGER", null, true));
        // Keyed by event and ranking, so each pair holds one cached rankings value.
        columns14.put("rankingId", new g6.a(2, 1, "rankingId", "INTEGER", null, true));
        HashSet foreignKeys14 = s1.d_2.k(columns14, "rankings", new g6.a(0, 1, "rankings", "TEXT", null, true), 0);
        HashSet indices14 = new HashSet<>(0);
        e_2 expected14 = new e_2("rankings_cache", columns14, foreignKeys14, indices14);
        e_2 found14 = m_2.t(db, "rankings_cache");
        if (!expected14.equals(found14)) {
            return new f0_2(false,
                    s1.d_2.g("rankings_cache(nu.veldezo.event_core.data.model.RankingsCache).\n Expected:\n", expected14,
                    "\n Found:\n", found14));
        }
        HashMap columns15 = new HashMap<>(3);
        columns15.put("eventId", new g6.a(1, 1, "eventId", "INTEGER", null, true));
        // Keyed by event and race, so each pair holds one cached pois value.
        columns15.put("raceId", new g6.a(2, 1, "raceId", "INTEGER", null, true));
        HashSet foreignKeys15 = s1.d_2.k(columns15, "pois", new g6.a(0, 1, "pois", "TEXT", null, true), 0);
        HashSet indices15 = new HashSet<>(0);
        e_2 expected15 = new e_2("poi_cache", columns15, foreignKeys15, indices15);
        e_2 found15 = m_2.t(db, "poi_cache");
        if (!expected15.equals(found15)) {
            return new f0_2(false,
                    s1.d_2.g("poi_cache(nu.veldezo.event_core.data.model.PoiCache).\n Expected:\n", expected15,
                    "\n Found:\n", found15));
        }
        HashMap columns16 = new HashMap<>(6);
        columns16.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns16.put("sports", new g6.a(0, 1, "sports", "TEXT", null, true));
        columns16.put("today", new g6.a(0, 1, "today", "TEXT", null, true));
        columns16.put("upcoming", new g6.a(0, 1, "upcoming", "TEXT", null, true));
        columns16.put("finished", new g6.a(0, 1, "finished", "TEXT", null, true));
        HashSet foreignKeys16 = s1.d_2.k(columns16, "countries", new g6.a(0, 1, "countries", "TEXT", null, true), 0);
        HashSet indices16 = new HashSet<>(0);
        e_2 expected16 = new e_2("events_overview", columns16, foreignKeys16, indices16);
        e_2 found16 = m_2.t(db, "events_overview");
        if (!expected16.equals(found16)) {
            return new f0_2(false,
                    s1.d_2.g("events_overview(nu.veldezo.event_core.data.model.MireRia).\n Expected:\n", expected16,
                    "\n Found:\n", found16));
        }
        HashMap columns17 = new HashMap<>(2);
        columns17.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        HashSet foreignKeys17 = s1.d_2.k(columns17, "events", new g6.a(0, 1, "events", "TEXT", null, true), 0);
        HashSet indices17 = new HashSet<>(0);
        e_2 expected17 = new e_2("favourite_events_cache", columns17, foreignKeys17, indices17);
        e_2 found17 = m_2.t(db, "favourite_events_cache");
        if (!expected17.equals(found17)) {
            return new f0_2(false,
                    s1.d_2.g("favourite_events_cache(nu.veldezo.event_core.data.model.FavouriteEventsCache).\n Expected:\n",
                    expected17, "\n Found:\n", found17));
        }
        HashMap columns18 = new HashMap<>(11);
        columns18.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns18.put("query", new g6.a(0, 1, "query", "TEXT", null, false));
        columns18.put("sport", new g6.a(0, 1, "sport", "TEXT", null, false));
        columns18.put("date", new g6.a(0, 1, "date", "TEXT", null, false));
        columns18.put("date_after", new g6.a(0, 1, "date_after", "TEXT", null, false));
        columns18.put("country", new g6.a(0, 1, "country", "TEXT", null, false));
        columns18.put("distance", new g6.a(0, 1, "distance", "TEXT", null, false));
        columns18.put("state", new g6.a(0, 1, "state", "TEXT", null, false));
        columns18.put("radius", new g6.a(0, 1, "radius", "TEXT", null, false));
        columns18.put("sort_by", new g6.a(0, 1, "sort_by", "TEXT", null, false));
        HashSet foreignKeys18 = s1.d_2.k(columns18, "sort_desc", new g6.a(0, 1, "sort_desc", "INTEGER", null, false), 0);
        HashSet indices18 = new HashSet<>(0);
        e_2 expected18 = new e_2("event_filter", columns18, foreignKeys18, indices18);
        e_2 found18 = m_2.t(db, "event_filter");
        if (!expected18.equals(found18)) {
            return new f0_2(false,
                    s1.d_2.g("event_filter(nu.veldezo.event_core.data.model.EventFilter).\n Expected:\n", expected18,
                    "\n Found:\n", found18));
        }
        HashMap columns19 = new HashMap<>(11);
        columns19.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns19.put("type", new g6.a(0, 1, "type", "TEXT", null, true));
        columns19.put("image_url", new g6.a(0, 1, "image_url", "TEXT", null, false));
        columns19.put("title", new g6.a(0, 1, "title", "TEXT", null, true));
        columns19.put("subtitle", new g6.a(0, 1, "subtitle", "TEXT", null, true));
        columns19.put("contents", new g6.a(0, 1, "contents", "TEXT", null, true));
        columns19.put("btn_text", new g6.a(0, 1, "btn_text", "TEXT", null, false));
        columns19.put("btn_url", new g6.a(0, 1, "btn_url", "TEXT", null, false));
        columns19.put("published_from", new g6.a(0, 1, "published_from", "TEXT", null, true));
        columns19.put("featured", new g6.a(0, 1, "featured", "INTEGER", null, true));
        HashSet foreignKeys19 = s1.d_2.k(columns19, "sponsored", new g6.a(0, 1, "sponsored", "INTEGER", null, true), 0);
        HashSet indices19 = new HashSet<>(0);
        e_2 expected19 = new e_2("article", columns19, foreignKeys19, indices19);
        e_2 found19 = m_2.t(db, "article");
        if (!expected19.equals(found19)) {
            return new f0_2(false,
                    s1.d_2.g("article(nu.veldezo.event_core.data.model.Article).\n Expected:\n", expected19, "\n Found:\n",
                    found19));
        }
        HashMap columns20 = new HashMap<>(2);
        columns20.put("eventId", new g6.a(1, 1, "eventId", "INTEGER", null, true));
        HashSet foreignKeys20 = s1.d_2.k(columns20, "items", new g6.a(0, 1, "items", "TEXT", null, true), 0);
        HashSet indices20 = new HashSet<>(0);
        e_2 expected20 = new e_2("list_shortcuts_cache", columns20, foreignKeys20, indices20);
        e_2 found20 = m_2.t(db, "list_shortcuts_cache");
        if (!expected20.equals(found20)) {
            return new f0_2(false,
                    s1.d_2.g("list_shortcuts_cache(nu.veldezo.event_core.data.model.ListShortcutsCache).\n Expected:\n",
                    expected20, "\n Found:\n", found20));
        }
        HashMap columns21 = new HashMap<>(6);
        columns21.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns21.put("name", new g6.a(0, 1, "name", "TEXT", null, true));
        columns21.put("subtitle", new g6.a(0, 1, "subtitle", "TEXT", null, true));
        columns21.put("description", new g6.a(0, 1, "description", "TEXT", null, false));
        columns21.put("btn_url", new g6.a(0, 1, "btn_url", "TEXT", null, false));
        HashSet foreignKeys21 = s1.d_2.k(columns21, "btn_text", new g6.a(0, 1, "btn_text", "TEXT", null, false), 0);
        HashSet indices21 = new HashSet<>(0);
        e_2 expected21 = new e_2("shortcuts", columns21, foreignKeys21, indices21);
        e_2 found21 = m_2.t(db, "shortcuts");
        if (!expected21.equals(found21)) {
            return new f0_2(false,
                    s1.d_2.g("shortcuts(nu.veldezo.event_core.data.model.Shortcut).\n Expected:\n", expected21,
                    "\n Found:\n", found21));
        }
        HashMap columns22 = new HashMap<>(2);
        columns22.put("eventId", new g6.a(1, 1, "eventId", "INTEGER", null, true));
        HashSet foreignKeys22 = s1.d_2.k(columns22, "settings", new g6.a(0, 1, "settings", "TEXT", null, true), 0);
        HashSet indices22 = new HashSet<>(0);
        e_2 expected22 = new e_2("anonymous_settings", columns22, foreignKeys22, indices22);
        e_2 found22 = m_2.t(db, "anonymous_settings");
        if (!expected22.equals(found22)) {
            return new f0_2(false,
                    s1.d_2.g("anonymous_settings(nu.veldezo.event_core.data.model.AnonymousSettings).\n Expected:\n",
                    expected22, "\n Found:\n", found22));
        }
        HashMap columns23 = new HashMap<>(6);
        columns23.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
        columns23.put("participantId", new g6.a(0, 1, "participantId", "INTEGER", null, true));
        columns23.put("race", new g6.a(0, 1, "race", "TEXT", null, true));
        columns23.put("lastPassing", new g6.a(0, 1, "lastPassing", "TEXT", null, true));
        columns23.put("serviceType", new g6.a(0, 1, "serviceType", "TEXT", null, true));
        HashSet foreignKeys23 = s1.d_2.k(columns23, "state", new g6.a(0, 1, "state", "TEXT", null, true), 0);
        HashSet indices23 = new HashSet<>(0);
        e_2 expected23 = new e_2("gps_live_tracking_session", columns23, foreignKeys23, indices23);
        e_2 found23 = m_2.t(db, "gps_live_tracking_session");
        if (!expected23.equals(found23)) {
            return new f0_2(false,
                    s1.d_2.g("gps_live_tracking_session(nu.veldezo.event_core.data.model.GpsLiveTrackingSession).\n Expected:\n",
                    expected23, "\n Found:\n", found23));
        }
        HashMap columns24 = new HashMap<>(2);
        columns24.put("participantId", new g6.a(1, 1, "participantId", "INTEGER", null, true));
        HashSet foreignKeys24 = s1.d_2.k(columns24, "passings", new g6.a(0, 1, "passings", "TEXT", null, true), 0);
        HashSet indices24 = new HashSet<>(0);
        e_2 expected24 = new e_2("participant_passings", columns24, foreignKeys24, indices24);
        e_2 found24 = m_2.t(db, "participant_passings");
        if (!expected24.equals(found24)) {
            return new f0_2(false,
                    s1.d_2.g("participant_passings(nu.veldezo.event_core.data.model.ParticipantPassings).\n Expected:\n",
                    expected24, "\n Found:\n", found24));
        }
        // Reached only when all twenty-five event tables matched.
        return new f0_2(true, null);
    }

    @Override
    public final void a(b_2 db) {
        // Each branch must create exactly the tables, columns, keys and indices that the matching
        // branch of h expects. Any drift makes validation fail on a fresh database.
        switch (this.version) {
            case 0:
                // Each call passes several statements for db to execute in sequence. IF NOT EXISTS
                // leaves tables that already exist untouched rather than failing.
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `app_user` (`internalAppUserId` INTEGER NOT NULL, `userId` INTEGER, `nickname` TEXT, `dateOfBirth` INTEGER, `countryCode` TEXT, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `preferredLanguages` TEXT, `apiToken` TEXT, `publicId` TEXT, `deviceDescription` TEXT, `firebaseToken` TEXT, `askedForCameraPermission` INTEGER, `askedForContactPermission` INTEGER, `askedForLocationPermission` INTEGER, `askedForReadExternalStoragePermission` INTEGER, `canReceivePushNotifications` TEXT NOT NULL, `canUseLocationServicesAlways` TEXT NOT NULL, `canUseLocationServicesWhenInUse` TEXT NOT NULL, `canAccessContacts` TEXT NOT NULL, `canAccessCamera` TEXT NOT NULL, `canAccessMedia` TEXT NOT NULL, `hasLocationServicesEnabled` TEXT NOT NULL, `appVersion` TEXT, `appUserDataChanged` INTEGER NOT NULL, `deviceParametersChanged` INTEGER NOT NULL, PRIMARY KEY(`internalAppUserId`))", "CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `adminUserId` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `userIds` TEXT NOT NULL, `invitedUserIds` TEXT NOT NULL, `invitedPhoneNumbers` TEXT NOT NULL, `publicId` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `chat_message` (`uuid` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `sticky` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `messageTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT, `buttonText` TEXT, `url` TEXT, `openUrlInApp` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `origin` TEXT NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, `carousel` TEXT, `carouselSortOrder` INTEGER, `title` TEXT, `description` TEXT, `sortOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localStateFlags` INTEGER NOT NULL, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `chat_message_x_purchased_item_collection` (`chatMessageUuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `purchasedItemCollectionUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // Index statements follow their table's CREATE statement, because SQLite needs the
                // table to exist before an index can be built on it.
                android.support.v4.media.session.a.z(db, "CREATE INDEX IF NOT EXISTS `chatMessagePurchasedItemCollectionChatMessageUuid` ON `chat_message_x_purchased_item_collection` (`chatMessageUuid`)", "CREATE INDEX IF NOT EXISTS `chatMessagePurchasedItemCollectionUuid` ON `chat_message_x_purchased_item_collection` (`purchasedItemCollectionUuid`)", "CREATE TABLE IF NOT EXISTS `chat_message_x_shop_product` (`chatMessageUuid` TEXT NOT NULL, `shopProductUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `shopProductUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE INDEX IF NOT EXISTS `chatMessageShopProductChatMessageUuid` ON `chat_message_x_shop_product` (`chatMessageUuid`)");
                android.support.v4.media.session.a.z(db, "CREATE INDEX IF NOT EXISTS `chatMessageShopProductShopProductUuid` ON `chat_message_x_shop_product` (`shopProductUuid`)", "CREATE TABLE IF NOT EXISTS `chat_message_x_timetable` (`chatMessageUuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `timetableUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE INDEX IF NOT EXISTS `chatMessageTimetableChatMessageUuid` ON `chat_message_x_timetable` (`chatMessageUuid`)", "CREATE INDEX IF NOT EXISTS `chatMessageTimetableTimetableUuid` ON `chat_message_x_timetable` (`timetableUuid`)");
                // AUTOINCREMENT columns are declared inline as PRIMARY KEY, so no separate PRIMARY
                // KEY clause appears in these statements.
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `chat_storage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL)", "CREATE TABLE IF NOT EXISTS `event_type_translation` (`eventType` TEXT NOT NULL, `label` TEXT NOT NULL, `translation` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", "CREATE TABLE IF NOT EXISTS `geofence_entity` (`geofenceId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `name` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `type` TEXT NOT NULL, `showPushNotification` INTEGER NOT NULL, `message` TEXT, `startDateTime` INTEGER, `endDateTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", "CREATE TABLE IF NOT EXISTS `image_meta` (`imageKey` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `format` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`imageKey`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `invitation` (`id` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `invitedByUserId` INTEGER NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `local_chat_state` (`localChatStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `notDownloadedChatMessages` INTEGER NOT NULL, `unreadChatMessages` INTEGER NOT NULL, `unreadInfoMessages` INTEGER NOT NULL, `lastOpenedTabIndex` INTEGER, `chatPresenceState` TEXT NOT NULL, FOREIGN KEY(`chatId`) REFERENCES `chat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_local_chat_state_chatId` ON `local_chat_state` (`chatId`)", "CREATE TABLE IF NOT EXISTS `photo_filter` (`photoFilterId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `name` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `startDateTime` INTEGER, `endDateTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `preloaded_chat_message` (`uuid` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `sticky` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `messageTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT, `buttonText` TEXT, `url` TEXT, `openUrlInApp` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `origin` TEXT NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, `infoSpaceSortOrder` INTEGER, `showPushNotification` INTEGER NOT NULL, `triggerType` TEXT NOT NULL, `triggerStartDateTime` INTEGER, `triggerEndDateTime` INTEGER, `triggerGeofenceId` INTEGER, `carousel` TEXT, `carouselSortOrder` INTEGER, `title` TEXT, `description` TEXT, `hitDateTime` INTEGER, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `public_image` (`imageKey` TEXT NOT NULL, `url` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `format` TEXT NOT NULL, PRIMARY KEY(`imageKey`))", "CREATE TABLE IF NOT EXISTS `publisher` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `privacyUrl` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `purchased_item_collection` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `purchased_item` (`uuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `scanCode` TEXT, `humanReadableCode` TEXT, `numberOfImages` INTEGER NOT NULL, `numberOfTicketImages` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, `infoUrl` TEXT, `infoButtonText` TEXT, `buyMoreUrl` TEXT, `buyMoreButtonText` TEXT, `receiver` TEXT, `receiverState` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `purchasedItemCollectionUuid` ON `purchased_item` (`purchasedItemCollectionUuid`)", "CREATE TABLE IF NOT EXISTS `purchased_item_property` (`uuid` TEXT NOT NULL, `purchasedItemUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemUuid`) REFERENCES `purchased_item`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `purchasedItemUuid` ON `purchased_item_property` (`purchasedItemUuid`)");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `queue_item` (`uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `executeAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `pickUpToken` TEXT, `status` TEXT NOT NULL, `chatId` INTEGER, `message` TEXT, `userId` INTEGER, `geofenceId` INTEGER, `chatMessageUuid` TEXT)", "CREATE TABLE IF NOT EXISTS `shop_product` (`uuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `numberOfImages` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `minimumQuantity` INTEGER NOT NULL, `maximumQuantity` INTEGER NOT NULL, `startQuantity` INTEGER NOT NULL, `buyButtonText` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, `paymentOptions` TEXT NOT NULL, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `shop_product_property` (`uuid` TEXT NOT NULL, `shopProductUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `shopProductUuid` ON `shop_product_property` (`shopProductUuid`)");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `show` (`id` INTEGER NOT NULL, `publisherId` INTEGER NOT NULL, `name` TEXT NOT NULL, `eventType` TEXT NOT NULL, `chatNickname` TEXT NOT NULL, `startDateTime` INTEGER NOT NULL, `endDateTime` INTEGER NOT NULL, `displayStartDateTime` INTEGER NOT NULL, `venue` TEXT NOT NULL, `optInText` TEXT NOT NULL, `optOutText` TEXT NOT NULL, `useServerSms` INTEGER NOT NULL, `smsInvitationMessage` TEXT NOT NULL, `chatMessageBackgroundColor` TEXT NOT NULL, `chatMessageTextColor` TEXT NOT NULL, `inviteFriendsEnabled` INTEGER NOT NULL, `publicId` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `survey` (`chatMessageUuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `hasHeaderImage` INTEGER NOT NULL, `name` TEXT NOT NULL, `body` TEXT NOT NULL, `sendButtonText` TEXT NOT NULL, `cancelButtonText` TEXT NOT NULL, `editButtonText` TEXT NOT NULL, `recoverButtonText` TEXT NOT NULL, `thankYouMessage` TEXT NOT NULL, `showSubmitButton` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, `status` TEXT NOT NULL, `saveDate` INTEGER, `sendDate` INTEGER, PRIMARY KEY(`chatMessageUuid`))", "CREATE TABLE IF NOT EXISTS `survey_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surveyQuestionId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `valueInt` INTEGER, `valueString` TEXT)", "CREATE TABLE IF NOT EXISTS `survey_question` (`id` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `questionType` TEXT NOT NULL, `minimumValue` INTEGER NOT NULL, `maximumValue` INTEGER NOT NULL, `maximumLength` INTEGER NOT NULL, `valueInt` INTEGER, `valueString` TEXT, PRIMARY KEY(`id`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `survey_question_option` (`uuid` TEXT NOT NULL, `surveyQuestionId` INTEGER NOT NULL, `value` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`surveyQuestionId`) REFERENCES `survey_question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `surveyQuestionOptionSurveyQuestionId` ON `survey_question_option` (`surveyQuestionId`)", "CREATE TABLE IF NOT EXISTS `timetable` (`uuid` TEXT NOT NULL, `beginTimeColor` TEXT NOT NULL, `endTimeColor` TEXT NOT NULL, `nameColor` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `separatorColor` TEXT NOT NULL, `arrowColor` TEXT NOT NULL, `countdownTimeColor` TEXT NOT NULL, `countdownNameColor` TEXT NOT NULL, `displayEndTimes` INTEGER NOT NULL, `displayDates` INTEGER NOT NULL, `hideWidgetAt` INTEGER, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `timetable_time_slot` (`uuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, `beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `countdownTo` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The row with id 42 in room_master_table holds the identity hash for this schema.
                // INSERT OR REPLACE keeps a single row rather than adding one per run.
                android.support.v4.media.session.a.z(db, "CREATE INDEX IF NOT EXISTS `timetableTimeSlotTimetableUuid` ON `timetable_time_slot` (`timetableUuid`)", "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `userProfileImageUpdatedAt` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c127df7f7d1dff8c0fccbfc19a91c9b')");
                break;
            case 1:
                // The event tables declare no foreign keys, so their creation order is free apart
                // from indices following their table.
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT, `logo_url` TEXT, `timeline_welcome_image_url` TEXT, `timeline_welcome_title` TEXT, `timeline_welcome_text` TEXT, `tracking_image_url` TEXT, `live_tracking_title` TEXT, `live_tracking_text` TEXT, `date_from` TEXT, `color_primary` TEXT, `color_secondary` TEXT, `color_primary_dark` TEXT, `color_secondary_dark` TEXT, `city` TEXT, `country` TEXT, `latitude` REAL, `longitude` REAL, `description` TEXT, `all_sports` TEXT NOT NULL, `state` TEXT NOT NULL, `register_url` TEXT, `website` TEXT, `active_runner_count` INTEGER, `application` TEXT, `is_favorite` INTEGER NOT NULL, `privacy_policy_url` TEXT, `terms_conditions_url` TEXT, `selfie_overlay_type` TEXT, `results_url` TEXT, `features` TEXT NOT NULL, `access_denied` INTEGER NOT NULL, `hide_country_option` INTEGER NOT NULL, `external_link` TEXT, `close_code` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `timeline` (`id` INTEGER NOT NULL, `pagination` TEXT, `header` TEXT NOT NULL, `shortcuts` TEXT NOT NULL, `updates` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `live_passing` (`chip_code` TEXT NOT NULL, `participant` TEXT NOT NULL, `passing_time` TEXT NOT NULL, `speed` REAL NOT NULL, `timeline` TEXT NOT NULL, `timeline_name` TEXT NOT NULL, `race_id` INTEGER NOT NULL, `distance_from_start` REAL NOT NULL, `lap` INTEGER NOT NULL, `delayed_time` INTEGER, PRIMARY KEY(`chip_code`, `race_id`))", "CREATE TABLE IF NOT EXISTS `race` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `start` TEXT NOT NULL, `distance` REAL NOT NULL, `state` TEXT NOT NULL, `sport` TEXT NOT NULL, `start_type` TEXT NOT NULL, `statistics` TEXT NOT NULL, `route` TEXT, `has_gps_timelines` INTEGER NOT NULL, `timelines` TEXT NOT NULL, `register_url` TEXT, `trigger_type` TEXT NOT NULL, `average_speed` REAL NOT NULL, PRIMARY KEY(`id`))");
                // The four participant indices are created right after their table, and one more
                // follows in the next call.
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `participant` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `chip_code` TEXT, `start_number` TEXT, `start` TEXT NOT NULL, `ranking_start` TEXT, `finish_time` TEXT, `race_id` INTEGER NOT NULL, `race_distance` REAL NOT NULL, `current_position` INTEGER, `gender` TEXT, `state` TEXT NOT NULL, `positions` TEXT NOT NULL, `speed` REAL NOT NULL, `is_following` INTEGER NOT NULL, `is_linked_participant` INTEGER NOT NULL, `profile` TEXT, `event` TEXT, `race` TEXT, `last_passing` TEXT, `paused_at` TEXT, `order` INTEGER, `gps_enabled` INTEGER, `can_be_followed` INTEGER, `tracx_plus` INTEGER, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `Order` ON `participant` (`order`)", "CREATE INDEX IF NOT EXISTS `Start number` ON `participant` (`start_number`)", "CREATE INDEX IF NOT EXISTS `Following` ON `participant` (`is_following`)");
                android.support.v4.media.session.a.z(db, "CREATE INDEX IF NOT EXISTS `Following + Race ID` ON `participant` (`is_following`, `race_id`)", "CREATE TABLE IF NOT EXISTS `participant_splits` (`participantId` INTEGER NOT NULL, `splits` TEXT NOT NULL, PRIMARY KEY(`participantId`))", "CREATE TABLE IF NOT EXISTS `participant_multisport_stats` (`participantId` INTEGER NOT NULL, `stats` TEXT NOT NULL, PRIMARY KEY(`participantId`))", "CREATE TABLE IF NOT EXISTS `ranking_filter` (`rankingId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `parameters` TEXT NOT NULL, PRIMARY KEY(`rankingId`, `eventId`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `timetable_cache` (`raceId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`raceId`))", "CREATE TABLE IF NOT EXISTS `contact_info` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `address` TEXT NOT NULL, `phone_number` TEXT, `email_address` TEXT, `website` TEXT, `social_links` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `sponsor_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `items` TEXT NOT NULL, `description` TEXT)", "CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` TEXT, `email` TEXT, `country` TEXT, `pincode` TEXT, `gender` TEXT, `avatar_url` TEXT, `is_private` INTEGER NOT NULL, `newsletter` INTEGER NOT NULL, `event_settings` TEXT, `participant` TEXT, `following_count` INTEGER NOT NULL, `followers_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `notifications_cache` (`eventId` INTEGER NOT NULL, `notifications` TEXT NOT NULL, PRIMARY KEY(`eventId`))", "CREATE TABLE IF NOT EXISTS `ranking` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `race_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `filterable` INTEGER NOT NULL, PRIMARY KEY(`id`, `race_id`))", "CREATE TABLE IF NOT EXISTS `rankings_cache` (`eventId` INTEGER NOT NULL, `rankingId` INTEGER NOT NULL, `rankings` TEXT NOT NULL, PRIMARY KEY(`eventId`, `rankingId`))", "CREATE TABLE IF NOT EXISTS `poi_cache` (`eventId` INTEGER NOT NULL, `raceId` INTEGER NOT NULL, `pois` TEXT NOT NULL, PRIMARY KEY(`eventId`, `raceId`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `events_overview` (`id` INTEGER NOT NULL, `sports` TEXT NOT NULL, `today` TEXT NOT NULL, `upcoming` TEXT NOT NULL, `finished` TEXT NOT NULL, `countries` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `favourite_events_cache` (`id` INTEGER NOT NULL, `events` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `event_filter` (`id` INTEGER NOT NULL, `query` TEXT, `sport` TEXT, `date` TEXT, `date_after` TEXT, `country` TEXT, `distance` TEXT, `state` TEXT, `radius` TEXT, `sort_by` TEXT, `sort_desc` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `image_url` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `contents` TEXT NOT NULL, `btn_text` TEXT, `btn_url` TEXT, `published_from` TEXT NOT NULL, `featured` INTEGER NOT NULL, `sponsored` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                android.support.v4.media.session.a.z(db, "CREATE TABLE IF NOT EXISTS `list_shortcuts_cache` (`eventId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`eventId`))", "CREATE TABLE IF NOT EXISTS `shortcuts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT, `btn_url` TEXT, `btn_text` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `anonymous_settings` (`eventId` INTEGER NOT NULL, `settings` TEXT NOT NULL, PRIMARY KEY(`eventId`))", "CREATE TABLE IF NOT EXISTS `gps_live_tracking_session` (`id` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, `race` TEXT NOT NULL, `lastPassing` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The remaining statements run one by one through db.v instead of in a batch.
                db.v("CREATE TABLE IF NOT EXISTS `participant_passings` (`participantId` INTEGER NOT NULL, `passings` TEXT NOT NULL, PRIMARY KEY(`participantId`))");
                db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Each database writes its own identity hash under the same id 42.
                db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b5ba9c112ce99600bd3044eebd806ba')");
                break;
            // The default branch also serves any selector other than 0 and 1, not only 2.
            default:
                db.v("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` INTEGER, `email` TEXT, `country` TEXT, `gender` TEXT, `avatar` TEXT NOT NULL, `age` INTEGER, PRIMARY KEY(`id`))");
                db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b64ac29c2f9b50812c10a5ef7c6f4364')");
                break;
        }
    }

    @Override
    public final f0_2 h(b_2 db) {
        switch (this.version) {
            case 0:
                return validateCloseSchema(db);
            case 1:
                return validateEventSchema(db);
            default:
                {
                    // 8 puts plus age added by the helper gives 9 columns.
                    HashMap columns = new HashMap<>(9);
                    columns.put("id", new g6.a(1, 1, "id", "INTEGER", null, true));
                    columns.put("first_name", new g6.a(0, 1, "first_name", "TEXT", null, true));
                    columns.put("last_name", new g6.a(0, 1, "last_name", "TEXT", null, true));
                    columns.put("date_of_birth", new g6.a(0, 1, "date_of_birth", "INTEGER", null, false));
                    columns.put("email", new g6.a(0, 1, "email", "TEXT", null, false));
                    columns.put("country", new g6.a(0, 1, "country", "TEXT", null, false));
                    columns.put("gender", new g6.a(0, 1, "gender", "TEXT", null, false));
                    // avatar is NOT NULL here, matching the DDL, while every other profile field
                    // except the names and id is nullable.
                    columns.put("avatar", new g6.a(0, 1, "avatar", "TEXT", null, true));
                    HashSet foreignKeys = s1.d_2.k(columns, "age", new g6.a(0, 1, "age", "INTEGER", null, false), 0);
                    HashSet indices = new HashSet<>(0);
                    e_2 expected = new e_2("user", columns, foreignKeys, indices);
                    e_2 found = m_2.t(db, "user");
                    // A single table, so one comparison decides the result: success with a null
                    // message, or failure with both descriptions.
                    return !expected.equals(found)
                            ? new f0_2(false,
                            s1.d_2.g("user(nu.veldezo.sportid.data.model.User).\n Expected:\n", expected, "\n Found:\n",
                            found)) : new f0_2(true, null);
                }
        }
    }
}
