package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.AppUserDto

/**
 * Payload of "setAppUser": the stored app user; may be missing.
 */
class SetAppUserResponseDto(
    val appUserDto: AppUserDto?
) : BaseApiResponseDto()
