/*
 * User record mapped from JSON in which id, both names and avatar are required. The camel-case
 * fields are set once at construction from their snake-case counterparts, and because they are
 * outside the primary constructor, data-class equality and copy ignore them.
 */
package nu.veldezo.sportid.data.model

import app.country.CountryInfo
import com.squareup.moshi.JsonClass
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.shared.data.model.Images
import java.util.Date

@JsonClass(generateAdapter = true)
data class User(
    @JvmField val id: Long,
    val first_name: String,
    val last_name: String,
    val date_of_birth: Date?,
    @JvmField val email: String?,
    @JvmField val country: CountryInfo?,
    @JvmField val gender: Gender?,
    @JvmField val avatar: Images,
    @JvmField val age: Int?,
) {
    /** Camel-case copies of the snake-case name and birth date fields. */
    @JvmField val firstName: String = first_name

    @JvmField val lastName: String = last_name

    @JvmField val dateOfBirth: Date? = date_of_birth
}
