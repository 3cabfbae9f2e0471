/*
 * Runs one Room database operation per instance, chosen by kind, and call returns its result.
 * Kinds 0, 2, 4, 6, 7, 8, 10, 12, 13, 15, 18, 20 and every kind outside 0 to 20 go through
 * insertEntity, which inserts input through an adapter of the owner DAO inside a transaction and
 * yields kotlin Unit; kind 9 runs an update adapter and yields its int. Kinds 1 and 16 read many
 * rows through queryList, while kinds 3, 5, 11, 14, 17 and 19 read at most one row and build a
 * cache or model object, decoding JSON text columns with the Moshi parser held by EventConverters.
 * Each kind fixes which DAO class owner must be and what input must be, so a mismatched triple
 * fails with ClassCastException when call runs. The query input is released inside call for kind
 * 11 and in finalize for the other read kinds.
 */
package app.data.dao;

import android.database.Cursor;

import app.event.list.ParticipantMultiSportStats;
import app.event.list.ParticipantPassings;
import app.event.list.ParticipantSplits;
import app.event.list.RankingsCache;
import app.event.list.TimetableCache;
import converters.EventConverters;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import nu.veldezo.event_core.data.model.ListUpdate;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.data.model.PoiCache;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RankingFilter;
import nu.veldezo.event_core.data.model.RankingPagedCollection;
import nu.veldezo.event_core.data.model.ReplayPassing;
import nu.veldezo.event_core.data.model.Shortcut;
import nu.veldezo.event_core.data.model.Sponsor;
import nu.veldezo.event_core.data.model.SponsorCategory;
import nu.veldezo.event_core.data.model.SportSplits;
import nu.veldezo.event_core.data.model.Timeline;
import nu.veldezo.event_core.data.model.TimelineHeaderComponent;
import nu.veldezo.event_core.data.model.TimetableItem;
import nu.veldezo.shared.data.model.Pagination;
import nu.veldezo.sportid.data.model.User;
import app.db.event.RaceUpdate;
import app.db.DatabaseDao;

// Runs one DAO query or write, selected by kind, against the owner's database.
public final class EntityCallable implements Callable {
    /**
     * Selects the branch in call, queryList, insertEntity and finalize; a given number pairs one
     * owner class with one input type wherever it appears, for example kind 8 pairs a RaceDaoImpl2
     * owner with a Race input.
     */
    public final int kind;
    /**
     * Held as Object and cast at each use to the DAO class that the kind calls for; from it the
     * code takes the database, the converters and the insert or update adapter.
     */
    public final Object owner;
    /**
     * Either a RoomSQLiteQuery for the read kinds or the entity, entity list or update to write;
     * for most read kinds it is also what finalize releases, kind 11 being released inside call
     * instead.
     */
    public final Object input;

