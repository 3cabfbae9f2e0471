/*
 * Pairs each button row of the settings screen with the string resource of its title; code that
 * builds or handles the rows picks a constant, and the row reads its label through titleRes.
 * Account actions, profile fields, display preferences and legal pages all share this one enum.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * What a button row in the settings opens or does.
 */
enum class SettingsButtonAction(
    /** The row's title. */
    @StringRes val titleRes: Int
) {
    IMAGE(R.string.settings_profile_image),
    REGISTER(R.string.settings_register),
    LOG_IN(R.string.settings_log_in),
    LOG_OUT(R.string.settings_log_out),
    EDIT_PROFILE(R.string.settings_edit_profile),
    /**
     * The delete row reuses the title of the remove-account dialog, so editing that string changes
     * both places.
     */
    DELETE_PROFILE(R.string.settings_remove_account_dialog_title),
    NAME(R.string.settings_name),
    DATE_OF_BIRTH(R.string.settings_date_of_birth),
    EMAIL(R.string.settings_email),
    PASSWORD(R.string.settings_password),
    GENDER(R.string.settings_gender),
    NATIONALITY(R.string.settings_nationality),
    ROLE(R.string.settings_role),
    START_NUMBER(R.string.settings_start_number),
    APPEARANCE(R.string.settings_appearance),
    UNITS(R.string.settings_units),
    FEATURES(R.string.settings_features),
    FEEDBACK(R.string.settings_feedback),
    TERMS_OF_USE(R.string.settings_terms_of_use),
    PRIVACY_POLICY(R.string.settings_privacy_policy),
    ABOUT(R.string.settings_about_this_app);
}
