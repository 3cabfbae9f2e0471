/*
 * Holds the code that GetShareLinkInfoRequest carries as its data payload.
 */
package com.garnoro.close.api.request

data class GetShareLinkInfoRequestDto(
    val code: String
)
