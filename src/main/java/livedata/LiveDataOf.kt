package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** The values of [flow] as a LiveData, collected while the LiveData is observed. */
fun <T> liveDataOf(flow: Flow<T>): LiveData<T> = flow.asLiveData()
