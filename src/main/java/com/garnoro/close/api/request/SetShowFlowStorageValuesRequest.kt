/*
 * Wraps a SetShowFlowStorageValuesRequestDto and an optional token. It hands the base request a
 * RequestContext fixed to the method setShowFlowStorageValues.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class SetShowFlowStorageValuesRequest(
    token: String? = null,
    val data: SetShowFlowStorageValuesRequestDto
): BaseApiRequest(context = RequestContext(method = "setShowFlowStorageValues", token = token))
