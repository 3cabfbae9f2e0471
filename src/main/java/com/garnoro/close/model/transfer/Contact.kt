/*
 * Holds one contact's user id, identifier, phone number and nickname, compared by value.
 */
package com.garnoro.close.model.transfer

data class Contact(
    val userId: Long,
    val identifier: String,
    val phoneNumber: String,
    val nickname: String
)
