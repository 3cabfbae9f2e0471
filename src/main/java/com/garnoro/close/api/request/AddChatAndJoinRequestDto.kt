/*
 * Carries the single show id that AddChatAndJoinRequest sends as data.
 */
package com.garnoro.close.api.request

data class AddChatAndJoinRequestDto(val showId: Long)
