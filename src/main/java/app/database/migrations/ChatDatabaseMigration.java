/*
 * Defines one Room schema migration per integer index. The constructor turns the index into a
 * start and end schema version through versionRange and passes them to Migration. Later, migrate
 * runs the SQL branch for the same stored index against the open database. Room chains migrations
 * by those schema versions, not by index, so the branches run in schema order: index 21 (1 to 2)
 * fills chat_message uuids before index 23 (20 to 21) rebuilds that table keyed by uuid. Apart
 * from the index field, instances keep no state; the branches work through execSQL and the helpers
 * of ChatDatabaseMigrations.
 */
package app.database.migrations;

import android.database.SQLException;

/**
 * Room reads startVersion and endVersion from each Migration and calls migrate when an upgrade
 * crosses that pair, so each instance covers the one version step picked by its index.
 */
public final class ChatDatabaseMigration extends androidx.room.migration.Migration {
    /**
     * Holds the index given to the constructor, not a schema version; migrate switches on it, so
     * an instance built with 2 runs the local_chat_state branch while Room sees the step as 35 to
     * 36.
     */
    public final int version;

    /**
     * Any int is accepted without a check: an index with no pair in versionRange gets 34 to 35
     * instead of failing.
     */
    public ChatDatabaseMigration(final int version)
    {
        // versionRange is called twice because the super call must be the first statement, leaving
        // no place to keep the array in a local; both calls give equal pairs, so index 7 passes 13
        // and 14.
        super(versionRange(version)[0], versionRange(version)[1]);

        this.version = version;
    }

    // Maps the migration index to its start and end schema version.
    private static int[] versionRange(final int version) {

        // Odd indexes other than 21 chain from 10 to 24 and even indexes other than 12 chain from
        // 35 to 48, so index order differs from schema order.
        switch (version) {
            case 1:return new int[]{10, 11};
            case 2:return new int[]{35, 36};
            case 3:return new int[]{11, 12};
            case 4:return new int[]{36, 37};
            case 5:return new int[]{12, 13};
            case 6:return new int[]{37, 38};
            case 7:return new int[]{13, 14};
            case 8:return new int[]{38, 39};
            case 9:return new int[]{14, 15};
            case 10:return new int[]{39, 40};
            case 11:return new int[]{15, 16};
            // Index 12 is the queue_item rebuild at 3 to 4, which runs after index 21 at 1 to 2
            // has added queue_item.uuid.
            case 12:return new int[]{3, 4};
            case 13:return new int[]{16, 17};
            case 14:return new int[]{40, 41};
            case 15:return new int[]{17, 18};
            case 16:return new int[]{41, 42};
            case 17:return new int[]{18, 19};
            case 18:return new int[]{42, 43};
            case 19:return new int[]{19, 20};
            case 20:return new int[]{43, 44};
            // Index 21 gives the lowest step here, 1 to 2, so its chat_message origin and uuid
            // backfill runs before every other branch with a pair in this switch.
            case 21:return new int[]{1, 2};
            case 22:return new int[]{44, 45};
            // Index 23 is the chat_message rebuild at 20 to 21.
            case 23:return new int[]{20, 21};
            case 24:return new int[]{45, 46};
            case 25:return new int[]{21, 22};
            case 26:return new int[]{46, 47};
            case 27:return new int[]{22, 23};
            case 28:return new int[]{47, 48};
            // Index 29 gets 23 to 24, but migrate has no case 29, so that step runs the default
            // branch that creates the timetable tables.
            case 29:return new int[]{23, 24};
        }
        
        // Every other index lands here, including 0, negative values and anything from 30 up, and
        // each gets 34 to 35.
        return new int[]{34, 35};
    }

