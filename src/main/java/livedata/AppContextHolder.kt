package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Participant

/**
 * LiveData helpers for view models.
 */
object AppContextHolder {

    /** Each value of the source passed through transform. */
    fun <X, Y> mapLiveData(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

    /** Each value of the source passed through transform, for the Java mappers. */
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

    /** The flow's values as LiveData, collected while the LiveData is observed. */
    fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()

    /**
     * For each value of the source, follows the participant LiveData that lookup returns for it,
     * until the next value arrives.
     */
    @Suppress("UNCHECKED_CAST")
    fun <X> transform(source: LiveData<X>, lookup: (X) -> Any?): LiveData<Participant?> =
        source.switchMap { lookup(it) as LiveData<Participant?> }
}
