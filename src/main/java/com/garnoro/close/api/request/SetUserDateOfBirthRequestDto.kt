/*
 * Holds the date of birth as a plain string, so its format is not checked here.
 */
package com.garnoro.close.api.request

data class SetUserDateOfBirthRequestDto(
    val dateOfBirth: String
)
