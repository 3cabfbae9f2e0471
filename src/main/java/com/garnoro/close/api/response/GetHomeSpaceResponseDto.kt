package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ChatDto
import com.garnoro.close.api.dto.EventTypeTranslationDto
import com.garnoro.close.api.dto.InvitationDto
import com.garnoro.close.api.dto.PublisherDto
import com.garnoro.close.api.dto.ShowDto

/**
 * Payload of "getHomeSpace": everything the home screen lists; unreadDiscoveryItems may be missing.
 */
class GetHomeSpaceResponseDto(
    val chatDtos: List<ChatDto>,
    val invitationDtos: List<InvitationDto>,
    val showDtos: List<ShowDto>,
    val publisherDtos: List<PublisherDto>,
    val eventTypeTranslationDtos: List<EventTypeTranslationDto>,
    val unreadDiscoveryItems: Long?
) : BaseApiResponseDto()
