/*
 * Holds image content as a string, with its dimensions and format.
 */
package com.garnoro.close.api.dto

data class ImageDataDto(
    val width: Long,
    val height: Long,
    val format: String,
    val imageData: String
)
