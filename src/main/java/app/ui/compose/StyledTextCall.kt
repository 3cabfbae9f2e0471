/*
 * Holds every argument of one c_2.b call that takes an AnnotatedString and an inline content map,
 * and repeats that call each time it is invoked with a composer. The flags parameter is not read;
 * instead changed goes through s_2.q with its lowest bit set, so 4 becomes 5.
 */
package app.ui.compose

import androidx.compose.ui.text.TextStyle

class StyledTextCall(
    val text: androidx.compose.ui.text.AnnotatedString,
    val modifier: androidx.compose.ui.Modifier,
    val layoutStyle: TextStyle,
    val onTextLayout: ((Any?) -> Unit)?,
    val align: Int,
    val softWrap: Boolean,
    val itemCount: Int,
    val expand: Int,
    val inlineContent: Map<*, *>?,
    val color: androidx.compose.ui.graphics.ColorProducer?,
    val changed: Int,
    val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        com.bumptech.glide.c_2.b(
            text,
            modifier,
            layoutStyle,
            onTextLayout,
            align,
            softWrap,
            itemCount,
            expand,
            inlineContent,
            color,
            composer,
            z1.s_2.q(changed or 1),
            defaults,
        )
    }
}
