package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getGeofences"; the payload may be null alongside a context.
 */
class GetGeofencesResponse(context: ResponseContext, data: GetGeofencesResponseDto?) :
    BaseApiResponse<GetGeofencesResponseDto>(context, data)
