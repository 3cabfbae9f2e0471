/*
 * Inserts rows into many different tables through one Room insertion adapter, where the integer
 * kind picks both the SQL text and the branch that binds values. createQuery returns the INSERT
 * statement for the chosen table, and bind fills that statement's numbered placeholders from one
 * entity object, in the same column order. Conversions of dates, enums, lists and nested objects
 * go through converter objects reached from owner, which bind casts to the DAO type that kind
 * expects. The kind, the owner's class and the entity's class must agree, and a mismatch only
 * shows up as a ClassCastException when bind runs. Kinds outside 0 to 28 all reach the
 * ranking_filter branch in both methods.
 */
package app.persistence;

import app.chat.model.AppUser;
import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.ChatStorageRow;
import app.chat.model.ImageMeta;
import app.chat.model.LocalChatState;
import app.chat.model.PhotoFilter;
import app.chat.model.PublicImage;
import app.chat.model.QueueItem;
import app.chat.model.ShopProduct;
import app.chat.model.Show;
import app.chat.model.Survey;
import app.chat.model.User2;
import enums.ChatJoinState;
import enums.MessageOrigin;
import enums.PermissionStatus;
import enums.QueueItemState;
import enums.QueueItemType;
import enums.ValueType;
import types.SurveyState;
import types.ChatTab;
import converters.EventConverters;
import app.country.CountryInfo;
import app.data.dao.ActiveSessionDao;
import app.data.dao.ArticleDaoImpl;
import app.data.dao.EventDaoImpl2;
import app.data.dao.EventDaoImpl3;
import app.data.dao.EventSettingsDao;
import app.data.dao.FavouriteEventsDao;
import app.data.dao.ParticipantDao;
import app.data.dao.ParticipantDao2;
import app.data.dao.ParticipantStateDao;
import app.data.dao.RaceDao2;
import app.data.dao.RaceDaoImpl;
import app.data.dao.RaceDaoImpl2;
import app.data.dao.ServiceDao;
import app.data.dao.SettingsDaoImpl;
import app.data.dao.SponsorDao;
import app.data.dao.TimelineDao;
import app.data.dao.TrackingDao;
import app.event.list.AnonymousSettings;
import app.event.list.EventFilter;
import app.event.list.FavouriteEventsCache;
import app.event.list.ListShortcutsCache;
import app.event.list.NotificationsCache;
import app.event.list.ParticipantMultiSportStats;
import app.event.list.ParticipantPassings;
import app.event.list.ParticipantSplits;
import app.gender.GenderJsonAdapter;
import image.ImageKey;
import converter.ImageKeyConverter;
import jsonutil.DefaultOptions;
import java.lang.reflect.Type;
import geojson.FeatureCollection;
import app.text.NumberParsing;

import nu.veldezo.event_core.data.model.Address;
import nu.veldezo.event_core.data.model.Article;
import nu.veldezo.event_core.data.model.ContactInfo;
import nu.veldezo.event_core.data.model.CountryCount;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.EventFilterRadius;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.MireRia;
import nu.veldezo.event_core.data.model.LastPassing;
import nu.veldezo.event_core.data.model.LivePassing;
import nu.veldezo.event_core.data.model.MultiSportStatsItem;
import nu.veldezo.event_core.data.model.Notification;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantEvent;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.data.model.PoiCache;
import nu.veldezo.event_core.data.model.Positions;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.RaceStats;
import nu.veldezo.event_core.data.model.RankingFilter;
import nu.veldezo.event_core.data.model.ReplayPassing;
import nu.veldezo.event_core.data.model.SocialLink;
import nu.veldezo.event_core.data.model.SportCount;
import nu.veldezo.event_core.data.model.SportSplits;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange;
import nu.veldezo.shared.data.model.Gender;

import com.google.android.gms.measurement.internal.DateConverter;
import com.squareup.moshi.Types;
import com.garnoro.close.persistence.CloseDatabase;

import kotlin.reflect.jvm.internal.impl.load.kotlin.StateConverters;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Room's EntityInsertionAdapter asks createQuery for the SQL when it builds its reusable
 * statement, then calls bind once per entity before executing the insert. Because kind is final,
 * the SQL for one instance never changes, and every entity handed to that instance must be the
 * type its kind expects, or the cast at the top of the branch fails.
 */
public final class MultiEntityInserter extends EntityInsertionAdapter {
    // kind selects the table; owner is the DAO that holds the converters for it
    public final int kind;
    /**
     * Typed as Object so the one adapter class can serve many DAOs. bind casts it again on every
     * call and reads different converter fields from it for each kind, so those fields must
     * already be set when the first insert runs; several branches throw NullPointerException on a
     * null converter field before binding anything.
     */
    public final Object owner;

