/*
 * Wraps one database or measurement operation in a Callable whose behaviour is chosen by the
 * integer kind, so a caller can hand it to an executor and get the result back. call() switches on
 * kind. Kinds 0–3 run a Runnable or go through the measurement-service objects. Read kinds build
 * model objects from the cursor of a RoomSQLiteQuery. Write kinds delegate to runWrite(), which
 * wraps one insert, upsert, update or delete in a transaction, and then call() returns Unit. Which
 * of payload and owner holds the DAO and which holds the query or entity differs by kind, so the
 * constructor's arguments must match the casts in that kind's branch; finalize() releases the
 * query held by kinds 4–6, 8, 10, 13, 15, 19, 21, 24 and 29.
 */
package androidx.camera.core.impl.utils.executor;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.lifecycle.v1;

import app.event.list.AnonymousSettings;
import app.event.list.EventFilter;
import app.event.list.FavouriteEventsCache;
import app.event.list.GpsLiveTrackingSession;
import app.event.list.ListShortcutsCache;
import app.event.list.NotificationsCache;
import app.event.list.ParticipantMultiSportStats;

import checks.Intrinsics;

import androidx.collection.ArrayMap;

import androidx.room.EntityUpsertionAdapter;
import com.google.android.gms.measurement.internal.b4_2;
import com.google.android.gms.measurement.internal.j_2;
import com.google.android.gms.measurement.internal.k1_2;
import com.google.android.gms.measurement.internal.p0_2;
import com.google.android.gms.measurement.internal.r1_2;
import com.google.android.gms.measurement.internal.t3_2;
import com.google.android.gms.measurement.internal.x_2;
import com.google.android.gms.measurement.internal.zzjc.zza;

import converters.EventConverters;

import app.country.CountryInfo;

import countries.CountryCodes;

import androidx.room.util.CursorUtil;

import app.data.dao.ArticleDaoImpl;
import app.data.dao.DynamicOverlayDao;
import app.data.dao.EventDaoImpl2;
import app.data.dao.EventSettingsDao;
import app.data.dao.FavouriteEventsDao;
import app.data.dao.GpsSessionDao;
import app.data.dao.ParticipantDao;
import app.data.dao.RaceDaoImpl;
import app.data.dao.ServiceDao;
import app.data.dao.SettingsDaoImpl;
import app.data.dao.SponsorDao;
import app.data.dao.TimelineDao;
import app.data.dao.TrackingDao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.chat.model.ChatMessageShopProduct;
import app.chat.model.ChatMessageTimetable;
import app.chat.model.Show;

import util.ColorParser;

import app.gender.GenderJsonAdapter;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import jsonutil.DefaultOptions;
import java.lang.reflect.Type;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Address;
import nu.veldezo.event_core.data.model.Article;
import nu.veldezo.event_core.data.model.ArticleType;
import nu.veldezo.event_core.data.model.ContactInfo;
import nu.veldezo.event_core.data.model.CountryCount;
import nu.veldezo.event_core.data.model.EventCategoryCollection;
import nu.veldezo.event_core.data.model.EventFilterRadius;
import nu.veldezo.event_core.data.model.MireRia;
import nu.veldezo.event_core.data.model.LivePassing;
import nu.veldezo.event_core.data.model.MultiSportStatsItem;
import nu.veldezo.event_core.data.model.Notification;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.SocialLink;
import nu.veldezo.event_core.data.model.SportCount;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange;

import app.persistence.ShopProductDao;
import app.persistence.ShowDao;
import app.persistence.TimetableDao;

import relation.ChatMessageGroup;
import relation.TimetableGroup;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.compat.CollectionToStringFormatter;
import app.db.event.ParticipantUpdate;

/**
 * All three fields are final, so a task stands for a single operation, and calling it again
 * repeats that operation. Nothing checks kind against the values the switches list: in call() any
 * unlisted kind falls to the SponsorDao read, and in finalize() it falls to super.finalize().
 */
public final class DaoTask implements Callable {
    // Selects the operation performed by call() and finalize().
    public final int kind;
    /**
     * Its role depends on kind. For kinds 1–6 it is the service or DAO being used, and for kind 27
     * it is the ParticipantDao. For the remaining database kinds it is the RoomSQLiteQuery to run
     * or the entity or Iterable to write. Kind 0 never reads it.
     */
    public final Object owner;
    /**
     * Counterpart of owner. It holds the Runnable for kind 0, the b4_2 or String argument for
     * kinds 1–3, the query for kinds 4–6 and the id list for kind 27. For every other database
     * kind it holds the DAO.
     */
    public final Object payload;

