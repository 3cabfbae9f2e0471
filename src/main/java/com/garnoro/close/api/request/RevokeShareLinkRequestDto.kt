/*
 * Carries the share link code that the revokeShareLink request targets.
 */
package com.garnoro.close.api.request

data class RevokeShareLinkRequestDto(
    val code: String
)
