package com.garnoro.close.api.converter

import app.chat.model.Show
import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.ShowDto

/**
 * Show converter class responsible to converting a server side show DTO
 * to a client side show model.
 */
object ShowConverter : DtoToModelConverter<Show, ShowDto>() {

    /**
     * Converter function to transfer data from a server show object to a
     * client show object.
     *
     * @param dto Server side show data transfer object.
     * @return Client side show object.
     */
    override fun convertDtoToModel(dto: ShowDto) =
            Show(
                    dto.id,
                    dto.publisherId,
                    dto.name,
                    dto.eventType,
                    dto.chatNickname,
                    dto.startDateTime,
                    dto.endDateTime,
                    dto.displayStartDateTime,
                    dto.venue,
                    dto.optInText,
                    dto.optOutText,
                    dto.useServerSms,
                    dto.smsInvitationMessage,
                    dto.chatMessageBackgroundColor,
                    dto.chatMessageTextColor,
                    dto.uiSettings.inviteFriendsEnabled,
                    dto.publicId).also { show ->
                // Map the show images
                show.images = PublicImageConverter.convertDtoToModel(
                        dtoList = dto.images,
                        id = show.id
                )
            }
}