    /**
     * Takes payload first and kind last; the constructor at the end takes owner first and payload
     * last. Both only store the values, so a kind that does not match the stored objects goes
     * unnoticed until call() or runWrite() casts them and throws ClassCastException.
     */
    public DaoTask(Object payload, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Used for kind 1, with owner a k1_2 and payload a b4_2. The b4_2's field a is passed to
     * service.e.g, and that result is wrapped in a new i_2. b0() is invoked on service.e first,
     * before that lookup.
     */
    private final com.google.android.gms.measurement.internal.i_2 loadAppInstanceId() {
        k1_2 service = (k1_2) this.owner;
        service.e.b0();
        return new com.google.android.gms.measurement.internal.i_2(service.e.g(((b4_2) this.payload).a));
    }

    /**
     * Used for kind 2, where payload is the String argument. The value J0 returns is cast to List,
     * so a non-List result fails here with ClassCastException. The store taken from service.e.c is
     * passed to t3_2.s before J0 reads from it.
     */
    private final List loadList() {
        k1_2 service = (k1_2) this.owner;
        service.e.b0();
        j_2 store = service.e.c;
        t3_2.s(store);
        return (List) store.J0((String) this.payload);
    }

    /**
     * Used for kind 4, with owner a ShopProductDao and payload its query. The whole read, relation
     * lookup included, runs inside one transaction, so the message rows and the shop products they
     * point at come from the same database state. If anything throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the transaction back.
     */
    private final ArrayList loadChatMessageGroups() {
        Object obj = this.owner;
        ShopProductDao shopProductDao = (ShopProductDao) obj;
        shopProductDao.database.beginTransaction();
        try {
            Cursor cursor = v1.W(((ShopProductDao) obj).database, (RoomSQLiteQuery) this.payload, true);
            try {
                // A missing column throws here, before any row is read.
                int chatMessageUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageUuid");
                int shopProductUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopProductUuid");
                // Maps each distinct shopProductUuid to the list that receives its products. Rows
                // that share a uuid share one key, so the map's size is the number of distinct
                // non-null uuids.
                ArrayMap relationMap = new ArrayMap(0);
                // First pass: collect the keys of the related shop products.
                while (cursor.moveToNext()) {
                    String productUuid = cursor.isNull(shopProductUuidIndex) ? null : cursor.getString(shopProductUuidIndex);
                    // Null uuids are skipped and repeated ones are ignored, so each key keeps the
                    // first list created for it.
                    if (productUuid != null && !relationMap.containsKey(productUuid)) {
                        relationMap.put(productUuid, new ArrayList());
                    }
                }
                // Rewinds to before the first row. Without it the second loop's moveToNext would
                // return false at once, and the result would be empty even though rows exist.
                cursor.moveToPosition(-1);
                ((ShopProductDao) obj).populateShopProducts(relationMap);
                // Sized to the row count, because the loop below adds exactly one group per row.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ChatMessageShopProduct chatMessageShopProduct = new ChatMessageShopProduct(cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex), cursor.isNull(shopProductUuidIndex) ? null : cursor.getString(shopProductUuidIndex));
                    // Read again from the same column of the same row, so it always equals the
                    // uuid just passed to ChatMessageShopProduct.
                    String relationKey = cursor.isNull(shopProductUuidIndex) ? null : cursor.getString(shopProductUuidIndex);
                    // Rows with the same uuid receive the very same ArrayList from the map, so all
                    // their groups see whatever populateShopProducts put in it. A row with a null
                    // uuid gets its own fresh empty list. Example: rows (m1, p1), (m2, p1), (m3,
                    // null) give the map {p1: list}; groups m1 and m2 share that list and m3 gets
                    // a separate empty one.
                    ArrayList shopProducts = relationKey != null ? (ArrayList) relationMap.get(relationKey) : new ArrayList();
                    ChatMessageGroup group = new ChatMessageGroup();
                    group.chatMessage = chatMessageShopProduct;
                    group.shopProducts = shopProducts;
                    arrayList.add(group);
                }
                // Reached only when both passes and the relation load finished without throwing.
                shopProductDao.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed inside the outer try, so it is released before
                // endTransaction runs.
                cursor.close();
            }
        } finally {
            shopProductDao.database.endTransaction();
        }
    }

