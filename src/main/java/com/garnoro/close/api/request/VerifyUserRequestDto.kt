/*
 * Payload pairing a phone number with its verification code, both as strings.
 */
package com.garnoro.close.api.request

data class VerifyUserRequestDto(
    val phoneNumber: String,
    val verificationCode: String
)
