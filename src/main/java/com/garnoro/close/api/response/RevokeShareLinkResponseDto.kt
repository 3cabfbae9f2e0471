package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "revokeShareLink"; success is told by the response context alone.
 */
class RevokeShareLinkResponseDto : BaseApiResponseDto()
