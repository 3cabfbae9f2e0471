/*
 * Modes 0 and 1 return false when there is no holder; otherwise they build a mode 2 instance on
 * the holder and return its result.
 */
package app.ui.compose

import androidx.compose.ui.text.TextLayoutResult

class TextSelectionCheck(val holder: TextLayoutHolder?, val mode: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        when (mode) {
            0, 1 -> {
                return holder?.let { TextSelectionCheck(it, 2).invoke() } ?: false
            }
            else -> {
                // True when the latest layout result was computed for the holder's current text
                val current = holder!!
                val text = current.text
                // With no stored result, the holder's text is compared against null.
                val layoutResult = current.layoutResult.value as TextLayoutResult?
                val layoutText = layoutResult?.layoutInput?.text
                return text == layoutText
            }
        }
    }
}
