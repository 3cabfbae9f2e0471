/*
 * Copies an app user between the API DTO and the transfer model, field for field, with no
 * validation, defaults or reformatting. The two methods mirror each other, so a field added to
 * only one of them is lost on a round trip.
 */
package com.garnoro.close.api.converter

import com.garnoro.close.api.dto.AppUserDto
import com.garnoro.close.model.transfer.AppUserTransfer

object AppUserConverter {
    fun convertDtoToModel(dto: AppUserDto): AppUserTransfer {
        return AppUserTransfer(
            id = dto.id,
            nickname = dto.nickname,
            dateOfBirth = dto.dateOfBirth,
            countryCode = dto.countryCode,
            phoneNumberCountryCode = dto.phoneNumberCountryCode,
            phoneNumber = dto.phoneNumber,
            preferredLanguages = dto.preferredLanguages,
            publicId = dto.publicId
        )
    }

    /**
     * Named arguments keep this safe against reordering of AppUserDto's constructor parameters,
     * but not against renamed ones.
     */
    fun convertModelToDto(model: AppUserTransfer): AppUserDto {
        return AppUserDto(
            id = model.id,
            nickname = model.nickname,
            dateOfBirth = model.dateOfBirth,
            countryCode = model.countryCode,
            phoneNumberCountryCode = model.phoneNumberCountryCode,
            phoneNumber = model.phoneNumber,
            preferredLanguages = model.preferredLanguages,
            publicId = model.publicId
        )
    }
}
