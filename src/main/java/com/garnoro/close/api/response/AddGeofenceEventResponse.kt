package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "addGeofenceEvent"; the payload may be null alongside a context.
 */
class AddGeofenceEventResponse(context: ResponseContext, data: AddGeofenceEventResponseDto?) :
    BaseApiResponse<AddGeofenceEventResponseDto>(context, data)
