/*
 * Extensions for the race replay: a LiveData seen as a flow that drops null values, and a button
 * ripple set to one colour.
 */
package nu.veldezo.event_core.feature.plus.compare.replay

import android.content.res.ColorStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import com.google.android.material.button.MaterialButton

/** The non-null values of this live data as a flow. */
fun <T> LiveData<T>.filterNotNull(): Flow<T & Any> = asFlow().filterNotNull()

/** Sets the ripple of the button to a single colour. */
fun MaterialButton.setRippleColor(color: Int) {
    // valueOf builds a list with no state entries, so pressed, focused and hovered all get the
    // same colour.
    rippleColor = ColorStateList.valueOf(color)
}
