package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "addGeofenceEvent"; success is told by the response context alone.
 */
class AddGeofenceEventResponseDto : BaseApiResponseDto()
