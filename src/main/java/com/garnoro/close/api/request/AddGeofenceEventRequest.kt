/*
 * Wraps an AddGeofenceEventRequestDto under the context name "addGeofenceEvent" and passes along
 * the optional token.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.base.BaseApiRequest
import com.garnoro.close.api.base.RequestContext

class AddGeofenceEventRequest(
  token: String? = null,
  val data: AddGeofenceEventRequestDto
) : BaseApiRequest(RequestContext("addGeofenceEvent", token))
