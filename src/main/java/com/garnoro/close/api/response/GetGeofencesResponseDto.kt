package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.GeofenceDto

/**
 * Payload of "getGeofences": the geofences of the app user's chats.
 */
class GetGeofencesResponseDto(
    val geofenceDtos: List<GeofenceDto>
) : BaseApiResponseDto()
