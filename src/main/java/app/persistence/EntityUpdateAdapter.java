/*
 * Builds and fills the SQL UPDATE statements that Room runs for twelve entity types, with one
 * table per adapter instance. The integer passed to a constructor picks the table. createQuery and
 * bind switch on that same value, so each value pairs a query text with bindings for exactly as
 * many parameters. Any value other than 0 through 10 falls to the race branch in both. Room's base
 * adapter asks createQuery for the SQL, then calls bind with an entity before executing; update
 * hands one entity to that path. The stored DAO supplies the converters that turn dates, enums,
 * lists and nested objects into column values, and each branch casts it to the DAO type it
 * expects.
 */
package app.persistence;

import app.chat.model.AppUser;
import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.ChatStorageRow;
import app.chat.model.PhotoFilter;
import app.chat.model.QueueItem;
import app.chat.model.ShopProduct;
import app.chat.model.Show;
import app.chat.model.Survey;
import app.chat.model.User2;
import enums.ValueType;
import enums.MessageOrigin;
import enums.PermissionStatus;
import enums.QueueItemState;
import enums.QueueItemType;
import types.SurveyState;
import checks.ArgumentChecks;
import com.google.android.gms.measurement.internal.DateConverter;
import com.garnoro.close.persistence.CloseDatabase;
import app.query.ListLoader;
import androidx.room.EntityDeletionOrUpdateAdapter;
import converters.EventConverters;
import app.data.dao.ParticipantDao;
import app.data.dao.RaceDaoImpl;
import app.db.event.ParticipantUpdate;
import app.db.event.RaceUpdate;
import app.gender.GenderJsonAdapter;
import geojson.FeatureCollection;
import jsonutil.DefaultOptions;
import kotlin.reflect.jvm.internal.impl.load.kotlin.EnumConverter;
import kotlin.Lazy;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.LastPassing;
import nu.veldezo.event_core.data.model.Positions;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.shared.data.model.Gender;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.List;

