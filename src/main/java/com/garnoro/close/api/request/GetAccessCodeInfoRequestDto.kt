/*
 * Payload holding the access code string sent by GetAccessCodeInfoRequest.
 */
package com.garnoro.close.api.request

data class GetAccessCodeInfoRequestDto(val code: String)
