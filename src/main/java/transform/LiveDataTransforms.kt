package transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/** The LiveData transformations of androidx.lifecycle, called with the source as first argument. */
object LiveDataTransforms {

    /** Each value of [source] mapped by [transform]. */
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

    /** The values of the LiveData that [transform] gives for the latest value of [source]. */
    fun <X, Y> switchMap(source: LiveData<X>, transform: (X) -> LiveData<Y>?): LiveData<Y> = source.switchMap(transform)
}
