package nl.quanoro.country_data.model

import vi.t_2

/**
 * regex is optional; absent or null both give null.
 */
@t_2(generateAdapter = true)
data class PostalCodeValidation(
    val country: String,
    val regex : String? = null
)
