/*
 * Builds Room's SQL UPDATE for the `event` table and binds an Event's fields to it. The mode given
 * to the constructor picks both the statement text and the bind branch. Mode 0 gives an UPDATE OR
 * ABORT over 25 columns. Any other mode gives a plain UPDATE that sets 36 columns and matches on
 * `id`. Room's adapter compiles the string from createQuery and calls bind for each entity before
 * running it. Derived columns (date, country, sports, state, application, overlay type, features)
 * go through the DynamicOverlayDao held in the converters field.
 */
package app.data.dao;

import app.country.CountryInfo;
import app.gender.GenderJsonAdapter;
import converters.EventConverters;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.DynamicOverlayType;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.RaceState;

public final class EventUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
	/**
	 * Fixed for the adapter's lifetime: 0 selects the OR ABORT statement and the first bind
	 * branch, and any other value selects the full statement and Event binding.
	 */
	public final int mode;
	/**
	 * Source of the converters for the date, country, all_sports, state, application,
	 * selfie_overlay_type and features columns.
	 */
	public final DynamicOverlayDao converters;

	/**
	 * The database is handed to the Room superclass, which uses it to compile and run the
	 * statement.
	 */
	public EventUpdateAdapter(EventDatabase_Impl database, DynamicOverlayDao converters, int mode) {
		super(database);
		this.mode = mode;
		this.converters = converters;
	}

	@Override
	public final String createQuery() {
		// The case here must agree with the case in bind, because each statement has its own
		// placeholder count: 25 plus the WHERE for mode 0, and 36 plus the WHERE for the default.
		switch (mode) {
			case 0:
				return "UPDATE OR " + "ABORT" + " `event` SET `id` = ?,`name` = ?,`image_url` = ?,`logo_url` = ?,`timeline_welcome_image_url` = ?,`timeline_welcome_title` = ?,`timeline_welcome_text` = ?,`tracking_image_url` = ?,`live_tracking_title` = ?,`live_tracking_text` = ?,`date_from` = ?,`color_primary` = ?,`color_secondary` = ?,`city` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`description` = ?,`all_sports` = ?,`state` = ?,`is_favorite` = ?,`privacy_policy_url` = ?,`terms_conditions_url` = ?,`selfie_overlay_type` = ?,`features` = ? WHERE `id` = ?";
			default:
				// The order of the SET list is the bind order: column k is bound at index k
				// (1–36), and the final `?` of the WHERE is index 37. Inserting a column means
				// renumbering every bind after it.
				return "UPDATE `event` SET `id` = ?,`name` = ?,`image_url` = ?,`logo_url` = ?,`timeline_welcome_image_url` = ?,`timeline_welcome_title` = ?,`timeline_welcome_text` = ?,`tracking_image_url` = ?,`live_tracking_title` = ?,`live_tracking_text` = ?,`date_from` = ?,`color_primary` = ?,`color_secondary` = ?,`color_primary_dark` = ?,`color_secondary_dark` = ?,`city` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`description` = ?,`all_sports` = ?,`state` = ?,`register_url` = ?,`website` = ?,`active_runner_count` = ?,`application` = ?,`is_favorite` = ?,`privacy_policy_url` = ?,`terms_conditions_url` = ?,`selfie_overlay_type` = ?,`results_url` = ?,`features` = ?,`access_denied` = ?,`hide_country_option` = ?,`external_link` = ?,`close_code` = ? WHERE `id` = ?";
		}
	}

	@Override
	public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
		switch (mode) {
			case 0:
			{
				android.support.v4.media.session.a.D(entity);
				je.d_2.q("statement", statement);
				je.d_2.q("entity", null);
				throw null;
			}
			default:
			{
				// Any entity that is not an Event fails here with ClassCastException before
				// anything is bound.
				final Event event =
						(Event) entity;
				je.d_2.q("statement", statement);
				je.d_2.q("entity", event);
				// The id is kept in n because it is bound twice: as column 1 and again as the
				// WHERE key at index 37.
				final long n = event.id;
				statement.bindLong(1, n);
				// Unlike the other text columns, name has no null check and is always bound as a
				// string.
				statement.bindString(2, event.name);
				final String imageUrl = event.imageUrl;
				// Each nullable text column follows the same rule: null binds SQL NULL, so the
				// stored value becomes NULL rather than an empty string.
				if (imageUrl == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, imageUrl);
				}
				final String logoUrl = event.logoUrl;
				if (logoUrl == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, logoUrl);
				}
				final String timelineWelcomeImageUrl = event.timelineWelcomeImageUrl;
				if (timelineWelcomeImageUrl == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, timelineWelcomeImageUrl);
				}
				final String timelineWelcomeTitle = event.timelineWelcomeTitle;
				if (timelineWelcomeTitle == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, timelineWelcomeTitle);
				}
				final String timelineWelcomeText = event.timelineWelcomeText;
				if (timelineWelcomeText == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, timelineWelcomeText);
				}
				final String trackingImageUrl = event.trackingImageUrl;
				if (trackingImageUrl == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, trackingImageUrl);
				}
				final String liveTrackingTitle = event.liveTrackingTitle;
				if (liveTrackingTitle == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, liveTrackingTitle);
				}
				final String liveTrackingText = event.liveTrackingText;
				if (liveTrackingText == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, liveTrackingText);
				}
				final DynamicOverlayDao converters = this.converters;
				// The date goes through the Gson-backed converter from DynamicOverlayDao.getGson.
				// A null result, for example from a null dateFrom, binds NULL.
				final String dateFromJson = DynamicOverlayDao.getGson(converters).dateToString(event.dateFrom);
				if (dateFromJson == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, dateFromJson);
				}
				final String colorPrimary = event.colorPrimary;
				if (colorPrimary == null) {
					statement.bindNull(12);
				} else {
					statement.bindString(12, colorPrimary);
				}
				final String colorSecondary = event.colorSecondary;
				if (colorSecondary == null) {
					statement.bindNull(13);
				} else {
					statement.bindString(13, colorSecondary);
				}
				final String colorPrimaryDark = event.colorPrimaryDark;
				if (colorPrimaryDark == null) {
					statement.bindNull(14);
				} else {
					statement.bindString(14, colorPrimaryDark);
				}
				final String colorSecondaryDark = event.colorSecondaryDark;
				if (colorSecondaryDark == null) {
					statement.bindNull(15);
				} else {
					statement.bindString(15, colorSecondaryDark);
				}
				final String city = event.city;
				if (city == null) {
					statement.bindNull(16);
				} else {
					statement.bindString(16, city);
				}
				((GenderJsonAdapter) converters.listGsonLazy.getValue()).getClass();
				// The country is stored only as its alpha2 code. A null country and a country with
				// a null alpha2 both bind NULL.
				final CountryInfo country = event.country;
				String alpha2;
				if (country != null) {
					alpha2 = country.alpha2;
				} else {
					alpha2 = null;
				}
				if (alpha2 == null) {
					statement.bindNull(17);
				} else {
					statement.bindString(17, alpha2);
				}
				// Boxed coordinates distinguish "absent" from 0.0: null binds NULL, and a value
				// such as 52.1 binds as a REAL.
				final Double latitude = event.latitude;
				if (latitude == null) {
					statement.bindNull(18);
				} else {
					statement.bindDouble(18, latitude.doubleValue());
				}
				final Double longitude = event.longitude;
				if (longitude == null) {
					statement.bindNull(19);
				} else {
					statement.bindDouble(19, longitude.doubleValue());
				}
				final String description = event.description;
				if (description == null) {
					statement.bindNull(20);
				} else {
					statement.bindString(20, description);
				}
				// The lazy is resolved on its first getValue, and the same EventConverters
				// instance then serves all_sports, application and features.
				final kotlin.Lazy eventConvertersGson = converters.gsonLazy;
				String allSportsJson = ((EventConverters)eventConvertersGson.getValue()).sportsToString(event.getAll_sports());
				if (allSportsJson == null) {
					statement.bindNull(21);
				} else {
					statement.bindString(21, allSportsJson);
				}
				((EventConverters)eventConvertersGson.getValue()).getClass();
				// The state is stored by enum name(), so a constant named FINISHED is written as
				// "FINISHED". Renaming a RaceState constant changes the text written for it.
				final RaceState state = event.state;
				String name;
				if (state != null) {
					name = state.name();
				} else {
					name = null;
				}
				if (name == null) {
					statement.bindNull(22);
				} else {
					statement.bindString(22, name);
				}
				final String registerUrl = event.registerUrl;
				if (registerUrl == null) {
					statement.bindNull(23);
				} else {
					statement.bindString(23, registerUrl);
				}
				final String website = event.website;
				if (website == null) {
					statement.bindNull(24);
				} else {
					statement.bindString(24, website);
				}
				final Integer activeRunnerCount = event.activeRunnerCount;
				if (activeRunnerCount == null) {
					statement.bindNull(25);
				} else {
					// The Integer is widened to a long for SQLite's INTEGER storage, and null
					// binds NULL.
					statement.bindLong(25, activeRunnerCount.intValue());
				}
				// The application is serialized to text by EventConverters. A null string from the
				// converter binds NULL.
				final String applicationJson = ((EventConverters)eventConvertersGson.getValue()).applicationToString(event.application);
				if (applicationJson == null) {
					statement.bindNull(26);
				} else {
					statement.bindString(26, applicationJson);
				}
				// Booleans are stored as integers: true binds 1 and false binds 0.
				statement.bindLong(27, (long)(event.isFavorite ? 1 : 0));
				final String privacyPolicyUrl = event.privacyPolicyUrl;
				if (privacyPolicyUrl == null) {
					statement.bindNull(28);
				} else {
					statement.bindString(28, privacyPolicyUrl);
				}
				final String termsConditionsUrl = event.termsConditionsUrl;
				if (termsConditionsUrl == null) {
					statement.bindNull(29);
				} else {
					statement.bindString(29, termsConditionsUrl);
				}
				final DynamicOverlayType selfieOverlayType = event.selfieOverlayType;
				if (selfieOverlayType == null) {
					statement.bindNull(30);
				} else {
					// The overlay type is converted only when it is non-null, so typeToString
					// never sees null from this path.
					statement.bindString(30, DynamicOverlayDao.typeToString(converters, selfieOverlayType));
				}
				final String resultsUrl = event.resultsUrl;
				if (resultsUrl == null) {
					statement.bindNull(31);
				} else {
					statement.bindString(31, resultsUrl);
				}
				// Features are stored as converter-produced text in column 32, with NULL when the
				// converter returns null.
				final String featuresJson = ((EventConverters)eventConvertersGson.getValue()).featuresToString(event.features);
				if (featuresJson == null) {
					statement.bindNull(32);
				} else {
					statement.bindString(32, featuresJson);
				}
				// Both flags use the same 1/0 encoding as is_favorite.
				statement.bindLong(33, (long)(event.accessDenied ? 1 : 0));
				statement.bindLong(34, (long)(event.hideCountryOption ? 1 : 0));
				final String externalLink = event.externalLink;
				if (externalLink == null) {
					statement.bindNull(35);
				} else {
					statement.bindString(35, externalLink);
				}
				final String closeCode = event.closeCode;
				if (closeCode == null) {
					statement.bindNull(36);
				} else {
					statement.bindString(36, closeCode);
				}
				// WHERE `id` = ?
				statement.bindLong(37, n);
			}
		}
		return;
	}
}
