/*
 * Lists the preloaded chat message IDs to report as received; the list cannot be null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.dto.PreloadedChatMessageIdDto

data class MarkPreloadedChatMessagesAsReceivedRequestDto(
    val preloadedChatMessageIdDtos: List<PreloadedChatMessageIdDto>
)
