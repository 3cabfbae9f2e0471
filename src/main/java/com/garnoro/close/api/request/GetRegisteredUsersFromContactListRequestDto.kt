/*
 * Payload carrying the list of phone contacts sent by GetRegisteredUsersFromContactListRequest.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.dto.PhoneContactDto

data class GetRegisteredUsersFromContactListRequestDto(val phoneContactDtos: List<PhoneContactDto>)
