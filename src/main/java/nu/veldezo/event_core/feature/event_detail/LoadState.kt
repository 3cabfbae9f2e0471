/*
 * Models one load as Loading, Success holding its data, or Error holding the failure. The
 * covariant T lets the data-free cases, typed as Nothing, stand in for a LoadState of any type.
 */
package nu.veldezo.event_core.feature.event_detail

/**
 * The state of one load of the event detail sheet: still loading, loaded with its data, or failed
 * with the exception that ended it.
 */
sealed class LoadState<out T> {

    object Loading : LoadState<Nothing>()

    data class Success<out T>(val data: T) : LoadState<T>()

    data class Error(val exception: Throwable) : LoadState<Nothing>()

    /** The loaded data passed through transform, or null while loading or after a failure. */
    inline fun <R> map(transform: (T) -> R): R? =
        if (this is Success) transform(data) else null
}