    /**
     * The branch comes from the stored index, not from the versions Room sees; an SQLException
     * from execSQL leaves migrate and reaches Room, except inside branch 12, which catches it.
     */
    @Override
    public final void migrate(final androidx.sqlite.db.SupportSQLiteDatabase database)
    {
        // Each case matches the index with the same number in versionRange, so case 2 is step 35
        // to 36; case 0 gets 34 to 35 from the fallback there, and indexes with no case reach
        // default.
        switch (this.version)
        {
            case 0:
                // Existing invitation rows get '' for the new column; SQLite needs a non-null
                // default before ALTER TABLE can add a NOT NULL column.
                database.execSQL("ALTER TABLE invitation ADD COLUMN purchasedItemCollectionUuid TEXT NOT NULL DEFAULT('')");
                break;
            
            
            case 1:
                // Only creates a table, so no existing data changes; with IF NOT EXISTS an already
                // present photo_filter keeps its old definition and the statement does nothing.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'photo_filter' (" +
                            "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "'photoFilterId' INTEGER NOT NULL, " +
                            "'showId' INTEGER NOT NULL, " +
                            "'name' TEXT NOT NULL, " +
                            "'chatId' INTEGER NOT NULL, " +
                            "'active' INTEGER NOT NULL, " +
                            "'startDateTime' INTEGER, " +
                            "'endDateTime' INTEGER" +
                        ")"
                    );
                break;
            
            
            case 2:
                //noinspection Annotator
                final String createLocalChatStateTable = "CREATE TABLE IF NOT EXISTS `local_chat_state` (`localChatStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `notDownloadedChatMessages` INTEGER NOT NULL, `unreadChatMessages` INTEGER NOT NULL, `unreadInfoMessages` INTEGER NOT NULL, `lastOpenedTabIndex` INTEGER, FOREIGN KEY(`chatId`) REFERENCES `chat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
                // local_chat_state must exist before chat is rebuilt, because its rows are filled
                // from chat columns that the rebuilt table no longer has.
                database.execSQL(createLocalChatStateTable);
                // Indexes the foreign key column chatId, which SQLite searches for child rows when
                // a chat row is deleted and the cascade applies.
                database.execSQL("CREATE  INDEX IF NOT EXISTS `index_local_chat_state_chatId` ON `local_chat_state` (`chatId`)");

                // Copies one row per chat: id goes to chatId, unreadPreloadedMessages to
                // unreadChatMessages, unreadMessages to notDownloadedChatMessages, and '0' to
                // unreadInfoMessages, stored as 0 by INTEGER affinity. For example, chat 5 with
                // counts 2 and 9 gives chatId 5, unreadChatMessages 2, notDownloadedChatMessages
                // 9, while lastOpenedTabIndex stays NULL.
                final String migrateData = "INSERT INTO `local_chat_state` (`chatId`, `unreadChatMessages`, `notDownloadedChatMessages`, `unreadInfoMessages`) SELECT `id`, `unreadPreloadedMessages`, `unreadMessages`, '0' FROM `chat`";
                // Must run while chat still has unreadPreloadedMessages, since the definition
                // below has no such column.
                database.execSQL(migrateData);

                // Keeps unreadMessages and also declares invitedUserIds and invitedPhoneNumbers,
                // which branch 27 added at the earlier step 22 to 23.
                final String newChat = "CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `adminUserId` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `userIds` TEXT NOT NULL, `invitedUserIds` TEXT NOT NULL, `invitedPhoneNumbers` TEXT NOT NULL, PRIMARY KEY(`id`))";
                // The one listed column is the one the old chat table has and this definition
                // lacks.
                ChatDatabaseMigrations.recreateTable(database, "chat", newChat, new String[] {
                    "unreadPreloadedMessages",
                });
                break;


            case 3:
                // Dropping first discards every stored survey row, so the IF NOT EXISTS create
                // below builds the new layout, keyed by chatMessageUuid, every time.
                database.execSQL("DROP TABLE IF EXISTS survey");
                final String newSurvey = "CREATE TABLE IF NOT EXISTS 'survey' ('status' TEXT NOT NULL, 'saveDate' INTEGER, 'sendDate' INTEGER, 'chatMessageUuid' TEXT NOT NULL, 'id' INTEGER NOT NULL, 'showId' INTEGER NOT NULL, 'hasHeaderImage' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'body' TEXT NOT NULL, 'sendButtonText' TEXT NOT NULL, 'cancelButtonText' TEXT NOT NULL, 'thankYouMessage' TEXT NOT NULL, 'showSubmitButton' INTEGER NOT NULL, 'canEdit' INTEGER NOT NULL, PRIMARY KEY('chatMessageUuid'))";
                database.execSQL(newSurvey);

                final String dropTableSurveyQuestion = "DROP TABLE IF EXISTS survey_question";
                // survey_question is replaced the same way: its rows are lost and it comes back
                // keyed by id.
                database.execSQL(dropTableSurveyQuestion);

                final String createTableSurveyQuestion = "CREATE TABLE IF NOT EXISTS 'survey_question' ('id' INTEGER NOT NULL, 'surveyId' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'description' TEXT NOT NULL, 'questionType' TEXT NOT NULL, 'minimumValue' INTEGER NOT NULL, 'maximumValue' INTEGER NOT NULL, 'maximumLength' INTEGER NOT NULL, 'options' TEXT, 'valueInt' INTEGER, 'valueString' TEXT, PRIMARY KEY('id'))";
                database.execSQL(createTableSurveyQuestion);
                break;


            case 4:
                // Both message tables get the same nullable columns, so existing rows read NULL
                // for carousel and carouselSortOrder.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN carousel TEXT");
                database.execSQL("ALTER TABLE chat_message ADD COLUMN carouselSortOrder INTEGER");

                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN carousel TEXT");
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN carouselSortOrder INTEGER");
                break;


            case 5:
                // useServerSms is 1 for every existing show, while the three text columns start as
                // ''.
                database.execSQL("ALTER TABLE show ADD COLUMN useServerSms INTEGER NOT NULL DEFAULT(1) ");
                database.execSQL("ALTER TABLE show ADD COLUMN smsInvitationMessage TEXT NOT NULL DEFAULT('') ");
                database.execSQL("ALTER TABLE show ADD COLUMN chatMessageBackgroundColor TEXT NOT NULL DEFAULT('') ");
                database.execSQL("ALTER TABLE show ADD COLUMN chatMessageTextColor TEXT NOT NULL DEFAULT('') ");
                break;


            case 6:
                database.execSQL("ALTER TABLE chat_message ADD COLUMN title TEXT");
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN title TEXT");
                break;


            case 7:
                String purchasedItemCollectionTable;
                purchasedItemCollectionTable = "CREATE TABLE IF NOT EXISTS `purchased_item_collection` (`chatMessageUuid` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`))";
                // This first collection table is keyed by chatMessageUuid, so one message maps to
                // at most one collection.
                database.execSQL(purchasedItemCollectionTable);

                final String purchasedItemCollectionTableUniqueUuidIndex;
                purchasedItemCollectionTableUniqueUuidIndex = "CREATE UNIQUE INDEX `uuid` ON `purchased_item_collection` (`uuid`)";
                // purchased_item's foreign key points at uuid, which is not this table's primary
                // key, and SQLite requires a foreign key's parent column to be the primary key or
                // carry a unique index. Without IF NOT EXISTS, the statement fails if an index
                // named uuid already exists.
                database.execSQL(purchasedItemCollectionTableUniqueUuidIndex);

                String purchasedItemTable;
                purchasedItemTable = "CREATE TABLE IF NOT EXISTS `purchased_item` (`uuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `scanCode` TEXT, `humanReadableCode` TEXT, `hasPrimaryImage` INTEGER NOT NULL, `hasSecondaryImage` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `currency` TEXT NOT NULL, `price` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `priceInclTax` INTEGER NOT NULL, `infoUrl` TEXT, `buyMoreUrl` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE)";
                // When foreign key enforcement is on, deleting a collection row cascades to its
                // items, and deleting an item cascades to its properties below.
                database.execSQL(purchasedItemTable);

                final String purchasedItemTableForeignIndex;
                purchasedItemTableForeignIndex = "CREATE INDEX `purchasedItemCollectionUuid` ON `purchased_item` (`purchasedItemCollectionUuid`)";
                // Indexes the child key so cascades and joins from a collection to its items need
                // not scan the whole table.
                database.execSQL(purchasedItemTableForeignIndex);

                final String purchasedItemPropertyTable;
                purchasedItemPropertyTable = "CREATE TABLE IF NOT EXISTS `purchased_item_property` (`uuid` TEXT NOT NULL, `purchasedItemUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemUuid`) REFERENCES `purchased_item`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )";
                // Properties hang off purchased_item.uuid, which is that table's primary key, so
                // no extra unique index is needed.
                database.execSQL(purchasedItemPropertyTable);

                final String purchasedItemPropertyForeignIndex;
                purchasedItemPropertyForeignIndex = "CREATE INDEX `purchasedItemUuid` ON `purchased_item_property` (`purchasedItemUuid`)";
                database.execSQL(purchasedItemPropertyForeignIndex);
                break;


            case 8:
                database.execSQL("ALTER TABLE chat_message ADD COLUMN description TEXT");
                // Nullable on both tables, so existing messages read NULL for description.
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN description TEXT");
                break;


            case 9:
                database.execSQL("ALTER TABLE chat_message ADD COLUMN buttonText TEXT ");
                // Same treatment for buttonText on both tables.
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN buttonText TEXT ");
                break;


            case 10:
                // Only chat_message gets localStateFlags, and every existing row starts at 0.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN localStateFlags INTEGER NOT NULL DEFAULT(0)");
                break;


            case 11:
                // Dropping purchased_item discards its rows and also removes its
                // purchasedItemCollectionUuid index, so the plain CREATE INDEX after the create
                // does not collide.
                database.execSQL("DROP TABLE IF EXISTS purchased_item");
                // Unlike branch 7's layout, name, description, currency and the three price
                // columns are now nullable.
                database.execSQL(
                        "CREATE TABLE `purchased_item`  (" +
                            "`uuid` TEXT NOT NULL, " +
                            "`purchasedItemCollectionUuid` TEXT NOT NULL, " +
                            "`typeCode` INTEGER NOT NULL, " +
                            "`templateCode` INTEGER NOT NULL, " +
                            "`sortOrder` INTEGER NOT NULL, " +
                            "`scanCode` TEXT, " +
                            "`humanReadableCode` TEXT, " +
                            "`hasPrimaryImage` INTEGER NOT NULL, " +
                            "`hasSecondaryImage` INTEGER NOT NULL, " +
                            "`name` TEXT, " +
                            "`description` TEXT, " +
                            "`currency` TEXT, " +
                            "`price` INTEGER, " +
                            "`tax` INTEGER, " +
                            "`priceInclTax` INTEGER, " +
                            "`infoUrl` TEXT, " +
                            "`buyMoreUrl` TEXT, " +
                            "PRIMARY KEY(`uuid`), " +
                            "FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                );

                database.execSQL("CREATE INDEX `purchasedItemCollectionUuid` ON `purchased_item` (`purchasedItemCollectionUuid`)");
                break;

                
            case 12:
                // An SQLException from the rebuild or the update is printed and not rethrown, so
                // migrate returns normally and Room goes on to the next step.
                try {
                    // The definition includes uuid, added at step 1 to 2 by branch 21, and lacks
                    // jpegBase64, the one column passed to recreateTable below.
                    final String newQueueTable = "CREATE TABLE IF NOT EXISTS 'queue_item' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'executeAt' INTEGER NOT NULL, 'createdAt' INTEGER NOT NULL, 'pickUpToken' TEXT, 'status' TEXT NOT NULL, 'chatId' INTEGER, 'message' TEXT, 'userId' INTEGER, 'geofenceId' INTEGER, 'uuid' TEXT NOT NULL, 'type' TEXT NOT NULL)";
                    ChatDatabaseMigrations.recreateTable(database, "queue_item", newQueueTable, new String[]{ "jpegBase64" });
                    // Rows with status NEW become READY; other statuses are left as they are.
                    database.execSQL("UPDATE queue_item SET status = 'READY' WHERE status = 'NEW' ");
                } catch (final SQLException e) {
                    e.printStackTrace();
                }
                break;


            case 13:
                // Second rebuild of purchased_item: numberOfImages replaces hasPrimaryImage and
                // hasSecondaryImage, and infoButtonText and buyMoreButtonText appear. As in branch
                // 11, the drop discards rows and the index.
                database.execSQL("DROP TABLE IF EXISTS purchased_item");
                database.execSQL(
                        "CREATE TABLE `purchased_item` " +
                            "(`uuid` TEXT NOT NULL, " +
                            "`purchasedItemCollectionUuid` TEXT NOT NULL, " +
                            "`typeCode` INTEGER NOT NULL, " +
                            "`templateCode` INTEGER NOT NULL, " +
                            "`sortOrder` INTEGER NOT NULL, " +
                            "`scanCode` TEXT, " +
                            "`humanReadableCode` TEXT, " +
                            "`numberOfImages` INTEGER NOT NULL, " +
                            "`name` TEXT, " +
                            "`description` TEXT, " +
                            "`currency` TEXT, " +
                            "`price` INTEGER, " +
                            "`tax` INTEGER, " +
                            "`priceInclTax` INTEGER, " +
                            "`infoUrl` TEXT, " +
                            "`infoButtonText` TEXT, " +
                            "`buyMoreUrl` TEXT, " +
                            "`buyMoreButtonText` TEXT, " +
                            "PRIMARY KEY(`uuid`), " +
                            "FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                );

                database.execSQL("CREATE INDEX `purchasedItemCollectionUuid` ON `purchased_item` (`purchasedItemCollectionUuid`)");

                // shop_product is keyed by uuid, which the property and link tables below
                // reference.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `shop_product` (" +
                            "`uuid` TEXT NOT NULL, " +
                            "`typeCode` INTEGER NOT NULL, " +
                            "`templateCode` INTEGER NOT NULL, " +
                            "`numberOfImages` INTEGER NOT NULL, " +
                            "`name` TEXT, " +
                            "`description` TEXT, " +
                            "`minimumQuantity` INTEGER NOT NULL, " +
                            "`maximumQuantity` INTEGER NOT NULL, " +
                            "`startQuantity` INTEGER NOT NULL, " +
                            "`buyButtonText` TEXT, " +
                            "`currency` TEXT, " +
                            "`price` INTEGER, " +
                            "`tax` INTEGER, " +
                            "`priceInclTax` INTEGER, " +
                            "PRIMARY KEY(`uuid`))"
                );

                // Properties follow purchased_item_property's layout but point at shop_product,
                // with deletes cascading when enforcement is on.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `shop_product_property` (" +
                                "`uuid` TEXT NOT NULL, " +
                                "`shopProductUuid` TEXT NOT NULL, " +
                                "`groupCode` INTEGER NOT NULL, " +
                                "`groupSortOrder` INTEGER NOT NULL, " +
                                "`groupName` TEXT NOT NULL, " +
                                "`keyCode` INTEGER NOT NULL, " +
                                "`keySortOrder` INTEGER NOT NULL, " +
                                "`keyName` TEXT NOT NULL, " +
                                "`value` TEXT NOT NULL, " +
                                "PRIMARY KEY(`uuid`), " +
                                "FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                );

                database.execSQL("CREATE INDEX `shopProductUuid` ON `shop_product_property` (`shopProductUuid`)");

                // The composite primary key lets a message and product pair appear once. Unlike
                // the cascading keys above, both foreign keys use NO ACTION, so deleting either
                // side never removes link rows. Branch 15, at step 41 to 42, adds one index per
                // column.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `chat_message_x_shop_product`  (" +
                            "`chatMessageUuid` TEXT NOT NULL, " +
                            "`shopProductUuid` TEXT NOT NULL, " +
                            "PRIMARY KEY(`chatMessageUuid`, `shopProductUuid`), " +
                            "FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                            "FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                );
                break;


            case 14:
                // Only rows of type VIDEO change; the statement needs openUrlInApp to exist on
                // chat_message at this step.
                database.execSQL("UPDATE chat_message SET openUrlInApp = 0 WHERE type = 'VIDEO' ");
                break;


            case 15:
                // The composite primary key already serves lookups that start with
                // chatMessageUuid; the second index covers lookups by shopProductUuid alone.
                database.execSQL("CREATE INDEX `chatMessageShopProductChatMessageUuid` ON `chat_message_x_shop_product` (`chatMessageUuid`)");

                database.execSQL("CREATE INDEX `chatMessageShopProductShopProductUuid` ON `chat_message_x_shop_product` (`shopProductUuid`)");
                break;


            case 16:
                // Every existing local chat state becomes JOINED.
                database.execSQL("ALTER TABLE local_chat_state ADD COLUMN chatPresenceState TEXT NOT NULL DEFAULT('JOINED')");
                break;


            case 17:
                // Dropping discards the collection rows together with their unique uuid index. The
                // new table is keyed by uuid, so it can serve as the parent key for purchased_item
                // without a separate index.
                database.execSQL("DROP TABLE IF EXISTS purchased_item_collection");

                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `purchased_item_collection` (" +
                            "`uuid` TEXT NOT NULL, " +
                            "PRIMARY KEY(`uuid`))"
                );

                // The chatMessageUuid column moves out of the collection table into this link
                // table. Nothing is copied across before the drop, so existing message to
                // collection links are not kept.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `chat_message_x_purchased_item_collection` (" +
                            "`chatMessageUuid` TEXT NOT NULL, " +
                            "`purchasedItemCollectionUuid` TEXT NOT NULL, " +
                            "PRIMARY KEY(`chatMessageUuid`, `purchasedItemCollectionUuid`), " +
                            "FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                            "FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                );

