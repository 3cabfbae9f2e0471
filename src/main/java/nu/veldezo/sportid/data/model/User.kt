package nu.veldezo.sportid.data.model

import app.country.CountryInfo
import com.squareup.moshi.JsonClass
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.shared.data.model.Images
import java.util.Date

/**
 * Account profile; id, first name, last name and avatar are required, the rest may be null.
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: Long,
    val first_name: String,
    val last_name: String,
    val date_of_birth: Date?,
    val email: String?,
    val country: CountryInfo?,
    val gender: Gender?,
    val avatar: Images,
    val age: Int?,
)
