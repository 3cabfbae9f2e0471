package com.garnoro.close.model.transfer

// Start Payment
data class StartPaymentSession(
    val chatId: Long,
    val token: String,
    val returnUrl: String,
    val locale: String,
)
