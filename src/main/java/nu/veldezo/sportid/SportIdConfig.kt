package nu.veldezo.sportid

import androidx.annotation.ColorInt

/**
 * How the host app configures the sport id screens: their colours, whether the privacy policy
 * must be accepted and the nationality asked, and the legal pages linked from registration. The
 * app's config (config.EventConfig) is registered in Koin as this type.
 */
interface SportIdConfig {
    val themeArgs: ThemeArgs
    val showPrivacyPolicy: Boolean
    val hideNationality: Boolean
    val legalUrls: LegalUrls

    /**
     * Colours of the screens; null keeps the layouts' own colours.
     */
    data class ThemeArgs(
        @ColorInt val primaryColor: Int? = null,
    )

    /**
     * Links to the legal pages; null falls back to the app's default pages.
     */
    data class LegalUrls(
        val privacyPolicyUrl: String? = null,
        val termsConditionsUrl: String? = null,
    )
}
