package app.util

import app.network2.Resource
import app.telemetry.ViewVisibility

/** The data of a successful Resource, or null for a failed one. */
fun <T> Resource<T>.payload(): T? = ViewVisibility.dataOrNull(this)
