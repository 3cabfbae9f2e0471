/*
 * Copies a contact's user id, identifier, phone number and nickname between model and DTO in both
 * directions. Both constructors are called positionally, so their parameter order must stay
 * aligned.
 */
package com.garnoro.close.api.converter

import com.garnoro.close.api.converter.base.GenericConverter
import com.garnoro.close.api.dto.ContactDto
import com.garnoro.close.model.transfer.Contact

object ContactConverter: GenericConverter<Contact, ContactDto>() {

  override fun convertModelToDto(model: Contact): ContactDto {
    return ContactDto(
        model.userId,
        model.identifier,
        model.phoneNumber,
        model.nickname
    )
  }

  override fun convertDtoToModel(dto: ContactDto): Contact {
    return Contact(
        dto.userId,
        dto.identifier,
        dto.phoneNumber,
        dto.nickname
    )
  }

}
