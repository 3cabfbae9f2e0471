package app.resource

import app.network2.Resource
import app.telemetry.ViewVisibility

/**
 * The data of a successful Resource; null for a failed one or for anything that is not a Resource.
 */
fun <T> Any?.dataOrNull(): T? = ViewVisibility.dataOrNull(this)

/**
 * As above, for a typed Resource, so the data keeps its type.
 */
@JvmName("resourceDataOrNull")
fun <T> Resource<T>.dataOrNull(): T? = ViewVisibility.dataOrNull(this)

/**
 * As the extension, for a result passed in.
 */
@JvmName("dataOrNullOf")
fun <T> dataOrNull(resource: Any?): T? = ViewVisibility.dataOrNull(resource)

/**
 * As above, for a typed Resource, so the data keeps its type.
 */
@JvmName("dataOrNullOfResource")
fun <T> dataOrNull(resource: Resource<T>): T? = ViewVisibility.dataOrNull(resource)

/**
 * The data of a successful Resource, or null; callers cast it to the type they expect.
 */
fun extractData(resource: Any?): Any? = ViewVisibility.dataOrNull<Any>(resource)

/**
 * The LiveData's current value; null before one has been set.
 */
@JvmName("liveDataValueOrNull")
fun <T> androidx.lifecycle.LiveData<T>.dataOrNull(): T? = value

/**
 * For a profile sync: the synced profile as the UI state it leads to, a refreshed profile; null
 * when the sync failed.
 */
@JvmName("profileStateOrNull")
fun dataOrNull(resource: Resource<nu.veldezo.event_core.data.model.Profile>): app.profile.ProfileUiState? =
    ViewVisibility.dataOrNull<nu.veldezo.event_core.data.model.Profile>(resource)?.let { app.profile.ProfileRefreshed(it) }
