/*
 * Each reader takes a possibly null Bundle and returns a default when the Bundle or the extra is
 * missing, so a screen opened without extras still works. The two transition readers rebuild Style
 * on every call and use the animation array only when it holds exactly two entries.
 */
package core

import android.os.Bundle
import androidx.annotation.ColorInt
import app.auth.OptionalIdListParcel
import app.auth.StringPairParcel
import nu.veldezo.sportid.SportIdConfig

/**
 * Reads the register screen's settings from the extras the opening screen puts in its intent:
 * "extra_customization" (colour and animations), "extra_hide_nationality" and
 * "extra_url_overrides" (privacy policy and terms URLs). Missing extras give the defaults.
 */
object RegisterArguments {

    /** The accent colour of the screen and its enter and exit animations. */
    class Style(
        @ColorInt val accentColor: Int?,
        val transitionAnimations: IntArray?,
    )

    /**
     * Style is rebuilt from the extras on every call; the transition readers both call it, so an
     * array of three entries makes both return null, while an array of two, a and b, gives a and
     * b.
     */
    @JvmStatic
    fun style(extras: Bundle?): Style {
        /**
         * The untyped getParcelable is deprecated from API 33; the annotation only silences that
         * warning.
         */
        @Suppress("DEPRECATION")
        val customization = extras?.getParcelable<OptionalIdListParcel>("extra_customization")
        /**
         * With no customization parcel, both Style fields are null.
         */
        return Style(customization?.primaryColor, customization?.transitionAnimations)
    }

    /** Whether the privacy policy and terms must be accepted; true unless switched off. */
    @JvmStatic
    fun termsEnabled(extras: Bundle?): Boolean =
        extras?.getBoolean("extra_show_privacy_policy", true) ?: true

    /**
     * A missing Bundle or extra gives false, so nationality is shown by default.
     */
    @JvmStatic
    fun nationalityHidden(extras: Bundle?): Boolean =
        extras?.getBoolean("extra_hide_nationality", false) ?: false

    /** The privacy policy and terms URLs; null ones fall back to the app's default pages. */
    @JvmStatic
    fun legalUrls(extras: Bundle?): SportIdConfig.LegalUrls {
        @Suppress("DEPRECATION")
        val overrides = extras?.getParcelable<StringPairParcel>("extra_url_overrides")
        // A missing parcel gives both URLs as null.
        return SportIdConfig.LegalUrls(overrides?.firstValue, overrides?.secondValue)
    }

    /** The animation the screen enters with, the first of the two transition animations. */
    @JvmStatic
    fun initialTransition(extras: Bundle?): Int? =
        style(extras).transitionAnimations?.takeIf { it.size == 2 }?.get(0)

    /** The animation the screen leaves with, the second of the two transition animations. */
    @JvmStatic
    fun secondaryAction(extras: Bundle?): Int? =
        style(extras).transitionAnimations?.takeIf { it.size == 2 }?.get(1)
}
