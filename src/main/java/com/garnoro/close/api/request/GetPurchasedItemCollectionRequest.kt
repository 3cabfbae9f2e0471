/*
 * Wraps a GetPurchasedItemCollectionRequestDto payload in a request named
 * "getPurchasedItemCollection", passing an optional token that defaults to null.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class GetPurchasedItemCollectionRequest(token: String? = null, val data: GetPurchasedItemCollectionRequestDto) : BaseApiRequest(
    RequestContext(
        "getPurchasedItemCollection",
        token)
)
