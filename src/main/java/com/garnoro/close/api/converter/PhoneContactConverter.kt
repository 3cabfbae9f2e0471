/*
 * Builds the outgoing contact payload from a model contact; only the phone number is sent, and
 * there is no reverse direction.
 */
package com.garnoro.close.api.converter

import com.garnoro.close.api.converter.base.ModelToDtoConverter
import com.garnoro.close.api.dto.PhoneContactDto
import com.garnoro.close.model.transfer.PhoneContact

object PhoneContactConverter : ModelToDtoConverter<PhoneContact, PhoneContactDto>() {
    override fun convertModelToDto(model: PhoneContact): PhoneContactDto =
        PhoneContactDto(model.phoneNumber)
}
