package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ChatDto
import com.garnoro.close.api.dto.PublisherDto
import com.garnoro.close.api.dto.ShowDto

/**
 * Payload of "getAccessCodeInfo". accessType is EXISTING_CHAT, JOIN_CHAT or NEW_SHOW and tells which of the chat, show and publisher are sent.
 */
class GetAccessCodeInfoResponseDto(
    val accessType: String?,
    val chatDto: ChatDto?,
    val showDto: ShowDto?,
    val publisherDto: PublisherDto?
) : BaseApiResponseDto()
