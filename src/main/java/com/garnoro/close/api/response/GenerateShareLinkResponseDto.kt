package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "generateShareLink": the share link of the chat; may be missing.
 */
class GenerateShareLinkResponseDto(
    val url: String?
) : BaseApiResponseDto()
