/*
 * Binds a GetSurveyRequestDto to a base request whose context has method "getSurvey" and the
 * optional token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetSurveyRequest(
    token: String? = null,
    val data: GetSurveyRequestDto,
): BaseApiRequest(
    context = RequestContext(
        method = "getSurvey",
        token = token
    )
)
