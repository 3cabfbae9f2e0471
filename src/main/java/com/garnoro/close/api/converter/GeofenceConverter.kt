/*
 * Builds a Geofence model from its DTO by copying location, radius, notification, message and time
 * window positionally. The DTO's ENTER or EXIT type enum is translated to the matching
 * GeofenceType.
 */
package com.garnoro.close.api.converter

import app.chat.model.Geofence

import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.GeofenceDto

import enums.GeofenceType

object GeofenceConverter : DtoToModelConverter<Geofence, GeofenceDto>() {

  override fun convertDtoToModel(dto: GeofenceDto): Geofence {
        return Geofence(
        dto.id,
        dto.chatId,
        dto.name,
        dto.city,
        dto.country,
        dto.latitude,
        dto.longitude,
        dto.radius,
        when (dto.type) {
          // This when is exhaustive over the two DTO constants with no else, so a new DTO geofence
          // type must be mapped here before the code compiles.
          GeofenceDto.GeofenceTypeEnumDto.ENTER -> {
            GeofenceType.ENTER
          }
          GeofenceDto.GeofenceTypeEnumDto.EXIT -> {
            GeofenceType.EXIT
          }
        },
          dto.showPushNotification,
          dto.message,
          dto.startDateTime,
          dto.endDateTime
        )
    }

}