    /**
     * Hands the database to Room's base adapter and stores kind and owner without checking them. A
     * kind that does not match the owner or the entities is not noticed here, only later when bind
     * casts.
     */
    public MultiEntityInserter(RoomDatabase database, Object owner, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Same as the other constructor, with the owner first and a CloseDatabase as the database.
     * Since it goes to the same super call, CloseDatabase must be acceptable where the base
     * adapter takes its database.
     */
    public MultiEntityInserter(Object owner, CloseDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Each case's column list fixes the placeholder positions that bind uses for the same
        // kind, so adding, removing or reordering a column means changing both switches together.
        // INSERT OR REPLACE deletes any existing row that clashes on a unique or primary key and
        // then inserts the new one, while INSERT OR ABORT, used by kinds 7, 8 and 9, fails the
        // statement with a constraint error and leaves the existing row untouched.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `image_meta` (`imageKey`,`width`,`height`,`format`,`imagePath`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `app_user` (`internalAppUserId`,`userId`,`nickname`,`dateOfBirth`,`countryCode`,`phoneNumberCountryCode`,`phoneNumber`,`preferredLanguages`,`apiToken`,`publicId`,`deviceDescription`,`firebaseToken`,`askedForCameraPermission`,`askedForContactPermission`,`askedForLocationPermission`,`askedForReadExternalStoragePermission`,`canReceivePushNotifications`,`canUseLocationServicesAlways`,`canUseLocationServicesWhenInUse`,`canAccessContacts`,`canAccessCamera`,`canAccessMedia`,`hasLocationServicesEnabled`,`appVersion`,`appUserDataChanged`,`deviceParametersChanged`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `chat` (`id`,`showId`,`adminUserId`,`unreadMessages`,`userIds`,`invitedUserIds`,`invitedPhoneNumbers`,`publicId`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `show` (`id`,`publisherId`,`name`,`eventType`,`chatNickname`,`startDateTime`,`endDateTime`,`displayStartDateTime`,`venue`,`optInText`,`optOutText`,`useServerSms`,`smsInvitationMessage`,`chatMessageBackgroundColor`,`chatMessageTextColor`,`inviteFriendsEnabled`,`publicId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // nullif(?, 0) turns a bound 0 into NULL. An entity whose localChatStateId is 0
                // therefore inserts NULL into that column, which on an integer primary key lets
                // SQLite assign the next rowid; an entity with id 42 writes 42 and, through
                // REPLACE, overwrites any row already holding 42.
                return "INSERT OR REPLACE INTO `local_chat_state` (`localChatStateId`,`chatId`,`notDownloadedChatMessages`,`unreadChatMessages`,`unreadInfoMessages`,`lastOpenedTabIndex`,`chatPresenceState`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `chat_message` (`uuid`,`chatId`,`sticky`,`fromUserId`,`toUserId`,`messageTime`,`type`,`body`,`buttonText`,`url`,`openUrlInApp`,`width`,`height`,`origin`,`backgroundColor`,`textColor`,`carousel`,`carouselSortOrder`,`title`,`description`,`sortOrder`,`updatedAt`,`localStateFlags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `user` (`id`,`nickname`,`phoneNumberCountryCode`,`phoneNumber`,`userProfileImageUpdatedAt`) VALUES (?,?,?,?,?)";
            case 7:
                // A clash here raises a constraint error instead of replacing the row. The last
                // placeholder, id, is wrapped in nullif, and the kind 7 branch of bind always
                // binds 0 there, so the id column receives NULL on every insert from this adapter.
                return "INSERT OR ABORT INTO `photo_filter` (`photoFilterId`,`showId`,`name`,`chatId`,`active`,`startDateTime`,`endDateTime`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            case 8:
                // The third placeholder, id, goes through nullif: a QueueItem whose id is 0
                // inserts NULL there, while a non-zero id is stored as given. Because this is OR
                // ABORT, inserting a non-zero id that already exists raises a constraint error
                // rather than overwriting the queued item.
                return "INSERT OR ABORT INTO `queue_item` (`uuid`,`type`,`id`,`executeAt`,`createdAt`,`pickUpToken`,`status`,`chatId`,`message`,`userId`,`geofenceId`,`chatMessageUuid`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 9:
                // The leading id gets the same nullif treatment: 0 becomes NULL and any other
                // value is kept. A key clash aborts this statement instead of replacing the stored
                // row.
                return "INSERT OR ABORT INTO `chat_storage` (`id`,`chatId`,`showId`,`type`,`name`,`value`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `survey` (`chatMessageUuid`,`id`,`showId`,`hasHeaderImage`,`name`,`body`,`sendButtonText`,`cancelButtonText`,`editButtonText`,`recoverButtonText`,`thankYouMessage`,`showSubmitButton`,`canEdit`,`status`,`saveDate`,`sendDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `public_image` (`imageKey`,`url`,`width`,`height`,`format`) VALUES (?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `shop_product` (`uuid`,`typeCode`,`templateCode`,`numberOfImages`,`name`,`description`,`minimumQuantity`,`maximumQuantity`,`startQuantity`,`buyButtonText`,`currency`,`price`,`tax`,`priceInclTax`,`paymentOptions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // Settings are kept as a single JSON text column per eventId, so saving again for
                // the same event replaces the whole settings row.
                return "INSERT OR REPLACE INTO `anonymous_settings` (`eventId`,`settings`) VALUES (?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `article` (`id`,`type`,`image_url`,`title`,`subtitle`,`contents`,`btn_text`,`btn_url`,`published_from`,`featured`,`sponsored`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `contact_info` (`id`,`description`,`address`,`phone_number`,`email_address`,`website`,`social_links`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `event_filter` (`id`,`query`,`sport`,`date`,`date_after`,`country`,`distance`,`state`,`radius`,`sort_by`,`sort_desc`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `events_overview` (`id`,`sports`,`today`,`upcoming`,`finished`,`countries`) VALUES (?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `favourite_events_cache` (`id`,`events`) VALUES (?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `list_shortcuts_cache` (`eventId`,`items`) VALUES (?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `live_passing` (`chip_code`,`participant`,`passing_time`,`speed`,`timeline`,`timeline_name`,`race_id`,`distance_from_start`,`lap`,`delayed_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `notifications_cache` (`eventId`,`notifications`) VALUES (?,?)";
            case 22:
                // Twenty-six columns; the participant branch of bind fills them in this exact
                // order, embedding several nested objects as JSON text.
                return "INSERT OR REPLACE INTO `participant` (`id`,`first_name`,`last_name`,`chip_code`,`start_number`,`start`,`ranking_start`,`finish_time`,`race_id`,`race_distance`,`current_position`,`gender`,`state`,`positions`,`speed`,`is_following`,`is_linked_participant`,`profile`,`event`,`race`,`last_passing`,`paused_at`,`order`,`gps_enabled`,`can_be_followed`,`tracx_plus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `participant_multisport_stats` (`participantId`,`stats`) VALUES (?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `participant_passings` (`participantId`,`passings`) VALUES (?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `participant_splits` (`participantId`,`splits`) VALUES (?,?)";
            case 26:
                // Two id columns precede the list column here, so the POI list binds to the third
                // placeholder, not the second as in the other cache tables.
                return "INSERT OR REPLACE INTO `poi_cache` (`eventId`,`raceId`,`pois`) VALUES (?,?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `profile` (`id`,`first_name`,`last_name`,`date_of_birth`,`email`,`country`,`pincode`,`gender`,`avatar_url`,`is_private`,`newsletter`,`event_settings`,`participant`,`following_count`,`followers_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `race` (`id`,`name`,`start`,`distance`,`state`,`sport`,`start_type`,`statistics`,`route`,`has_gps_timelines`,`timelines`,`register_url`,`trigger_type`,`average_speed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached by every kind not listed above, including negative values and anything
                // above 28; bind's default branch binds for this same statement, so the two stay
                // consistent for any such kind.
                return "INSERT OR REPLACE INTO `ranking_filter` (`rankingId`,`eventId`,`name`,`parameters`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Placeholder indexes are 1-based and follow the column order of the matching createQuery
        // case. Nullable values are tested first so a null is written with bindNull instead of
        // going to a typed bind call, while primitives are bound directly. Every case ends with a
        // return, so control never falls through into the next case.
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if a non-ImageMeta entity reaches kind 0;
                // owner is likewise cast to ImageMetaDao just below.
                ImageMeta imageMeta = (ImageMeta) obj;
                ImageKeyConverter imageKeyConverter = ((ImageMetaDao) this.owner).imageKeyConverter;
                ImageKey imageKey = imageMeta.imageKey;
                // getClass on the converter throws NullPointerException if the DAO's converter
                // field is null; otherwise its result is discarded and the static toKeyString does
                // the conversion. The same check-then-static-call pattern repeats in later cases.
                imageKeyConverter.getClass();
                String imageKeyValue = ImageKeyConverter.toKeyString(imageKey);
                // A null key string is written with bindNull instead of reaching bindString.
                if (imageKeyValue == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, imageKeyValue);
                }
                // Width and height are primitives with no null branch, so they are always written
                // as integers, 0 included.
                sqlStatement.bindLong(2, imageMeta.width);
                sqlStatement.bindLong(3, imageMeta.height);
                String format = imageMeta.format;
                if (format == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, format);
                }
                String imagePath = imageMeta.imagePath;
                if (imagePath == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, imagePath);
                }
                ((ImageMetaDao) this.owner).dateConverter.getClass();
                // toTimestamp returns a boxed Long: null means no date and becomes SQL NULL,
                // otherwise the number it produced is stored in the integer column.
                Long updatedAt = DateConverter.toTimestamp(imageMeta.updatedAt);
                if (updatedAt == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindLong(6, updatedAt.longValue());
                    return;
                }
            }
            case 1: {
                // Owner is cast to AppUserDao for every converter used in this branch; the date
                // converter, list converter and enum converter are all read from it.
                AppUser appUser = (AppUser) obj;
                // internalAppUserId is a primitive and always written; this statement has no
                // nullif, so a 0 here is stored as 0 rather than turned into NULL as in kinds 4,
                // 7, 8 and 9.
                sqlStatement.bindLong(1, appUser.internalAppUserId);
                // Values reach columns purely by index: whatever is bound at index 2 lands in the
                // second listed column of the kind 1 query, so the column a value ends up in is
                // decided by its position, not by the field's name.
                Long serverId = appUser.serverId;
                if (serverId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, serverId.longValue());
                }
                String displayName = appUser.displayName;
                if (displayName == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, displayName);
                }
                ((AppUserDao) this.owner).dateConverter.getClass();
                // The date converter is null-checked once before this call; the value it converts
                // fills the fourth placeholder, or NULL when toTimestamp gives null.
                Long lastSeenAt = DateConverter.toTimestamp(appUser.lastSeenAt);
                if (lastSeenAt == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, lastSeenAt.longValue());
                }
                String email = appUser.email;
                if (email == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, email);
                }
                String phone = appUser.phone;
                if (phone == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, phone);
                }
                String locale = appUser.locale;
                if (locale == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, locale);
                }
                // roles is turned into JSON by the DAO's list converter and passed straight to
                // bindString with no null branch, so this branch expects toJson to return a
                // non-null string.
                sqlStatement.bindString(8, ((AppUserDao) this.owner).listConverter.loader.toJson(appUser.roles));
                String avatarUrl = appUser.avatarUrl;
                if (avatarUrl == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, avatarUrl);
                }
                String timeZone = appUser.timeZone;
                if (timeZone == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, timeZone);
                }
                String country = appUser.country;
                if (country == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, country);
                }
                String language = appUser.language;
                if (language == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, language);
                }
                ((AppUserDao) this.owner).dateConverter.getClass();
                // The converter check runs once before createdAt; the following updatedAt,
                // deletedAt and syncedAt conversions reuse the static toTimestamp without
                // repeating it, and each maps a null result to NULL in its own placeholder.
                Long createdAt = DateConverter.toTimestamp(appUser.createdAt);
                if (createdAt == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindLong(13, createdAt.longValue());
                }
                Long updatedAt = DateConverter.toTimestamp(appUser.updatedAt);
                if (updatedAt == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, updatedAt.longValue());
                }
                Long deletedAt = DateConverter.toTimestamp(appUser.deletedAt);
                if (deletedAt == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindLong(15, deletedAt.longValue());
                }
                Long syncedAt = DateConverter.toTimestamp(appUser.syncedAt);
                if (syncedAt == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindLong(16, syncedAt.longValue());
                }
                // Seven PermissionStatus fields follow, each converted by the same static
                // fromPermissionStatus into consecutive placeholders 17 through 23. Whenever the
                // converter returns null the placeholder gets NULL; otherwise the returned text is
                // stored.
                StateConverters firstConverter = ((AppUserDao) this.owner).enumConverter;
                PermissionStatus permissionStatus = appUser.firstStatus;
                firstConverter.getClass();
                String firstStatus = StateConverters.fromPermissionStatus(permissionStatus);
                if (firstStatus == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, firstStatus);
                }
                StateConverters secondConverter = ((AppUserDao) this.owner).enumConverter;
                PermissionStatus permissionStatus2 = appUser.secondStatus;
                secondConverter.getClass();
                String secondStatus = StateConverters.fromPermissionStatus(permissionStatus2);
                if (secondStatus == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, secondStatus);
                }
                StateConverters thirdConverter = ((AppUserDao) this.owner).enumConverter;
                PermissionStatus permissionStatus3 = appUser.thirdStatus;
                thirdConverter.getClass();
                String thirdStatus = StateConverters.fromPermissionStatus(permissionStatus3);
                if (thirdStatus == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, thirdStatus);
                }
                StateConverters fourthConverter = ((AppUserDao) this.owner).enumConverter;
                PermissionStatus permissionStatus4 = appUser.fourthStatus;
                fourthConverter.getClass();
                String fourthStatus = StateConverters.fromPermissionStatus(permissionStatus4);
                if (fourthStatus == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindString(20, fourthStatus);
                }
                StateConverters fifthConverter = ((AppUserDao) this.owner).enumConverter;
                PermissionStatus permissionStatus5 = appUser.fifthStatus;
                fifthConverter.getClass();
                String fifthStatus = StateConverters.fromPermissionStatus(permissionStatus5);
                if (fifthStatus == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindString(21, fifthStatus);
                }
                StateConverters sixthConverter = ((AppUserDao) this.owner).enumConverter;
                PermissionStatus permissionStatus6 = appUser.sixthStatus;
                sixthConverter.getClass();
                String sixthStatus = StateConverters.fromPermissionStatus(permissionStatus6);
                if (sixthStatus == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindString(22, sixthStatus);
                }
                StateConverters seventhConverter = ((AppUserDao) this.owner).enumConverter;
                PermissionStatus permissionStatus7 = appUser.seventhStatus;
                seventhConverter.getClass();
                String seventhStatus = StateConverters.fromPermissionStatus(permissionStatus7);
                if (seventhStatus == null) {
                    sqlStatement.bindNull(23);
                } else {
                    sqlStatement.bindString(23, seventhStatus);
                }
                String token = appUser.token;
                if (token == null) {
                    sqlStatement.bindNull(24);
                } else {
                    sqlStatement.bindString(24, token);
                }
                // The two trailing booleans become 1 for true and 0 for false, which completes all
                // 26 placeholders of the kind 1 query.
                sqlStatement.bindLong(25, appUser.changedFirst ? 1 : 0);
                sqlStatement.bindLong(26, appUser.changedSecond ? 1 : 0);
                return;
            }
            case 2: {
                Chat chat = (Chat) obj;
                // All four numeric fields are primitives, so they are always written and never
                // NULL, even when zero.
                sqlStatement.bindLong(1, chat.chatId);
                sqlStatement.bindLong(2, chat.showId);
                sqlStatement.bindLong(3, chat.adminUserId);
                sqlStatement.bindLong(4, chat.unreadMessages);
                // The three lists are stored as JSON text; the two id lists share one converter
                // and the phone numbers use another. None has a null branch, so each toJson result
                // must be non-null.
                sqlStatement.bindString(5, ((ChatDao) this.owner).idListConverter.loader.toJson(chat.userIds));
                sqlStatement.bindString(6, ((ChatDao) this.owner).idListConverter.loader.toJson(chat.invitedUserIds));
                sqlStatement.bindString(7, ((ChatDao) this.owner).phoneListConverter.loader.toJson(chat.invitedPhoneNumbers));
                // publicId is the last of the eight columns, and the branch returns right after
                // binding it.
                String publicId = chat.publicId;
                if (publicId == null) {
                    sqlStatement.bindNull(8);
                    return;
                } else {
                    sqlStatement.bindString(8, publicId);
                    return;
                }
            }
            case 3: {
                Show show = (Show) obj;
                // id and publisherId are primitives and always written; the nullable strings that
                // follow each get NULL when absent.
                sqlStatement.bindLong(1, show.id);
                sqlStatement.bindLong(2, show.publisherId);
                String name = show.name;
                if (name == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, name);
                }
                String eventType = show.eventType;
                if (eventType == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, eventType);
                }
                String chatNickname = show.chatNickname;
                if (chatNickname == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, chatNickname);
                }
                ((ShowDao) this.owner).dateConverter.getClass();
                // The date converter is null-checked before each of the two dates; toTimestamp
                // then maps a missing date to NULL and a present one to an integer.
                Long startDateTime = DateConverter.toTimestamp(show.startDateTime);
                if (startDateTime == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, startDateTime.longValue());
                }
                ((ShowDao) this.owner).dateConverter.getClass();
                Long endDateTime = DateConverter.toTimestamp(show.endDateTime);
                if (endDateTime == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, endDateTime.longValue());
                }
                // Three booleans in this branch, at positions 8, 12 and 16, are stored as 1 or 0
                // rather than as SQL NULL.
                sqlStatement.bindLong(8, show.displayStartDateTime ? 1 : 0);
                String venue = show.venue;
                if (venue == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, venue);
                }
                String optInText = show.optInText;
                if (optInText == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, optInText);
                }
                String optOutText = show.optOutText;
                if (optOutText == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, optOutText);
                }
                sqlStatement.bindLong(12, show.useServerSms ? 1 : 0);
                String smsInvitationMessage = show.smsInvitationMessage;
                if (smsInvitationMessage == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, smsInvitationMessage);
                }
                // Both colour fields are stored as the raw strings held by the Show, with no
                // conversion.
                String backgroundColor = show.chatMessageBackgroundColor;
                if (backgroundColor == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, backgroundColor);
                }
                String textColor = show.chatMessageTextColor;
                if (textColor == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, textColor);
                }
                sqlStatement.bindLong(16, show.inviteFriendsEnabled ? 1 : 0);
                String publicId = show.publicId;
                if (publicId == null) {
                    sqlStatement.bindNull(17);
                    return;
                } else {
                    sqlStatement.bindString(17, publicId);
                    return;
                }
            }
            case 4: {
                LocalChatState localChatState = (LocalChatState) obj;
                // localChatStateId feeds the nullif placeholder of the kind 4 query, so leaving it
                // at 0 asks the database for a fresh key, while a non-zero id replaces the row
                // that has that id.
                sqlStatement.bindLong(1, localChatState.localChatStateId);
                sqlStatement.bindLong(2, localChatState.chatId);
                // The three message counters are primitives, so a chat with no pending messages
                // stores 0 in each rather than NULL.
                sqlStatement.bindLong(3, localChatState.notDownloadedChatMessages);
                sqlStatement.bindLong(4, localChatState.unreadChatMessages);
                sqlStatement.bindLong(5, localChatState.unreadInfoMessages);
                ((LocalChatStateDao) this.owner).converter.getClass();
                ChatTab tabIndex = localChatState.lastOpenedTabIndex;
                // The tab is stored as its index number, not its name. A null tab gives a null
                // Integer, which becomes NULL; a tab whose index is 2 writes 2.
                Integer lastOpenedTabIndex = tabIndex != null ? tabIndex.index : null;
                if (lastOpenedTabIndex == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, lastOpenedTabIndex.intValue());
                }
                ((LocalChatStateDao) this.owner).converter.getClass();
                ChatJoinState chatJoinState = localChatState.chatPresenceState;
                // The join state is stored as its toString text, or NULL when there is none, so
                // any change to that text changes what gets written.
                String presenceState = chatJoinState != null ? chatJoinState.toString() : null;
                if (presenceState == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindString(7, presenceState);
                    return;
                }
            }
            case 5: {
                // This branch fills all 23 placeholders of the kind 5 query in order; uuid is the
                // first column and becomes NULL when the field is null.
                ChatMessage chatMessage = (ChatMessage) obj;
                String uuid = chatMessage.uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                sqlStatement.bindLong(2, chatMessage.chatId);
                sqlStatement.bindLong(3, chatMessage.sticky ? 1 : 0);
                sqlStatement.bindLong(4, chatMessage.fromUserId);
                sqlStatement.bindLong(5, chatMessage.toUserId);
                ((ChatMessageDao) this.owner).dateConverter.getClass();
                // The date converter field is null-checked first; a null message time becomes
                // NULL, otherwise the converted number is stored.
                Long messageTime = DateConverter.toTimestamp(chatMessage.messageTime);
                if (messageTime == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, messageTime.longValue());
                }
                String type = chatMessage.type;
                if (type == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, type);
                }
                String body = chatMessage.body;
                if (body == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, body);
                }
                String imageUrl = chatMessage.imageUrl;
                if (imageUrl == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, imageUrl);
                }
                String replyToUuid = chatMessage.replyToUuid;
                if (replyToUuid == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, replyToUuid);
                }
                // readByRecipient becomes 1 or 0; the primitives displayOrder and statusCode that
                // follow are bound without null checks.
                sqlStatement.bindLong(11, chatMessage.readByRecipient ? 1 : 0);
                sqlStatement.bindLong(12, chatMessage.displayOrder);
                sqlStatement.bindLong(13, chatMessage.statusCode);
                ((ChatMessageDao) this.owner).originConverter.getClass();
                MessageOrigin messageOrigin = chatMessage.origin;
                // The origin is stored as its toString text, or NULL when no origin is set; the
                // converter field before it is only null-checked.
                String origin = messageOrigin != null ? messageOrigin.toString() : null;
                if (origin == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, origin);
                }
                String language = chatMessage.language;
                if (language == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, language);
                }
                String fromName = chatMessage.fromName;
                if (fromName == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, fromName);
                }
                String fromAvatarUrl = chatMessage.fromAvatarUrl;
                if (fromAvatarUrl == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, fromAvatarUrl);
                }
                // readAt is already a Long, so it is stored as it is without going through the
                // date converter; null becomes NULL.
                Long readAt = chatMessage.readAt;
                if (readAt == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindLong(18, readAt.longValue());
                }
                String editedBody = chatMessage.editedBody;
                if (editedBody == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, editedBody);
                }
                String metadata = chatMessage.metadata;
                if (metadata == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindString(20, metadata);
                }
                sqlStatement.bindLong(21, chatMessage.sortOrder);
                ((ChatMessageDao) this.owner).dateConverter.getClass();
                // createdAt goes through the same static toTimestamp as messageTime, into the
                // second-to-last placeholder.
                Long createdAt = DateConverter.toTimestamp(chatMessage.createdAt);
                if (createdAt == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindLong(22, createdAt.longValue());
                }
                // sequenceNumber is a primitive and fills the last of the 23 placeholders.
                sqlStatement.bindLong(23, chatMessage.sequenceNumber);
                return;
            }
            case 6: {
                // Owner is cast to UserDao here, and its lock field is the one null-checked before
                // the static DateConverter does the date conversion.
                User2 user2 = (User2) obj;
                sqlStatement.bindLong(1, user2.id);
                String nickname = user2.nickname;
                if (nickname == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, nickname);
                }
                String phoneNumberCountryCode = user2.phoneNumberCountryCode;
                if (phoneNumberCountryCode == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, phoneNumberCountryCode);
                }
                String phoneNumber = user2.phoneNumber;
                if (phoneNumber == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, phoneNumber);
                }
                ((UserDao) this.owner).lock.getClass();
                // A null profile image date becomes NULL in the fifth column; any other value is
                // stored as the converted integer.
                Long imageUpdatedAt = DateConverter.toTimestamp(user2.userProfileImageUpdatedAt);
                if (imageUpdatedAt == null) {
                    sqlStatement.bindNull(5);
                    return;
                } else {
                    sqlStatement.bindLong(5, imageUpdatedAt.longValue());
                    return;
                }
            }
            case 7: {
                // Owner is cast to DaoHolder for this kind; photoFilterId, showId and chatId are
                // primitives and always written.
                PhotoFilter photoFilter = (PhotoFilter) obj;
                sqlStatement.bindLong(1, photoFilter.photoFilterId);
                sqlStatement.bindLong(2, photoFilter.showId);
                String name = photoFilter.name;
                if (name == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, name);
                }
                sqlStatement.bindLong(4, photoFilter.chatId);
                // active is stored as 1 or 0; the two dates after it each get NULL when
                // toTimestamp returns null.
                sqlStatement.bindLong(5, photoFilter.active ? 1 : 0);
                ((DaoHolder) this.owner).lock.getClass();
                Long startDateTime = DateConverter.toTimestamp(photoFilter.startDateTime);
                if (startDateTime == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, startDateTime.longValue());
                }
                ((DaoHolder) this.owner).lock.getClass();
                Long endDateTime = DateConverter.toTimestamp(photoFilter.endDateTime);
                if (endDateTime == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, endDateTime.longValue());
                }
                // The constant 0 goes to the nullif(?, 0) placeholder, so the id column receives
                // NULL on every insert from this adapter, whatever the entity holds.
                sqlStatement.bindLong(8, 0L);
                return;
            }
            case 8: {
                // The queue item's converters come from a QueueItemDao owner; the enum converter
                // and date converter are each null-checked before use.
                QueueItem queueItem = (QueueItem) obj;
                String uuid = queueItem.uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                ((QueueItemDao) this.owner).enumConverter.getClass();
                QueueItemType queueItemType = queueItem.type;
                // The item type is stored as its toString text, or NULL when the type is missing.
                String type = queueItemType != null ? queueItemType.toString() : null;
                if (type == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, type);
                }
                // id goes to the nullif placeholder: 0 is stored as NULL, any other value as
                // itself, and a duplicate non-zero id makes the OR ABORT insert fail.
                sqlStatement.bindLong(3, queueItem.id);
                ((QueueItemDao) this.owner).dateConverter.getClass();
                // Placeholders 4 and 5 take the two converted dates, each NULL when toTimestamp
                // returns null.
                Long createdAt = DateConverter.toTimestamp(queueItem.createdAt);
                if (createdAt == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, createdAt.longValue());
                }
                ((QueueItemDao) this.owner).dateConverter.getClass();
                Long updatedAt = DateConverter.toTimestamp(queueItem.updatedAt);
                if (updatedAt == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, updatedAt.longValue());
                }
                String lastError = queueItem.lastError;
                if (lastError == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, lastError);
                }
                // The state is written as its toString text, NULL when state is null; readers must
                // match that exact text.
                StateConverters stateConverter = ((QueueItemDao) this.owner).enumConverter;
                QueueItemState queueItemState = queueItem.state;
                stateConverter.getClass();
                String state = queueItemState != null ? queueItemState.toString() : null;
                if (state == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, state);
                }
                // The chat, attempt and geofence ids are boxed Longs and can each be NULL, unlike
                // the primitive id above.
                Long chatId = queueItem.chatId;
                if (chatId == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindLong(8, chatId.longValue());
                }
                String lastErrorDetail = queueItem.lastErrorDetail;
                if (lastErrorDetail == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, lastErrorDetail);
                }
                Long lastAttemptId = queueItem.lastAttemptId;
                if (lastAttemptId == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, lastAttemptId.longValue());
                }
                Long geofenceId = queueItem.geofenceId;
                if (geofenceId == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindLong(11, geofenceId.longValue());
                }
                String chatMessageUuid = queueItem.chatMessageUuid;
                if (chatMessageUuid == null) {
                    sqlStatement.bindNull(12);
                    return;
                } else {
                    sqlStatement.bindString(12, chatMessageUuid);
                    return;
                }
            }
            case 9: {
                ChatStorageRow chatStorageRow = (ChatStorageRow) obj;
                // id feeds the nullif placeholder, so 0 lets the database pick the key; with OR
                // ABORT, an id already present makes the insert fail instead of replacing.
                sqlStatement.bindLong(1, chatStorageRow.id);
                sqlStatement.bindLong(2, chatStorageRow.chatId);
                sqlStatement.bindLong(3, chatStorageRow.showId);
                ((ChatStorageDao) this.owner).typeConverter.getClass();
                ValueType storageType = chatStorageRow.type;
                // The ValueType is saved by its toString text next to the string value in column
                // 6; a null type is stored as NULL.
                String type = storageType != null ? storageType.toString() : null;
                if (type == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, type);
                }
                String name = chatStorageRow.name;
                if (name == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, name);
                }
                String value = chatStorageRow.value;
                if (value == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindString(6, value);
                    return;
                }
            }
            case 10: {
                // Survey rows are keyed first by the chat message uuid, which becomes NULL when
                // the field is null.
                Survey survey = (Survey) obj;
                String chatMessageUuid = survey.chatMessageUuid;
                if (chatMessageUuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, chatMessageUuid);
                }
                sqlStatement.bindLong(2, survey.id);
                sqlStatement.bindLong(3, survey.showId);
                // Three booleans, at positions 4, 12 and 13, are stored as 1 or 0.
                sqlStatement.bindLong(4, survey.isOpen ? 1 : 0);
                String name = survey.name;
                if (name == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, name);
                }
                String body = survey.body;
                if (body == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, body);
                }
                String sendButtonText = survey.sendButtonText;
                if (sendButtonText == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, sendButtonText);
                }
                String cancelButtonText = survey.cancelButtonText;
                if (cancelButtonText == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, cancelButtonText);
                }
                String editButtonText = survey.editButtonText;
                if (editButtonText == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, editButtonText);
                }
                String recoverButtonText = survey.recoverButtonText;
                if (recoverButtonText == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, recoverButtonText);
                }
                String thankYouMessage = survey.thankYouMessage;
                if (thankYouMessage == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, thankYouMessage);
                }
                sqlStatement.bindLong(12, survey.isMandatory ? 1 : 0);
                sqlStatement.bindLong(13, survey.isDismissible ? 1 : 0);
                // The status converter field is null-checked before use; the status itself is
                // written as its toString text, or NULL.
                StateConverters statusConverter = ((SurveyDao) this.owner).statusConverter;
                SurveyState surveyState = survey.status;
                statusConverter.getClass();
                String status = surveyState != null ? surveyState.toString() : null;
                if (status == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, status);
                }
                ((SurveyDao) this.owner).dateConverter.getClass();
                // Both dates go through the converter null check and the static toTimestamp; a
                // missing date becomes NULL.
                Long openedDate = DateConverter.toTimestamp(survey.openedDate);
                if (openedDate == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindLong(15, openedDate.longValue());
                }
                ((SurveyDao) this.owner).dateConverter.getClass();
                Long closedDate = DateConverter.toTimestamp(survey.closedDate);
                if (closedDate == null) {
                    sqlStatement.bindNull(16);
                    return;
                } else {
                    sqlStatement.bindLong(16, closedDate.longValue());
                    return;
                }
            }
            case 11: {
                PublicImage publicImage = (PublicImage) obj;
                // Uses the same static toKeyString as kind 0, so public_image and image_meta store
                // keys in the same text form.
                ImageKeyConverter keyConverter = ((PublicImageDao) this.owner).keyConverter;
                ImageKey imageKey = publicImage.imageKey;
                keyConverter.getClass();
                String imageKeyValue = ImageKeyConverter.toKeyString(imageKey);
                if (imageKeyValue == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, imageKeyValue);
                }
                String url = publicImage.url;
                if (url == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, url);
                }
                // Width and height are primitives and always written, unlike the nullable url and
                // format around them.
                sqlStatement.bindLong(3, publicImage.width);
                sqlStatement.bindLong(4, publicImage.height);
                String format = publicImage.format;
                if (format == null) {
                    sqlStatement.bindNull(5);
                    return;
                } else {
                    sqlStatement.bindString(5, format);
                    return;
                }
            }
            case 12: {
                ShopProduct shopProduct = (ShopProduct) obj;
                String uuid = shopProduct.uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                // The type and template codes, the image count and the three quantity fields are
                // primitives and always written.
                sqlStatement.bindLong(2, shopProduct.typeCode);
                sqlStatement.bindLong(3, shopProduct.templateCode);
                sqlStatement.bindLong(4, shopProduct.numberOfImages);
                String name = shopProduct.name;
                if (name == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, name);
                }
                String description = shopProduct.description;
                if (description == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, description);
                }
                sqlStatement.bindLong(7, shopProduct.minimumQuantity);
                sqlStatement.bindLong(8, shopProduct.maximumQuantity);
                sqlStatement.bindLong(9, shopProduct.startQuantity);
                String buyButtonText = shopProduct.buyButtonText;
                if (buyButtonText == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, buyButtonText);
                }
                String currency = shopProduct.currency;
                if (currency == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, currency);
                }
                // price, tax and priceInclTax are boxed Integers: each is bound as an integer when
                // present and as NULL when absent, so a price of 0 is stored as 0 and stays
                // distinct from a missing price.
                Integer price = shopProduct.price;
                if (price == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindLong(12, price.intValue());
                }
                Integer tax = shopProduct.tax;
                if (tax == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindLong(13, tax.intValue());
                }
                Integer priceInclTax = shopProduct.priceInclTax;
                if (priceInclTax == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, priceInclTax.intValue());
                }
                // paymentOptions becomes JSON through the DAO's list converter with no null
                // branch, so toJson must return non-null.
                sqlStatement.bindString(15, ((ShopProductDao) this.owner).listConverter.loader.toJson(shopProduct.paymentOptions));
                return;
            }
            case 13: {
                AnonymousSettings anonymousSettings = (AnonymousSettings) obj;
                sqlStatement.bindLong(1, anonymousSettings.eventId);
                // The converter bundle is read through the DAO's providerLazy holder. A null
                // settings object skips serialisation and stores NULL; otherwise the whole
                // EventSettings object is written as one JSON string under the eventId key.
                EventConverters converters = (EventConverters) ((EventSettingsDao) this.owner).providerLazy.getValue();
                EventSettings settings = anonymousSettings.settings;
                String settingsJson = settings != null
                        ? converters.jsonParser.adapter(EventSettings.class, DefaultOptions.EMPTY).toJson(settings)
                        : null;
                if (settingsJson == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, settingsJson);
                    return;
                }
            }
            case 14: {
                Article article = (Article) obj;
                // The article type goes in by its enum name(), so getType must not return null,
                // since name() on null throws NullPointerException.
                sqlStatement.bindLong(1, article.getId());
                StateConverters articleCompanion = ArticleDaoImpl.Companion;
                ((ArticleDaoImpl) this.owner).getClass();
                sqlStatement.bindString(2, article.getType().name());
                String imageUrl = article.getImage_url();
                if (imageUrl == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, imageUrl);
                }
                // Title, subtitle and contents use bindString with no null branch, so these
                // getters must return non-null text.
                sqlStatement.bindString(4, article.getTitle());
                sqlStatement.bindString(5, article.getSubtitle());
                sqlStatement.bindString(6, article.getContents());
                String btnText = article.getBtn_text();
                if (btnText == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, btnText);
                }
                String btnUrl = article.getBtn_url();
                if (btnUrl == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, btnUrl);
                }
                // published_from is turned into text by the DAO's converters; a null result is
                // stored as NULL.
                String publishedFrom = ArticleDaoImpl.getConverters((ArticleDaoImpl) this.owner).fromDateTime(article.getPublished_from());
                if (publishedFrom == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, publishedFrom);
                }
                // featured and sponsored become 1 or 0.
                sqlStatement.bindLong(10, article.getFeatured() ? 1 : 0);
                sqlStatement.bindLong(11, article.getSponsored() ? 1 : 0);
                return;
            }
            case 15: {
                ContactInfo contactInfo = (ContactInfo) obj;
                sqlStatement.bindLong(1, contactInfo.id);
                // description has no null branch and must be non-null; the address that follows is
                // a nested object serialised to JSON, or NULL.
                sqlStatement.bindString(2, contactInfo.description);
                EventDaoImpl2 contactDao = (EventDaoImpl2) this.owner;
                EventConverters converters = (EventConverters) contactDao.converterLazy.getValue();
                Address address = contactInfo.address;
                String addressJson = address != null
                        ? converters.jsonParser.adapter(Address.class, DefaultOptions.EMPTY).toJson(address)
                        : null;
                if (addressJson == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, addressJson);
                }
                String phoneNumber = contactInfo.phoneNumber;
                if (phoneNumber == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, phoneNumber);
                }
                String emailAddress = contactInfo.emailAddress;
                if (emailAddress == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, emailAddress);
                }
                String website = contactInfo.website;
                if (website == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, website);
                }
                EventConverters linkConverters = EventDaoImpl2.convertersOf(contactDao);
                // newParameterizedType builds the List<SocialLink> type that the adapter lookup
                // needs, because a plain List class carries no element type at runtime. A null
                // list becomes NULL, and a non-null list, even an empty one, is stored as whatever
                // JSON the adapter writes for it.
                Type socialLinkListType = Types.newParameterizedType(List.class, SocialLink.class);
                List socialLinks = contactInfo.socialLinks;
                String socialLinksJson = socialLinks != null
                        ? linkConverters.jsonParser.adapter(socialLinkListType, DefaultOptions.EMPTY).toJson(socialLinks)
                        : null;
                if (socialLinksJson == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindString(7, socialLinksJson);
                    return;
                }
            }
            case 16: {
                EventFilter eventFilter = (EventFilter) obj;
                sqlStatement.bindLong(1, eventFilter.id);
                String query = eventFilter.query;
                if (query == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, query);
                }
                TrackingDao filterDao = (TrackingDao) this.owner;
                // Sport text comes from fromSports on the converters returned by the DAO's static
                // getConverters; other fields in this branch read converterLazy directly.
                String sport = TrackingDao.getConverters(filterDao).fromSports(eventFilter.sport);
                if (sport == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, sport);
                }
                EventConverters dateConverters = (EventConverters) filterDao.converterLazy.getValue();
                DateRange dateRange = eventFilter.date;
                // The date range is stored as JSON of the whole DateRange object, while dateAfter
                // below is stored as fromDateTime text, so these two columns hold different
                // formats.
                String date = dateRange != null
                        ? dateConverters.jsonParser.adapter(DateRange.class, DefaultOptions.EMPTY, null).toJson(dateRange)
                        : null;
                if (date == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, date);
                }
                String dateAfter = ((EventConverters) filterDao.converterLazy.getValue()).fromDateTime(eventFilter.dateAfter);
                if (dateAfter == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, dateAfter);
                }
                ((GenderJsonAdapter) filterDao.gsonLazy.getValue()).getClass();
                CountryInfo countryInfo = eventFilter.country;
                // Only the country's alpha2 code is stored, not the whole CountryInfo; the adapter
                // fetched just before is only null-checked.
                String country = countryInfo != null ? countryInfo.alpha2 : null;
                if (country == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, country);
                }
                EventConverters distanceConverters = TrackingDao.getConverters(filterDao);
                // distance, state and sortBy below are each serialised as a JSON list with its own
                // parameterised type, List<Integer>, List<RaceState> and List<String>; a null list
                // becomes NULL.
                Type distanceListType = Types.newParameterizedType(List.class, Integer.class);
                List distances = eventFilter.distance;
                String distance = distances != null
                        ? distanceConverters.jsonParser.adapter(distanceListType, DefaultOptions.EMPTY).toJson(distances)
                        : null;
                if (distance == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, distance);
                }
                EventConverters stateConverters = TrackingDao.getConverters(filterDao);
                Type stateListType = Types.newParameterizedType(List.class, RaceState.class);
                List states = eventFilter.state;
                String state = states != null
                        ? stateConverters.jsonParser.adapter(stateListType, DefaultOptions.EMPTY).toJson(states)
                        : null;
                if (state == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, state);
                }
                EventConverters radiusConverters = TrackingDao.getConverters(filterDao);
                EventFilterRadius filterRadius = eventFilter.radius;
                // The radius is a single object, so it uses its own class as the adapter type and
                // needs no parameterised type.
                String radius = filterRadius != null
                        ? radiusConverters.jsonParser.adapter(EventFilterRadius.class, DefaultOptions.EMPTY).toJson(filterRadius)
                        : null;
                if (radius == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, radius);
                }
                EventConverters sortConverters = TrackingDao.getConverters(filterDao);
                Type sortListType = Types.newParameterizedType(List.class, String.class);
                List sortFields = eventFilter.sortBy;
                String sortBy = sortFields != null
                        ? sortConverters.jsonParser.adapter(sortListType, DefaultOptions.EMPTY).toJson(sortFields)
                        : null;
                if (sortBy == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, sortBy);
                }
                Boolean sortDesc = eventFilter.sortDesc;
                // Tri-state Boolean: null stays NULL, true becomes 1 and false becomes 0.
                Integer sortDescValue = sortDesc == null ? null : sortDesc.booleanValue() ? 1 : 0;
                if (sortDescValue == null) {
                    sqlStatement.bindNull(11);
                    return;
                } else {
                    sqlStatement.bindLong(11, sortDescValue.intValue());
                    return;
                }
            }
            case 17: {
                MireRia mireRia = (MireRia) obj;
                // The row id is a primitive; sports and countries are JSON lists built with
                // parameterised types, while today, upcoming and finished go through
                // fromEventList.
                sqlStatement.bindLong(1, mireRia.id);
                TimelineDao overviewDao = (TimelineDao) this.owner;
                EventConverters sportConverters = TimelineDao.getConverters(overviewDao);
                Type sportListType = Types.newParameterizedType(List.class, SportCount.class);
                List sportCounts = mireRia.sports;
                String sports = sportCounts != null
                        ? sportConverters.jsonParser.adapter(sportListType, DefaultOptions.EMPTY, null).toJson(sportCounts)
                        : null;
                if (sports == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, sports);
                }
                // The three event lists share fromEventList, each read through converterLazy; a
                // null result stores NULL.
                String today = ((EventConverters) overviewDao.converterLazy.getValue()).fromEventList(mireRia.today);
                if (today == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, today);
                }
                String upcoming = ((EventConverters) overviewDao.converterLazy.getValue()).fromEventList(mireRia.upcoming);
                if (upcoming == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, upcoming);
                }
                String finished = ((EventConverters) overviewDao.converterLazy.getValue()).fromEventList(mireRia.finished);
                if (finished == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, finished);
                }
                EventConverters countryConverters = (EventConverters) overviewDao.converterLazy.getValue();
                Type countryListType = Types.newParameterizedType(List.class, CountryCount.class);
                List countryCounts = mireRia.countries;
                // The country counts list is serialised as List<CountryCount> and written to the
                // last of the six columns.
                String countries = countryCounts != null
                        ? countryConverters.jsonParser.adapter(countryListType, DefaultOptions.EMPTY, null).toJson(countryCounts)
                        : null;
                if (countries == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindString(6, countries);
                    return;
                }
            }
            case 18: {
                FavouriteEventsCache favouriteEventsCache = (FavouriteEventsCache) obj;
                // The whole list of favourite events is kept in one JSON text column keyed by
                // favouriteId, so saving replaces the cached list as a single row.
                sqlStatement.bindLong(1, favouriteEventsCache.favouriteId);
                EventConverters converters = (EventConverters) ((FavouriteEventsDao) this.owner).converterLazy.getValue();
                Type eventListType = Types.newParameterizedType(List.class, Event.class);
                List events = favouriteEventsCache.events;
                String eventsJson = events != null
                        ? converters.jsonParser.adapter(eventListType, DefaultOptions.EMPTY, null).toJson(events)
                        : null;
                if (eventsJson == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, eventsJson);
                    return;
                }
            }
            case 19: {
                ListShortcutsCache listShortcutsCache = (ListShortcutsCache) obj;
                sqlStatement.bindLong(1, listShortcutsCache.eventId);
                // Shortcut items are converted by fromShortcuts; a null result stores NULL.
                String items = ((EventConverters) ((ServiceDao) this.owner).providerLazy.getValue()).fromShortcuts(listShortcutsCache.items);
                if (items == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, items);
                    return;
                }
            }
            case 20: {
                LivePassing livePassing = (LivePassing) obj;
                // chipCode is the first column and has no null branch, so it must be non-null.
                sqlStatement.bindString(1, livePassing.chipCode);
                RaceDaoImpl passingDao = (RaceDaoImpl) this.owner;
                EventConverters participantConverters = RaceDaoImpl.getConverters(passingDao);
                Participant participant = livePassing.participant;
                // The participant is embedded as JSON text inside each passing row rather than
                // stored as a reference to another table.
                String participantJson = participant != null
                        ? participantConverters.jsonParser.adapter(Participant.class, DefaultOptions.EMPTY).toJson(participant)
                        : null;
                if (participantJson == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, participantJson);
                }
                // passingTime is converted by fromDateTime and becomes NULL when that returns
                // null.
                String passingTime = ((EventConverters) passingDao.converters.getValue()).fromDateTime(livePassing.passingTime);
                if (passingTime == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, passingTime);
                }
                // speed, distanceFromStart, raceId and lap are primitives written without null
                // handling.
                sqlStatement.bindDouble(4, livePassing.speed);
                EventConverters timelineConverters = (EventConverters) passingDao.converters.getValue();
                TimingLoop timingLoop = livePassing.timeline;
                String timeline = timingLoop != null
                        ? timelineConverters.jsonParser.adapter(TimingLoop.class, DefaultOptions.EMPTY, null).toJson(timingLoop)
                        : null;
                if (timeline == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, timeline);
                }
                // timelineName has no null branch and must be non-null, unlike the timeline object
                // serialised just above.
                sqlStatement.bindString(6, livePassing.timelineName);
                sqlStatement.bindLong(7, livePassing.raceId);
                sqlStatement.bindDouble(8, livePassing.distanceFromStart);
                sqlStatement.bindLong(9, livePassing.lap);
                EventConverters delayConverters = (EventConverters) passingDao.converters.getValue();
                Duration delayedTime = livePassing.delayedTime;
                // The Duration is first written as JSON by its adapter, and toLongOrNull then
                // reads that text as a whole number, which is bound as an integer. When there is
                // no Duration or the parse gives null, the column is NULL; if the adapter wrote
                // 1500, column 10 would hold 1500.
                Long delayedValue = delayedTime != null
                        ? NumberParsing.toLongOrNull(delayConverters.jsonParser.adapter(Duration.class, DefaultOptions.EMPTY, null).toJson(delayedTime))
                        : null;
                if (delayedValue == null) {
                    sqlStatement.bindNull(10);
                    return;
                } else {
                    sqlStatement.bindLong(10, delayedValue.longValue());
                    return;
                }
            }
            case 21: {
                NotificationsCache notificationsCache = (NotificationsCache) obj;
                sqlStatement.bindLong(1, notificationsCache.eventId);
                // The notifications list is serialised as List<Notification> through the settings
                // DAO's converters and kept in one text column per eventId.
                EventConverters converters = (EventConverters) ((SettingsDaoImpl) this.owner).converters.getValue();
                Type notificationListType = Types.newParameterizedType(List.class, Notification.class);
                List notifications = notificationsCache.notifications;
                String notificationsJson = notifications != null
                        ? converters.jsonParser.adapter(notificationListType, DefaultOptions.EMPTY, null).toJson(notifications)
                        : null;
                if (notificationsJson == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, notificationsJson);
                    return;
                }
            }
            case 22: {
                Participant participant = (Participant) obj;
                // id and both names are bound without null branches, so firstName and lastName
                // must be non-null.
                sqlStatement.bindLong(1, participant.participantId);
                sqlStatement.bindString(2, participant.firstName);
                sqlStatement.bindString(3, participant.lastName);
                String chipCode = participant.chipCode;
                if (chipCode == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, chipCode);
                }
                String startNumber = participant.startNumber;
                if (startNumber == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, startNumber);
                }
                ParticipantDao participantDao = (ParticipantDao) this.owner;
                // start, rankingStart, finishTime and pausedAt all become text through
                // fromDateTime on the DAO's converters, so they share one format.
                String start = ParticipantDao.getGson(participantDao).fromDateTime(participant.start);
                if (start == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, start);
                }
                String rankingStart = ((EventConverters) participantDao.gsonLazy.getValue()).fromDateTime(participant.rankingStart);
                if (rankingStart == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, rankingStart);
                }
                String finishTime = ((EventConverters) participantDao.gsonLazy.getValue()).fromDateTime(participant.finishTime);
                if (finishTime == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, finishTime);
                }
                sqlStatement.bindLong(9, participant.raceId);
                sqlStatement.bindDouble(10, participant.raceDistance);
                // currentPosition is a boxed Integer and becomes NULL when absent, so a missing
                // position stays distinct from position 0.
                Integer currentPosition = participant.currentPosition;
                if (currentPosition == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindLong(11, currentPosition.intValue());
                }
                ((GenderJsonAdapter) participantDao.typeGsonLazy.getValue()).getClass();
                Gender gender = participant.gender;
                // Gender is stored by its getKey text, not as a serialised object; the adapter
                // fetched just before is only null-checked.
                String key = gender != null ? gender.getKey() : null;
                if (key == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, key);
                }
                // The result of stateToString goes straight to bindString with no null branch, so
                // it must be non-null.
                sqlStatement.bindString(13, ParticipantDao.stateToString(participantDao, participant.state));
                EventConverters positionConverters = (EventConverters) participantDao.gsonLazy.getValue();
                Positions positions = participant.positions;
                // nullSafe wraps the positions adapter, although the null case is already handled
                // by the check in front of it.
                String positionsJson = positions != null
                        ? positionConverters.jsonParser.adapter(Positions.class, DefaultOptions.EMPTY).nullSafe().toJson(positions)
                        : null;
                if (positionsJson == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, positionsJson);
                }
                sqlStatement.bindDouble(15, participant.speed);
                sqlStatement.bindLong(16, participant.isFollowing ? 1 : 0);
                sqlStatement.bindLong(17, participant.isLinkedParticipant ? 1 : 0);
                EventConverters profileConverters = (EventConverters) participantDao.gsonLazy.getValue();
                ParticipantProfile participantProfile = participant.profile;
                // Profile, event, race and last passing are each embedded as JSON of their own
                // class, so one participant row carries serialised snapshots of these nested
                // objects.
                String profileJson = participantProfile != null
                        ? profileConverters.jsonParser.adapter(ParticipantProfile.class, DefaultOptions.EMPTY, null).toJson(participantProfile)
                        : null;
                if (profileJson == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, profileJson);
                }
                EventConverters eventConverters = (EventConverters) participantDao.gsonLazy.getValue();
                ParticipantEvent participantEvent = participant.event;
                String eventJson = participantEvent != null
                        ? eventConverters.jsonParser.adapter(ParticipantEvent.class, DefaultOptions.EMPTY, null).toJson(participantEvent)
                        : null;
                if (eventJson == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, eventJson);
                }
                EventConverters raceConverters = (EventConverters) participantDao.gsonLazy.getValue();
                Race race = participant.race;
                String raceJson = race != null
                        ? raceConverters.jsonParser.adapter(Race.class, DefaultOptions.EMPTY).toJson(race)
                        : null;
                if (raceJson == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindString(20, raceJson);
                }
                EventConverters passingConverters = (EventConverters) participantDao.gsonLazy.getValue();
                LastPassing lastPassing = participant.lastPassing;
                String lastPassingJson = lastPassing != null
                        ? passingConverters.jsonParser.adapter(LastPassing.class, DefaultOptions.EMPTY).toJson(lastPassing)
                        : null;
                if (lastPassingJson == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindString(21, lastPassingJson);
                }
                String pausedAt = ((EventConverters) participantDao.gsonLazy.getValue()).fromDateTime(participant.pausedAt);
                if (pausedAt == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindString(22, pausedAt);
                }
                Integer order = participant.order;
                if (order == null) {
                    sqlStatement.bindNull(23);
                } else {
                    sqlStatement.bindLong(23, order.intValue());
                }
                Boolean gpsEnabled = participant.gpsEnabled;
                // Nullable Booleans gpsEnabled, canBeFollowed and tracxPlus map null to NULL, true
                // to 1 and false to 0; tracxPlus uses an explicit if but gives the same result.
                Integer gpsEnabledValue = gpsEnabled == null ? null : gpsEnabled.booleanValue() ? 1 : 0;
                if (gpsEnabledValue == null) {
                    sqlStatement.bindNull(24);
                } else {
                    sqlStatement.bindLong(24, gpsEnabledValue.intValue());
                }
                Boolean canBeFollowed = participant.canBeFollowed;
                Integer canBeFollowedValue = canBeFollowed == null ? null : canBeFollowed.booleanValue() ? 1 : 0;
                if (canBeFollowedValue == null) {
                    sqlStatement.bindNull(25);
                } else {
                    sqlStatement.bindLong(25, canBeFollowedValue.intValue());
                }
                Boolean tracxPlus = participant.tracxPlus;
                Integer tracxPlusValue;
                if (tracxPlus != null) {
                    tracxPlusValue = Integer.valueOf(tracxPlus.booleanValue() ? 1 : 0);
                } else {
                    tracxPlusValue = null;
                }
                if (tracxPlusValue == null) {
                    sqlStatement.bindNull(26);
                    return;
                } else {
                    sqlStatement.bindLong(26, tracxPlusValue.intValue());
                    return;
                }
            }
            case 23: {
                ParticipantMultiSportStats participantMultiSportStats = (ParticipantMultiSportStats) obj;
                sqlStatement.bindLong(1, participantMultiSportStats.participantId);
                // The stats list is serialised as List<MultiSportStatsItem> and stored in one
                // column keyed by participantId.
                EventConverters converters = (EventConverters) ((SponsorDao) this.owner).converterLazy.getValue();
                Type statsListType = Types.newParameterizedType(List.class, MultiSportStatsItem.class);
                List stats = participantMultiSportStats.stats;
                String statsJson = stats != null
                        ? converters.jsonParser.adapter(statsListType, DefaultOptions.EMPTY, null).toJson(stats)
                        : null;
                if (statsJson == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, statsJson);
                    return;
                }
            }
            case 24: {
                ParticipantPassings participantPassings = (ParticipantPassings) obj;
                sqlStatement.bindLong(1, participantPassings.participantId);
                // The passings list is serialised as List<ReplayPassing>; a null list stores NULL.
                EventConverters converters = (EventConverters) ((ParticipantDao2) this.owner).converterLazy.getValue();
                Type passingListType = Types.newParameterizedType(List.class, ReplayPassing.class);
                List passings = participantPassings.passings;
                String passingsJson = passings != null
                        ? converters.jsonParser.adapter(passingListType, DefaultOptions.EMPTY, null).toJson(passings)
                        : null;
                if (passingsJson == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, passingsJson);
                    return;
                }
            }
            case 25: {
                ParticipantSplits participantSplits = (ParticipantSplits) obj;
                sqlStatement.bindLong(1, participantSplits.participantId);
                // The splits list is serialised as List<SportSplits>; a null list stores NULL.
                EventConverters converters = (EventConverters) ((RaceDao2) this.owner).converterLazy.getValue();
                Type splitListType = Types.newParameterizedType(List.class, SportSplits.class);
                List splits = participantSplits.splits;
                String splitsJson = splits != null
                        ? converters.jsonParser.adapter(splitListType, DefaultOptions.EMPTY, null).toJson(splits)
                        : null;
                if (splitsJson == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, splitsJson);
                    return;
                }
            }
            case 26: {
                PoiCache poiCache = (PoiCache) obj;
                sqlStatement.bindLong(1, poiCache.eventId);
                // Both eventId and raceId are written, so the POI list sits in the third column.
                sqlStatement.bindLong(2, poiCache.raceId);
                EventConverters converters = (EventConverters) ((ParticipantStateDao) this.owner).converterLazy.getValue();
                Type poiListType = Types.newParameterizedType(List.class, Poi.class);
                List pois = poiCache.pois;
                String poisJson = pois != null
                        ? converters.jsonParser.adapter(poiListType, DefaultOptions.EMPTY, null).toJson(pois)
                        : null;
                if (poisJson == null) {
                    sqlStatement.bindNull(3);
                    return;
                } else {
                    sqlStatement.bindString(3, poisJson);
                    return;
                }
            }
            case 27: {
                Profile profile = (Profile) obj;
                // id and both names are required, with no null branches on the names.
                sqlStatement.bindLong(1, profile.id);
                sqlStatement.bindString(2, profile.firstName);
                sqlStatement.bindString(3, profile.lastName);
                ActiveSessionDao profileDao = (ActiveSessionDao) this.owner;
                EventConverters birthConverters = ActiveSessionDao.getProvider(profileDao);
                LocalDate birthDate = profile.dateOfBirth;
                // The date of birth is written through the LocalDate JSON adapter rather than
                // fromDateTime, so its text form is whatever that adapter emits.
                String dateOfBirth = birthDate != null
                        ? birthConverters.jsonParser.adapter(LocalDate.class, DefaultOptions.EMPTY, null).toJson(birthDate)
                        : null;
                if (dateOfBirth == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, dateOfBirth);
                }
                String email = profile.email;
                if (email == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, email);
                }
                String country = profile.country;
                if (country == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, country);
                }
                String pincode = profile.pincode;
                if (pincode == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, pincode);
                }
                ((GenderJsonAdapter) profileDao.statementProviderLazy.getValue()).getClass();
                Gender gender = profile.gender;
                // Gender is stored by getKey, as in the participant branch, so both tables hold
                // the same key text.
                String key = gender != null ? gender.getKey() : null;
                if (key == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, key);
                }
                String avatarUrl = profile.avatarUrl;
                if (avatarUrl == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, avatarUrl);
                }
                sqlStatement.bindLong(10, profile.isPrivate ? 1 : 0);
                sqlStatement.bindLong(11, profile.newsletter ? 1 : 0);
                EventConverters settingsConverters = (EventConverters) profileDao.providerLazy.getValue();
                EventSettings eventSettings = profile.eventSettings;
                // Event settings and the linked participant are each embedded as JSON, or NULL
                // when absent.
                String eventSettingsJson = eventSettings != null
                        ? settingsConverters.jsonParser.adapter(EventSettings.class, DefaultOptions.EMPTY).toJson(eventSettings)
                        : null;
                if (eventSettingsJson == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, eventSettingsJson);
                }
                EventConverters participantConverters = (EventConverters) profileDao.providerLazy.getValue();
                Participant participant = profile.participant;
                String participantJson = participant != null
                        ? participantConverters.jsonParser.adapter(Participant.class, DefaultOptions.EMPTY).toJson(participant)
                        : null;
                if (participantJson == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, participantJson);
                }
                // The two follower counts are primitives and always written.
                sqlStatement.bindLong(14, profile.followingCount);
                sqlStatement.bindLong(15, profile.followersCount);
                return;
            }
            case 28: {
                Race race = (Race) obj;
                sqlStatement.bindLong(1, race.id);
                sqlStatement.bindString(2, race.name);
                RaceDaoImpl2 raceDao = (RaceDaoImpl2) this.owner;
                // start is converted by fromDateTime on the converters from the static
                // convertersOf; distance is a primitive double.
                String start = RaceDaoImpl2.convertersOf(raceDao).fromDateTime(race.start);
                if (start == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, start);
                }
                sqlStatement.bindDouble(4, race.distance);
                ((EventConverters) raceDao.converters.getValue()).getClass();
                RaceState raceState = race.state;
                // state is stored by name() and may be NULL, while sport, startType and
                // triggerType use name() with no null check and must be non-null.
                String state = raceState != null ? raceState.name() : null;
                if (state == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, state);
                }
                sqlStatement.bindString(6, race.sport.name());
                sqlStatement.bindString(7, race.startType.name());
                EventConverters statsConverters = (EventConverters) raceDao.converters.getValue();
                RaceStats raceStats = race.statistics;
                String statistics = raceStats != null
                        ? statsConverters.jsonParser.adapter(RaceStats.class, DefaultOptions.EMPTY, null).toJson(raceStats)
                        : null;
                if (statistics == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, statistics);
                }
                EventConverters routeConverters = (EventConverters) raceDao.converters.getValue();
                FeatureCollection route = race.route;
                // The route is a FeatureCollection serialised whole to JSON, or NULL when there is
                // no route.
                String routeJson = route != null
                        ? routeConverters.jsonParser.adapter(FeatureCollection.class, DefaultOptions.EMPTY).toJson(route)
                        : null;
                if (routeJson == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, routeJson);
                }
                sqlStatement.bindLong(10, race.hasGpsTimelines ? 1 : 0);
                // timelines go through fromTimelines; a null result stores NULL.
                String timelines = ((EventConverters) raceDao.converters.getValue()).fromTimelines(race.timelines);
                if (timelines == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, timelines);
                }
                String registerUrl = race.registerUrl;
                if (registerUrl == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, registerUrl);
                }
                sqlStatement.bindString(13, race.triggerType.name());
                sqlStatement.bindDouble(14, race.averageSpeed);
                return;
            }
            default: {
                // Any kind without its own case lands here and must be given a RankingFilter with
                // an EventDaoImpl3 owner.
                RankingFilter rankingFilter = (RankingFilter) obj;
                sqlStatement.bindLong(1, rankingFilter.rankingId);
                sqlStatement.bindLong(2, rankingFilter.eventId);
                sqlStatement.bindString(3, rankingFilter.name);
                EventConverters converters = (EventConverters) ((EventDaoImpl3) this.owner).converters.getValue();
                // The Map<String, String> type lets the adapter serialise the parameters map to
                // JSON; a null map stores NULL.
                Type parametersType = Types.newParameterizedType(Map.class, String.class, String.class);
                Map parameters = rankingFilter.parameters;
                String parametersJson = parameters != null
                        ? converters.jsonParser.adapter(parametersType, DefaultOptions.EMPTY, null).toJson(parameters)
                        : null;
                if (parametersJson == null) {
                    sqlStatement.bindNull(4);
                    return;
                } else {
                    sqlStatement.bindString(4, parametersJson);
                    return;
                }
            }
        }
    }
}
