/*
 * Builds a preloaded chat message model from its API form. The origin and trigger type enums are
 * mapped to their model counterparts, and the attached images are converted keyed by the message
 * uuid. A separate function maps the message type enum on its own. Each mapping is a name-for-name
 * when with no else, so adding a constant to a DTO enum stops compilation until it is mapped here.
 */
package com.garnoro.close.api.converter

import app.chat.model.PreloadedChatMessage

import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.PreloadedChatMessageDto

import types.ChatMessageType
import enums.MessageOrigin
import enums.PreloadedChatMessageTriggerType

object PreloadedChatMessageConverter :
    DtoToModelConverter<PreloadedChatMessage, PreloadedChatMessageDto>() {

    override fun convertDtoToModel(dto: PreloadedChatMessageDto): PreloadedChatMessage {
        val preloadedChatMessage = dto.run {
            // Arguments are positional and resolve to the dto's properties through run. They must
            // follow the constructor's order, because swapping neighbours of the same type, such
            // as width and height or backgroundColor and textColor, would still compile and
            // silently mix the values.
            PreloadedChatMessage(
                uuid,
                chatId,
                sticky,
                fromUserId,
                toUserId,
                messageTime,
                type,
                body,
                buttonText,
                url,
                openUrlInApp,
                width,
                height,
                when(origin) {
                    // Origin values map one to one by name; for example, OTHER_USER on the wire
                    // becomes MessageOrigin.OTHER_USER.
                    PreloadedChatMessageDto.PreloadedChatMessageOriginEnumDto.APP_USER -> MessageOrigin.APP_USER
                    PreloadedChatMessageDto.PreloadedChatMessageOriginEnumDto.CHAT -> MessageOrigin.CHAT
                    PreloadedChatMessageDto.PreloadedChatMessageOriginEnumDto.OTHER_USER -> MessageOrigin.OTHER_USER
                    PreloadedChatMessageDto.PreloadedChatMessageOriginEnumDto.SHOW -> MessageOrigin.SHOW
                },
                backgroundColor,
                textColor,
                infoSpaceSortOrder,
                showPushNotification,
                when(triggerType) {
                    // Only two trigger kinds exist on either side, DATETIME and GEOFENCE.
                    PreloadedChatMessageDto.PreloadedChatMessageTriggerTypeEnumDto.DATETIME -> PreloadedChatMessageTriggerType.DATETIME
                    PreloadedChatMessageDto.PreloadedChatMessageTriggerTypeEnumDto.GEOFENCE -> PreloadedChatMessageTriggerType.GEOFENCE
                },
                triggerStartDateTime,
                triggerEndDateTime,
                triggerGeofenceId,
                carousel,
                carouselSortOrder,
                title,
                description
            )
        }
        // Runs after the message is built and calls the String overload, so only image types with
        // usesUuid yield an image for this message.
        PublicImageConverter.convertDtoToModel(dto.images, dto.uuid)
        return preloadedChatMessage
    }

    /**
     * Maps all sixteen message type constants to the model constant with the same name; for
     * example, TEXT becomes ChatMessageType.TEXT. The when has no else, so a new DTO type must get
     * a branch here.
     */
    fun convertPreloadedChatMessageTypeEnumDtoToModel(enumDto: PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto): ChatMessageType {
        return when (enumDto) {
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.TEXT -> ChatMessageType.TEXT
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.IMAGE -> ChatMessageType.IMAGE
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.VIDEO -> ChatMessageType.VIDEO
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.WEB_PAGE -> ChatMessageType.WEB_PAGE
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.WEB_WIDGET -> ChatMessageType.WEB_WIDGET
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.PURCHASED_ITEM_COLLECTION -> ChatMessageType.PURCHASED_ITEM_COLLECTION
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.SHOP_PRODUCT-> ChatMessageType.SHOP_PRODUCT
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.SURVEY-> ChatMessageType.SURVEY
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.COUNTDOWN_CLOCK-> ChatMessageType.COUNTDOWN_CLOCK
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.SCREEN_TAKEOVER-> ChatMessageType.SCREEN_TAKEOVER
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.LINK-> ChatMessageType.LINK
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.SOCIAL_MEDIA_BUTTONS-> ChatMessageType.SOCIAL_MEDIA_BUTTONS
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.MOVEMENT_DEMONSTRATOR-> ChatMessageType.MOVEMENT_DEMONSTRATOR
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.LINKEDIN-> ChatMessageType.LINKEDIN
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.HEADING_1-> ChatMessageType.HEADING_1
            PreloadedChatMessageDto.PreloadedChatMessageTypeEnumDto.ACTION_TRIGGER-> ChatMessageType.ACTION_TRIGGER
        }
    }
}
