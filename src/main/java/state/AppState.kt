/*
 * Kotlin facade over two holders: both properties read the holder on every access, so they always
 * reflect AppContextHolder and DrawableIcons.
 */
package state

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.event.DrawableIcons
import appcontext.AppContextHolder
import nu.veldezo.event_core.data.model.Event

/**
 * App-wide state the screens share: the application and the event currently opened, null while
 * none is.
 */
object AppState {

    val application: Application?
        get() = AppContextHolder.application

    /**
     * The cast only changes the compile-time type; it returns the same LiveData, so setting a
     * value here updates DrawableIcons.currentEvent.
     */
    @Suppress("UNCHECKED_CAST")
    val currentEvent: MutableLiveData<Event?>
        get() = DrawableIcons.currentEvent as MutableLiveData<Event?>
}
