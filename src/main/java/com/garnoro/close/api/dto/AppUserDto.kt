package com.garnoro.close.api.dto

import java.util.Date

/**
 * Server side app user data transfer object.
 *
 * @param id - The local id of the app user object on the server.
 * @param nickname - The nickname of the user.
 * @param dateOfBirth - The date of birth of the user.
 * @param countryCode - The country code of the users country.
 * @param phoneNumberCountryCode - The country phone code of the user phone number.
 * @param phoneNumber - The phone number of the user.
 * @param preferredLanguages - List of languages the user prefers to speak.
 * @param publicId - The public id of the app user.
 */
data class AppUserDto(
        val id: Long,
        val nickname: String,
        val dateOfBirth: Date?,
        val countryCode: String?,
        val phoneNumberCountryCode: String?,
        val phoneNumber: String?,
        val preferredLanguages: List<String>,
        val publicId: String
)
