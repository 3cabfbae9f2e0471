package nl.quanoro.country_data.model

import vi.t_2

/**
 * symbol defaults to an empty string when absent from the JSON.
 */
@t_2(generateAdapter = true)
data class Currency(
    val country: String,
    val name: String,
    val code: String,
    val symbol: String = "",
)
