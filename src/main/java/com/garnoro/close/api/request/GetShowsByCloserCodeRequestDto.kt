/*
 * Holds the closerCode string that GetShowsByCloserCodeRequest carries as its data.
 */
package com.garnoro.close.api.request

data class GetShowsByCloserCodeRequestDto(
    val closerCode: String
)
