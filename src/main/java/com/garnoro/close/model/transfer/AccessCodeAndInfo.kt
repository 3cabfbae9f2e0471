/*
 * Pairs an access code string with the AccessInfo it resolved to.
 */
package com.garnoro.close.model.transfer

data class AccessCodeAndInfo(
    val accessCode: String,
    val accessInfo: AccessInfo
)
