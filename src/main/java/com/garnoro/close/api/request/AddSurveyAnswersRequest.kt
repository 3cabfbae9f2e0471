/*
 * Wraps survey answers in a request whose context names the method addSurveyAnswers; the token
 * defaults to null when omitted.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddSurveyAnswersRequest(
    apiToken: String? = null,
    val data: AddSurveyAnswersRequestDto,
) : BaseApiRequest(
    context = RequestContext(
        method = "addSurveyAnswers",
        token = apiToken
    )
)
