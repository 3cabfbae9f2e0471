/*
 * Pairs a GetShopProductRequestDto with a context naming method "getShopProduct"; the token
 * defaults to null when omitted.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetShopProductRequest(
    token: String? = null,
    val data: GetShopProductRequestDto,
): BaseApiRequest(
    context = RequestContext(
        method = "getShopProduct",
        token = token
    )
)
