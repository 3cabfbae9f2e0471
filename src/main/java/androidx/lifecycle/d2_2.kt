/*
 * Feeds callback values into a MediatorLiveData: kinds 0 and 1 both set the mediator's value, any
 * other kind fails with IllegalArgumentException when invoked, and c2_2 adapts such a callback
 * into an Observer.
 */
package androidx.lifecycle

/**
 * A value callback that hands what it receives to [mediator] as its new value; [kind] 0 is a
 * switchMap source's value, kind 1 a loaded result list.
 */
class d2_2(private val mediator: MediatorLiveData<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // LiveData.setValue must run on the main thread, so these callbacks must be invoked
            // there.
            0, 1 -> mediator.value = value
            else -> throw IllegalArgumentException("Unknown value callback kind $kind")
        }
    }
}

/** An [Observer] that passes each value to [onChanged]. */
class c2_2(private val onChanged: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        onChanged.invoke(value)
    }
}
