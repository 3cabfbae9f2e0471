package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * The state of the tracking map's intro: while the intro is showing, the location permissions
 * are asked for.
 */
data class IntroState(val requestPermissions: Boolean)

/** Maps the "intro shown" flag to an [IntroState]. */
fun LiveData<Boolean>.toState(): LiveData<IntroState?> = map { IntroState(requestPermissions = it) }
