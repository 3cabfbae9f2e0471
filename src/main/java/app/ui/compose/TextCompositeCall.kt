/*
 * Captures the arguments of a c_2.c call on a plain String and reissues the call with the given
 * composer each time it is invoked. The incoming flags are ignored; changed is sent through s_2.q
 * with bit 0 forced on, so 2 becomes 3.
 */
package app.ui.compose

import androidx.compose.ui.text.TextStyle

class TextCompositeCall(
    val text: String,
    val modifier: androidx.compose.ui.Modifier,
    val layoutStyle: TextStyle,
    val onTextLayout: ((Any?) -> Unit)?,
    val align: Int,
    val softWrap: Boolean,
    val itemCount: Int,
    val expand: Int,
    val color: androidx.compose.ui.graphics.ColorProducer?,
    val changed: Int,
    val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        com.bumptech.glide.c_2.c(
            text,
            modifier,
            layoutStyle,
            onTextLayout,
            align,
            softWrap,
            itemCount,
            expand,
            color,
            composer,
            z1.s_2.q(changed or 1),
            defaults,
        )
    }
}
