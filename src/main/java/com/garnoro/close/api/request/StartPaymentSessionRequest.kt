/*
 * Wraps the payment-session payload in a RequestContext tagged "startPaymentSession", with an
 * optional token that defaults to null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class StartPaymentSessionRequest(
    token: String? = null,
    val data: StartPaymentSessionRequestDto
) : BaseApiRequest(RequestContext("startPaymentSession", token))
