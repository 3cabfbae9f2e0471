/*
 * Wraps a GetOnboardingInformationRequestDto payload in a request named
 * "getOnboardingInformation", passing an optional token that defaults to null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetOnboardingInformationRequest(token: String? = null, val data: GetOnboardingInformationRequestDto) : BaseApiRequest(
    RequestContext(
        "getOnboardingInformation",
        token)
)
