/*
 * A plain MutableLiveData, so a new observer receives the last message again.
 */
package events

import androidx.lifecycle.MutableLiveData

/**
 * App-wide short messages: posted from anywhere and shown as a toast by the main activity.
 */
object MessageEvents {
    @JvmField
    val messages = MutableLiveData<String>()
}
