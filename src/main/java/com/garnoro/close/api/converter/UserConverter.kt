package com.garnoro.close.api.converter

import app.chat.model.User2
import com.garnoro.close.api.converter.base.GenericConverter
import com.garnoro.close.api.dto.UserDto

/**
 * User converter class responsible to converting a server side user DTO
 * to a client side user model and back again.
 */
object UserConverter : GenericConverter<User2, UserDto>() {

    /**
     * Converter function to transfer data from a server user object to a
     * client side user object.
     *
     * @param dto Server side user data transfer object.
     * @return Client side user object.
     */
    override fun convertDtoToModel(dto: UserDto) =
            User2(
                    dto.id,
                    dto.nickname,
                    dto.phoneNumberCountryCode,
                    dto.phoneNumber,
                    dto.userProfileImageUpdatedAt
            )

    /**
     * Converter function to transfer data from a client side user object to
     * a server side user object.
     *
     * @param model Client side user object.
     * @return Server side user data transfer object.
     */
    override fun convertModelToDto(model: User2) =
            UserDto(
                    model.id,
                    model.nickname,
                    model.phoneNumberCountryCode,
                    model.phoneNumber,
                    model.userProfileImageUpdatedAt
            )
}
