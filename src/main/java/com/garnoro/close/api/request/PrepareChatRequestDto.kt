/*
 * Carries only the chat ID that the prepareChat request sends.
 */
package com.garnoro.close.api.request

data class PrepareChatRequestDto(
    val chatId: Long
)
