/*
 * Parcelable place record mapped from JSON, where latitude and longitude are the only non-null
 * fields and every other field may be absent or null.
 */
package nu.veldezo.sportid.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nu.veldezo.shared.data.model.Images

@Parcelize
@JsonClass(generateAdapter = true)
data class Location(
    val id: Long?,
    val name: String?,
    val street: String?,
    val house_number: String?,
    val city: String?,
    val postal_code: String?,
    val latitude: Double,
    val longitude: Double,
    val images: Images?,
    val phone: String?,
    val email: String?,
    val website: String?,
) : Parcelable
