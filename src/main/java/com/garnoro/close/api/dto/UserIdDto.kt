package com.garnoro.close.api.dto

/**
 * Names one user by numeric id.
 */
data class UserIdDto(
    val userId: Long
)
