package app.network

import app.telemetry.ViewVisibility

/**
 * The data of a successful Resource, else null.
 */
fun <T> Any?.getOrNull(): T? = ViewVisibility.getOrNull(this)

/**
 * The data of a successful Resource, else null; typed by the resource itself.
 */
fun <T> app.network2.Resource<T>.getOrNull(): T? = ViewVisibility.getOrNull(this)
