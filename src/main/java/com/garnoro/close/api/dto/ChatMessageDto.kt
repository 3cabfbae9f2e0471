/*
 * A plain data holder for a chat message received from the server, with equality and hashing over
 * all fields, including the images list. type is kept as a String rather than
 * ChatMessageTypeEnumDto, so reading it as the enum is left to the code that consumes it. origin,
 * by contrast, is typed with ChatMessageOriginEnumDto.
 */
package com.garnoro.close.api.dto

import java.util.Date

/**
 * Server side chat message. type is the raw message type name (see ChatMessageTypeEnumDto);
 * infoSpaceSortOrder is only sent for sticky messages and appCondition carries the sender name.
 */
data class ChatMessageDto(
    val uuid: String,
    val chatId: Long,
    val sticky: Boolean,
    val fromUserId: Long,
    val toUserId: Long,
    val messageTime: Date,
    val type: String,
    val body: String?,
    val buttonText: String?,
    val url: String?,
    val openUrlInApp: Boolean,
    val width: Int,
    val height: Int,
    val origin: ChatMessageOriginEnumDto,
    val backgroundColor: String?,
    val textColor: String?,
    val infoSpaceSortOrder: Long?,
    val appCondition: String?,
    val carousel: String?,
    val carouselSortOrder: Long?,
    val title: String?,
    val description: String?,
    val images: List<PublicImageDto>?
) {
    /**
     * Kinds of chat message content.
     */
    enum class ChatMessageTypeEnumDto {
        /**
         * ChatMessageTypeEnumDto.valueOf(type) succeeds only for these exact upper-case names and
         * throws IllegalArgumentException for any other string.
         */
        TEXT,
        IMAGE,
        VIDEO,
        WEB_PAGE,
        WEB_WIDGET,
        PURCHASED_ITEM_COLLECTION,
        SHOP_PRODUCT,
        SURVEY,
        COUNTDOWN_CLOCK,
        SCREEN_TAKEOVER,
        LINK,
        SOCIAL_MEDIA_BUTTONS,
        MOVEMENT_DEMONSTRATOR,
        LINKEDIN,
        HEADING_1,
        ACTION_TRIGGER
    }

    /**
     * Who a message comes from.
     */
    enum class ChatMessageOriginEnumDto {
        /**
         * This is the declared type of origin, so every message carries exactly one of these four
         * values.
         */
        APP_USER, CHAT, OTHER_USER, SHOW
    }
}
