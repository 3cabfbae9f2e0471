/*
 * Room insertion adapter shared by six tables and chosen by tableIndex: 0 rankings_cache, 1
 * ranking, 2 sponsor_category, 3 timeline, 4 timetable_cache, and any other value user.
 * createQuery returns the INSERT OR REPLACE text for that table. bind fills its placeholders in
 * column order from an entity of the matching type, casting dao to the table's owning DAO to reach
 * its lazy converters. Index, entity type and DAO must agree, or the casts throw
 * ClassCastException. Object columns are stored as JSON text written by Moshi.
 */
package app.data.dao;

import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.db.DatabaseDao;
import app.gender.GenderJsonAdapter;
import app.event.list.RankingsCache;
import app.event.list.TimetableCache;
import checks.RuntimeChecks;
import kotlin.Lazy;
import converters.EventConverters;
import app.country.CountryInfo;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.lang.reflect.ParameterizedType;
import nu.veldezo.event_core.data.model.ListUpdate;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.data.model.RankingPagedCollection;
import nu.veldezo.event_core.data.model.Sponsor;
import nu.veldezo.event_core.data.model.SponsorCategory;
import nu.veldezo.event_core.data.model.Timeline;
import nu.veldezo.event_core.data.model.TimelineHeaderComponent;
import nu.veldezo.event_core.data.model.TimetableItem;
import nu.veldezo.shared.data.model.Gender;
import nu.veldezo.shared.data.model.Images;
import nu.veldezo.shared.data.model.Pagination;
import nu.veldezo.sportid.data.model.User;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import support.DaoCompanion;

