package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getTimetable"; the payload may be null alongside a context.
 */
class GetTimetableResponse(context: ResponseContext, data: GetTimetableResponseDto?) :
    BaseApiResponse<GetTimetableResponseDto>(context, data)
