package app.ui.compose

import androidx.compose.ui.text.i0_2

class StyledTextCall(
    val text: androidx.compose.ui.text.f_2,
    val modifier: androidx.compose.ui.Modifier,
    val layoutStyle: i0_2,
    val onTextLayout: ((Any?) -> Unit)?,
    val align: Int,
    val softWrap: Boolean,
    val itemCount: Int,
    val expand: Int,
    val inlineContent: Map<*, *>?,
    val color: r2.x_2,
    val changed: Int,
    val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // Same as the plain-text call, but also passes inline content, forcing the low bit of
        // changed.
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
