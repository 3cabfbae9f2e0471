/*
 * Text message payload made of the target chat id, the message text and a uuid string.
 */
package com.garnoro.close.api.request

data class AddChatMessageRequestDto(
  val chatId: Long,
  val message: String,
  val uuid: String
)
