package util

import app.network2.Resource
import app.telemetry.ViewVisibility
import nu.veldezo.shared.data.network.Status

/** The data of a successful resource; a failed one gives null instead of its error. */
fun <T> Resource<T>.orNull(): T? = if (status == Status.SUCCESS) data else null

/** The data of a successful resource, else null (see ViewVisibility.dataOrNull). */
fun <T> Any?.unwrapData(): T? = ViewVisibility.dataOrNull(this)

fun <T> Any?.safe(): T? = ViewVisibility.dataOrNull(this)

fun <T> Any?.dataOrNull(): T? = ViewVisibility.dataOrNull(this)
