package com.garnoro.close.api.dto

/**
 * Names one chat message by its uuid when marking messages as received or read.
 */
data class ChatMessageUuidDto(
    val uuid: String
)
