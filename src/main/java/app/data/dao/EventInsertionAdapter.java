/*
 * Binds an Event to the 36 placeholders of an insert into the event table. The variant chosen at
 * construction selects only the SQL text. 0 gives INSERT OR REPLACE, so a row clashing on a unique
 * key is overwritten; any other value gives a plain INSERT with no conflict clause. Both variants
 * bind through bindEvent. Nullable columns receive bindNull, while dates, countries, enums and
 * collections are first turned into text through the DynamicOverlayDao converters.
 */
package app.data.dao;

import app.country.CountryInfo;
import app.gender.GenderJsonAdapter;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.DynamicOverlayType;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.RaceState;

public final class EventInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Read by createQuery to choose the statement text. bind ignores it, because both branches
     * call bindEvent.
     */
    public final int variant;
    public final DynamicOverlayDao converters;

    public EventInsertionAdapter(EventDatabase_Impl database, DynamicOverlayDao converters, int variant) {
        super(database);
        this.variant = variant;
        this.converters = converters;
    }

    @Override // roomdb.InsertAdapter
    public String createQuery() {
        // Both statements name the same 36 columns in the same order, so the indexes used in
        // bindEvent fit either one.
        switch (this.variant) {
            case 0:
                return "INSERT OR REPLACE INTO `event` (`id`,`name`,`image_url`,`logo_url`,`timeline_welcome_image_url`,`timeline_welcome_title`,`timeline_welcome_text`,`tracking_image_url`,`live_tracking_title`,`live_tracking_text`,`date_from`,`color_primary`,`color_secondary`,`color_primary_dark`,`color_secondary_dark`,`city`,`country`,`latitude`,`longitude`,`description`,`all_sports`,`state`,`register_url`,`website`,`active_runner_count`,`application`,`is_favorite`,`privacy_policy_url`,`terms_conditions_url`,`selfie_overlay_type`,`results_url`,`features`,`access_denied`,`hide_country_option`,`external_link`,`close_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `event` (`id`,`name`,`image_url`,`logo_url`,`timeline_welcome_image_url`,`timeline_welcome_title`,`timeline_welcome_text`,`tracking_image_url`,`live_tracking_title`,`live_tracking_text`,`date_from`,`color_primary`,`color_secondary`,`color_primary_dark`,`color_secondary_dark`,`city`,`country`,`latitude`,`longitude`,`description`,`all_sports`,`state`,`register_url`,`website`,`active_runner_count`,`application`,`is_favorite`,`privacy_policy_url`,`terms_conditions_url`,`selfie_overlay_type`,`results_url`,`features`,`access_denied`,`hide_country_option`,`external_link`,`close_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override // roomdb.InsertAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0:
                bindEvent(statement, (Event) entity);
                return;
            default:
                bindEvent(statement, (Event) entity);
                return;
        }
    }

    /**
     * Placeholder indexes are 1-based and follow the column list in createQuery. Adding or
     * reordering a column means shifting every later index here. Both arguments are checked for
     * null before any binding.
     */
    public final void bindEvent(androidx.sqlite.db.SupportSQLiteStatement statement, Event event) {
        runtime.Checks.checkNotNullParameter("statement", statement);
        runtime.Checks.checkNotNullParameter("entity", event);
        statement.bindLong(1, event.id);
        // name has no null branch. bindString rejects a null value, so name must always be set.
        statement.bindString(2, event.name);
        String imageUrl = event.imageUrl;
        if (imageUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, imageUrl);
        }
        String logoUrl = event.logoUrl;
        if (logoUrl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, logoUrl);
        }
        String timelineWelcomeImageUrl = event.timelineWelcomeImageUrl;
        if (timelineWelcomeImageUrl == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, timelineWelcomeImageUrl);
        }
        String timelineWelcomeTitle = event.timelineWelcomeTitle;
        if (timelineWelcomeTitle == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, timelineWelcomeTitle);
        }
        String timelineWelcomeText = event.timelineWelcomeText;
        if (timelineWelcomeText == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, timelineWelcomeText);
        }
        String trackingImageUrl = event.trackingImageUrl;
        if (trackingImageUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, trackingImageUrl);
        }
        String liveTrackingTitle = event.liveTrackingTitle;
        if (liveTrackingTitle == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, liveTrackingTitle);
        }
        String liveTrackingText = event.liveTrackingText;
        if (liveTrackingText == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, liveTrackingText);
        }
        // The date is converted with dateToString from the converters' Gson holder. A null result
        // stores NULL in date_from.
        String dateFrom = DynamicOverlayDao.getGson(this.converters).dateToString(event.dateFrom);
        if (dateFrom == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, dateFrom);
        }
        String colorPrimary = event.colorPrimary;
        if (colorPrimary == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, colorPrimary);
        }
        String colorSecondary = event.colorSecondary;
        if (colorSecondary == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, colorSecondary);
        }
        String colorPrimaryDark = event.colorPrimaryDark;
        if (colorPrimaryDark == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, colorPrimaryDark);
        }
        String colorSecondaryDark = event.colorSecondaryDark;
        if (colorSecondaryDark == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, colorSecondaryDark);
        }
        String city = event.city;
        if (city == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, city);
        }
        // The cast value is only touched by getClass(), which throws if the lazy yields null. The
        // column itself stores country.alpha2, so a null country or a null code stores NULL.
        GenderJsonAdapter genderJsonAdapter = (GenderJsonAdapter) this.converters.listGsonLazy.getValue();
        CountryInfo country = event.country;
        genderJsonAdapter.getClass();
        String countryCode = country != null ? country.alpha2 : null;
        if (countryCode == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, countryCode);
        }
        // Taken once and resolved at each use. Its value is cast to EventConverters for the
        // sports, state, application and features columns.
        kotlin.Lazy lazy = this.converters.gsonLazy;
        Double latitude = event.latitude;
        if (latitude == null) {
            statement.bindNull(18);
        } else {
            statement.bindDouble(18, latitude);
        }
        Double longitude = event.longitude;
        if (longitude == null) {
            statement.bindNull(19);
        } else {
            statement.bindDouble(19, longitude);
        }
        String description = event.description;
        if (description == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, description);
        }
        // all_sports is read through its getter and stored as the converter's text, or NULL when
        // the converter returns null.
        String sportsToString = ((converters.EventConverters) lazy.getValue()).sportsToString(event.getAll_sports());
        if (sportsToString == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, sportsToString);
        }
        ((converters.EventConverters) lazy.getValue()).getClass();
        RaceState raceState = event.state;
        // The state is stored as the enum constant's name(), so renaming a RaceState constant
        // changes the stored text and stops it matching rows already saved.
        String stateToString = raceState != null ? raceState.name() : null;
        if (stateToString == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, stateToString);
        }
        String registerUrl = event.registerUrl;
        if (registerUrl == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, registerUrl);
        }
        String website = event.website;
        if (website == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, website);
        }
        Integer activeRunnerCount = event.activeRunnerCount;
        if (activeRunnerCount == null) {
            statement.bindNull(25);
        } else {
            // The Integer is unboxed and widened to long for bindLong, so a count of 42 is bound
            // as 42L.
            statement.bindLong(25, activeRunnerCount.intValue());
        }
        String applicationToString = ((converters.EventConverters) lazy.getValue()).applicationToString(event.application);
        if (applicationToString == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, applicationToString);
        }
        // Booleans are stored as 1 or 0, since SQLite has no boolean type.
        statement.bindLong(27, event.isFavorite ? 1L : 0L);
        String privacyPolicyUrl = event.privacyPolicyUrl;
        if (privacyPolicyUrl == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, privacyPolicyUrl);
        }
        String termsConditionsUrl = event.termsConditionsUrl;
        if (termsConditionsUrl == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, termsConditionsUrl);
        }
        DynamicOverlayType dynamicOverlayType = event.selfieOverlayType;
        if (dynamicOverlayType == null) {
            statement.bindNull(30);
        } else {
            // Only a non-null overlay type reaches typeToString, so that converter never sees null
            // here.
            statement.bindString(30, DynamicOverlayDao.typeToString(this.converters, dynamicOverlayType));
        }
        String resultsUrl = event.resultsUrl;
        if (resultsUrl == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, resultsUrl);
        }
        String featuresToString = ((converters.EventConverters) lazy.getValue()).featuresToString(event.features);
        if (featuresToString == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, featuresToString);
        }
        // access_denied and hide_country_option follow the same 1/0 encoding as is_favorite.
        statement.bindLong(33, event.accessDenied ? 1L : 0L);
        statement.bindLong(34, event.hideCountryOption ? 1L : 0L);
        String externalLink = event.externalLink;
        if (externalLink == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, externalLink);
        }
        // close_code is the 36th and last placeholder, matching the last column in both
        // statements.
        String closeCode = event.closeCode;
        if (closeCode == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, closeCode);
        }
    }
}
