/*
 * Reads one user profile row into a Profile. It decodes the birth date, event settings and
 * participant from JSON and maps the gender from its stored key. call hands every query type to
 * readProfile, whose two branches read the same fifteen columns in the same way and return null
 * when the result has no rows. The branches differ only in when the query is released. Type 0
 * leaves it held until finalize, while any other type releases it in readProfile's finally block,
 * and finalize then only calls the superclass.
 */
package app.data.dao;

import android.database.Cursor;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import converters.EventConverters;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import app.gender.GenderJsonAdapter;
import com.squareup.moshi.Moshi;
import jsonutil.DefaultOptions;
import kotlin.Lazy;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.shared.data.model.Gender;

public final class ProfileQuery implements Callable {
    /**
     * Selects the release policy: 0 releases the query in finalize, and every other value releases
     * it at the end of readProfile.
     */
    public final int queryType;
    public final ActiveSessionDao dao;
    public final RoomSQLiteQuery query;

    public ProfileQuery(ActiveSessionDao activeSessionDao, RoomSQLiteQuery acquireHandle, int queryType) {
        this.queryType = queryType;
        this.dao = activeSessionDao;
        this.query = acquireHandle;
    }

    /**
     * Switches on queryType so the cursor handling can differ per type, while both branches build
     * the Profile identically.
     */
    public final Profile readProfile() throws java.io.IOException {
        switch (this.queryType) {
            case 0: {
                RoomDatabase database = this.dao.database;
                Lazy lazy = this.dao.providerLazy;
                // The cursor comes from the dao's database and this object's query. The dao's
                // providerLazy supplies the EventConverters used for every JSON column.
                Cursor cursor = androidx.lifecycle.v1.W(database, this.query, false);
                try {
                    // All fifteen indexes are resolved by name before any row is read, so a
                    // missing column fails with IllegalArgumentException even when the result is
                    // empty.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
                    int birthDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int pincodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pincode");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
                    int privateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_private");
                    int newsletterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newsletter");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_settings");
                    int participantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participant");
                    int followingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following_count");
                    int followersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followers_count");
                    // Remains null for an empty result, so callers receive null rather than an
                    // exception.
                    Profile profile = null;
                    // Only the first row is used; extra rows are ignored.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        // first_name and last_name are read without an isNull check, unlike the
                        // nullable columns below.
                        String firstName = cursor.getString(firstNameIndex);
                        String lastName = cursor.getString(lastNameIndex);
                        // date_of_birth holds JSON text, and a SQL NULL leaves the date null
                        // without touching Moshi.
                        String birthDateJson = cursor.isNull(birthDateIndex) ? null : cursor.getString(birthDateIndex);
                        EventConverters eventConverters = (EventConverters) lazy.getValue();
                        LocalDate date;
                        if (birthDateJson != null) {
                            Moshi jsonParser = eventConverters.jsonParser;
                            jsonParser.getClass();
                            // Moshi decodes the JSON text through a LocalDate adapter; a malformed
                            // value throws IOException, which readProfile declares and call passes
                            // on.
                            date = (LocalDate) jsonParser.adapter(LocalDate.class, DefaultOptions.EMPTY).fromJson(birthDateJson);
                        } else {
                            eventConverters.getClass();
                            date = null;
                        }
                        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String pincode = cursor.isNull(pincodeIndex) ? null : cursor.getString(pincodeIndex);
                        String genderKey = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        ((GenderJsonAdapter) this.dao.statementProviderLazy.getValue()).getClass();
                        // fromKey is static and gets the raw key, including null when the column
                        // is NULL.
                        Gender gender = GenderJsonAdapter.fromKey(genderKey);
                        String avatarUrl = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                        // SQLite has no boolean type, so any nonzero integer reads as true: 1
                        // gives true, 0 gives false, and 2 would also give true.
                        boolean isPrivate = cursor.getInt(privateIndex) != 0;
                        boolean newsletter = cursor.getInt(newsletterIndex) != 0;
                        String settingsJson = cursor.isNull(settingsIndex) ? null : cursor.getString(settingsIndex);
                        // The nullable JSON strings for settings and participant go straight to
                        // EventConverters, which decides what a null input yields.
                        EventSettings eventSettings = ((EventConverters) lazy.getValue()).toEventSettings(settingsJson);
                        String participantJson = cursor.isNull(participantIndex) ? null : cursor.getString(participantIndex);
                        Participant participant = ((EventConverters) lazy.getValue()).toParticipant(participantJson);
                        int followingCount = cursor.getInt(followingIndex);
                        int followersCount = cursor.getInt(followersIndex);
                        // The fifteen arguments follow the constructor's order, with the two
                        // counts last.
                        profile = new Profile(id, firstName, lastName, date, email, country, pincode, gender, avatarUrl, isPrivate, newsletter, eventSettings, participant, followingCount, followersCount);
                    }
                    return profile;
                } finally {
                    // Closing here covers both the empty and the non-empty result. In this branch
                    // the query stays held until finalize.
                    cursor.close();
                }
            }
            // Taken for every queryType other than 0. It repeats the mapping above column for
            // column.
            default: {
                RoomDatabase database = this.dao.database;
                Lazy lazy = this.dao.providerLazy;
                Cursor cursor = androidx.lifecycle.v1.W(database, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
                    int birthDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int pincodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pincode");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
                    int privateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_private");
                    int newsletterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newsletter");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_settings");
                    int participantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participant");
                    int followingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following_count");
                    int followersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followers_count");
                    Profile profile = null;
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String firstName = cursor.getString(firstNameIndex);
                        String lastName = cursor.getString(lastNameIndex);
                        String birthDateJson = cursor.isNull(birthDateIndex) ? null : cursor.getString(birthDateIndex);
                        EventConverters eventConverters = (EventConverters) lazy.getValue();
                        LocalDate date;
                        if (birthDateJson != null) {
                            Moshi jsonParser = eventConverters.jsonParser;
                            jsonParser.getClass();
                            date = (LocalDate) jsonParser.adapter(LocalDate.class, DefaultOptions.EMPTY).fromJson(birthDateJson);
                        } else {
                            eventConverters.getClass();
                            date = null;
                        }
                        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String pincode = cursor.isNull(pincodeIndex) ? null : cursor.getString(pincodeIndex);
                        String genderKey = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        ((GenderJsonAdapter) this.dao.statementProviderLazy.getValue()).getClass();
                        Gender gender = GenderJsonAdapter.fromKey(genderKey);
                        String avatarUrl = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                        boolean isPrivate = cursor.getInt(privateIndex) != 0;
                        boolean newsletter = cursor.getInt(newsletterIndex) != 0;
                        String settingsJson = cursor.isNull(settingsIndex) ? null : cursor.getString(settingsIndex);
                        EventSettings eventSettings = ((EventConverters) lazy.getValue()).toEventSettings(settingsJson);
                        String participantJson = cursor.isNull(participantIndex) ? null : cursor.getString(participantIndex);
                        Participant participant = ((EventConverters) lazy.getValue()).toParticipant(participantJson);
                        int followingCount = cursor.getInt(followingIndex);
                        int followersCount = cursor.getInt(followersIndex);
                        profile = new Profile(id, firstName, lastName, date, email, country, pincode, gender, avatarUrl, isPrivate, newsletter, eventSettings, participant, followingCount, followersCount);
                    }
                    return profile;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed, so the query returns to Room's pool as
                    // soon as this read finishes. This object cannot run it again afterwards.
                    this.query.release();
                }
            }
        }
    }

    @Override
    public final Object call() throws Exception {
        // Both types take the same path; the type only matters inside readProfile and finalize.
        switch (this.queryType) {
            case 0:
                return readProfile();
            default:
                return readProfile();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Type 0 releases here because its read left the query held. Other types already released
        // it in readProfile and only defer to the superclass.
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
