package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getOnboardingInformation"; the payload may be null alongside a context.
 */
class GetOnboardingInformationResponse(context: ResponseContext, data: GetOnboardingInformationResponseDto?) :
    BaseApiResponse<GetOnboardingInformationResponseDto>(context, data)
