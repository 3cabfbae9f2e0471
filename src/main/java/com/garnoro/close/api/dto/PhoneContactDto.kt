/*
 * Wraps a single phone number string as one contact entry.
 */
package com.garnoro.close.api.dto

data class PhoneContactDto(
    val phoneNumber: String
)
