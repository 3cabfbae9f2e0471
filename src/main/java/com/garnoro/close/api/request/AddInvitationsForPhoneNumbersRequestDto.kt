/*
 * Payload made of a chat id plus a list of PhoneContactDto entries.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.dto.PhoneContactDto

data class AddInvitationsForPhoneNumbersRequestDto(
  val chatId: Long,
  val phoneContactDtos: List<PhoneContactDto>
)
