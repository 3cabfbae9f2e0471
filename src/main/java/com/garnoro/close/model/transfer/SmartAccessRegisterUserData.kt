/*
 * Pairs two nullable strings, crypted and payload; either may be null.
 */
package com.garnoro.close.model.transfer

data class SmartAccessRegisterUserData(
    val crypted: String?,
    val payload: String?,
)
