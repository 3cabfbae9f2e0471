package com.garnoro.close.api.converter

import com.garnoro.close.api.converter.base.GenericConverter
import com.garnoro.close.api.dto.UserIdDto
import com.garnoro.close.model.transfer.UserId

/**
 * User id converter class responsible to converting a server side user id DTO
 * to a client side user id model and back again.
 */
object UserIdConverter : GenericConverter<UserId, UserIdDto>() {

    /**
     * Converter function to transfer data from a server user id object to a
     * client side user id object.
     *
     * @param dto Server side user id data transfer object.
     * @return Client side user id object.
     */
    override fun convertDtoToModel(dto: UserIdDto) =
            UserId(
                    userId = dto.userId
            )

    /**
     * Converter function to transfer data from a client side user id object to
     * a server side user id object.
     *
     * @param model Client side user id object.
     * @return Server side user id data transfer object.
     */
    override fun convertModelToDto(model: UserId) =
            UserIdDto(
                    userId = model.userId
            )
}