    /**
     * Used for kind 5 with a TimetableDao owner, following the same two-pass, single-transaction
     * pattern as loadChatMessageGroups. Rows are keyed by timetableUuid, and populateTimetables is
     * handed the map between the passes.
     */
    private final ArrayList loadTimetableGroups() {
        Object obj = this.owner;
        TimetableDao timetableDao = (TimetableDao) obj;
        timetableDao.database.beginTransaction();
        try {
            Cursor cursor = v1.W(((TimetableDao) obj).database, (RoomSQLiteQuery) this.payload, true);
            try {
                int chatMessageUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageUuid");
                int timetableUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timetableUuid");
                ArrayMap relationMap = new ArrayMap(0);
                // First pass: collect the keys of the related timetables.
                while (cursor.moveToNext()) {
                    String timetableUuid = cursor.isNull(timetableUuidIndex) ? null : cursor.getString(timetableUuidIndex);
                    // Only the first occurrence of a non-null timetableUuid creates a list; later
                    // rows reuse it.
                    if (timetableUuid != null && !relationMap.containsKey(timetableUuid)) {
                        relationMap.put(timetableUuid, new ArrayList());
                    }
                }
                // Rewinds the cursor so the second pass starts again at the first row.
                cursor.moveToPosition(-1);
                ((TimetableDao) obj).populateTimetables(relationMap);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ChatMessageTimetable chatMessageTimetable = new ChatMessageTimetable(cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex), cursor.isNull(timetableUuidIndex) ? null : cursor.getString(timetableUuidIndex));
                    String relationKey = cursor.isNull(timetableUuidIndex) ? null : cursor.getString(timetableUuidIndex);
                    // Groups with equal timetableUuid share one list instance; a row with a null
                    // uuid gets an empty list of its own.
                    ArrayList timetables = relationKey != null ? (ArrayList) relationMap.get(relationKey) : new ArrayList();
                    TimetableGroup group = new TimetableGroup();
                    group.chatMessage = chatMessageTimetable;
                    group.timetables = timetables;
                    arrayList.add(group);
                }
                // Marks the transaction successful only after every row became a group; an
                // exception before this point leaves it to be rolled back.
                timetableDao.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            timetableDao.database.endTransaction();
        }
    }

    /**
     * Used for kind 6, with owner a ShowDao and payload its query. Only the first row is mapped:
     * with no rows it returns null, and any rows after the first are ignored. No transaction is
     * opened here, unlike kinds 4 and 5.
     */
    private final Show loadEventRecord() {
        ShowDao showDao = (ShowDao) this.owner;
        Cursor cursor = v1.W(showDao.database, (RoomSQLiteQuery) this.payload, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int publisherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publisherId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
            int chatNicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatNickname");
            int startDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            int endDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDateTime");
            int displayStartDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayStartDateTime");
            int venueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "venue");
            int optInTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optInText");
            int optOutTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optOutText");
            int useServerSmsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "useServerSms");
            int smsInvitationMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smsInvitationMessage");
            int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageBackgroundColor");
            int textColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageTextColor");
            int inviteFriendsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inviteFriendsEnabled");
            int publicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicId");
            // Stays null when the cursor has no rows.
            Show show = null;
            if (cursor.moveToFirst()) {
                // id and publisherId are read with getLong without an isNull check, unlike the
                // text columns that follow.
                long id = cursor.getLong(idIndex);
                long publisherId = cursor.getLong(publisherIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String eventType = cursor.isNull(eventTypeIndex) ? null : cursor.getString(eventTypeIndex);
                String chatNickname = cursor.isNull(chatNicknameIndex) ? null : cursor.getString(chatNicknameIndex);
                Long startMillis = cursor.isNull(startDateTimeIndex) ? null : Long.valueOf(cursor.getLong(startDateTimeIndex));
                // getClass() throws NullPointerException if dateConverter is null. The value
                // passed to x_2.e is the boxed millis, which is null when the column is NULL.
                showDao.dateConverter.getClass();
                Date startDate = x_2.e(startMillis);
                Long endMillis = cursor.isNull(endDateTimeIndex) ? null : Long.valueOf(cursor.getLong(endDateTimeIndex));
                showDao.dateConverter.getClass();
                // displayStartDateTime, useServerSms and inviteFriendsEnabled are stored as
                // integers and become true for any non-zero value: 1 gives true, 0 gives false.
                show = new Show(id, publisherId, name, eventType, chatNickname, startDate, x_2.e(endMillis), cursor.getInt(displayStartDateTimeIndex) != 0, cursor.isNull(venueIndex) ? null : cursor.getString(venueIndex), cursor.isNull(optInTextIndex) ? null : cursor.getString(optInTextIndex), cursor.isNull(optOutTextIndex) ? null : cursor.getString(optOutTextIndex), cursor.getInt(useServerSmsIndex) != 0, cursor.isNull(smsInvitationMessageIndex) ? null : cursor.getString(smsInvitationMessageIndex), cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex), cursor.isNull(textColorIndex) ? null : cursor.getString(textColorIndex), cursor.getInt(inviteFriendsEnabledIndex) != 0, cursor.isNull(publicIdIndex) ? null : cursor.getString(publicIdIndex));
            }
            return show;
        } finally {
            cursor.close();
        }
    }

    /**
     * Used for kind 8. Here payload holds the ArticleDaoImpl and owner the query, the reverse of
     * kinds 4–6. Returns null when the query yields no row, and otherwise maps only the first row.
     */
    private final Article loadArticle() {
        Article article;
        ArticleDaoImpl articleDaoImpl = (ArticleDaoImpl) this.payload;
        Cursor cursor = v1.W(articleDaoImpl.database, (RoomSQLiteQuery) this.owner, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int contentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contents");
            int buttonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "btn_text");
            int buttonUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "btn_url");
            int publishedFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published_from");
            int featuredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
            int sponsoredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sponsored");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // type is read without an isNull check, passed to checkExpressionNotNull, and then
                // turned into an ArticleType through convertArticleType.
                String typeName = cursor.getString(typeIndex);
                Intrinsics.checkExpressionNotNull("getString(...)", typeName);
                ArticleType articleType = ArticleDaoImpl.convertArticleType(articleDaoImpl, typeName);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                // title, subtitle and contents are read without null checks, unlike image_url and
                // the two button columns.
                String title = cursor.getString(titleIndex);
                String subtitle = cursor.getString(subtitleIndex);
                String contents = cursor.getString(contentsIndex);
                String buttonText = cursor.isNull(buttonTextIndex) ? null : cursor.getString(buttonTextIndex);
                String buttonUrl = cursor.isNull(buttonUrlIndex) ? null : cursor.getString(buttonUrlIndex);
                String publishedFromText = cursor.isNull(publishedFromIndex) ? null : cursor.getString(publishedFromIndex);
                // A NULL published_from column passes null straight into toZonedDateTime.
                ZonedDateTime publishedFrom = ((EventConverters) articleDaoImpl.converters.getValue()).toZonedDateTime(publishedFromText);
                // published_from is required: whether the column was NULL or the converter
                // returned null, the read is aborted with IllegalStateException, and the finally
                // still closes the cursor.
                if (publishedFrom == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.".toString());
                }
                article = new Article(id, articleType, imageUrl, title, subtitle, contents, buttonText, buttonUrl, publishedFrom, cursor.getInt(featuredIndex) != 0, cursor.getInt(sponsoredIndex) != 0);
            } else {
                article = null;
            }
            return article;
        } finally {
            cursor.close();
        }
    }

    /**
     * Used for kind 10, with payload the EventDaoImpl2 and owner the query. Address and social
     * links are stored as JSON text and parsed with adapters from the converters' jsonParser. Both
     * are required, so a NULL column or a null parse result throws IllegalStateException. The
     * declared IOException passes straight out through call(), which declares Exception.
     */
    private final ContactInfo loadContactInfo() throws java.io.IOException {
        ContactInfo contactInfo;
        EventDaoImpl2 eventDaoImpl2 = (EventDaoImpl2) this.payload;
        Cursor cursor = v1.W(eventDaoImpl2.database, (RoomSQLiteQuery) this.owner, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int emailAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email_address");
            int websiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            int socialLinksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "social_links");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String description = cursor.getString(descriptionIndex);
                String addressJson = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                EventConverters eventConverters = (EventConverters) eventDaoImpl2.converters.getValue();
                // The adapter runs only when the column is non-null; a NULL column yields null,
                // and the check below then throws.
                Address address = addressJson != null ? (Address) eventConverters.jsonParser.adapter(Address.class, DefaultOptions.EMPTY, null).fromJson(addressJson) : null;
                if (address == null) {
                    throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Address', but it was NULL.".toString());
                }
                String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                String emailAddress = cursor.isNull(emailAddressIndex) ? null : cursor.getString(emailAddressIndex);
                String website = cursor.isNull(websiteIndex) ? null : cursor.getString(websiteIndex);
                String socialLinksJson = cursor.isNull(socialLinksIndex) ? null : cursor.getString(socialLinksIndex);
                EventConverters eventConverters2 = (EventConverters) eventDaoImpl2.converters.getValue();
                Type socialLinksType = p0_2.w0(List.class, SocialLink.class);
                // Parsed with the Type built from List and SocialLink. Only a null result fails
                // the check below; any list the adapter returns, even an empty one, is accepted.
                List socialLinks = socialLinksJson != null ? (List) eventConverters2.jsonParser.adapter(socialLinksType, DefaultOptions.EMPTY, null).fromJson(socialLinksJson) : null;
                if (socialLinks == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.SocialLink>', but it was NULL.".toString());
                }
                contactInfo = new ContactInfo(id, description, address, phoneNumber, emailAddress, website, socialLinks);
            } else {
                contactInfo = null;
            }
            return contactInfo;
        } finally {
            cursor.close();
        }
    }

    /**
     * Kind 0 runs payload synchronously on the thread that calls call(), and call() then returns
     * null rather than Unit.
     */
    private void runRunnable() {
        ((Runnable) this.payload).run();
    }

    /**
     * Performs the write for kinds 7, 9, 11, 12, 14, 16–18, 20, 22, 23 and 25–27. Any other kind
     * falls to the default branch, which applies a ParticipantUpdate, and through call() only kind
     * 28 reaches it. Every branch keeps the same order: begin the transaction, write, mark it
     * successful, end it in finally. If the write throws, setTransactionSuccessful is skipped,
     * endTransaction rolls the change back, and the exception propagates to the caller.
     */
    public final void runWrite() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            // Kind 7: payload is the EventSettingsDao and owner the AnonymousSettings to insert.
            // The return inside try still runs the finally, so the transaction is ended on every
            // path.
            case 7:
                EventSettingsDao eventSettingsDao = (EventSettingsDao) obj;
                RoomDatabase roomDatabase = eventSettingsDao.database;
                RoomDatabase roomDatabase2 = eventSettingsDao.database;
                roomDatabase.beginTransaction();
                try {
                    eventSettingsDao.insertAdapter.insert((AnonymousSettings) obj2);
                    eventSettingsDao.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase2.endTransaction();
                }
            // Kind 9: inserts the Article held in owner through the article DAO's insertAdapter.
            case 9:
                ArticleDaoImpl articleDaoImpl = (ArticleDaoImpl) obj;
                RoomDatabase roomDatabase3 = articleDaoImpl.database;
                RoomDatabase roomDatabase4 = articleDaoImpl.database;
                roomDatabase3.beginTransaction();
                try {
                    articleDaoImpl.insertAdapter.insert((Article) obj2);
                    articleDaoImpl.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase4.endTransaction();
                }
            // Kind 11: inserts the ContactInfo held in owner; kind 10 reads this entity back.
            case 11:
                EventDaoImpl2 eventDaoImpl2 = (EventDaoImpl2) obj;
                RoomDatabase roomDatabase5 = eventDaoImpl2.database;
                RoomDatabase roomDatabase6 = eventDaoImpl2.database;
                roomDatabase5.beginTransaction();
                try {
                    eventDaoImpl2.insertAdapter.insert((ContactInfo) obj2);
                    eventDaoImpl2.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase6.endTransaction();
                }
            // Kind 12: owner is an Iterable of entities, all upserted in one transaction. A
            // failure on any entity therefore rolls back the ones already written.
            case 12:
                DynamicOverlayDao dynamicOverlayDao = (DynamicOverlayDao) obj;
                RoomDatabase roomDatabase7 = dynamicOverlayDao.database;
                RoomDatabase roomDatabase8 = dynamicOverlayDao.database;
                roomDatabase7.beginTransaction();
                try {
                    EntityUpsertionAdapter upsertAdapter = dynamicOverlayDao.upsertAdapter;
                    // A non-Iterable owner fails this cast after beginTransaction, and the finally
                    // still ends the transaction without marking it successful.
                    Iterable iterable = (Iterable) obj2;
                    Intrinsics.checkParameterNotNull("entities", iterable);
                    // Insert each entity, falling back to an update when it already exists.
                    for (Object entity : iterable) {
                        upsertAdapter.upsert(entity);
                    }
                    dynamicOverlayDao.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase8.endTransaction();
                }
            // Kind 14: stores an EventFilter through TrackingDao; kind 13 reads it back.
            case 14:
                TrackingDao trackingDao = (TrackingDao) obj;
                RoomDatabase roomDatabase9 = trackingDao.database;
                RoomDatabase roomDatabase10 = trackingDao.database;
                roomDatabase9.beginTransaction();
                try {
                    trackingDao.insertAdapter.insert((EventFilter) obj2);
                    trackingDao.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase10.endTransaction();
                }
            // Kind 16: stores the MireRia that kind 15 reads back.
            case 16:
                TimelineDao timelineDao = (TimelineDao) obj;
                RoomDatabase roomDatabase11 = timelineDao.database;
                RoomDatabase roomDatabase12 = timelineDao.database;
                roomDatabase11.beginTransaction();
                try {
                    timelineDao.insertAdapter.insert((MireRia) obj2);
                    timelineDao.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase12.endTransaction();
                }
            // Kind 17: stores a FavouriteEventsCache through FavouriteEventsDao.
            case 17:
                FavouriteEventsDao favouriteEventsDao = (FavouriteEventsDao) obj;
                RoomDatabase roomDatabase13 = favouriteEventsDao.database;
                RoomDatabase roomDatabase14 = favouriteEventsDao.database;
                roomDatabase13.beginTransaction();
                try {
                    favouriteEventsDao.insertAdapter.insert((FavouriteEventsCache) obj2);
                    favouriteEventsDao.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase14.endTransaction();
                }
            // Kind 18: stores a GpsLiveTrackingSession through GpsSessionDao.
            case 18:
                GpsSessionDao gpsSessionDao = (GpsSessionDao) obj;
                RoomDatabase roomDatabase15 = gpsSessionDao.database;
                RoomDatabase roomDatabase16 = gpsSessionDao.database;
                roomDatabase15.beginTransaction();
                try {
                    gpsSessionDao.insertAdapter.insert((GpsLiveTrackingSession) obj2);
                    gpsSessionDao.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase16.endTransaction();
                }
            // Kind 20: stores the ListShortcutsCache that kind 19 reads back.
            case 20:
                ServiceDao serviceDao = (ServiceDao) obj;
                RoomDatabase roomDatabase17 = serviceDao.database;
                RoomDatabase roomDatabase18 = serviceDao.database;
                roomDatabase17.beginTransaction();
                try {
                    serviceDao.insertAdapter.insert((ListShortcutsCache) obj2);
                    serviceDao.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase18.endTransaction();
                }
            // Kind 22: inserts a single LivePassing, the type that kind 21 reads as a list.
            case 22:
                RaceDaoImpl raceDaoImpl = (RaceDaoImpl) obj;
                RoomDatabase roomDatabase19 = raceDaoImpl.database;
                RoomDatabase roomDatabase20 = raceDaoImpl.database;
                roomDatabase19.beginTransaction();
                try {
                    raceDaoImpl.insertAdapter.insert((LivePassing) obj2);
                    raceDaoImpl.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase20.endTransaction();
                }
            // Kind 23: hands the whole Iterable to insertAdapter in one call inside one
            // transaction, rather than looping per entity as kind 12 does.
            case 23:
                RaceDaoImpl raceDaoImpl2 = (RaceDaoImpl) obj;
                RoomDatabase roomDatabase21 = raceDaoImpl2.database;
                RoomDatabase roomDatabase22 = raceDaoImpl2.database;
                roomDatabase21.beginTransaction();
                try {
                    raceDaoImpl2.insertAdapter.insert((Iterable) obj2);
                    raceDaoImpl2.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase22.endTransaction();
                }
            // Kind 25: stores the NotificationsCache that kind 24 reads back.
            case 25:
                SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) obj;
                RoomDatabase roomDatabase23 = settingsDaoImpl.database;
                RoomDatabase roomDatabase24 = settingsDaoImpl.database;
                roomDatabase23.beginTransaction();
                try {
                    settingsDaoImpl.insertAdapter.insert((NotificationsCache) obj2);
                    settingsDaoImpl.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase24.endTransaction();
                }
            // Kind 26: inserts one Participant through ParticipantDao.
            case 26:
                ParticipantDao participantDao = (ParticipantDao) obj;
                RoomDatabase roomDatabase25 = participantDao.database;
                RoomDatabase roomDatabase26 = participantDao.database;
                roomDatabase25.beginTransaction();
                try {
                    participantDao.insertAdapter.insert((Participant) obj2);
                    participantDao.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase26.endTransaction();
                }
            // Kind 27: deletes followed participants whose id is not in the given list. The roles
            // are swapped here: payload is the id list and owner the ParticipantDao.
            case 27:
                StringBuilder builder = CollectionToStringFormatter.newBuilder("DELETE FROM participant WHERE is_following AND id NOT IN (");
                List list = (List) obj;
                // appendPlaceholders is given list.size(), and the loop below binds indices 1
                // through size, so the SQL must end up with exactly that many parameters. Example:
                // ids [5, 9, 12] bind 5 at index 1, 9 at index 2 and 12 at index 3. An empty list
                // binds nothing.
                ColorParser.appendPlaceholders(list.size(), builder);
                builder.append(")");
                String sql = builder.toString();
                Intrinsics.checkExpressionNotNull("toString(...)", sql);
                ParticipantDao participantDao2 = (ParticipantDao) obj2;
                // The statement is compiled and bound before the transaction begins; only
                // executeUpdateDelete runs inside it.
                SupportSQLiteStatement statement = participantDao2.database.compileStatement(sql);
                // SQLite bind indices start at 1, not 0.
                int index = 1;
                // Every element must be a Number; any other element makes this loop throw
                // ClassCastException before the delete runs.
                for (Number number : (List<Number>) list) {
                    statement.bindLong(index, number.longValue());
                    index++;
                }
                RoomDatabase roomDatabase27 = participantDao2.database;
                roomDatabase27.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    participantDao2.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase27.endTransaction();
                }
            // Any kind not listed above, reached through call() only as kind 28: applies the
            // ParticipantUpdate held in owner through updateAdapter, with payload as the
            // ParticipantDao.
            default:
                ParticipantDao participantDao3 = (ParticipantDao) obj;
                RoomDatabase roomDatabase28 = participantDao3.database;
                RoomDatabase roomDatabase29 = participantDao3.database;
                roomDatabase28.beginTransaction();
                try {
                    participantDao3.updateAdapter.update((ParticipantUpdate) obj2);
                    participantDao3.database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase29.endTransaction();
                }
        }
    }

    /**
     * Dispatches on kind. Write kinds return Unit.INSTANCE after runWrite(), and kind 0 returns
     * null. Read kinds return the built model object or list, or null when a single-row query
     * finds no row. Exceptions from the branches are not caught here and reach whoever invoked
     * call().
     */
    @Override
    public final Object call() throws Exception {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                runRunnable();
                return null;
            case 1:
                return loadAppInstanceId();
            case 2:
                return loadList();
            // Kind 3: owner is a t3_2 and payload the b4_2 whose field a supplies the app id. The
            // id goes to v1.t before anything else uses it.
            case 3:
                t3_2 service = (t3_2) obj2;
                b4_2 appInfo = (b4_2) obj;
                String appId = appInfo.a;
                v1.t(appId);
                r1_2 consent = service.F(appId);
                zza analyticsStorage = zza.zzb; // ANALYTICS_STORAGE
                String appInstanceId;
                // Two checks on analyticsStorage must both pass: one on the consent obtained for
                // this app id, and one on the object r1_2.e returns for 100 and appInfo.v. If
                // either fails, nothing is fetched, a message is logged through service.c().n, and
                // null is returned.
                if (consent.i(analyticsStorage) && r1_2.e(100, appInfo.v).i(analyticsStorage)) {
                    appInstanceId = service.i(appInfo).g();
                } else {
                    service.c().n.c("Analytics storage consent denied. Returning null app instance id");
                    appInstanceId = null;
                }
                return appInstanceId;
            case 4:
                return loadChatMessageGroups();
            case 5:
                return loadTimetableGroups();
            case 6:
                return loadEventRecord();
            case 7:
                runWrite();
                return unit;
            case 8:
                return loadArticle();
            case 9:
                runWrite();
                return unit;
            case 10:
                return loadContactInfo();
            case 11:
                runWrite();
                return unit;
            case 12:
                runWrite();
                return unit;
            // Kind 13: payload is the TrackingDao and owner the query. Every EventFilter field is
            // optional, so a NULL column becomes a null value instead of an exception. Only the
            // first row is mapped, and an empty result returns null.
            case 13:
                TrackingDao trackingDao = (TrackingDao) obj;
                Cursor filterCursor = v1.W(trackingDao.database, (RoomSQLiteQuery) obj2, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "id");
                    int queryIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "query");
                    int sportIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "sport");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "date");
                    int dateAfterIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "date_after");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "country");
                    int distanceIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "distance");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "state");
                    int radiusIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "radius");
                    int sortByIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "sort_by");
                    int sortDescIndex = CursorUtil.getColumnIndexOrThrow(filterCursor, "sort_desc");
                    EventFilter eventFilter = null;
                    if (filterCursor.moveToFirst()) {
                        int filterId = filterCursor.getInt(idIndex);
                        String query = filterCursor.isNull(queryIndex) ? null : filterCursor.getString(queryIndex);
                        String sportsText = filterCursor.isNull(sportIndex) ? null : filterCursor.getString(sportIndex);
                        // The sport text, null included, goes to toSports as is.
                        List sports = TrackingDao.getConverters(trackingDao).toSports(sportsText);
                        String dateJson = filterCursor.isNull(dateIndex) ? null : filterCursor.getString(dateIndex);
                        EventConverters dateConverters = TrackingDao.getConverters(trackingDao);
                        // date holds JSON for a DateRange; a NULL column yields null without
                        // calling the adapter.
                        DateRange dateRange = dateJson != null ? (DateRange) dateConverters.jsonParser.adapter(DateRange.class, DefaultOptions.EMPTY, null).fromJson(dateJson) : null;
                        String dateAfterText = filterCursor.isNull(dateAfterIndex) ? null : filterCursor.getString(dateAfterIndex);
                        ZonedDateTime dateAfter = TrackingDao.getConverters(trackingDao).toZonedDateTime(dateAfterText);
                        String countryCode = filterCursor.isNull(countryIndex) ? null : filterCursor.getString(countryIndex);
                        ((GenderJsonAdapter) trackingDao.countryAdapter.getValue()).getClass();
                        // The country code is turned into a CountryInfo by CountryCodes.fromCode.
                        // The countryAdapter value is fetched just before, but only getClass() is
                        // called on it.
                        CountryInfo country = countryCode != null ? CountryCodes.fromCode(countryCode) : null;
                        String distanceJson = filterCursor.isNull(distanceIndex) ? null : filterCursor.getString(distanceIndex);
                        EventConverters distanceConverters = TrackingDao.getConverters(trackingDao);
                        Type distanceType = p0_2.w0(List.class, Integer.class);
                        // distance is a JSON list of integers, state a list of RaceState, radius
                        // an EventFilterRadius and sort_by a list of strings. Each is parsed with
                        // the converters' jsonParser, and each is left null when its column is
                        // NULL.
                        List distances = distanceJson != null ? (List) distanceConverters.jsonParser.adapter(distanceType, DefaultOptions.EMPTY, null).fromJson(distanceJson) : null;
                        String stateJson = filterCursor.isNull(stateIndex) ? null : filterCursor.getString(stateIndex);
                        EventConverters stateConverters = TrackingDao.getConverters(trackingDao);
                        Type stateType = p0_2.w0(List.class, RaceState.class);
                        List states = stateJson != null ? (List) stateConverters.jsonParser.adapter(stateType, DefaultOptions.EMPTY, null).fromJson(stateJson) : null;
                        String radiusJson = filterCursor.isNull(radiusIndex) ? null : filterCursor.getString(radiusIndex);
                        EventConverters radiusConverters = TrackingDao.getConverters(trackingDao);
                        EventFilterRadius radius = radiusJson != null ? (EventFilterRadius) radiusConverters.jsonParser.adapter(EventFilterRadius.class, DefaultOptions.EMPTY, null).fromJson(radiusJson) : null;
                        String sortByJson = filterCursor.isNull(sortByIndex) ? null : filterCursor.getString(sortByIndex);
                        EventConverters sortByConverters = TrackingDao.getConverters(trackingDao);
                        Type sortByType = p0_2.w0(List.class, String.class);
                        List sortBy = sortByJson != null ? (List) sortByConverters.jsonParser.adapter(sortByType, DefaultOptions.EMPTY, null).fromJson(sortByJson) : null;
                        // sort_desc has three states: NULL stays null, 0 becomes false, and any
                        // other integer becomes true.
                        eventFilter = new EventFilter(filterId, query, sports, dateRange, dateAfter, country, distances, states, radius, sortBy, filterCursor.isNull(sortDescIndex) ? null : Boolean.valueOf(filterCursor.getInt(sortDescIndex) != 0));
                    }
                    return eventFilter;
                } finally {
                    filterCursor.close();
                }
            case 14:
                runWrite();
                return unit;
            case 15:
                // Kind 15: maps the first row to a MireRia. Unlike the filter read, every column
                // is required. sports and countries are JSON lists, and today, upcoming and
                // finished are EventCategoryCollections. If any of them is NULL or converts to
                // null, IllegalStateException aborts the read, and the finally still closes the
                // cursor.
                TimelineDao timelineDao = (TimelineDao) obj;
                Cursor overviewCursor = v1.W(timelineDao.database, (RoomSQLiteQuery) obj2, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(overviewCursor, "id");
                    int sportsIndex = CursorUtil.getColumnIndexOrThrow(overviewCursor, "sports");
                    int todayIndex = CursorUtil.getColumnIndexOrThrow(overviewCursor, "today");
                    int upcomingIndex = CursorUtil.getColumnIndexOrThrow(overviewCursor, "upcoming");
                    int finishedIndex = CursorUtil.getColumnIndexOrThrow(overviewCursor, "finished");
                    int countriesIndex = CursorUtil.getColumnIndexOrThrow(overviewCursor, "countries");
                    MireRia mireRia = null;
                    if (overviewCursor.moveToFirst()) {
                        int overviewId = overviewCursor.getInt(idIndex);
                        String sportsJson = overviewCursor.isNull(sportsIndex) ? null : overviewCursor.getString(sportsIndex);
                        EventConverters sportsConverters = TimelineDao.getConverters(timelineDao);
                        Type sportsType = p0_2.w0(List.class, SportCount.class);
                        List sports = sportsJson != null ? (List) sportsConverters.jsonParser.adapter(sportsType, DefaultOptions.EMPTY, null).fromJson(sportsJson) : null;
                        if (sports == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.SportCount>', but it was NULL.".toString());
                        }
                        String todayJson = overviewCursor.isNull(todayIndex) ? null : overviewCursor.getString(todayIndex);
                        // Each of the three collections is converted separately, with its own
                        // getConverters call, and checked right after conversion.
                        EventCategoryCollection today = TimelineDao.getConverters(timelineDao).toEventCategoryCollection(todayJson);
                        if (today == null) {
                            throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventCategoryCollection', but it was NULL.".toString());
                        }
                        String upcomingJson = overviewCursor.isNull(upcomingIndex) ? null : overviewCursor.getString(upcomingIndex);
                        EventCategoryCollection upcoming = TimelineDao.getConverters(timelineDao).toEventCategoryCollection(upcomingJson);
                        if (upcoming == null) {
                            throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventCategoryCollection', but it was NULL.".toString());
                        }
                        String finishedJson = overviewCursor.isNull(finishedIndex) ? null : overviewCursor.getString(finishedIndex);
                        EventCategoryCollection finished = TimelineDao.getConverters(timelineDao).toEventCategoryCollection(finishedJson);
                        if (finished == null) {
                            throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventCategoryCollection', but it was NULL.".toString());
                        }
                        String countriesJson = overviewCursor.isNull(countriesIndex) ? null : overviewCursor.getString(countriesIndex);
                        EventConverters countriesConverters = TimelineDao.getConverters(timelineDao);
                        Type countriesType = p0_2.w0(List.class, CountryCount.class);
                        List countries = countriesJson != null ? (List) countriesConverters.jsonParser.adapter(countriesType, DefaultOptions.EMPTY, null).fromJson(countriesJson) : null;
                        if (countries == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.CountryCount>', but it was NULL.".toString());
                        }
                        mireRia = new MireRia(overviewId, sports, today, upcoming, finished, countries);
                    }
                    return mireRia;
                } finally {
                    overviewCursor.close();
                }
            case 16:
                runWrite();
                return unit;
            case 17:
                runWrite();
                return unit;
            case 18:
                runWrite();
                return unit;
            case 19:
                // Kind 19: reads the first row's eventId and items. items is converted by
                // toListShortcuts and must not come back null; with no row, null is returned.
                Cursor shortcutsCursor = v1.W(((ServiceDao) obj).database, (RoomSQLiteQuery) obj2, false);
                try {
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(shortcutsCursor, "eventId");
                    int itemsIndex = CursorUtil.getColumnIndexOrThrow(shortcutsCursor, "items");
                    ListShortcutsCache listShortcutsCache = null;
                    if (shortcutsCursor.moveToFirst()) {
                        long eventId = shortcutsCursor.getLong(eventIdIndex);
                        List shortcuts = ((EventConverters) ((ServiceDao) obj).converters.getValue()).toListShortcuts(shortcutsCursor.isNull(itemsIndex) ? null : shortcutsCursor.getString(itemsIndex));
                        if (shortcuts == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL.".toString());
                        }
                        listShortcutsCache = new ListShortcutsCache(eventId, shortcuts);
                    }
                    return listShortcutsCache;
                } finally {
                    shortcutsCursor.close();
                }
            case 20:
                runWrite();
                return unit;
            case 21:
                // Kind 21: unlike the other reads, maps every row, producing one LivePassing per
                // row in cursor order. If a required value fails on any row, the exception
                // discards the passings built so far, and an empty result gives an empty list
                // rather than null.
                Cursor passingsCursor = v1.W(((RaceDaoImpl) obj).database, (RoomSQLiteQuery) obj2, false);
                try {
                    int chipCodeIndex = CursorUtil.getColumnIndexOrThrow(passingsCursor, "chip_code");
                    int participantIndex = CursorUtil.getColumnIndexOrThrow(passingsCursor, "participant");
                    int passingTimeIndex = CursorUtil.getColumnIndexOrThrow(passingsCursor, "passing_time");
                    int speedIndex = CursorUtil.getColumnIndexOrThrow(passingsCursor, "speed");
                    int timelineIndex = CursorUtil.getColumnIndexOrThrow(passingsCursor, "timeline");
                    int timelineNameIndex = CursorUtil.getColumnIndexOrThrow(passingsCursor, "timeline_name");
                    int raceIdIndex = CursorUtil.getColumnIndexOrThrow(passingsCursor, "race_id");
                    int distanceFromStartIndex = CursorUtil.getColumnIndexOrThrow(passingsCursor, "distance_from_start");
                    int lapIndex = CursorUtil.getColumnIndexOrThrow(passingsCursor, "lap");
                    int delayedTimeIndex = CursorUtil.getColumnIndexOrThrow(passingsCursor, "delayed_time");
                    ArrayList arrayList = new ArrayList(passingsCursor.getCount());
                    while (passingsCursor.moveToNext()) {
                        // chip_code and timeline_name are read without null checks. participant,
                        // passing_time and timeline must convert to non-null values or the read
                        // throws.
                        String chipCode = passingsCursor.getString(chipCodeIndex);
                        Participant participant = RaceDaoImpl.getConverters((RaceDaoImpl) obj).toParticipant(passingsCursor.isNull(participantIndex) ? null : passingsCursor.getString(participantIndex));
                        if (participant == null) {
                            throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Participant', but it was NULL.".toString());
                        }
                        ZonedDateTime passingTime = RaceDaoImpl.getConverters((RaceDaoImpl) obj).toZonedDateTime(passingsCursor.isNull(passingTimeIndex) ? null : passingsCursor.getString(passingTimeIndex));
                        if (passingTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.".toString());
                        }
                        // speed, distance_from_start, race_id and lap are plain numeric reads with
                        // no null checks.
                        double speed = passingsCursor.getDouble(speedIndex);
                        String timelineJson = passingsCursor.isNull(timelineIndex) ? null : passingsCursor.getString(timelineIndex);
                        EventConverters timelineConverters = RaceDaoImpl.getConverters((RaceDaoImpl) obj);
                        TimingLoop timingLoop = timelineJson != null ? (TimingLoop) timelineConverters.jsonParser.adapter(TimingLoop.class, DefaultOptions.EMPTY, null).fromJson(timelineJson) : null;
                        if (timingLoop == null) {
                            throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.TimingLoop', but it was NULL.".toString());
                        }
                        String timelineName = passingsCursor.getString(timelineNameIndex);
                        int raceId = passingsCursor.getInt(raceIdIndex);
                        double distanceFromStart = passingsCursor.getDouble(distanceFromStartIndex);
                        int lap = passingsCursor.getInt(lapIndex);
                        Long delayedTime = passingsCursor.isNull(delayedTimeIndex) ? null : Long.valueOf(passingsCursor.getLong(delayedTimeIndex));
                        EventConverters durationConverters = RaceDaoImpl.getConverters((RaceDaoImpl) obj);
                        // delayed_time is an integer column, but the Duration comes from the JSON
                        // adapter fed the number's decimal text. For a stored 1500 the adapter
                        // parses the string "1500". A NULL column leaves delay null.
                        Duration delay = delayedTime != null ? (Duration) durationConverters.jsonParser.adapter(Duration.class, DefaultOptions.EMPTY, null).fromJson(String.valueOf(delayedTime.longValue())) : null;
                        arrayList.add(new LivePassing(chipCode, participant, passingTime, speed, timingLoop, timelineName, raceId, distanceFromStart, lap, delay));
                    }
                    return arrayList;
                } finally {
                    passingsCursor.close();
                }
            case 22:
                runWrite();
                return unit;
            case 23:
                runWrite();
                return unit;
            case 24:
                // Kind 24: maps the first row to a NotificationsCache. The notifications column
                // holds a JSON list of Notification and is required, so a NULL column or a null
                // parse throws.
                Cursor notificationsCursor = v1.W(((SettingsDaoImpl) obj).database, (RoomSQLiteQuery) obj2, false);
                try {
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(notificationsCursor, "eventId");
                    int notificationsIndex = CursorUtil.getColumnIndexOrThrow(notificationsCursor, "notifications");
                    NotificationsCache notificationsCache = null;
                    if (notificationsCursor.moveToFirst()) {
                        long eventId = notificationsCursor.getLong(eventIdIndex);
                        String notificationsJson = notificationsCursor.isNull(notificationsIndex) ? null : notificationsCursor.getString(notificationsIndex);
                        EventConverters eventConverters = (EventConverters) ((SettingsDaoImpl) obj).converters.getValue();
                        Type notificationsType = p0_2.w0(List.class, Notification.class);
                        List notifications = notificationsJson != null ? (List) eventConverters.jsonParser.adapter(notificationsType, DefaultOptions.EMPTY, null).fromJson(notificationsJson) : null;
                        if (notifications == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Notification>', but it was NULL.".toString());
                        }
                        notificationsCache = new NotificationsCache(eventId, notifications);
                    }
                    return notificationsCache;
                } finally {
                    notificationsCursor.close();
                }
            case 25:
                runWrite();
                return unit;
            case 26:
                runWrite();
                return unit;
            case 27:
                runWrite();
                return unit;
            case 28:
                runWrite();
                return unit;
            default:
                // Kind 29 and any kind not listed: payload is a SponsorDao and owner the query.
                // The first row becomes a ParticipantMultiSportStats, and its JSON list of stats
                // is required. finalize() releases the query only for kind 29, not for other
                // unlisted kinds.
                Cursor statsCursor = v1.W(((SponsorDao) obj).database, (RoomSQLiteQuery) obj2, false);
                try {
                    int participantIdIndex = CursorUtil.getColumnIndexOrThrow(statsCursor, "participantId");
                    int statsIndex = CursorUtil.getColumnIndexOrThrow(statsCursor, "stats");
                    ParticipantMultiSportStats participantMultiSportStats = null;
                    if (statsCursor.moveToFirst()) {
                        long participantId = statsCursor.getLong(participantIdIndex);
                        String statsJson = statsCursor.isNull(statsIndex) ? null : statsCursor.getString(statsIndex);
                        EventConverters eventConverters2 = (EventConverters) ((SponsorDao) obj).converters.getValue();
                        Type statsType = p0_2.w0(List.class, MultiSportStatsItem.class);
                        List stats = statsJson != null ? (List) eventConverters2.jsonParser.adapter(statsType, DefaultOptions.EMPTY, null).fromJson(statsJson) : null;
                        if (stats == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.MultiSportStatsItem>', but it was NULL.".toString());
                        }
                        participantMultiSportStats = new ParticipantMultiSportStats(participantId, stats);
                    }
                    return participantMultiSportStats;
                } finally {
                    statsCursor.close();
                }
        }
    }

    /**
     * Runs when the garbage collector finalizes the task, not when call() returns, so the query of
     * a read kind stays held until then. The released object is whichever field holds the query:
     * payload for kinds 4–6, and owner for kinds 8, 10, 13, 15, 19, 21, 24 and 29. All other
     * kinds, every write kind included, fall back to Object's finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            // Kinds 4–6 keep the query in payload, matching the loaders that read it from there.
            case 4:
                ((RoomSQLiteQuery) obj).release();
                return;
            case 5:
                ((RoomSQLiteQuery) obj).release();
                return;
            case 6:
                ((RoomSQLiteQuery) obj).release();
                return;
            // From here on the query sits in owner, as in the call() branches for these kinds.
            case 8:
                ((RoomSQLiteQuery) obj2).release();
                return;
            case 10:
                ((RoomSQLiteQuery) obj2).release();
                return;
            case 13:
                ((RoomSQLiteQuery) obj2).release();
                return;
            case 15:
                ((RoomSQLiteQuery) obj2).release();
                return;
            case 19:
                ((RoomSQLiteQuery) obj2).release();
                return;
            case 21:
                ((RoomSQLiteQuery) obj2).release();
                return;
            case 24:
                ((RoomSQLiteQuery) obj2).release();
                return;
            case 29:
                ((RoomSQLiteQuery) obj2).release();
                return;
            // Kinds without a query, and unlisted kinds other than 29, release nothing here.
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Sets the same three fields as the first constructor, taking owner, kind and payload in that
     * order. The two constructors differ only in argument order, so the position of the int
     * argument decides which one a call uses.
     */
    public DaoTask(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
