/*
 * Payload holding the chat id used by GenerateShareLinkRequest.
 */
package com.garnoro.close.api.request

data class GenerateShareLinkRequestDto(val chatId: Long)
