package com.garnoro.close.api.dto

/**
 * A contact of the app user as the server knows it; same fields, same order as the model.
 */
data class ContactDto(
    val userId: Long,
    val identifier: String,
    val phoneNumber: String,
    val nickname: String
)
