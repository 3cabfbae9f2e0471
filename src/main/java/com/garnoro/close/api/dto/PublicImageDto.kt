package com.garnoro.close.api.dto

/**
 * A public image; type is the raw image type name, matched against ImageType by the converter.
 */
data class PublicImageDto(
    val type: String,
    val url: String,
    val width: Long,
    val height: Long,
    val format: String
)
