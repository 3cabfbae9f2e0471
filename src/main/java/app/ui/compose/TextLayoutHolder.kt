/*
 * A mutable holder: text can be replaced, layoutResult is Compose state so readers recompose when
 * it is set, and listeners is a plain list that may contain null entries.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * The text shown by a text composable and the layout last computed for it. A layout whose input
 * text differs from [text] is stale. Listeners are told of every new layout result.
 */
class TextLayoutHolder(var text: AnnotatedString) {
    val layoutResult: MutableState<TextLayoutResult?> = mutableStateOf(null)

    val listeners: MutableList<((Any?) -> Unit)?> = mutableListOf()
}
