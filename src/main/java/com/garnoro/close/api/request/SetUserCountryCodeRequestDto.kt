/*
 * Holds the country code as a plain string, with no format check here.
 */
package com.garnoro.close.api.request

data class SetUserCountryCodeRequestDto(
    val countryCode: String
)
