/*
 * Pairs an AppUserTransfer with an apiToken string; neither may be null.
 */
package com.garnoro.close.model.transfer

data class VerifiedUser(
    val appUser: AppUserTransfer,
    val apiToken: String,
)
