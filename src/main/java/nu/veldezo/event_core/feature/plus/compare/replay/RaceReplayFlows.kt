package nu.veldezo.event_core.feature.plus.compare.replay

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The non-null values of this live data as a flow. */
fun <T> LiveData<T>.filterNotNull(): Flow<T & Any> = asFlow().filterNotNull()
