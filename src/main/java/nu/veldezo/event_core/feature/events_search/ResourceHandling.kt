/*
 * Extension that ends the loading indicator and then routes a Resource to success or error by its
 * status.
 */
package nu.veldezo.event_core.feature.events_search

import app.network2.Resource
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status

/**
 * Hands a finished request to its callbacks: loading ends, then the data goes to [success] or
 * the error to [error].
 */
fun <T> Resource<T>.handle(
    loadingState: (Boolean) -> Unit = {},
    success: (T) -> Unit = {},
    error: (NetworkError?) -> Unit = {},
) {
    loadingState(false)
    // Any status other than SUCCESS goes to error; success receives data exactly as the Resource
    // holds it.
    if (status == Status.SUCCESS) success(data) else error(this.error)
}
