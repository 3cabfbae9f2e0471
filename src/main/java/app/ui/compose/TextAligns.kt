/*
 * Maps a small Int code to a TextAlign through a when and returns it as Any, so Java receives it
 * boxed; for example, 3 gives Center, and 0 or 7 give Unspecified.
 */
package app.ui.compose

import androidx.compose.ui.text.style.TextAlign

/**
 * A boxed TextAlign from its Int value, for the Java composables, which cannot call TextAlign's
 * constructor or its Companion getters (TextAlign is a value class).
 */
object TextAligns {

    /** 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end; any other value is unspecified. */
    @JvmStatic
    fun of(value: Int): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
