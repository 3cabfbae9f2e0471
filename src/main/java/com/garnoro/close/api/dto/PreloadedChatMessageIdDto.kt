package com.garnoro.close.api.dto

/**
 * Names one preloaded chat message by its uuid when marking it as received.
 */
data class PreloadedChatMessageIdDto(
    val uuid: String
)
