/*
 * A plain data holder for a preloaded chat message. It shares the message fields of ChatMessageDto
 * but lacks appCondition and adds showPushNotification and four trigger fields. type is again a
 * plain String, while origin and triggerType are typed with the nested enums.
 */
package com.garnoro.close.api.dto

import java.util.Date

/**
 * Server side chat message that is sent ahead and shown when its trigger fires: at a date and
 * time window, or on entering a geofence (triggerGeofenceId).
 */
data class PreloadedChatMessageDto(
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
    val origin: PreloadedChatMessageOriginEnumDto,
    val backgroundColor: String?,
    val textColor: String?,
    val infoSpaceSortOrder: Long?,
    val showPushNotification: Boolean,
    val triggerType: PreloadedChatMessageTriggerTypeEnumDto,
    val triggerStartDateTime: Date?,
    val triggerEndDateTime: Date?,
    val triggerGeofenceId: Long?,
    val carousel: String?,
    val carouselSortOrder: Long?,
    val title: String?,
    val description: String?,
    val images: List<PublicImageDto>?
) {
    /**
     * Kinds of chat message content.
     */
    enum class PreloadedChatMessageTypeEnumDto {
        /**
         * This enum is its own type, holding the same constants as
         * ChatMessageDto.ChatMessageTypeEnumDto; a new message type has to be added to both to
         * keep them alike.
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
    enum class PreloadedChatMessageOriginEnumDto {
        /**
         * This is the declared type of origin, with the same four values as
         * ChatMessageDto.ChatMessageOriginEnumDto, but the two enums are not interchangeable.
         */
        APP_USER, CHAT, OTHER_USER, SHOW
    }

    /**
     * What makes the message appear.
     */
    enum class PreloadedChatMessageTriggerTypeEnumDto {
        /**
         * This is the declared type of triggerType. The class does not tie the trigger fields to
         * it: triggerStartDateTime, triggerEndDateTime and triggerGeofenceId may each be null
         * whatever the trigger type.
         */
        DATETIME, GEOFENCE
    }
}
