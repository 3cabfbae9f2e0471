package com.garnoro.close.api.base

/**
 * Base for request bodies, holding a replaceable RequestContext.
 */
open class BaseApiRequest(var context: RequestContext)
