/*
 * Reads login-screen styling from an optional bundle extra into a plain holder.
 */
package auth

import android.os.Bundle
import app.auth.OptionalIdListParcel

/**
 * How the opening screen styles the login screens: the primary colour and the enter and exit
 * animations, passed as an [OptionalIdListParcel] under "extra_customization".
 */
class SportIdOptions(
    val primaryColor: Int?,
    val transitionAnimations: IntArray?,
) {
    companion object {
        /** Without the extra the screens get no colour and no animations. */
        @JvmStatic
        fun fromBundle(bundle: Bundle?): SportIdOptions {
            @Suppress("DEPRECATION")
            val customization = bundle?.getParcelable<OptionalIdListParcel>("extra_customization")
            // A null bundle or a missing extra leaves both fields null; otherwise each field is
            // copied as the parcel holds it, nulls included.
            return SportIdOptions(customization?.primaryColor, customization?.transitionAnimations)
        }
    }
}
