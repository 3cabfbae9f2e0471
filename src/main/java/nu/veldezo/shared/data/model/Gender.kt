package nu.veldezo.shared.data.model

import androidx.annotation.Keep
import com.mylaps.eventapp.ljubljanamarathon.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a gender.
 *
 * This enum has three possible values: MALE, FEMALE, and OTHER.
 *
 * The [key] property represents the string key of the gender value.
 * The [translatedName] property represents the string resource of the translated name of the gender value.
 *
 * This enum is annotated with @Keep and @JsonClass(generateAdapter = false), so no Moshi code
 * is generated for it. Each value is annotated with @Json to map it to its Json name.
 *
 * Example usage:
 *
 * ```
 * val gender = Gender.MALE
 * val genderKey = gender.key
 * val genderName = gender.translatedName
 * ```
 */
@Keep
@JsonClass(generateAdapter = false)
enum class Gender (
    val key: String,
    val translatedName: Int
) {
    /**
     * Male gender
     */
    @Json(name = "male")
    MALE (
        key = "male",
        translatedName = R.string.general_gender_male
    ),

    /**
     * Female gender
     *
     * @see Gender
     */
    @Json(name = "female")
    FEMALE (
        key = "female",
        translatedName = R.string.general_gender_female
    ),

    /**
     * Represents a gender other than MALE or FEMALE.
     *
     * Example usage:
     * ```
     * val gender = Gender.OTHER
     * println(gender.key) // prints "other"
     * println(gender.translatedName) // prints the string resource id of the translated name
     * ```
     *
     * @see Gender
     */
    @Json(name = "other")
    OTHER (
        key = "other",
        translatedName = R.string.general_gender_other
    );

    /**
     * The empty companion object gives other code a place to hang extension members on Gender
     * itself.
     */
    companion object
}
