/*
 * Carries only the chat ID that the payOrderOffline request sends.
 */
package com.garnoro.close.api.request

data class PayOrderOfflineRequestDto(
    val chatId: Long
)