public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects which table's update statement this adapter builds and binds.
    public final int switching_field;
    // The DAO that owns the converters used while binding.
    public final Object dao;

    /**
     * Takes the DAO first and the database second; the other constructor takes them in the
     * opposite order. The DAO must match the type the chosen branch casts to. For example, with 2
     * it must be a ChatDao, or bind throws ClassCastException on the first entity it receives. No
     * check happens here, so a wrong pairing only shows up at the first update.
     */
    public EntityUpdateAdapter(Object obj, CloseDatabase database, int i) {
        // The base adapter keeps the database so it can compile the statement text from
        // createQuery and reuse that compiled statement across calls.
        super(database);
        this.switching_field = i;
        this.dao = obj;
    }

    /** Runs the update statement for one entity and returns the number of rows changed. */
    public final int update(Object entity) {
        // The inherited handle acquires the shared statement, calls bind below with this entity,
        // runs it with executeUpdateDelete and releases the statement. The count is therefore the
        // number of rows whose key equals the value bound in the final WHERE parameter, and 0 when
        // none does.
        return handle(entity);
    }

    @Override
    public final String createQuery() {
        // Every query assigns every column, including the key itself, and finds the row by the key
        // in its last parameter. Because each bind branch passes the same key value in both
        // places, the key column is rewritten with its current value. OR ABORT makes SQLite stop
        // this statement and undo its own changes on a constraint violation, which reaches the
        // caller as an exception from the execute call.
        switch (this.switching_field) {
            case 0:
                // Value 0 selects app_user with 27 parameters: 26 assignments plus the
                // internalAppUserId key.
                return "UPDATE OR ABORT `app_user` SET `internalAppUserId` = ?,`userId` = ?,`nickname` = ?,`dateOfBirth` = ?,`countryCode` = ?,`phoneNumberCountryCode` = ?,`phoneNumber` = ?,`preferredLanguages` = ?,`apiToken` = ?,`publicId` = ?,`deviceDescription` = ?,`firebaseToken` = ?,`askedForCameraPermission` = ?,`askedForContactPermission` = ?,`askedForLocationPermission` = ?,`askedForReadExternalStoragePermission` = ?,`canReceivePushNotifications` = ?,`canUseLocationServicesAlways` = ?,`canUseLocationServicesWhenInUse` = ?,`canAccessContacts` = ?,`canAccessCamera` = ?,`canAccessMedia` = ?,`hasLocationServicesEnabled` = ?,`appVersion` = ?,`appUserDataChanged` = ?,`deviceParametersChanged` = ? WHERE `internalAppUserId` = ?";
            case 1:
                // The shop_product key is uuid, a text column, so the WHERE parameter is bound as
                // a string rather than a long.
                return "UPDATE OR ABORT `shop_product` SET `uuid` = ?,`typeCode` = ?,`templateCode` = ?,`numberOfImages` = ?,`name` = ?,`description` = ?,`minimumQuantity` = ?,`maximumQuantity` = ?,`startQuantity` = ?,`buyButtonText` = ?,`currency` = ?,`price` = ?,`tax` = ?,`priceInclTax` = ?,`paymentOptions` = ? WHERE `uuid` = ?";
            case 2:
                return "UPDATE OR ABORT `chat` SET `id` = ?,`showId` = ?,`adminUserId` = ?,`unreadMessages` = ?,`userIds` = ?,`invitedUserIds` = ?,`invitedPhoneNumbers` = ?,`publicId` = ? WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `show` SET `id` = ?,`publisherId` = ?,`name` = ?,`eventType` = ?,`chatNickname` = ?,`startDateTime` = ?,`endDateTime` = ?,`displayStartDateTime` = ?,`venue` = ?,`optInText` = ?,`optOutText` = ?,`useServerSms` = ?,`smsInvitationMessage` = ?,`chatMessageBackgroundColor` = ?,`chatMessageTextColor` = ?,`inviteFriendsEnabled` = ?,`publicId` = ? WHERE `id` = ?";
            case 4:
                return "UPDATE OR ABORT `chat_message` SET `uuid` = ?,`chatId` = ?,`sticky` = ?,`fromUserId` = ?,`toUserId` = ?,`messageTime` = ?,`type` = ?,`body` = ?,`buttonText` = ?,`url` = ?,`openUrlInApp` = ?,`width` = ?,`height` = ?,`origin` = ?,`backgroundColor` = ?,`textColor` = ?,`carousel` = ?,`carouselSortOrder` = ?,`title` = ?,`description` = ?,`sortOrder` = ?,`updatedAt` = ?,`localStateFlags` = ? WHERE `uuid` = ?";
            case 5:
                return "UPDATE OR ABORT `user` SET `id` = ?,`nickname` = ?,`phoneNumberCountryCode` = ?,`phoneNumber` = ?,`userProfileImageUpdatedAt` = ? WHERE `id` = ?";
            case 6:
                return "UPDATE OR ABORT `photo_filter` SET `photoFilterId` = ?,`showId` = ?,`name` = ?,`chatId` = ?,`active` = ?,`startDateTime` = ?,`endDateTime` = ?,`id` = ? WHERE `id` = ?";
            case 7:
                // queue_item sets uuid first but matches by id, so the third parameter and the
                // last one carry the same value.
                return "UPDATE OR ABORT `queue_item` SET `uuid` = ?,`type` = ?,`id` = ?,`executeAt` = ?,`createdAt` = ?,`pickUpToken` = ?,`status` = ?,`chatId` = ?,`message` = ?,`userId` = ?,`geofenceId` = ?,`chatMessageUuid` = ? WHERE `id` = ?";
            case 8:
                return "UPDATE OR ABORT `chat_storage` SET `id` = ?,`chatId` = ?,`showId` = ?,`type` = ?,`name` = ?,`value` = ? WHERE `id` = ?";
            case 9:
                // survey is keyed by chatMessageUuid, the first assigned column, rather than by
                // its numeric id.
                return "UPDATE OR ABORT `survey` SET `chatMessageUuid` = ?,`id` = ?,`showId` = ?,`hasHeaderImage` = ?,`name` = ?,`body` = ?,`sendButtonText` = ?,`cancelButtonText` = ?,`editButtonText` = ?,`recoverButtonText` = ?,`thankYouMessage` = ?,`showSubmitButton` = ?,`canEdit` = ?,`status` = ?,`saveDate` = ?,`sendDate` = ? WHERE `chatMessageUuid` = ?";
            case 10:
                return "UPDATE OR ABORT `participant` SET `id` = ?,`first_name` = ?,`last_name` = ?,`chip_code` = ?,`start_number` = ?,`start` = ?,`finish_time` = ?,`race_id` = ?,`race_distance` = ?,`current_position` = ?,`gender` = ?,`state` = ?,`positions` = ?,`speed` = ?,`is_following` = ?,`last_passing` = ?,`is_linked_participant` = ?,`gps_enabled` = ?,`paused_at` = ?,`tracx_plus` = ? WHERE `id` = ?";
            default:
                // Any value not matched above, including negative ones, selects race; the default
                // branch in bind mirrors this so the query and its bindings stay paired.
                return "UPDATE OR ABORT `race` SET `id` = ?,`name` = ?,`start` = ?,`distance` = ?,`state` = ?,`route` = ?,`timelines` = ?,`has_gps_timelines` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Parameter indexes start at 1 and follow the column order of the query text for the same
        // value. Inserting or moving a column in createQuery means renumbering every later bind
        // call in that branch, and a count mismatch leaves parameters unbound or out of range.
        switch (this.switching_field) {
            case 0:
                AppUser appUser = (AppUser) entity;
                statement.bindLong(1, appUser.internalAppUserId);
                // serverId is a reference type, so a null must go to bindNull; handing it to
                // bindLong would unbox it and throw NullPointerException.
                if (appUser.serverId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, appUser.serverId);
                }
                // Nullable strings follow one pattern throughout: null binds SQL NULL, and
                // anything else binds the text unchanged.
                if (appUser.displayName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, appUser.displayName);
                }
                // This cast fixes the DAO type for branch 0. Its dateConverter, listConverter and
                // enumConverter serve every later conversion in this branch.
                AppUserDao appUserDao = (AppUserDao) this.dao;
                DateConverter dateConverter = appUserDao.dateConverter;
                Date date = appUser.lastSeenAt;
                // getClass() is called only for its side effect: it throws NullPointerException
                // when the converter field is null. toTimestamp itself is static and never uses
                // the instance.
                dateConverter.getClass();
                // toTimestamp turns a Date into a boxed Long; a null result is written as NULL
                // instead of being unboxed.
                Long valueOf = DateConverter.toTimestamp(date);
                if (valueOf == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, valueOf);
                }
                if (appUser.email == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, appUser.email);
                }
                if (appUser.phone == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, appUser.phone);
                }
                if (appUser.locale == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, appUser.locale);
                }
                ListLoader listConverter = appUserDao.listConverter;
                List list = appUser.roles;
                // The roles list becomes one string with no null branch, so the serializer must
                // return a non-null string for whatever list this entity holds.
                statement.bindString(8, listConverter.loader.serialize(list));
                if (appUser.avatarUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, appUser.avatarUrl);
                }
                if (appUser.timeZone == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, appUser.timeZone);
                }
                if (appUser.country == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, appUser.country);
                }
                if (appUser.language == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, appUser.language);
                }
                // createdAt, updatedAt, deletedAt and syncedAt go to parameters 13 through 16 in
                // that order, each through the same static conversion and null check.
                Date date2 = appUser.createdAt;
                dateConverter.getClass();
                Long valueOf2 = DateConverter.toTimestamp(date2);
                if (valueOf2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, valueOf2);
                }
                Date date3 = appUser.updatedAt;
                dateConverter.getClass();
                Long valueOf3 = DateConverter.toTimestamp(date3);
                if (valueOf3 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, valueOf3);
                }
                Date date4 = appUser.deletedAt;
                dateConverter.getClass();
                Long valueOf4 = DateConverter.toTimestamp(date4);
                if (valueOf4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, valueOf4);
                }
                Date date5 = appUser.syncedAt;
                dateConverter.getClass();
                Long valueOf5 = DateConverter.toTimestamp(date5);
                if (valueOf5 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, valueOf5);
                }
                // Seven PermissionStatus fields fill parameters 17 through 23 in order. Each is
                // turned into a key string by the static EnumConverter.toKey and bound as NULL
                // when that key is null.
                PermissionStatus permissionStatus = appUser.firstStatus;
                EnumConverter enumConverter = appUserDao.enumConverter;
                // As with the date converter, this only checks that the DAO's enumConverter field
                // is set.
                enumConverter.getClass();
                String key = EnumConverter.toKey(permissionStatus);
                if (key == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, key);
                }
                PermissionStatus permissionStatus2 = appUser.secondStatus;
                enumConverter.getClass();
                String key2 = EnumConverter.toKey(permissionStatus2);
                if (key2 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, key2);
                }
                PermissionStatus permissionStatus3 = appUser.thirdStatus;
                enumConverter.getClass();
                String key3 = EnumConverter.toKey(permissionStatus3);
                if (key3 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, key3);
                }
                PermissionStatus permissionStatus4 = appUser.fourthStatus;
                enumConverter.getClass();
                String key4 = EnumConverter.toKey(permissionStatus4);
                if (key4 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, key4);
                }
                PermissionStatus permissionStatus5 = appUser.fifthStatus;
                enumConverter.getClass();
                String key5 = EnumConverter.toKey(permissionStatus5);
                if (key5 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, key5);
                }
                PermissionStatus permissionStatus6 = appUser.sixthStatus;
                enumConverter.getClass();
                String key6 = EnumConverter.toKey(permissionStatus6);
                if (key6 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, key6);
                }
                PermissionStatus permissionStatus7 = appUser.seventhStatus;
                enumConverter.getClass();
                String key7 = EnumConverter.toKey(permissionStatus7);
                if (key7 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, key7);
                }
                if (appUser.token == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, appUser.token);
                }
                // Booleans are stored as integers: changedFirst = true binds 1 to parameter 25,
                // and false binds 0.
                statement.bindLong(25, (long) (appUser.changedFirst ? 1 : 0));
                statement.bindLong(26, (long) (appUser.changedSecond ? 1 : 0));
                // The key is bound again for the WHERE clause. It is the same internalAppUserId
                // bound at 1, so the update finds the row by its current id.
                statement.bindLong(27, appUser.internalAppUserId);
                // Each branch returns on its own. Without the return, control would fall into the
                // next case and recast the entity to another type, throwing ClassCastException.
                return;
            case 1:
                ShopProduct shopProduct = (ShopProduct) entity;
                // uuid is this table's key and may be null here. A null uuid binds NULL at both 1
                // and 16, and `uuid` = NULL is never true in SQL, so such an update changes 0
                // rows.
                if (shopProduct.uuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, shopProduct.uuid);
                }
                // typeCode, templateCode and numberOfImages, like the three quantities below, have
                // no null branch and always bind a number.
                statement.bindLong(2, shopProduct.typeCode);
                statement.bindLong(3, shopProduct.templateCode);
                statement.bindLong(4, shopProduct.numberOfImages);
                if (shopProduct.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, shopProduct.name);
                }
                if (shopProduct.description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, shopProduct.description);
                }
                statement.bindLong(7, shopProduct.minimumQuantity);
                statement.bindLong(8, shopProduct.maximumQuantity);
                statement.bindLong(9, shopProduct.startQuantity);
                if (shopProduct.buyButtonText == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, shopProduct.buyButtonText);
                }
                if (shopProduct.currency == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, shopProduct.currency);
                }
                if (shopProduct.price == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, shopProduct.price.intValue());
                }
                if (shopProduct.tax == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, shopProduct.tax.intValue());
                }
                if (shopProduct.priceInclTax == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, shopProduct.priceInclTax.intValue());
                }
                // The payment options list is serialized by the shop product DAO's converter into
                // one string, bound without a null branch, so the serializer must yield a non-null
                // string.
                ShopProductDao shopProductDao = (ShopProductDao) this.dao;
                ListLoader listConverter2 = shopProductDao.listConverter;
                List list2 = shopProduct.paymentOptions;
                statement.bindString(15, listConverter2.loader.serialize(list2));
                // The WHERE key repeats uuid from parameter 1, with the same null handling.
                if (shopProduct.uuid == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, shopProduct.uuid);
                }
                return;
            case 2:
                Chat chat = (Chat) entity;
                // chatId fills both the id column at 1 and the WHERE key at 9, so the row is
                // matched by the id it already has.
                statement.bindLong(1, chat.chatId);
                statement.bindLong(2, chat.showId);
                statement.bindLong(3, chat.adminUserId);
                statement.bindLong(4, chat.unreadMessages);
                ChatDao chatDao = (ChatDao) this.dao;
                // userIds and invitedUserIds share idListConverter, while invitedPhoneNumbers uses
                // phoneListConverter. Each list becomes a single text column bound without a null
                // branch.
                ListLoader listLoader = chatDao.idListConverter;
                List list3 = chat.userIds;
                statement.bindString(5, listLoader.loader.serialize(list3));
                List list4 = chat.invitedUserIds;
                statement.bindString(6, chatDao.idListConverter.loader.serialize(list4));
                List list5 = chat.invitedPhoneNumbers;
                statement.bindString(7, chatDao.phoneListConverter.loader.serialize(list5));
                // publicId is the only nullable column in the chat row.
                if (chat.publicId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, chat.publicId);
                }
                statement.bindLong(9, chat.chatId);
                return;
            case 3:
                Show show = (Show) entity;
                // show.id is bound here and again at 18 as the WHERE key.
                statement.bindLong(1, show.id);
                statement.bindLong(2, show.publisherId);
                if (show.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, show.name);
                }
                if (show.eventType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, show.eventType);
                }
                if (show.chatNickname == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, show.chatNickname);
                }
                ShowDao showDao = (ShowDao) this.dao;
                // Start and end times go through the static DateConverter.toTimestamp. The
                // getClass call only checks that the DAO's dateConverter field is set.
                showDao.dateConverter.getClass();
                Long valueOf6 = DateConverter.toTimestamp(show.startDateTime);
                if (valueOf6 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, valueOf6);
                }
                showDao.dateConverter.getClass();
                Long valueOf7 = DateConverter.toTimestamp(show.endDateTime);
                if (valueOf7 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, valueOf7);
                }
                // displayStartDateTime, useServerSms and inviteFriendsEnabled are each stored as 1
                // or 0; for example, useServerSms = false binds 0 at 12.
                statement.bindLong(8, (long) (show.displayStartDateTime ? 1 : 0));
                if (show.venue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, show.venue);
                }
                if (show.optInText == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, show.optInText);
                }
                if (show.optOutText == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, show.optOutText);
                }
                statement.bindLong(12, (long) (show.useServerSms ? 1 : 0));
                if (show.smsInvitationMessage == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, show.smsInvitationMessage);
                }
                if (show.chatMessageBackgroundColor == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, show.chatMessageBackgroundColor);
                }
                if (show.chatMessageTextColor == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, show.chatMessageTextColor);
                }
                statement.bindLong(16, (long) (show.inviteFriendsEnabled ? 1 : 0));
                if (show.publicId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, show.publicId);
                }
                // The trailing key equals the id bound first.
                statement.bindLong(18, show.id);
                return;
            case 4:
                ChatMessage chatMessage = (ChatMessage) entity;
                // uuid is the chat_message key and is bound again at 24. A null uuid binds NULL in
                // both places and matches no row.
                if (chatMessage.uuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, chatMessage.uuid);
                }
                statement.bindLong(2, chatMessage.chatId);
                statement.bindLong(3, (long) (chatMessage.sticky ? 1 : 0));
                statement.bindLong(4, chatMessage.fromUserId);
                statement.bindLong(5, chatMessage.toUserId);
                // The chat message DAO supplies the date converter and the origin converter for
                // this branch.
                ChatMessageDao chatMessageDao = (ChatMessageDao) this.dao;
                chatMessageDao.dateConverter.getClass();
                Long valueOf8 = DateConverter.toTimestamp(chatMessage.messageTime);
                if (valueOf8 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, valueOf8);
                }
                if (chatMessage.type == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, chatMessage.type);
                }
                if (chatMessage.body == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, chatMessage.body);
                }
                if (chatMessage.imageUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, chatMessage.imageUrl);
                }
                if (chatMessage.replyToUuid == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, chatMessage.replyToUuid);
                }
                statement.bindLong(11, (long) (chatMessage.readByRecipient ? 1 : 0));
                statement.bindLong(12, chatMessage.displayOrder);
                statement.bindLong(13, chatMessage.statusCode);
                // origin is written as its toString text, with a null origin written as NULL. The
                // originConverter instance is only checked for null, so changing MessageOrigin's
                // toString changes the stored text.
                chatMessageDao.originConverter.getClass();
                MessageOrigin messageOrigin = chatMessage.origin;
                String str = messageOrigin != null ? messageOrigin.toString() : null;
                if (str == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, str);
                }
                if (chatMessage.language == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, chatMessage.language);
                }
                if (chatMessage.fromName == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, chatMessage.fromName);
                }
                if (chatMessage.fromAvatarUrl == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, chatMessage.fromAvatarUrl);
                }
                // readAt is boxed, so it takes the same null check as the strings before being
                // bound as a long.
                if (chatMessage.readAt == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, chatMessage.readAt);
                }
                if (chatMessage.editedBody == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, chatMessage.editedBody);
                }
                if (chatMessage.metadata == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, chatMessage.metadata);
                }
                // sortOrder and sequenceNumber have no null branch and always bind a number.
                statement.bindLong(21, chatMessage.sortOrder);
                // createdAt goes through the same static timestamp conversion as messageTime at 6.
                Date date6 = chatMessage.createdAt;
                chatMessageDao.dateConverter.getClass();
                Long valueOf9 = DateConverter.toTimestamp(date6);
                if (valueOf9 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, valueOf9);
                }
                statement.bindLong(23, chatMessage.sequenceNumber);
                // The WHERE key repeats the uuid bound at parameter 1.
                if (chatMessage.uuid == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, chatMessage.uuid);
                }
                return;
            case 5:
                User2 user2 = (User2) entity;
                // id is bound here and again at 6 to match the row.
                statement.bindLong(1, user2.id);
                if (user2.nickname == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, user2.nickname);
                }
                if (user2.phoneNumberCountryCode == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, user2.phoneNumberCountryCode);
                }
                if (user2.phoneNumber == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, user2.phoneNumber);
                }
                UserDao userDao = (UserDao) this.dao;
                // Only checks that the DAO's lock field is set; the timestamp comes from the
                // static DateConverter.toTimestamp, not from that field.
                userDao.lock.getClass();
                Long valueOf10 = DateConverter.toTimestamp(user2.userProfileImageUpdatedAt);
                if (valueOf10 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, valueOf10);
                }
                statement.bindLong(6, user2.id);
                return;
            case 6:
                PhotoFilter photoFilter = (PhotoFilter) entity;
                statement.bindLong(1, photoFilter.photoFilterId);
                statement.bindLong(2, photoFilter.showId);
                if (photoFilter.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, photoFilter.name);
                }
                statement.bindLong(4, photoFilter.chatId);
                // active is stored as 1 or 0.
                statement.bindLong(5, (long) (photoFilter.active ? 1 : 0));
                DaoHolder daoHolder = (DaoHolder) this.dao;
                // As in the other branches, getClass here is a null check on the DAO field, and
                // both dates use the static conversion.
                daoHolder.lock.getClass();
                Long valueOf11 = DateConverter.toTimestamp(photoFilter.startDateTime);
                if (valueOf11 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, valueOf11);
                }
                daoHolder.lock.getClass();
                Long valueOf12 = DateConverter.toTimestamp(photoFilter.endDateTime);
                if (valueOf12 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, valueOf12);
                }
                statement.bindLong(8, 0L);
                statement.bindLong(9, 0L);
                return;
            case 7:
                QueueItem queueItem = (QueueItem) entity;
                // A null uuid binds NULL only at parameter 1; the row is matched by id, not uuid.
                if (queueItem.uuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, queueItem.uuid);
                }
                QueueItemDao queueItemDao = (QueueItemDao) this.dao;
                // type is stored as its toString text, with null stored as NULL. The enumConverter
                // instance is only checked for null.
                queueItemDao.enumConverter.getClass();
                QueueItemType queueItemType = queueItem.type;
                String str2 = queueItemType != null ? queueItemType.toString() : null;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                // id is bound at 3 and again at 13 as the WHERE key, so the row keeps its id.
                statement.bindLong(3, queueItem.id);
                Date date7 = queueItem.createdAt;
                // One dateConverter reference, null-checked before each use, serves both createdAt
                // and updatedAt.
                DateConverter dateConverter2 = queueItemDao.dateConverter;
                dateConverter2.getClass();
                Long valueOf13 = DateConverter.toTimestamp(date7);
                if (valueOf13 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, valueOf13);
                }
                Date date8 = queueItem.updatedAt;
                dateConverter2.getClass();
                Long valueOf14 = DateConverter.toTimestamp(date8);
                if (valueOf14 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, valueOf14);
                }
                if (queueItem.lastError == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, queueItem.lastError);
                }
                // state uses the same toString-or-NULL mapping as type.
                QueueItemState queueItemState = queueItem.state;
                queueItemDao.enumConverter.getClass();
                String str3 = queueItemState != null ? queueItemState.toString() : null;
                if (str3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str3);
                }
                // chatId, lastAttemptId and geofenceId are boxed and nullable, so each takes the
                // bindNull branch when absent.
                if (queueItem.chatId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, queueItem.chatId);
                }
                if (queueItem.lastErrorDetail == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, queueItem.lastErrorDetail);
                }
                if (queueItem.lastAttemptId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, queueItem.lastAttemptId);
                }
                if (queueItem.geofenceId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, queueItem.geofenceId);
                }
                if (queueItem.chatMessageUuid == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, queueItem.chatMessageUuid);
                }
                statement.bindLong(13, queueItem.id);
                return;
            case 8:
                ChatStorageRow chatStorageRow = (ChatStorageRow) entity;
                // id fills parameter 1 and the WHERE key at 7.
                statement.bindLong(1, chatStorageRow.id);
                statement.bindLong(2, chatStorageRow.chatId);
                statement.bindLong(3, chatStorageRow.showId);
                ChatStorageDao chatStorageDao = (ChatStorageDao) this.dao;
                // type is stored as its toString text, and a null type is stored as NULL;
                // typeConverter is only checked for null.
                chatStorageDao.typeConverter.getClass();
                ValueType chatStorageType = chatStorageRow.type;
                String str4 = chatStorageType != null ? chatStorageType.toString() : null;
                if (str4 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str4);
                }
                if (chatStorageRow.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, chatStorageRow.name);
                }
                if (chatStorageRow.value == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, chatStorageRow.value);
                }
                statement.bindLong(7, chatStorageRow.id);
                return;
            case 9:
                Survey survey = (Survey) entity;
                // chatMessageUuid is the survey key and is bound again at 17. When it is null,
                // both places bind NULL and no row matches.
                if (survey.chatMessageUuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, survey.chatMessageUuid);
                }
                statement.bindLong(2, survey.id);
                statement.bindLong(3, survey.showId);
                // isOpen, isMandatory and isDismissible are stored as 1 or 0.
                statement.bindLong(4, (long) (survey.isOpen ? 1 : 0));
                if (survey.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, survey.name);
                }
                if (survey.body == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, survey.body);
                }
                if (survey.sendButtonText == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, survey.sendButtonText);
                }
                if (survey.cancelButtonText == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, survey.cancelButtonText);
                }
                if (survey.editButtonText == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, survey.editButtonText);
                }
                if (survey.recoverButtonText == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, survey.recoverButtonText);
                }
                if (survey.thankYouMessage == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, survey.thankYouMessage);
                }
                statement.bindLong(12, (long) (survey.isMandatory ? 1 : 0));
                statement.bindLong(13, (long) (survey.isDismissible ? 1 : 0));
                SurveyDao surveyDao = (SurveyDao) this.dao;
                // The status converter is only null-checked. A non-null status is stored as its
                // toString text, and null is stored as NULL.
                EnumConverter surveyStateConverter = surveyDao.statusConverter;
                SurveyState surveyState = survey.status;
                surveyStateConverter.getClass();
                String str5 = surveyState != null ? surveyState.toString() : null;
                if (str5 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, str5);
                }
                Date date9 = survey.openedDate;
                // This DAO field is only checked for null; both dates go through the static
                // DateConverter.toTimestamp.
                com.google.android.gms.measurement.internal.x_2 dateConverter3 = surveyDao.dateConverter;
                dateConverter3.getClass();
                Long valueOf15 = DateConverter.toTimestamp(date9);
                if (valueOf15 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, valueOf15);
                }
                Date date10 = survey.closedDate;
                dateConverter3.getClass();
                Long valueOf16 = DateConverter.toTimestamp(date10);
                if (valueOf16 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, valueOf16);
                }
                // Both arms return so control can't reach the participant branch.
                if (survey.chatMessageUuid == null) {
                    statement.bindNull(17);
                    return;
                } else {
                    statement.bindString(17, survey.chatMessageUuid);
                    return;
                }
            case 10:
                ParticipantUpdate participantUpdate = (ParticipantUpdate) entity;
                // Both checks run before anything is bound to the statement.
                ArgumentChecks.checkNotNullArgument("statement", statement);
                ArgumentChecks.checkNotNullArgument("entity", participantUpdate);
                statement.bindLong(1, participantUpdate.participantId);
                // firstName and lastName have no null branch, so they must be non-null strings for
                // the bind to succeed.
                statement.bindString(2, participantUpdate.firstName);
                statement.bindString(3, participantUpdate.lastName);
                if (participantUpdate.chipCode == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, participantUpdate.chipCode);
                }
                if (participantUpdate.startNumber == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, participantUpdate.startNumber);
                }
                ParticipantDao participantDao = (ParticipantDao) this.dao;
                // start is turned into JSON by the converter the DAO exposes through getGson; a
                // null result binds NULL.
                String json = ParticipantDao.getGson(participantDao).toJson(participantUpdate.start);
                if (json == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, json);
                }
                // Kotlin's Lazy builds its value once on first access and returns that same
                // instance afterwards, so the repeated getValue calls below reuse one
                // EventConverters.
                Lazy lazy = participantDao.gsonLazy;
                String json2 = ((EventConverters) lazy.getValue()).toJson(participantUpdate.finishTime);
                if (json2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, json2);
                }
                statement.bindLong(8, participantUpdate.raceId);
                // raceDistance and speed are bound as doubles with no null branch.
                statement.bindDouble(9, participantUpdate.raceDistance);
                if (participantUpdate.currentPosition == null) {
                    statement.bindNull(10);
                } else {
                    // currentPosition is boxed; a non-null value is bound through intValue as a
                    // long.
                    statement.bindLong(10, participantUpdate.currentPosition.intValue());
                }
                // gender is stored by its getKey string, and a null gender is stored as NULL; the
                // adapter from typeGsonLazy is only checked for null.
                GenderJsonAdapter genderJsonAdapter = (GenderJsonAdapter) participantDao.typeGsonLazy.getValue();
                Gender gender = participantUpdate.gender;
                genderJsonAdapter.getClass();
                String key8 = gender != null ? gender.getKey() : null;
                if (key8 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, key8);
                }
                // state goes through the DAO's stateToString with no null branch, so that call
                // must return a non-null string.
                statement.bindString(12, ParticipantDao.stateToString(participantDao, participantUpdate.state));
                EventConverters eventConverters = (EventConverters) lazy.getValue();
                Positions positions = participantUpdate.positions;
                eventConverters.getClass();
                // A null positions object binds NULL without touching the JSON adapter. Otherwise
                // the adapter for Positions, built with DefaultOptions.options and wrapped by
                // nullSafe, writes it to JSON text.
                String positionsToString = positions == null ? null : eventConverters.jsonParser.adapter(Positions.class, DefaultOptions.options).nullSafe().toJson(positions);
                if (positionsToString == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, positionsToString);
                }
                statement.bindDouble(14, participantUpdate.speed);
                statement.bindLong(15, (long) (participantUpdate.isFollowing ? 1 : 0));
                EventConverters eventConverters2 = (EventConverters) lazy.getValue();
                LastPassing lastPassing = participantUpdate.lastPassing;
                eventConverters2.getClass();
                // lastPassing is handled the same way as positions: null short-circuits to NULL
                // before any adapter is built.
                String lastPassingToString = lastPassing == null ? null : eventConverters2.jsonParser.adapter(LastPassing.class, DefaultOptions.options).toJson(lastPassing);
                if (lastPassingToString == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, lastPassingToString);
                }
                statement.bindLong(17, (long) (participantUpdate.isLinkedParticipant ? 1 : 0));
                Boolean bool = participantUpdate.gpsEnabled;
                // gpsEnabled is a nullable Boolean mapped to three states: null binds NULL, TRUE
                // binds 1 and FALSE binds 0.
                Integer valueOf17 = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
                if (valueOf17 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, valueOf17.intValue());
                }
                // pausedAt goes through the same toJson path as finishTime, with a null result
                // bound as NULL.
                String json3 = ((EventConverters) lazy.getValue()).toJson(participantUpdate.pausedAt);
                if (json3 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, json3);
                }
                Boolean bool2 = participantUpdate.tracxPlus;
                // tracxPlus uses the same three-way mapping as gpsEnabled.
                Integer valueOf18 = bool2 != null ? Integer.valueOf(bool2.booleanValue() ? 1 : 0) : null;
                if (valueOf18 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, valueOf18.intValue());
                }
                // The WHERE key repeats participantId from parameter 1.
                statement.bindLong(21, participantUpdate.participantId);
                return;
            default:
                RaceUpdate raceUpdate = (RaceUpdate) entity;
                ArgumentChecks.checkNotNullArgument("statement", statement);
                ArgumentChecks.checkNotNullArgument("entity", raceUpdate);
                // raceId is bound first and again at 9 as the WHERE key.
                statement.bindLong(1, raceUpdate.raceId);
                // name has no null branch and must be a non-null string.
                statement.bindString(2, raceUpdate.name);
                RaceDaoImpl raceDaoImpl = (RaceDaoImpl) this.dao;
                // start is converted to JSON through the DAO's static converters accessor; a null
                // result binds NULL.
                String json4 = RaceDaoImpl.get__converters(raceDaoImpl).toJson(raceUpdate.start);
                if (json4 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, json4);
                }
                statement.bindDouble(4, raceUpdate.distance);
                Lazy lazy2 = raceDaoImpl.__converters$delegate;
                ((EventConverters) lazy2.getValue()).getClass();
                RaceState raceState = raceUpdate.state;
                // The race state is stored by its enum constant name, not by toString. A renamed
                // constant writes a different string, and null is written as NULL.
                String name = raceState != null ? raceState.name() : null;
                if (name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, name);
                }
                EventConverters eventConverters3 = (EventConverters) lazy2.getValue();
                FeatureCollection featureCollection = raceUpdate.route;
                eventConverters3.getClass();
                // A null route binds NULL. Otherwise the FeatureCollection adapter built with
                // DefaultOptions.options writes it as JSON text.
                String featureCollectionToString = featureCollection == null ? null : eventConverters3.jsonParser.adapter(FeatureCollection.class, DefaultOptions.options).toJson(featureCollection);
                if (featureCollectionToString == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, featureCollectionToString);
                }
                // timelines has its own converter method; a null result binds NULL.
                String json5 = ((EventConverters) lazy2.getValue()).timelinesToJson(raceUpdate.timelines);
                if (json5 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, json5);
                }
                // hasGpsTimelines is stored as 1 or 0.
                statement.bindLong(8, (long) (raceUpdate.hasGpsTimelines ? 1 : 0));
                statement.bindLong(9, raceUpdate.raceId);
                return;
        }
    }

    /**
     * Holds the same two fields as the first constructor but takes the database first and the DAO
     * second. The participant branch (10) casts the DAO to ParticipantDao, and the race branch
     * (any value other than 0 through 10) casts it to RaceDaoImpl, so the DAO must match the
     * chosen value.
     */
    public EntityUpdateAdapter(EventDatabase_Impl database, Object obj, int i) {
        super(database);
        this.switching_field = i;
        this.dao = obj;
    }
}