                // One index per link column, as branch 15 does for the shop product link table.
                database.execSQL("CREATE  INDEX `chatMessagePurchasedItemCollectionChatMessageUuid` ON `chat_message_x_purchased_item_collection` (`chatMessageUuid`)");
                database.execSQL("CREATE  INDEX `chatMessagePurchasedItemCollectionUuid` ON `chat_message_x_purchased_item_collection` (`purchasedItemCollectionUuid`)");
                break;
            
            
            case 18:
                // Existing shows get eventType EVENT and inviteFriendsEnabled 1.
                database.execSQL("ALTER TABLE show ADD COLUMN eventType TEXT NOT NULL DEFAULT('EVENT')");
                database.execSQL("ALTER TABLE show ADD COLUMN inviteFriendsEnabled INTEGER NOT NULL DEFAULT(1)");
                break;
            
            
            case 19:
                // Nullable color columns on both message tables, so existing messages read NULL.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN backgroundColor TEXT ");
                database.execSQL("ALTER TABLE chat_message ADD COLUMN textColor TEXT ");

                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN backgroundColor TEXT ");
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN textColor TEXT ");
                break;


            case 20:
                // Only creates a new table with an autoincrement id; existing data is untouched.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `event_type_translation` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`eventType` TEXT NOT NULL, " +
                            "`label` TEXT NOT NULL, " +
                            "`translation` TEXT NOT NULL" +
                        ")"
                    );
                break;


            case 21:
                // origin and uuid start as '' on every row, and the updates below fill only rows
                // that still hold ''.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN origin TEXT NOT NULL DEFAULT('') ");
                database.execSQL("ALTER TABLE chat_message ADD COLUMN uuid TEXT NOT NULL DEFAULT('') ");

                // queue_item rows keep ''; the queue_item rebuild at step 3 to 4 keeps uuid in its
                // definition.
                database.execSQL("ALTER TABLE queue_item ADD COLUMN uuid TEXT NOT NULL DEFAULT('') ");
                // The three updates run in order and each skips rows already given an origin, so
                // the first match wins. A row with fromUserId 0 and toUserId 0 becomes SHOW, and
                // one with both set to 42 becomes APP_USER, not OTHER_USER.
                final String updateSql = "UPDATE chat_message " +
                        "SET origin = 'SHOW' " +
                        "WHERE fromUserId = 0 " +
                        "AND origin = ''";
                database.execSQL(updateSql);

                final String updateSql2 = "UPDATE chat_message " +
                        "SET origin = 'APP_USER' " +
                        "WHERE fromUserId = toUserId " +
                        "AND origin = '' ";
                database.execSQL(updateSql2);

                final String updateSql3 = "UPDATE chat_message " +
                        "SET origin = 'OTHER_USER' " +
                        "WHERE fromUserId > 0 " +
                        " AND origin = '' ";
                // Rows still at '' after this, such as one with a negative fromUserId unequal to
                // toUserId, keep ''.
                database.execSQL(updateSql3);

                // Builds a 36-character uuid for rows without one. The fixed 24-character prefix
                // is followed by the id, padded with zeros and cut to 12 characters. For example,
                // id 7 gives a tail of 700000000000 and id 123 gives 123000000000.
                final String updateSql4 = "UPDATE chat_message " +
                        "SET uuid = SUBSTR('00000000-aa0d-494b-b750-' || id || '000000000000000', 1, 36) " +
                        "WHERE uuid = '' ";
                database.execSQL(updateSql4);
                // Ids such as 7 and 70 get the same uuid above. Every such row except the lowest
                // id gets the id padded with leading zeros instead (70 gives 000000000070), so
                // the uuid primary key of the rebuild at step 23 holds.
                database.execSQL("UPDATE chat_message " +
                        "SET uuid = '00000000-aa0d-494b-b750-' || SUBSTR('000000000000' || id, -12, 12) " +
                        "WHERE id IN (SELECT b.id FROM chat_message a JOIN chat_message b " +
                        "ON a.uuid = b.uuid AND a.id < b.id)");

                break;


            case 22:
                // app_user gets four nullable columns; branch 24, at step 45 to 46, rebuilds
                // app_user without the three key columns and keeps publicId.
                database.execSQL("ALTER TABLE app_user ADD COLUMN publicId TEXT");
                database.execSQL("ALTER TABLE app_user ADD COLUMN privateKey TEXT");
                database.execSQL("ALTER TABLE app_user ADD COLUMN publicKey TEXT");
                database.execSQL("ALTER TABLE app_user ADD COLUMN smartAccessPublicKey TEXT");

                // show and chat get a NOT NULL publicId, with '' for existing rows.
                database.execSQL("ALTER TABLE show ADD COLUMN publicId TEXT NOT NULL DEFAULT('')");
                database.execSQL("ALTER TABLE chat ADD COLUMN publicId TEXT NOT NULL DEFAULT('')");
                break;


            case 23:
                // Added first so every existing row already holds 0 for the NOT NULL updatedAt
                // that the rebuilt definition declares.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT(0)");

                // The new definition has sortOrder and no sortOrderTimestamp, the last trailing
                // argument. It has no id column, keying chat_message by uuid instead.
                ChatDatabaseMigrations.addColumn(
                        database,
                        "chat_message",
                        "CREATE TABLE IF NOT EXISTS `chat_message` " +
                            "(" +
                            "`sortOrder` INTEGER NOT NULL, " +
                            "`updatedAt` INTEGER NOT NULL, " +
                            "`uuid` TEXT NOT NULL, " +
                            "`chatId` INTEGER NOT NULL, " +
                            "`sticky` INTEGER NOT NULL, " +
                            "`fromUserId` INTEGER NOT NULL, " +
                            "`toUserId` INTEGER NOT NULL, " +
                            "`messageTime` INTEGER NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`body` TEXT, " +
                            "`buttonText` TEXT, " +
                            "`url` TEXT, " +
                            "`width` INTEGER NOT NULL, " +
                            "`height` INTEGER NOT NULL, " +
                            "`origin` TEXT NOT NULL, " +
                            "`backgroundColor` TEXT, " +
                            "`textColor` TEXT, " +
                            "PRIMARY KEY(`uuid`)" +
                        ")",

                        "sortOrder",
                        "DEFAULT(0)",
                        "sortOrderTimestamp"
                );
                break;

            
            case 24:
                // internalAppUserId becomes the NOT NULL primary key and userId turns nullable;
                // publicId from branch 22 stays.
                final String newAppUserTable = "CREATE TABLE IF NOT EXISTS `app_user` (`userId` INTEGER, `nickname` TEXT, `dateOfBirth` INTEGER, `countryCode` TEXT, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `preferredLanguages` TEXT, `apiToken` TEXT, `firebaseToken` TEXT, `askedForCameraPermission` INTEGER, `askedForContactPermission` INTEGER, `askedForLocationPermission` INTEGER, `askedForReadExternalStoragePermission` INTEGER, `canReceivePushNotifications` TEXT NOT NULL, `canUseLocationServicesAlways` TEXT NOT NULL, `canUseLocationServicesWhenInUse` TEXT NOT NULL, `canAccessContacts` TEXT NOT NULL, `canAccessCamera` TEXT NOT NULL, `canAccessMedia` TEXT NOT NULL, `hasLocationServicesEnabled` TEXT NOT NULL, `publicId` TEXT, `internalAppUserId` INTEGER NOT NULL, PRIMARY KEY(`internalAppUserId`))";
                // The listed columns are the three branch 22 added that this definition omits.
                ChatDatabaseMigrations.recreateTable(database, "app_user", newAppUserTable, new String[]{ "privateKey", "publicKey", "smartAccessPublicKey" });
                break;
            
            
            case 25:
                // Nullable, so existing preloaded messages read NULL.
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN infoSpaceSortOrder INTEGER ");
                break;
            

            case 26:
                // Only creates a new table with an autoincrement id; each row holds a typed name
                // and value for a chat and show.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `chat_storage` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`chatId` INTEGER NOT NULL, " +
                    "`showId` INTEGER NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`value` TEXT NOT NULL" +
                ")"
                );
                break;
        
        
            case 27:
                // Existing chats get the text '[]' in both columns rather than NULL; branch 2's
                // chat rebuild at step 35 to 36 keeps both columns.
                database.execSQL("ALTER TABLE chat ADD COLUMN invitedUserIds TEXT NOT NULL DEFAULT('[]')");
                database.execSQL("ALTER TABLE chat ADD COLUMN invitedPhoneNumbers TEXT NOT NULL DEFAULT('[]')");
                break;


            case 28:
                // Keyed by imageKey, so one url and size are held per key.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `public_image` (" +
                            "`imageKey` TEXT NOT NULL, " +
                            "`url` TEXT NOT NULL, " +
                            "`width` INTEGER NOT NULL, " +
                            "`height` INTEGER NOT NULL, " +
                            "`format` TEXT NOT NULL, " +
                            "PRIMARY KEY(`imageKey`)" +
                    ")"
                );
                break;


            // Reached by every index without a case: 29, which is step 23 to 24, and any index
            // above 28 or below 0, which is step 34 to 35.
            default:
                // The link table is created before timetable exists. SQLite accepts a foreign key
                // to a table not yet created and checks it only when rows change.
                final String createChatMessageXTimetableTable = "CREATE TABLE IF NOT EXISTS `chat_message_x_timetable` (`chatMessageUuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `timetableUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )";
                database.execSQL(createChatMessageXTimetableTable);
                // A plain CREATE INDEX fails if the name is already taken, unlike the IF NOT
                // EXISTS table creates around it.
                final String index = "CREATE  INDEX `chatMessageTimetableChatMessageUuid` ON `chat_message_x_timetable` (`chatMessageUuid`)";
                database.execSQL(index);
                final String index2 = "CREATE  INDEX `chatMessageTimetableTimetableUuid` ON `chat_message_x_timetable` (`timetableUuid`)";
                database.execSQL(index2);

                // Keyed by uuid, which both the link table and the time slot table reference;
                // hideWidgetAt is its only nullable column.
                final String createTimetableTableTable = "CREATE TABLE IF NOT EXISTS `timetable` (`uuid` TEXT NOT NULL, `beginTimeColor` TEXT NOT NULL, `endTimeColor` TEXT NOT NULL, `nameColor` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `separatorColor` TEXT NOT NULL, `arrowColor` TEXT NOT NULL, `countdownTimeColor` TEXT NOT NULL, `countdownNameColor` TEXT NOT NULL, `displayEndTimes` INTEGER NOT NULL, `displayDates` INTEGER NOT NULL, `hideWidgetAt` INTEGER, PRIMARY KEY(`uuid`))";
                database.execSQL(createTimetableTableTable);

                final String createTimetableTable = "CREATE TABLE IF NOT EXISTS `timetable_time_slot` (`uuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, `beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `countdownTo` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )";
                // Time slots cascade away with their timetable when enforcement is on, while the
                // link table above uses NO ACTION.
                database.execSQL(createTimetableTable);
                final String index3 = "CREATE  INDEX `timetableTimeSlotTimetableUuid` ON `timetable_time_slot` (`timetableUuid`)";
                database.execSQL(index3);

                break;
        }
    }
}
