package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.AppUserDto

/**
 * Payload of "addVerifiedUserByRegistrationId": the verified app user and its session token; either may be missing.
 */
class AddVerifiedUserByRegistrationIdResponseDto(
    val appUserDto: AppUserDto?,
    val token: String?
) : BaseApiResponseDto()
