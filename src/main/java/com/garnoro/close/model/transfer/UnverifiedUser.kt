package com.garnoro.close.model.transfer

// User Verification
data class UnverifiedUser(
    val phoneNumberCountryCode: String,
    val phoneNumber: String,
    val nickname: String?,
)
