package app.network

import app.telemetry.ViewVisibility

/**
 * The data of a successful Resource, else null.
 */
fun <T> Any?.getOrNull(): T? = ViewVisibility.getOrNull(this)
