/*
 * Binds a GetTimetableRequestDto to a base request whose context has method "getTimetable" and the
 * optional token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetTimetableRequest(
    token: String? = null,
    val data: GetTimetableRequestDto,
): BaseApiRequest(
    context = RequestContext(
        method = "getTimetable",
        token = token
    )
)
