package com.garnoro.close.api.dto

/**
 * Server side publisher of shows; privacyUrl may be missing.
 */
data class PublisherDto(
    val id: Long,
    val uuid: String,
    val name: String,
    val privacyUrl: String?
)
