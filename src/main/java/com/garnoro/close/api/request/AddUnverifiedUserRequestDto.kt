/*
 * Holds a country code, a phone number and an optional nickname.
 */
package com.garnoro.close.api.request

data class AddUnverifiedUserRequestDto(
    val countryCode: String,
    val phoneNumber: String,
    val nickname: String?,
)
