package network

import app.network2.Resource
import nu.veldezo.shared.data.network.Status

/** The resource's data when it succeeded, otherwise null. */
fun <T> Resource<T>.dataOrNull(): T? = if (status == Status.SUCCESS) data else null
