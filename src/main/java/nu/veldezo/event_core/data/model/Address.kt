package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val organization: String?,
    val street: String?,
    val house_number: String?,
    val postal_code: String?,
    val city: String?,
    val country: String?,
)
