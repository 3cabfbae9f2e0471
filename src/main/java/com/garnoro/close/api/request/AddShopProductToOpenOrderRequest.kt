/*
 * Wraps its payload in a request whose context names the method addShopProductToOpenOrder and
 * carries the optional API token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddShopProductToOpenOrderRequest(
    apiToken: String? = null,
    val data: AddShopProductToOpenOrderRequestDto,
) : BaseApiRequest(
    context = RequestContext(
        method = "addShopProductToOpenOrder",
        token = apiToken
    )
)
