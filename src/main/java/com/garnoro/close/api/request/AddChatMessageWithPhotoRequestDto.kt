/*
 * Photo message payload in which the text may be null but the Base64 JPEG string may not.
 */
package com.garnoro.close.api.request

data class AddChatMessageWithPhotoRequestDto(
  val chatId: Long,
  val message: String?,
  val jpegBase64: String,
  val uuid: String
)
