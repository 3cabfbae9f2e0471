package app.resource

import app.telemetry.ViewVisibility

/**
 * The data of a successful Resource; null for a failed one or for anything that is not a Resource.
 */
fun <T> Any?.dataOrNull(): T? = ViewVisibility.dataOrNull(this)

/**
 * As the extension, for a result passed in.
 */
@JvmName("dataOrNullOf")
fun <T> dataOrNull(resource: Any?): T? = ViewVisibility.dataOrNull(resource)
