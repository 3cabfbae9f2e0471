/*
 * Loads at most one Event row through a Room query held by the DynamicOverlayDao source, turning
 * each column into the matching Event field. call() always delegates to loadEvent(), which looks
 * up column indexes by name, reads only the first row, and passes some text columns through the
 * source's EventConverters for the date, sports, race state, features and Application JSON. The
 * mode field decides who releases the query: loadEvent's finally block releases it for any nonzero
 * mode, while finalize releases it only for mode 0.
 */
package app.data.dao;

import android.database.Cursor;

import nu.veldezo.event_core.data.model.Application;
import nu.veldezo.event_core.data.model.DynamicOverlayType;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.RaceState;

import app.country.CountryInfo;
import converters.EventConverters;
import countries.CountryCodes;
import com.squareup.moshi.Moshi;
import jsonutil.DefaultOptions;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Callable yields the loaded Event, or null when no row matched, typed as a raw Object, so
 * callers must cast the result.
 */
public final class EventLoader implements Callable {
    // 0: the query is released on finalize; otherwise it is released right after loading
    public final int mode;
    /**
     * Supplies the database the query runs against, the lazily created EventConverters, and the
     * lookup that turns a stored overlay type name into a DynamicOverlayType.
     */
    public final DynamicOverlayDao source;
    /**
     * Released in exactly one of two places depending on mode, either after a load or when this
     * loader is finalized.
     */
    public final RoomSQLiteQuery query;