public final class MultiTableInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction, so createQuery and bind on this instance always target the same
     * table.
     */
    public final int tableIndex;
    /**
     * Typed as Object because each table index expects a different owning DAO class.
     */
    public final Object dao;

    public MultiTableInsertAdapter(RoomDatabase database, Object obj, int i) {
        super(database);
        this.tableIndex = i;
        this.dao = obj;
    }


    @Override
    public final String createQuery() {
        // INSERT OR REPLACE deletes a row that conflicts on a unique or primary key and then
        // inserts the new one, so reinserting an entity overwrites it instead of failing.
        switch (this.tableIndex) {
            case 0:
                return "INSERT OR REPLACE INTO `rankings_cache` (`eventId`,`rankingId`,`rankings`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `ranking` (`id`,`name`,`race_id`,`status`,`filterable`) VALUES (?,?,?,?,?)";
            case 2:
                // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is
                // inserted with a NULL id instead of 0.
                return "INSERT OR REPLACE INTO `sponsor_category` (`id`,`title`,`items`,`description`) VALUES (nullif(?, 0),?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `timeline` (`id`,`pagination`,`header`,`shortcuts`,`updates`) VALUES (?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `timetable_cache` (`raceId`,`items`) VALUES (?,?)";
            default:
                // Column order here is the order bind uses for indexes 1 to 9.
                return "INSERT OR REPLACE INTO `user` (`id`,`first_name`,`last_name`,`date_of_birth`,`email`,`country`,`gender`,`avatar`,`age`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override // persistence.InsertStatementAdapter
    public final void bind(SupportSQLiteStatement statement, final Object entity) {
        int i = this.tableIndex;
        // Shared result slot: it starts null and each case sets it only for a non-null value, so a
        // null field falls through to bindNull.
        String str = null;
        Object obj = this.dao;
        switch (i) {
            case 0:
                RankingsCache rankingsCache = (RankingsCache) entity;
                RuntimeChecks.checkNotNull("statement", statement);
                RuntimeChecks.checkNotNull("entity", rankingsCache);
                // Parameters are 1-based and follow the column list in createQuery: eventId goes
                // to 1 and rankingId to 2.
                statement.bindLong(1, rankingsCache.eventId);
                statement.bindLong(2, rankingsCache.rankingId);
                // This cast is why index 0 must be paired with EventCacheRepository; reading the
                // lazy value builds the converters on first use.
                EventConverters eventConverters = (EventConverters) ((EventCacheRepository) obj).gsonLazy.getValue();
                RankingPagedCollection rankings = rankingsCache.rankings;
                eventConverters.getClass();
                if (rankings != null) {
                    Moshi jsonParser = eventConverters.parser;
                    jsonParser.getClass();
                    // Serializes the whole RankingPagedCollection into one JSON string for the
                    // rankings column.
                    str = jsonParser.adapter(RankingPagedCollection.class, Util.NO_ANNOTATIONS, null).toJson(rankings);
                }
                if (str == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, str);
                    return;
                }
            case 1:
                Ranking ranking = (Ranking) entity;
                RuntimeChecks.checkNotNull("statement", statement);
                RuntimeChecks.checkNotNull("entity", ranking);
                statement.bindLong(1, ranking.id);
                statement.bindString(2, ranking.name);
                statement.bindLong(3, ranking.raceId);
                RankingStatusDao rankingStatusDao = (RankingStatusDao) obj;
                DaoCompanion companion = RankingStatusDao.CONVERTER_SPEC;
                rankingStatusDao.getClass();
                // The status is stored by name, so UNOFFICIAL becomes the text "UNOFFICIAL"; any
                // other constant throws NoWhenBranchMatchedException.
                switch (ranking.status) {
                    case OFFICIAL:
                        str = "OFFICIAL";
                        break;
                    case UNOFFICIAL:
                        str = "UNOFFICIAL";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.bindString(4, str);
                // SQLite has no boolean type, so filterable is written as 1 for true and 0 for
                // false.
                statement.bindLong(5, ranking.filterable ? 1L : 0L);
                return;
            case 2:
                SponsorCategory sponsorCategory = (SponsorCategory) entity;
                RuntimeChecks.checkNotNull("statement", statement);
                RuntimeChecks.checkNotNull("entity", sponsorCategory);
                // An id of 0 becomes NULL through the nullif in the query.
                statement.bindLong(1, sponsorCategory.id);
                String str2 = sponsorCategory.title;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                SponsorCategoryDao purchasedItemCollectionService = (SponsorCategoryDao) obj;
                EventConverters eventConverters2 = (EventConverters) purchasedItemCollectionService.gsonLazy.getValue();
                eventConverters2.getClass();
                ParameterizedType sponsorListType = com.google.android.gms.measurement.internal.p0_2.w0(List.class, Sponsor.class);
                List list = sponsorCategory.sponsors;
                if (list != null) {
                    Moshi jsonParser2 = eventConverters2.parser;
                    jsonParser2.getClass();
                    // A null sponsors list leaves str null and binds SQL NULL to column 3; an
                    // empty list is still written, as "[]".
                    str = jsonParser2.adapter(sponsorListType, Util.NO_ANNOTATIONS, null).toJson(list);
                }
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                String str3 = sponsorCategory.description;
                if (str3 == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, str3);
                    return;
                }
            case 3:
                // The timeline row holds the id followed by four JSON columns, and each null field
                // binds SQL NULL.
                Timeline timeline = (Timeline) entity;
                RuntimeChecks.checkNotNull("statement", statement);
                RuntimeChecks.checkNotNull("entity", timeline);
                statement.bindLong(1, timeline.id);
                EventDaoImpl eventDaoImpl = (EventDaoImpl) obj;
                // Index 3 expects an EventDaoImpl, whose converters lazy supplies every JSON
                // column of the row.
                EventConverters eventConverters3 = EventDaoImpl.getConverters(eventDaoImpl);
                Pagination pagination = timeline.pagination;
                eventConverters3.getClass();
                // Separate locals keep pagination and header from touching str, which is saved for
                // the updates column.
                String paginationJson = null;
                if (pagination != null) {
                    Moshi paginationParser = eventConverters3.parser;
                    paginationParser.getClass();
                    paginationJson = paginationParser.adapter(Pagination.class, Util.NO_ANNOTATIONS, null).toJson(pagination);
                }
                if (paginationJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, paginationJson);
                }
                Lazy lazy = eventDaoImpl.converters;
                EventConverters eventConverters4 = (EventConverters) lazy.getValue();
                eventConverters4.getClass();
                ParameterizedType timelineHeaderComponent = com.google.android.gms.measurement.internal.p0_2.w0(List.class, TimelineHeaderComponent.class);
                List list2 = timeline.header;
                String headerJson = null;
                if (list2 != null) {
                    Moshi headerParser = eventConverters4.parser;
                    headerParser.getClass();
                    headerJson = headerParser.adapter(timelineHeaderComponent, Util.NO_ANNOTATIONS, null).toJson(list2);
                }
                if (headerJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, headerJson);
                }
                // shortcuts are written through EventConverters.toJson, and a null result binds
                // NULL to column 4.
                String shortcutsJson = ((EventConverters) lazy.getValue()).toJson(timeline.shortcuts);
                if (shortcutsJson == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, shortcutsJson);
                }
                EventConverters eventConverters5 = (EventConverters) lazy.getValue();
                eventConverters5.getClass();
                ParameterizedType listUpdate = com.google.android.gms.measurement.internal.p0_2.w0(List.class, ListUpdate.class);
                List list3 = timeline.updates;
                if (list3 != null) {
                    Moshi jsonParser3 = eventConverters5.parser;
                    jsonParser3.getClass();
                    // Only a non-null updates list sets str; nothing earlier in this case assigns
                    // it, so it is still null otherwise.
                    str = jsonParser3.adapter(listUpdate, Util.NO_ANNOTATIONS, null).toJson(list3);
                }
                if (str == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str);
                }
                return;
            case 4:
                TimetableCache timetableCache = (TimetableCache) entity;
                RuntimeChecks.checkNotNull("statement", statement);
                RuntimeChecks.checkNotNull("entity", timetableCache);
                statement.bindLong(1, timetableCache.raceId);
                // Index 4 expects a RaceDao, whose providerLazy supplies the converters.
                EventConverters eventConverters6 = (EventConverters) ((RaceDao) obj).providerLazy.getValue();
                eventConverters6.getClass();
                List list4 = timetableCache.items;
                ParameterizedType timetableItem = com.google.android.gms.measurement.internal.p0_2.w0(List.class, TimetableItem.class);
                if (list4 != null) {
                    Moshi jsonParser4 = eventConverters6.parser;
                    jsonParser4.getClass();
                    // The items list becomes the single JSON column after raceId; a null list
                    // binds NULL.
                    str = jsonParser4.adapter(timetableItem, Util.NO_ANNOTATIONS, null).toJson(list4);
                }
                if (str == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, str);
                    return;
                }
            default:
                // First and last name have no null branch and are always bound as text.
                User user = (User) entity;
                RuntimeChecks.checkNotNull("statement", statement);
                RuntimeChecks.checkNotNull("entity", user);
                statement.bindLong(1, user.id);
                statement.bindString(2, user.firstName);
                statement.bindString(3, user.lastName);
                // The default case expects a DatabaseDao and reads its genderAdapterLazy.
                DatabaseDao databaseDao = (DatabaseDao) obj;
                ((GenderJsonAdapter) databaseDao.genderAdapterLazy.getValue()).getClass();
                Date date = user.dateOfBirth;
                // Date of birth is stored as epoch milliseconds, so a Date one day after the epoch
                // gives 86400000; a missing date binds NULL.
                Long valueOf = date != null ? Long.valueOf(date.getTime()) : null;
                if (valueOf == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, valueOf.longValue());
                }
                String str4 = user.email;
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str4);
                }
                Lazy lazy2 = databaseDao.genderAdapterLazy;
                ((GenderJsonAdapter) lazy2.getValue()).getClass();
                CountryInfo countryInfo = user.country;
                // Only the country's alpha2 code is stored, not the whole CountryInfo.
                String str5 = countryInfo != null ? countryInfo.alpha2 : null;
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str5);
                }
                ((GenderJsonAdapter) lazy2.getValue()).getClass();
                Gender gender = user.gender;
                // Gender is stored by its key string; a null gender binds NULL.
                String key = gender != null ? gender.getKey() : null;
                if (key == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, key);
                }
                Moshi jsonParser5 = ((GenderJsonAdapter) lazy2.getValue()).moshi;
                jsonParser5.getClass();
                // nullSafe lets the adapter accept a null avatar, which Moshi writes as the text
                // "null", so column 8 always gets a string and never SQL NULL.
                statement.bindString(8, jsonParser5.adapter(Images.class, Util.NO_ANNOTATIONS, null).nullSafe().toJson(user.avatar));
                Integer num = user.age;
                if (num == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    // Age is widened from int to long for bindLong; a null age binds NULL.
                    statement.bindLong(9, num.intValue());
                    return;
                }
        }
    }
}
