/*
 * Bundles a phone number with its verification code; both are non-null.
 */
package com.garnoro.close.model.transfer

data class VerifyUser(
    val phoneNumber: String,
    val verificationCode: String,
)
