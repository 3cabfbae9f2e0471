package com.garnoro.close.api.dto

import java.util.Date

/**
 * Server side user; phone fields and the profile image date may be missing.
 */
data class UserDto(
    val id: Long,
    val nickname: String,
    val phoneNumberCountryCode: String?,
    val phoneNumber: String?,
    val userProfileImageUpdatedAt: Date?
)