    /**
     * Parameter order is owner, kind, input, unlike the field order; nothing is checked here, so a
     * wrong pairing shows up only when call casts the fields.
     */
    public EntityCallable(Object owner, int kind, Object input) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Maps every row of the query into a list: ParticipantPassings for kind 1 and SponsorCategory
     * for any other kind, with call reaching it for kinds 1 and 16. The cursor is closed in every
     * outcome, but the query is not released here; finalize does that for both kinds. IOException
     * comes from Moshi fromJson when a column holds malformed JSON text.
     */
    public final ArrayList queryList() throws java.io.IOException {
        int kind = this.kind;
        Object input = this.input;
        Object owner = this.owner;
        switch (kind) {
            case 1: {
                // Kind 1 expects owner to be a ParticipantDao2 and input a RoomSQLiteQuery; the
                // returned Cursor is closed by the finally below whether the loop finishes or
                // throws.
                Cursor cursor = androidx.lifecycle.v1.W(((ParticipantDao2) owner).database, (androidx.room.RoomSQLiteQuery) input, false);
                try {
                    // Column positions are looked up once, before the loop, and reused for every
                    // row.
                    int participantIdIndex = jm.e0_2.U(cursor, "participantId");
                    int passingsIndex = jm.e0_2.U(cursor, "passings");
                    // Presized to the row count, so a query with three rows allocates room for
                    // three; an empty result returns an empty list, not null.
                    ArrayList list = new ArrayList<ParticipantPassings>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long participantId = cursor.getLong(participantIdIndex);
                        String passingsJson;
                        // A NULL passings column leaves passingsJson null, which skips parsing and
                        // ends in the exception below.
                        if (cursor.isNull(passingsIndex)) {
                            passingsJson = null;
                        } else {
                            passingsJson = cursor.getString(passingsIndex);
                        }
                        // The converters are fetched from gsonLazy inside the loop, once per row,
                        // rather than once before it.
                        EventConverters converters = (EventConverters) ((ParticipantDao2) owner).gsonLazy.getValue();
                        // Calling getClass on a null reference throws NullPointerException, so
                        // this line and the matching one on parser stop early if either object is
                        // missing.
                        converters.getClass();
                        // The resulting type is what parser.adapter receives below to choose how
                        // the passings text is decoded.
                        java.lang.reflect.ParameterizedType type = com.google.android.gms.measurement.internal.p0_2.w0(List.class, ReplayPassing.class);
                        List passingList = null;
                        if (passingsJson != null) {
                            com.squareup.moshi.Moshi parser = converters.jsonParser;
                            parser.getClass();
                            // fromJson decodes the whole column text in one call; an exception
                            // here propagates out of queryList after the finally closes the
                            // cursor.
                            passingList = (List) parser.adapter(type, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(passingsJson);
                        }

                        // Catches both a NULL column and a parse result of null; either one aborts
                        // the whole list, not only the current row.
                        if (passingList == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ReplayPassing>', but it was NULL."
                                    .toString());
                        }

                        list.add(new ParticipantPassings(participantId, passingList));
                    }
                    return list;
                } finally {
                    // Closing happens on success and on every exception path; the query object
                    // itself stays unreleased until finalize.
                    cursor.close();
                }
            }
            // Reached from call for kind 16, with owner a SponsorCategoryDao; same row loop as
            // kind 1 but with four columns instead of two.
            default: {
                Cursor cursor = androidx.lifecycle.v1.W(((SponsorCategoryDao) owner).database, (androidx.room.RoomSQLiteQuery) input, false);
                try {
                    int idIndex = jm.e0_2.U(cursor, "id");
                    int titleIndex = jm.e0_2.U(cursor, "title");
                    int itemsIndex = jm.e0_2.U(cursor, "items");
                    int descriptionIndex = jm.e0_2.U(cursor, "description");
                    // Presized to the row count like the kind 1 list; zero rows give an empty
                    // list.
                    ArrayList list = new ArrayList<SponsorCategory>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // title is optional and passes through to SponsorCategory as null when the
                        // column is NULL.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String itemsJson;
                        if (cursor.isNull(itemsIndex)) {
                            itemsJson = null;
                        } else {
                            itemsJson = cursor.getString(itemsIndex);
                        }
                        EventConverters converters = (EventConverters) ((SponsorCategoryDao) owner).gsonLazy.getValue();
                        converters.getClass();
                        java.lang.reflect.ParameterizedType type = com.google.android.gms.measurement.internal.p0_2.w0(List.class, Sponsor.class);
                        List sponsors = null;
                        if (itemsJson != null) {
                            com.squareup.moshi.Moshi parser = converters.jsonParser;
                            parser.getClass();
                            sponsors = (List) parser.adapter(type, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(itemsJson);
                        }
                        // Unlike title and description, the sponsor list must not be null, so a
                        // NULL items column or a null parse result aborts the read.
                        if (sponsors == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Sponsor>', but it was NULL."
                                    .toString());
                        }
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        // Constructor arguments follow column order: id, title, decoded sponsors,
                        // description.
                        list.add(new SponsorCategory(id, title, sponsors, description));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Performs the write for every write kind: opens a transaction on the owner's database,
     * inserts input through the kind's adapter, marks the transaction successful and ends it in
     * finally. If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls
     * the write back and the exception still reaches the caller. Kind 13 inserts a whole list in
     * one transaction; every other branch inserts a single entity.
     */
    public final void insertEntity() {
        int kind = this.kind;
        Object input = this.input;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                SponsorDao dao = (SponsorDao) owner;
                androidx.room.RoomDatabase database = dao.database;
                // database and database1 read the same field twice; the transaction is begun on
                // the first and ended on the second, so both must point at the same database.
                androidx.room.RoomDatabase database1 = dao.database;
                // beginTransaction sits before the try, so endTransaction in finally runs only for
                // a transaction that was actually opened.
                database.beginTransaction();
                try {
                    ((SponsorDao) owner).upsertAdapter.insert((ParticipantMultiSportStats) input);
                    ((SponsorDao) owner).database.setTransactionSuccessful();
                    // Returning from inside try still runs finally, which commits because the
                    // transaction was already marked successful.
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 2: {
                // Kind 2 writes ParticipantPassings, the same type kind 1 reads through
                // ParticipantDao2.
                ParticipantDao2 dao = (ParticipantDao2) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((ParticipantDao2) owner).upsertAdapter.insert((ParticipantPassings) input);
                    ((ParticipantDao2) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 4: {
                // Kind 4 writes ParticipantSplits, which kind 3 reads back through RaceDao2.
                RaceDao2 dao = (RaceDao2) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((RaceDao2) owner).upsertAdapter.insert((ParticipantSplits) input);
                    ((RaceDao2) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 6: {
                // Kind 6 writes a PoiCache, the type kind 5 builds, through ParticipantStateDao.
                ParticipantStateDao dao = (ParticipantStateDao) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((ParticipantStateDao) owner).upsertAdapter.insert((PoiCache) input);
                    ((ParticipantStateDao) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 7: {
                // Kind 7 inserts a Profile through the adapter held in the sessionCallbacks field.
                ActiveSessionDao dao = (ActiveSessionDao) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((ActiveSessionDao) owner).sessionCallbacks.insert((Profile) input);
                    ((ActiveSessionDao) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 8: {
                // Kind 8 inserts a Race; kind 9 applies updates through the same RaceDaoImpl2.
                RaceDaoImpl2 dao = (RaceDaoImpl2) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((RaceDaoImpl2) owner).eventInsertionAdapter.insert((Race) input);
                    ((RaceDaoImpl2) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 10: {
                // Kind 10 inserts a RankingFilter through EventDaoImpl3.
                EventDaoImpl3 dao = (EventDaoImpl3) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((EventDaoImpl3) owner).eventAdapter.insert((RankingFilter) input);
                    ((EventDaoImpl3) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 12: {
                // Kind 12 writes a RankingsCache, the type kind 11 reads back through
                // EventCacheRepository.
                EventCacheRepository dao = (EventCacheRepository) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((EventCacheRepository) owner).insertAdapter.insert((RankingsCache) input);
                    ((EventCacheRepository) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 13: {
                // Kind 13 hands a List to the adapter as an Iterable, so all elements share this
                // one transaction and are rolled back together if any insert throws.
                RankingStatusDao dao = (RankingStatusDao) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((RankingStatusDao) owner).rankingAdapter.insert((Iterable) (List) input);
                    ((RankingStatusDao) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 15: {
                // Kind 15 writes a Shortcut, the type kind 14 reads, through LastPassingDao.
                LastPassingDao dao = (LastPassingDao) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((LastPassingDao) owner).passingAdapter.insert((Shortcut) input);
                    ((LastPassingDao) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 18: {
                // Kind 18 writes a Timeline, the type kind 17 reads, through EventDaoImpl.
                EventDaoImpl dao = (EventDaoImpl) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((EventDaoImpl) owner).entityAdapter.insert((Timeline) input);
                    ((EventDaoImpl) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            case 20: {
                // Kind 20 writes a TimetableCache, the type kind 19 reads, through the helper
                // field of RaceDao.
                RaceDao dao = (RaceDao) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((RaceDao) owner).helper.insert((TimetableCache) input);
                    ((RaceDao) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
            default: {
                // Reached from call for any kind outside 0 to 20; inserts a User through
                // DatabaseDao.
                DatabaseDao dao = (DatabaseDao) owner;
                androidx.room.RoomDatabase database = dao.database;
                androidx.room.RoomDatabase database1 = dao.database;
                database.beginTransaction();
                try {
                    ((DatabaseDao) owner).insertionAdapter.insert((User) input);
                    ((DatabaseDao) owner).database.setTransactionSuccessful();
                    return;
                } finally {
                    database1.endTransaction();
                }
            }
        }
    }

    /**
     * Dispatches on kind and returns what the caller receives: kotlin Unit for writes, an
     * ArrayList for kinds 1 and 16, one built model or null for the single-row reads, and a boxed
     * int for kind 9. Writes and the two list reads are handed to insertEntity and queryList,
     * while the single-row reads and the update run inline.
     */
    @Override
    public final Object call() throws Exception {
        // Common result of every write branch, since those branches have no value of their own to
        // return.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        // These four locals start as null and are assigned only when a column holds text, so a
        // NULL column leaves them null; the null checks in the read branches turn that into an
        // exception, except for pagination in kind 17 and btnText in kind 14, which may stay null.
        String btnText = null;
        RankingPagedCollection collection = null;
        List list = null;
        Object result = null;
        Object input = this.input;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                insertEntity();
                return unit;
            }
            case 1: {
                return queryList();
            }
            case 2: {
                insertEntity();
                return unit;
            }
            case 3: {
                // Kind 3 expects a RaceDao2 owner and builds one ParticipantSplits from the first
                // row of the query.
                Cursor cursor = androidx.lifecycle.v1.W(((RaceDao2) owner).database, (androidx.room.RoomSQLiteQuery) input, false);
                try {
                    int participantIdIndex = jm.e0_2.U(cursor, "participantId");
                    int splitsIndex = jm.e0_2.U(cursor, "splits");
                    // No rows yields null instead of an exception; when there are several rows,
                    // only the first is read.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    long participantId = cursor.getLong(participantIdIndex);
                    String splitsJson;
                    if (cursor.isNull(splitsIndex)) {
                        splitsJson = null;
                    } else {
                        splitsJson = cursor.getString(splitsIndex);
                    }
                    EventConverters converters = (EventConverters) ((RaceDao2) owner).gsonLazy.getValue();
                    converters.getClass();
                    java.lang.reflect.ParameterizedType type = com.google.android.gms.measurement.internal.p0_2.w0(List.class, SportSplits.class);
                    if (splitsJson != null) {
                        com.squareup.moshi.Moshi parser = converters.jsonParser;
                        parser.getClass();
                        // list is shared with kinds 5 and 19 but starts null on every call, so no
                        // value carries over between calls.
                        list = (List) parser.adapter(type, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(splitsJson);
                    }
                    if (list == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.SportSplits>', but it was NULL."
                                .toString());
                    }
                    return new ParticipantSplits(participantId, list);
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                insertEntity();
                return unit;
            }
            case 5: {
                // Kind 5 reads eventId, raceId and the pois JSON into one PoiCache through
                // ParticipantStateDao.
                Cursor cursor = androidx.lifecycle.v1.W(((ParticipantStateDao) owner).database, (androidx.room.RoomSQLiteQuery) input, false);
                try {
                    int eventIdIndex = jm.e0_2.U(cursor, "eventId");
                    int raceIdIndex = jm.e0_2.U(cursor, "raceId");
                    int poisIndex = jm.e0_2.U(cursor, "pois");
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    long eventId = cursor.getLong(eventIdIndex);
                    long raceId = cursor.getLong(raceIdIndex);
                    String poisJson;
                    if (cursor.isNull(poisIndex)) {
                        poisJson = null;
                    } else {
                        poisJson = cursor.getString(poisIndex);
                    }
                    EventConverters converters = (EventConverters) ((ParticipantStateDao) owner).gsonLazy.getValue();
                    converters.getClass();
                    java.lang.reflect.ParameterizedType type = com.google.android.gms.measurement.internal.p0_2.w0(List.class, Poi.class);
                    if (poisJson != null) {
                        com.squareup.moshi.Moshi parser = converters.jsonParser;
                        parser.getClass();
                        list = (List) parser.adapter(type, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(poisJson);
                    }
                    // A NULL pois column or a null parse result aborts with IllegalStateException;
                    // the cursor is still closed by finally.
                    if (list == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Poi>', but it was NULL."
                                .toString());
                    }
                    return new PoiCache(eventId, raceId, list);
                } finally {
                    cursor.close();
                }
            }
            case 6: {
                insertEntity();
                return unit;
            }
            case 7: {
                insertEntity();
                return unit;
            }
            case 8: {
                insertEntity();
                return unit;
            }
            case 9: {
                // Kind 9 applies a RaceUpdate through raceUpdateAdapter inside a transaction,
                // using one database local for both begin and end.
                androidx.room.RoomDatabase database = ((RaceDaoImpl2) owner).database;
                database.beginTransaction();
                try {
                    int updated = ((RaceDaoImpl2) owner).raceUpdateAdapter.handle((RaceUpdate) input);
                    ((RaceDaoImpl2) owner).database.setTransactionSuccessful();
                    // The int from handle is boxed to Integer as call's result; finally still ends
                    // the transaction after this return.
                    return updated;
                } finally {
                    database.endTransaction();
                }
            }
            case 10: {
                insertEntity();
                return unit;
            }
            case 11: {
                // Kind 11, unlike the other read kinds, releases its query in its own finally,
                // which is why finalize leaves kind 11 to the default branch.
                androidx.room.RoomDatabase database = ((EventCacheRepository) owner).database;
                androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) input;
                // The query is kept in a local so the finally can release it after closing the
                // cursor.
                Cursor cursor = androidx.lifecycle.v1.W(database, query, false);
                try {
                    int eventIdIndex = jm.e0_2.U(cursor, "eventId");
                    int rankingIdIndex = jm.e0_2.U(cursor, "rankingId");
                    int rankingsIndex = jm.e0_2.U(cursor, "rankings");
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    long eventId = cursor.getLong(eventIdIndex);
                    long rankingId = cursor.getLong(rankingIdIndex);
                    String rankingsJson;
                    if (cursor.isNull(rankingsIndex)) {
                        rankingsJson = null;
                    } else {
                        rankingsJson = cursor.getString(rankingsIndex);
                    }
                    EventConverters converters = (EventConverters) ((EventCacheRepository) owner).gsonLazy.getValue();
                    if (rankingsJson != null) {
                        com.squareup.moshi.Moshi parser = converters.jsonParser;
                        parser.getClass();
                        // Decodes straight to RankingPagedCollection by class, not through a
                        // parameterized List type.
                        collection = (RankingPagedCollection) parser.adapter(RankingPagedCollection.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null)
                                .fromJson(rankingsJson);
                    } else {
                        // getClass acts only as a null check on converters in the branch that
                        // skips parsing.
                        converters.getClass();
                    }
                    if (collection == null) {
                        throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RankingPagedCollection', but it was NULL."
                                .toString());
                    }
                    return new RankingsCache(eventId, rankingId, collection);
                } finally {
                    cursor.close();
                    // Runs after the cursor is closed on the success path, the null-return path
                    // and the exception path alike.
                    query.release();
                }
            }
            case 12: {
                insertEntity();
                return unit;
            }
            case 13: {
                insertEntity();
                return unit;
            }
            case 14: {
                // Kind 14 builds one Shortcut from six columns through LastPassingDao.
                Cursor cursor = androidx.lifecycle.v1.W(((LastPassingDao) owner).database, (androidx.room.RoomSQLiteQuery) input, false);
                try {
                    int idIndex = jm.e0_2.U(cursor, "id");
                    int nameIndex = jm.e0_2.U(cursor, "name");
                    int subtitleIndex = jm.e0_2.U(cursor, "subtitle");
                    int descriptionIndex = jm.e0_2.U(cursor, "description");
                    int btnUrlIndex = jm.e0_2.U(cursor, "btn_url");
                    int btnTextIndex = jm.e0_2.U(cursor, "btn_text");
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    long id = cursor.getLong(idIndex);
                    // name and subtitle are read without a NULL test, while description, btnUrl
                    // and btnText are tested and may be null in the Shortcut.
                    String name = cursor.getString(nameIndex);
                    String subtitle = cursor.getString(subtitleIndex);
                    String description;
                    if (cursor.isNull(descriptionIndex)) {
                        description = null;
                    } else {
                        description = cursor.getString(descriptionIndex);
                    }
                    String btnUrl;
                    if (cursor.isNull(btnUrlIndex)) {
                        btnUrl = null;
                    } else {
                        btnUrl = cursor.getString(btnUrlIndex);
                    }
                    // btnText keeps its initial null when the column is NULL, so no else branch is
                    // needed.
                    if (!cursor.isNull(btnTextIndex)) {
                        btnText = cursor.getString(btnTextIndex);
                    }
                    return new Shortcut(id, name, subtitle, description, btnUrl, btnText);
                } finally {
                    cursor.close();
                }
            }
            case 15: {
                insertEntity();
                return unit;
            }
            case 16: {
                return queryList();
            }
            case 17: {
                // Kind 17 builds one Timeline from five columns through EventDaoImpl, fetching the
                // converters again via EventDaoImpl.getConverters for each JSON column.
                Cursor cursor = androidx.lifecycle.v1.W(((EventDaoImpl) owner).database, (androidx.room.RoomSQLiteQuery) input, false);
                try {
                    int idIndex = jm.e0_2.U(cursor, "id");
                    int paginationIndex = jm.e0_2.U(cursor, "pagination");
                    int headerIndex = jm.e0_2.U(cursor, "header");
                    int shortcutsIndex = jm.e0_2.U(cursor, "shortcuts");
                    int updatesIndex = jm.e0_2.U(cursor, "updates");
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    long id = cursor.getLong(idIndex);
                    String paginationJson;
                    if (cursor.isNull(paginationIndex)) {
                        paginationJson = null;
                    } else {
                        paginationJson = cursor.getString(paginationIndex);
                    }
                    EventConverters converters = EventDaoImpl.getConverters((EventDaoImpl) owner);
                    if (paginationJson != null) {
                        com.squareup.moshi.Moshi parser = converters.jsonParser;
                        parser.getClass();
                        result = parser.adapter(Pagination.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(paginationJson);
                    } else {
                        converters.getClass();
                    }
                    // pagination is not null-checked, so a NULL pagination column gives a Timeline
                    // with null pagination, while header, shortcuts and updates must all decode to
                    // non-null lists.
                    Pagination pagination = (Pagination) result;

                    String headerJson;
                    if (cursor.isNull(headerIndex)) {
                        headerJson = null;
                    } else {
                        headerJson = cursor.getString(headerIndex);
                    }

                    EventConverters converters1 = EventDaoImpl.getConverters((EventDaoImpl) owner);
                    converters1.getClass();
                    java.lang.reflect.ParameterizedType headerType = com.google.android.gms.measurement.internal.p0_2.w0(List.class,
                            TimelineHeaderComponent.class);
                    List headerList = null;
                    if (headerJson != null) {
                        com.squareup.moshi.Moshi parser = converters1.jsonParser;
                        parser.getClass();
                        headerList = (List) parser.adapter(headerType, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(headerJson);
                    }

                    if (headerList == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimelineHeaderComponent>', but it was NULL."
                                .toString());
                    }

                    String shortcutsJson;
                    if (cursor.isNull(shortcutsIndex)) {
                        shortcutsJson = null;
                    } else {
                        shortcutsJson = cursor.getString(shortcutsIndex);
                    }
                    // Shortcuts are decoded by toListShortcuts instead of an inline adapter, and
                    // it receives shortcutsJson even when that is null; a null return aborts the
                    // read.
                    List shortcutList = EventDaoImpl.getConverters((EventDaoImpl) owner).toListShortcuts(shortcutsJson);

                    if (shortcutList == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL."
                                .toString());
                    }

                    String updatesJson;
                    if (cursor.isNull(updatesIndex)) {
                        updatesJson = null;
                    } else {
                        updatesJson = cursor.getString(updatesIndex);
                    }
                    EventConverters converters2 = EventDaoImpl.getConverters((EventDaoImpl) owner);
                    converters2.getClass();
                    java.lang.reflect.ParameterizedType updatesType = com.google.android.gms.measurement.internal.p0_2.w0(List.class, ListUpdate.class);
                    List updatesList = null;
                    if (updatesJson != null) {
                        com.squareup.moshi.Moshi parser = converters2.jsonParser;
                        parser.getClass();
                        updatesList = (List) parser.adapter(updatesType, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(updatesJson);
                    }
                    if (updatesList == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListUpdate>', but it was NULL."
                                .toString());
                    }
                    // Values reach the constructor in column order: id, pagination, header,
                    // shortcuts, updates.
                    return new Timeline(id, pagination, headerList, shortcutList, updatesList);
                } finally {
                    cursor.close();
                }
            }
            case 18: {
                insertEntity();
                return unit;
            }
            case 19: {
                // Kind 19 builds one TimetableCache through RaceDao, taking the converters from
                // providerLazy rather than gsonLazy.
                Cursor cursor = androidx.lifecycle.v1.W(((RaceDao) owner).database, (androidx.room.RoomSQLiteQuery) input, false);
                try {
                    int raceIdIndex = jm.e0_2.U(cursor, "raceId");
                    int itemsIndex = jm.e0_2.U(cursor, "items");
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    long raceId = cursor.getLong(raceIdIndex);
                    String itemsJson;
                    if (cursor.isNull(itemsIndex)) {
                        itemsJson = null;
                    } else {
                        itemsJson = cursor.getString(itemsIndex);
                    }
                    EventConverters converters = (EventConverters) ((RaceDao) owner).providerLazy.getValue();
                    converters.getClass();
                    java.lang.reflect.ParameterizedType type = com.google.android.gms.measurement.internal.p0_2.w0(List.class, TimetableItem.class);
                    if (itemsJson != null) {
                        com.squareup.moshi.Moshi parser = converters.jsonParser;
                        parser.getClass();
                        list = (List) parser.adapter(type, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(itemsJson);
                    }
                    if (list == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimetableItem>', but it was NULL."
                                .toString());
                    }
                    // Same pattern as kinds 3 and 5: a row id plus one required decoded list.
                    return new TimetableCache(raceId, list);
                } finally {
                    cursor.close();
                }
            }
            case 20: {
                insertEntity();
                return unit;
            }
            // Any kind outside 0 to 20 writes a User through the default branch of insertEntity.
            default: {
                insertEntity();
                return unit;
            }
        }
    }

    /**
     * Releases the query for read kinds 1, 3, 5, 14, 16, 17 and 19, whose call paths close the
     * cursor but never release. This runs when the garbage collector finalizes the object, not
     * when call returns. Kind 11 and the write kinds fall to the default, since kind 11 releases
     * its query inside call and write kinds hold an entity rather than a query.
     */
    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        Object input = this.input;
        switch (kind) {
            case 1: {
                ((androidx.room.RoomSQLiteQuery) input).release();
                return;
            }
            case 3: {
                ((androidx.room.RoomSQLiteQuery) input).release();
                return;
            }
            case 5: {
                ((androidx.room.RoomSQLiteQuery) input).release();
                return;
            }
            case 14: {
                ((androidx.room.RoomSQLiteQuery) input).release();
                return;
            }
            case 16: {
                ((androidx.room.RoomSQLiteQuery) input).release();
                return;
            }
            case 17: {
                ((androidx.room.RoomSQLiteQuery) input).release();
                return;
            }
            case 19: {
                ((androidx.room.RoomSQLiteQuery) input).release();
                return;
            }
            default: {
                // Kinds with nothing to release here defer to the inherited finalize.
                super.finalize();
                return;
            }
        }
    }
}
