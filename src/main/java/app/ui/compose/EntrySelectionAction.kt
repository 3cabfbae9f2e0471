/*
 * Acts as a one-argument callback whose five captured values are cast differently per mode. Mode 0
 * expects a TextBuilderScope argument, a link range, and three Boolean State flags for focus,
 * hover and press. Other modes expect a shared flag, the entry list, a shared start index, a
 * NavController and an optional Bundle, and they set the flag on every call.
 */
package app.ui.compose

import android.os.Bundle
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State
import app.navigation.addEntryToBackStack

/**
 * The meaning of the captured values depends on [mode]:
 * mode 0 merges the link styles of an annotated range into a text builder,
 * any other mode collects the entries up to the given one and hands them on.
 */
class EntrySelectionAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        when (mode) {
            0 -> {
                val scope = entry as TextBuilderScope
                val range = second as androidx.compose.ui.text.AnnotatedString.Range<*>
                val annotation = range.item as androidx.compose.ui.text.LinkAnnotation
                val baseStyle: SpanStyle? = annotation.styles?.style
                // The layers stack as base, focused, hovered, pressed. SpanStyle.merge lets the
                // argument's set attributes override the receiver's, so a pressed color beats a
                // hovered one.
                var style: SpanStyle? = if ((third as State<*>).value as Boolean) annotation.styles?.focusedStyle else null
                if (baseStyle != null) {
                    style = baseStyle.merge(style)
                }
                var nextStyle: SpanStyle? = if ((fourth as State<*>).value as Boolean) annotation.styles?.hoveredStyle else null
                if (style != null) {
                    nextStyle = style.merge(nextStyle)
                }
                var finalStyle: SpanStyle? = if ((fifth as State<*>).value as Boolean) annotation.styles?.pressedStyle else null
                if (nextStyle != null) {
                    finalStyle = nextStyle.merge(finalStyle)
                }
                // With no base style and no active state style, nothing is added.
                if (finalStyle != null) {
                    scope.builder.addStyle(finalStyle, range.start, range.end)
                }
            }
            else -> {
                val backStackEntry = entry as androidx.navigation.NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                val entries = second as List<*>
                val index = entries.indexOf(backStackEntry)
                // Example: with entries a, b, c, d, the index at 1 and entry c (position 2), this
                // takes subList(1, 3) = [b, c] and moves the index to 3. An entry that isn't found
                // sends an empty list and leaves the index unchanged. The stored index must not
                // exceed position + 1, or subList throws.
                val list = if (index != -1) {
                    val indexRef = third as Ref.IntRef
                    val prev = indexRef.element
                    val end = index + 1
                    val sub = entries.subList(prev, end)
                    indexRef.element = end
                    sub
                } else emptyList()
                (fourth as androidx.navigation.NavController).addEntryToBackStack(backStackEntry.destination, fifth as Bundle?, backStackEntry, list as List<androidx.navigation.NavBackStackEntry>)
            }
        }
    }
}
