/*
 * Matches AddInvitationsForPhoneNumbersRequestDto field for field, yet it is a separate type.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.dto.PhoneContactDto

data class AddInvitationsForPhoneNumbersWithoutSmsRequestDto(
  val chatId: Long,
  val phoneContactDtos: List<PhoneContactDto>
)
