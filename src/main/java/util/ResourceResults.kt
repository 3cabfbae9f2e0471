/*
 * Kotlin helpers that take the data out of a Resource or wrap a suspending call in one. orNull
 * checks only the status, so a successful resource whose data is null also gives null. The
 * unwrapData, dataOrNull and safe variants all go through ViewVisibility.dataOrNull. apiCall,
 * trySuspend and withResult all end in ViewVisibility.safeRequest.
 */
package util

import app.network2.Resource
import app.telemetry.ViewVisibility
import nu.veldezo.shared.data.network.Status

/** The data of a successful resource; a failed one gives null instead of its error. */
fun <T> Resource<T>.orNull(): T? = if (status == Status.SUCCESS) data else null

/** The same as [orNull]: the data of a successful resource, else null. */
fun <T> Resource<T>.getOrNull(): T? = orNull()

/** The data of a successful resource, else null (see ViewVisibility.dataOrNull). */
fun <T> Any?.unwrapData(): T? = ViewVisibility.dataOrNull(this)

/** The data of a successful resource, typed by the resource itself (see ViewVisibility.dataOrNull). */
fun <T> Resource<T>.unwrapData(): T? = ViewVisibility.dataOrNull(this)

/**
 * Same as dataOrNull on Any?.
 */
fun <T> Any?.safe(): T? = ViewVisibility.dataOrNull(this)

/**
 * An Any? receiver carries no type, so T comes from the call site.
 */
fun <T> Any?.dataOrNull(): T? = ViewVisibility.dataOrNull(this)

/** The data of a successful resource, typed by the resource itself, else null. */
fun <T> Resource<T>.dataOrNull(): T? = ViewVisibility.dataOrNull(this)

/** Runs an API call; its value becomes a successful Resource and a thrown error a failed one. */
suspend fun <T> apiCall(block: suspend () -> T): Resource<T> = ViewVisibility.safeRequest(block)

/** Runs a suspending request as a Resource, like [apiCall]; a thrown error becomes a failed one. */
suspend fun <T> trySuspend(block: suspend () -> T): Resource<T> = ViewVisibility.safeRequest(block)

/** Runs block as a request: its value as a Resource, or a failed Resource when it throws. */
suspend fun <T> withResult(block: suspend () -> T): Resource<T> = apiCall(block)

/** The data of a successful resource, else null; a failure is logged with its error (see ViewVisibility.handleResult). */
fun handleResult(resource: Any?): Any? = ViewVisibility.handleResult<Any?>(resource)
