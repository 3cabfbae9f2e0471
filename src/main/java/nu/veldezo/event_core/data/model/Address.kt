package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @JvmField val organization: String?,
    @JvmField val street: String?,
    val house_number: String?,
    val postal_code: String?,
    val city: String?,
    @JvmField val country: String?,
) {
    /** The house number and postal code, as the Java contact binder reads them. */
    @JvmField
    val houseNumber: String? = house_number
    @JvmField
    val postalCode: String? = postal_code
}
