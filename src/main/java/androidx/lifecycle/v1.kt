/*
 * Gathers static entry points that forward to library helpers: a view model's coroutine scope,
 * billing log messages, Room cursor queries and relation batching, Play services argument checks,
 * one hashCode step and lifecycle-bound suspension. None keeps state; each call only delegates or
 * builds a string.
 */
package androidx.lifecycle

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.android.gms.common.internal.Preconditions
import kotlinx.coroutines.CoroutineScope

/**
 * Static helpers the app calls under this name: the view model scope, Room queries and relation
 * batching, argument checks, a hash step and lifecycle-bound suspension.
 */
object v1 {

    /** The coroutine scope of [viewModel], cancelled when the view model is cleared. */
    @JvmStatic
    fun N(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Describes a successful billing call of the given API type (6 is the connection set-up). */
    @JvmStatic
    fun A0(apiType: Int): String = "Billing API $apiType succeeded"

    /** Describes a failed billing call: the error code, the API type and the result reported. */
    @JvmStatic
    fun x0(errorCode: Int, apiType: Int, result: com.android.billingclient.api.BillingResult): String =
        "Billing API $apiType failed (error $errorCode): ${result.responseCode} ${result.debugMessage}"

    /** Runs [query] on [db]; with [maybeCopy] the cursor is copied when it could be too large. */
    @JvmStatic
    fun W(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(db, query, maybeCopy, null)

    /** Splits a relation map over 999 keys into batches and runs [fetch] on each batch. */
    @JvmStatic
    fun <K : Any, V> h0(map: ArrayMap<K, V>, fetch: (ArrayMap<K, V>) -> Unit) {
        // With true, each batch carries the map's own value collections, so fetch fills them in
        // place; 2,500 keys mean three fetches, of 999, 999 and 502 keys.
        recursiveFetchArrayMap(map, true, fetch)
    }

    /** Splits a long-keyed relation map over 999 keys into batches and runs [fetch] on each batch. */
    @JvmStatic
    fun <V> i0(map: LongSparseArray<V>, fetch: (LongSparseArray<V>) -> Unit) {
        // The same batching as h0, keyed by long; a map of 999 keys or fewer is fetched in a
        // single call.
        recursiveFetchLongSparseArray(map, true, fetch)
    }

    /** Returns [reference], or throws NullPointerException when it is null. */
    @JvmStatic
    fun <T> t(reference: T?): T = Preconditions.checkNotNull(reference)

    /** Returns [reference], or throws NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> u(reference: T?, message: Any): T = reference ?: throw NullPointerException(message.toString())

    /** Throws IllegalStateException with [message] unless [expression] holds. */
    @JvmStatic
    fun v(message: String, expression: Boolean) {
        // The message is turned into text only when expression is false.
        Preconditions.checkState(expression, message)
    }

    /** Returns [string], or throws IllegalArgumentException with [message] when it is null or empty. */
    @JvmStatic
    fun q(string: String?, message: Any): String = Preconditions.checkNotEmpty(string, message)

    /** Throws IllegalStateException with [message] when not called on the main thread. */
    @JvmStatic
    fun o(message: String) {
        // Compares the current Looper with the main one, so any background thread fails, with or
        // without a Looper.
        Preconditions.checkMainThread(message)
    }

    /** One step of a generated hashCode: adds [value] to the running [hash] and multiplies by 31. */
    @JvmStatic
    fun d(value: Int, hash: Int): Int = (hash + value) * 31

    /** Runs [block] each time [lifecycle] reaches [minState], cancelling it when it drops below. */
    @JvmStatic
    suspend fun j0(lifecycle: Lifecycle, minState: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        // Suspends the caller until the lifecycle is destroyed, starting block anew on each rise
        // to minState; minState INITIALIZED throws IllegalArgumentException.
        lifecycle.repeatOnLifecycle(minState, block)
    }

    /** Suspends until the lifecycle of [owner] is at least [minState], then runs [action] while it stays there. */
    @JvmStatic
    @Suppress("DEPRECATION")
    suspend fun k0(owner: LifecycleOwner, minState: Lifecycle.State, action: suspend CoroutineScope.() -> Unit) {
        // Below minState action is paused rather than cancelled and resumes where it stopped; it
        // is cancelled once the lifecycle is destroyed.
        owner.lifecycle.whenStateAtLeast(minState, action)
    }
}
