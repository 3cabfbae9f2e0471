/*
 * Keeps the full argument list for c_2.i, including a font family resolver, an enabled flag and an
 * onChange callback, and replays the call with the supplied composer on each invocation.
 */
package app.ui.compose

import androidx.compose.ui.text.TextStyle

class TextFieldCall(
    val modifier: androidx.compose.ui.Modifier,
    val text: androidx.compose.ui.text.AnnotatedString,
    val onTextLayout: ((Any?) -> Unit)?,
    val enabled: Boolean,
    val inlineContent: Map<*, *>?,
    val layoutStyle: TextStyle,
    val align: Int,
    val softWrap: Boolean,
    val itemCount: Int,
    val expand: Int,
    val resolver: androidx.compose.ui.text.font.FontFamily.Resolver,
    val color: androidx.compose.ui.graphics.ColorProducer?,
    val onChange: ((Any?) -> Unit)?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // Only the first changed word gets its lowest bit set before s_2.q; changed1 goes through
        // as is, and the flags parameter is never read.
        com.bumptech.glide.c_2.i(
            modifier,
            text,
            onTextLayout,
            enabled,
            inlineContent,
            layoutStyle,
            align,
            softWrap,
            itemCount,
            expand,
            resolver,
            color,
            onChange,
            composer,
            z1.s_2.q(changed or 1),
            z1.s_2.q(changed1),
            defaults,
        )
    }
}
