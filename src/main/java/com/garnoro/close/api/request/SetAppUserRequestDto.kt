/*
 * Wraps a single non-null app user DTO for the setAppUser request.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.dto.AppUserDto

data class SetAppUserRequestDto(
    val appUserDto: AppUserDto
)
