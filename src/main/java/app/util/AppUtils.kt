/*
 * Forwards to DrawableIcons.context and to the lifecycle map extension, so Java callers get static
 * members.
 */
package app.util

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.event.DrawableIcons

/**
 * App-wide helpers for screens: the application context (set when the application starts) and
 * LiveData mapping.
 */
object AppUtils {

    @JvmStatic
    val context: Context
        get() = DrawableIcons.context

    /**
     * The returned LiveData computes values only while it has active observers.
     */
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