    public EventLoader(DynamicOverlayDao source, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.source = source;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // Both branches run the same load, so mode only affects when the query is released, and
        // any mode other than 0 behaves the same way.
        switch (mode) {
            case 0:
                return loadEvent();
            default:
                return loadEvent();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // For mode 0 the query is released here and super.finalize is not called; every other mode
        // only defers to the superclass because loadEvent has already released the query.
        switch (mode) {
            case 0:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Returns null when the query yields no rows, and ignores any rows after the first. Throws
     * IOException when the application column holds JSON that Moshi cannot parse.
     */
    public final Event loadEvent() throws java.io.IOException {
        Event event = null;
        Cursor cursor = androidx.lifecycle.v1.W(source.database, query, false);
        // The finally block closes the cursor whatever happens, including when a column lookup or
        // a converter throws.
        try {
            // Every index is looked up before the cursor moves, so a missing column throws
            // IllegalArgumentException even when the result is empty.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "logo_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "timeline_welcome_image_url");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "timeline_welcome_title");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "timeline_welcome_text");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_image_url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "live_tracking_title");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "live_tracking_text");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "date_from");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "color_primary");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "color_secondary");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "color_primary_dark");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "color_secondary_dark");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "all_sports");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "register_url");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "active_runner_count");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "application");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "privacy_policy_url");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "terms_conditions_url");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "selfie_overlay_type");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "results_url");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "features");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "access_denied");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "hide_country_option");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "external_link");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "close_code");
            // If moveToFirst fails because there are no rows, event stays null and is returned as
            // is.
            if (cursor.moveToFirst()) {
                // id and name are read without an isNull check, unlike the optional columns below,
                // which map SQL NULL to Java null.
                long j = cursor.getLong(columnIndexOrThrow);
                String string = cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String string3 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String string4 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                String string5 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String string6 = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String string7 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                String string8 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                String string9 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                String string10 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                // parseDate receives string10 even when date_from was NULL, so the converter
                // decides what a missing date becomes.
                ZonedDateTime zonedDateTime = ((EventConverters) source.gsonLazy.getValue()).parseDate(string10);
                String string11 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                String string12 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                String string13;
                if (cursor.isNull(columnIndexOrThrow14)) {
                    string13 = null;
                } else {
                    string13 = cursor.getString(columnIndexOrThrow14);
                }
                String string14;
                if (cursor.isNull(columnIndexOrThrow15)) {
                    string14 = null;
                } else {
                    string14 = cursor.getString(columnIndexOrThrow15);
                }
                String string15;
                if (cursor.isNull(columnIndexOrThrow16)) {
                    string15 = null;
                } else {
                    string15 = cursor.getString(columnIndexOrThrow16);
                }
                String string16;
                if (cursor.isNull(columnIndexOrThrow17)) {
                    string16 = null;
                } else {
                    string16 = cursor.getString(columnIndexOrThrow17);
                }
                source.listGsonLazy.getValue();
                // The country code is mapped to CountryInfo only when present; a NULL country
                // column leaves fromCountryCode null.
                CountryInfo fromCountryCode = string16 != null ? CountryCodes.fromCountryCode(string16) : null;
                // Numeric columns are boxed so that SQL NULL stays distinct from a value: a
                // latitude of 52.37 becomes Double 52.37, while NULL becomes null rather than 0.0.
                Double valueOf = cursor.isNull(columnIndexOrThrow18) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow18));
                Double valueOf2 = cursor.isNull(columnIndexOrThrow19) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow19));
                String string17;
                if (cursor.isNull(columnIndexOrThrow20)) {
                    string17 = null;
                } else {
                    string17 = cursor.getString(columnIndexOrThrow20);
                }
                String string18 = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                List parseSports = ((EventConverters) source.gsonLazy.getValue()).parseSports(string18);
                // Sports, race state and features are required by Event: if a converter returns
                // null, the load fails with IllegalStateException instead of building a partial
                // Event.
                if (parseSports == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Sport>', but it was NULL.".toString());
                }
                String string19 = cursor.isNull(columnIndexOrThrow22) ? null : cursor.getString(columnIndexOrThrow22);
                source.gsonLazy.getValue();
                RaceState parseRaceState = EventConverters.parseRaceState(string19);
                // The race state check works the same way as the sports check above, rejecting a
                // null result from parseRaceState.
                if (parseRaceState == null) {
                    throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL.".toString());
                }
                String string20;
                if (cursor.isNull(columnIndexOrThrow23)) {
                    string20 = null;
                } else {
                    string20 = cursor.getString(columnIndexOrThrow23);
                }
                String string21;
                if (cursor.isNull(columnIndexOrThrow24)) {
                    string21 = null;
                } else {
                    string21 = cursor.getString(columnIndexOrThrow24);
                }
                // The Integer box keeps a NULL active_runner_count distinct from a count of zero.
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow25));
                String string22;
                if (cursor.isNull(columnIndexOrThrow26)) {
                    string22 = null;
                } else {
                    string22 = cursor.getString(columnIndexOrThrow26);
                }
                EventConverters eventConverters = (EventConverters) source.gsonLazy.getValue();
                Application parse;
                // The application column holds JSON. A NULL column skips parsing and leaves the
                // Application null, while malformed JSON makes fromJson throw out of loadEvent.
                if (string22 != null) {
                    Moshi jsonParser = eventConverters.jsonParser;
                    parse = (Application) jsonParser.adapter(Application.class, DefaultOptions.EMPTY).fromJson(string22);
                } else {
                    parse = null;
                }
                // Flag columns are read as integers, so 1 gives true and 0 gives false; the same
                // rule applies to access_denied and hide_country_option further down.
                boolean z = cursor.getInt(columnIndexOrThrow27) != 0;
                String string23;
                if (cursor.isNull(columnIndexOrThrow28)) {
                    string23 = null;
                } else {
                    string23 = cursor.getString(columnIndexOrThrow28);
                }
                String string24;
                if (cursor.isNull(columnIndexOrThrow29)) {
                    string24 = null;
                } else {
                    string24 = cursor.getString(columnIndexOrThrow29);
                }
                DynamicOverlayType dynamicOverlayType;
                if (cursor.isNull(columnIndexOrThrow30)) {
                    dynamicOverlayType = null;
                } else {
                    String overlayTypeName = cursor.getString(columnIndexOrThrow30);
                    // The stored name is resolved through the DAO's static stringToType, which
                    // also receives the DAO itself; a NULL column skips the lookup and leaves the
                    // type null.
                    dynamicOverlayType = DynamicOverlayDao.stringToType(source, overlayTypeName);
                }
                String string25;
                if (cursor.isNull(columnIndexOrThrow31)) {
                    string25 = null;
                } else {
                    string25 = cursor.getString(columnIndexOrThrow31);
                }
                String string26 = cursor.isNull(columnIndexOrThrow32) ? null : cursor.getString(columnIndexOrThrow32);
                List parseFeatures = ((EventConverters) source.gsonLazy.getValue()).parseFeatures(string26);
                // Features are required in the same way as sports and race state, so a null result
                // from parseFeatures aborts the load.
                if (parseFeatures == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.global.Feature>', but it was NULL.".toString());
                }
                boolean z2 = cursor.getInt(columnIndexOrThrow33) != 0;
                boolean z3 = cursor.getInt(columnIndexOrThrow34) != 0;
                String string27 = cursor.isNull(columnIndexOrThrow35) ? null : cursor.getString(columnIndexOrThrow35);
                String string28 = cursor.isNull(columnIndexOrThrow36) ? null : cursor.getString(columnIndexOrThrow36);
                // Arguments must follow the Event constructor order exactly. Many neighbouring
                // parameters are Strings, so swapping two of them would still compile but would
                // put values in the wrong fields.
                event = new Event(j, string, string2, string3, string4, string5, string6, string7, string8, string9, zonedDateTime, string11, string12, string13, string14, string15,
                        fromCountryCode, valueOf, valueOf2, string17, parseSports, parseRaceState, string20, string21, valueOf3, parse, z, string23, string24, dynamicOverlayType, string25,
                        parseFeatures, z2, z3, string27, string28);
            }
        } finally {
            // The cursor is closed first, then the query is released only for nonzero modes, which
            // leaves a mode 0 query alive until finalize.
            cursor.close();
            if (mode != 0) {
                query.release();
            }
        }
        return event;
    }
}
