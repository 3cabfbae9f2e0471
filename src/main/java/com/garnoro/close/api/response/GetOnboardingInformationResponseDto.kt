package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ChatDto
import com.garnoro.close.api.dto.EventTypeTranslationDto
import com.garnoro.close.api.dto.InvitationDto
import com.garnoro.close.api.dto.PublisherDto
import com.garnoro.close.api.dto.PurchasedItemCollectionDto
import com.garnoro.close.api.dto.ShowDto

/**
 * Payload of "getOnboardingInformation": what the app needs after signing in: the nickname and the user's chats, invitations, purchases, shows, publishers and event type translations.
 */
class GetOnboardingInformationResponseDto(
    val nickname: String?,
    val chatDtos: List<ChatDto>,
    val invitationDtos: List<InvitationDto>,
    val purchasedItemCollectionDtos: List<PurchasedItemCollectionDto>,
    val showDtos: List<ShowDto>,
    val publisherDtos: List<PublisherDto>,
    val eventTypeTranslationDtos: List<EventTypeTranslationDto>
) : BaseApiResponseDto()
