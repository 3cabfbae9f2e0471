package androidx.camera.core.impl.utils.executor;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.country.CountryInfo;
import app.data.dao.EventDaoImpl2;
import app.data.dao.ServiceDao;
import app.data.dao.TrackingDao;
import app.event.list.EventFilter;
import app.event.list.ListShortcutsCache;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import converters.EventConverters;
import countries.CountryCodes;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Address;
import nu.veldezo.event_core.data.model.ContactInfo;
import nu.veldezo.event_core.data.model.EventFilterRadius;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.SocialLink;
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange;

/**
 * One Room query or write of the repositories, picked by kind: 10 reads the contact_info row
 * and 11 stores a ContactInfo (owner EventDaoImpl2), 13 reads the event_filter row and 14 stores an EventFilter (owner
 * TrackingDao), 17 stores the favourite events cache (owner FavouriteEventsDao), 19 reads the list_shortcuts_cache row (owner ServiceDao). The reads give null when
 * no row matches; objects and lists are stored as JSON text written by the DAO's Moshi.
 */
public final class b_2 implements Callable {
    public final Object owner;
    public final Object input;
    public final int kind;

    public b_2(Object owner, Object input, int kind) {
        this.owner = owner;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 10:
                return readContactInfo();
            case 11: {
                // Stores the fetched contact info over the row with the same id, in its own
                // transaction: only its end tells Room's invalidation tracker, so that the
                // observers of the stored contact info see the new one.
                EventDaoImpl2 dao = (EventDaoImpl2) this.owner;
                dao.database.beginTransaction();
                try {
                    dao.insertAdapter.insert((ContactInfo) this.input);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 13:
                return readEventFilter();
            case 14: {
                // The upsert runs in its own transaction: only its end tells Room's invalidation
                // tracker, so that the observers of the stored filter see the new one.
                TrackingDao dao = (TrackingDao) this.owner;
                dao.database.beginTransaction();
                try {
                    dao.upsertAdapter.insert((EventFilter) this.input);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Stores the favourite events over the cached row; the caller runs this inside a
                // transaction.
                app.data.dao.FavouriteEventsDao dao = (app.data.dao.FavouriteEventsDao) this.owner;
                dao.upsertAdapter.insert((app.event.list.FavouriteEventsCache) this.input);
                return Unit.INSTANCE;
            }
            case 18: {
                // Stores the live-tracking session over the row with the same id; the caller runs
                // this inside a transaction.
                app.data.dao.GpsSessionDao dao = (app.data.dao.GpsSessionDao) this.owner;
                dao.racePassingDao.insert((app.event.list.GpsLiveTrackingSession) this.input);
                return Unit.INSTANCE;
            }
            case 19:
                return readShortcutsCache();
            default:
                throw new IllegalStateException("Unknown query kind " + this.kind);
        }
    }

    private ContactInfo readContactInfo() {
        EventDaoImpl2 dao = (EventDaoImpl2) this.owner;
        Moshi moshi = ((EventConverters) dao.converters$delegate.getValue()).jsonParser;
        Cursor cursor = dao.database.query((RoomSQLiteQuery) this.input, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Address address = fromJson(moshi, Address.class, text(cursor, "address"));
            List<SocialLink> socialLinks = fromJson(moshi,
                    Types.newParameterizedType(List.class, SocialLink.class), text(cursor, "social_links"));
            return new ContactInfo(
                    cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    text(cursor, "description"),
                    address,
                    text(cursor, "phone_number"),
                    text(cursor, "email_address"),
                    text(cursor, "website"),
                    socialLinks);
        } finally {
            cursor.close();
        }
    }

    private EventFilter readEventFilter() {
        TrackingDao dao = (TrackingDao) this.owner;
        EventConverters converters = TrackingDao.getConverters(dao);
        Moshi moshi = converters.jsonParser;
        Cursor cursor = dao.database.query((RoomSQLiteQuery) this.input, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String countryCode = text(cursor, "country");
            // Countries are stored by their two-letter code and looked up again by it.
            CountryInfo country = countryCode == null ? null : CountryCodes.getCountryInfo(countryCode);
            int sortDescColumn = cursor.getColumnIndexOrThrow("sort_desc");
            Boolean sortDesc = cursor.isNull(sortDescColumn) ? null : cursor.getInt(sortDescColumn) != 0;
            return new EventFilter(
                    cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    text(cursor, "query"),
                    converters.toSports(text(cursor, "sport")),
                    (DateRange) fromJson(moshi, DateRange.class, text(cursor, "date")),
                    converters.toZonedDateTime(text(cursor, "date_after")),
                    country,
                    fromJson(moshi, Types.newParameterizedType(List.class, Integer.class), text(cursor, "distance")),
                    fromJson(moshi, Types.newParameterizedType(List.class, RaceState.class), text(cursor, "state")),
                    (EventFilterRadius) fromJson(moshi, EventFilterRadius.class, text(cursor, "radius")),
                    fromJson(moshi, Types.newParameterizedType(List.class, String.class), text(cursor, "sort_by")),
                    sortDesc);
        } finally {
            cursor.close();
        }
    }

    private ListShortcutsCache readShortcutsCache() {
        ServiceDao dao = (ServiceDao) this.owner;
        EventConverters converters = (EventConverters) dao.providerLazy.getValue();
        Cursor cursor = dao.database.query((RoomSQLiteQuery) this.input, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new ListShortcutsCache(
                    cursor.getLong(cursor.getColumnIndexOrThrow("eventId")),
                    converters.toListShortcuts(text(cursor, "items")));
        } finally {
            cursor.close();
        }
    }

    /** The text of the named column, or null when it is NULL. */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** Reads JSON text written by the DAO's Moshi; null text gives null. */
    private static <T> T fromJson(Moshi moshi, Type type, String json) {
        if (json == null) {
            return null;
        }
        try {
            return moshi.<T>adapter(type).fromJson(json);
        } catch (IOException e) {
            throw new IllegalStateException("Stored JSON could not be read as " + type, e);
        }
    }
}
