/*
 * Holds the user's own profile as read from JSON and offers Java callers many aliases. Some
 * aliases are fields copied from constructor values when the object is built; others are getters
 * computed over the participant link. A data class copy() runs the constructor again, so changing
 * pincode through copy() also updates accessCode. isVerified, isConnected and isClaimed all come
 * down to whether participant is non-null.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import nu.veldezo.shared.data.model.Gender

/**
 * The user's profile at the event; stored in the profile table with the same fields (see
 * ProfileQuery). participant is the participant the profile is linked to, if any.
 */
@JsonClass(generateAdapter = true)
data class Profile @JvmOverloads constructor(
    @JvmField val id: Long,
    @Json(name = "first_name") @JvmField val firstName: String,
    @Json(name = "last_name") @JvmField val lastName: String,
    @Json(name = "date_of_birth") @JvmField val dateOfBirth: LocalDate?,
    @JvmField val email: String?,
    @JvmField val country: String?,
    @JvmField val pincode: String?,
    @JvmField val gender: Gender?,
    @Json(name = "avatar_url") @JvmField val avatarUrl: String?,
    @Json(name = "is_private") @JvmField val isPrivate: Boolean,
    @JvmField val newsletter: Boolean,
    @Json(name = "event_settings") @JvmField val eventSettings: EventSettings?,
    @JvmField val participant: Participant?,
    @Json(name = "following_count") @JvmField val followingCount: Int,
    @Json(name = "followers_count") @JvmField val followersCount: Int,
    @Json(name = "activity_count") @JvmField val activityCount: Int = 0,
) {

    /** Whether the linked participant is tracked by this phone's GPS (gps_enabled). */
    val isTracking: Boolean
        get() = participant?.gps_enabled == true

    /** Whether the profile holds the personal details a registration asks: date of birth, gender and country. */
    @JvmField val isComplete: Boolean = dateOfBirth != null && gender != null && country != null

    /** The profile's settings at the current event (the same as [eventSettings]), as the Java code reads it. */
    @JvmField val settings: EventSettings? = eventSettings

    /** The followers count, under the name the Java screens read. */
    @JvmField val followerCount: Int = followersCount

    /** How many participants the profile follows (its favorites), as the Java screens read it. */
    @JvmField val favoriteCount: Int = followingCount

    /** The code that opens a private profile (its pincode); null for a public profile. */
    @JvmField val accessCode: String? = pincode

    /** Whether the profile's start number is confirmed, that is a participant is linked to it. */
    fun isVerified(): Boolean = participant != null

    /** Whether a participant is linked to this profile. */
    fun isConnected(): Boolean = participant != null

    /** Whether the profile has claimed a participant (start number) as its own. */
    fun isClaimed(): Boolean = participant != null

    /**
     * Joins the first and last name with a space and trims the result, so an empty last name gives
     * only the first name and two empty names give an empty string.
     */
    fun getFullName(): String = "$firstName $lastName".trim()

    /** The same as [getFullName]. */
    fun fullName(): String = getFullName()

    /** The date of birth, under the name the analytics code uses. */
    val birthDate: LocalDate?
        get() = dateOfBirth

    /** The profile's country, reported as the user's nationality. */
    @JvmField val nationality: String? = country

    /**
     * First letters of the first and last name, upper case; e.g. "Anna van Dijk" gives "AV".
     */
    /** The name a greeting uses: the first name. */
    val name: String
        get() = firstName

    /**
     * Takes the first character of each trimmed name, skipping an empty name, and upper-cases the
     * pair: "anna" and " van Dijk" give "AV", while an empty last name gives just "A".
     */
    fun getInitials(): String {
        val first = firstName.trim().firstOrNull()?.toString() ?: ""
        val last = lastName.trim().firstOrNull()?.toString() ?: ""
        return (first + last).uppercase()
    }

    /**
     * Lets Java code swap the linked participant in one static call; the data class copy keeps
     * every other field and recomputes the derived ones.
     */
    companion object {
        /**
         * [profile] with only its participant replaced, in the form the Java callers use (the
         * second argument and the mask of kept fields are not read).
         */
        @JvmStatic
        fun copy(profile: Profile, unused: Any?, participant: Participant?, mask: Int): Profile =
            profile.copy(participant = participant)
    }
}
