/*
 * Pairs a country with an optional regex that defaults to null.
 */
package nl.quanoro.country_data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostalCodeValidation(
    val country: String,
    val regex : String? = null
)
