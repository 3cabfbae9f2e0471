/*
 * Fires by setting the value, so like any LiveData.setValue it must be called on the main thread.
 */
package events

/** Helpers for the one-shot event LiveData of the screens. */
object Events {

    /** Fires [event] once: its observers are told, and one that subscribes later is not. */
    @JvmStatic
    fun call(event: EventLiveData<Unit>) {
        event.value = Unit
    }
}
