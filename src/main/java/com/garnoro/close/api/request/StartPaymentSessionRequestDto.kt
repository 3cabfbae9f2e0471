/*
 * Payload whose own token may be null, unlike chatId, returnUrl and locale.
 */
package com.garnoro.close.api.request

data class StartPaymentSessionRequestDto(
    val chatId: Long,
    val token: String? = null,
    val returnUrl: String,
    val locale: String
)
