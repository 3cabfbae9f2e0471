package nu.veldezo.event_core.data.model

/**
 * What a button row in the settings opens or does.
 */
enum class SettingsButtonAction {
    IMAGE,
    REGISTER,
    LOG_IN,
    LOG_OUT,
    EDIT_PROFILE,
    DELETE_PROFILE,
    NAME,
    DATE_OF_BIRTH,
    EMAIL,
    PASSWORD,
    GENDER,
    NATIONALITY,
    ROLE,
    START_NUMBER,
    APPEARANCE,
    UNITS,
    FEATURES,
    FEEDBACK,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    ABOUT
}
