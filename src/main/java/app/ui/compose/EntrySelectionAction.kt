package app.ui.compose

import android.os.Bundle
import androidx.compose.ui.text.c0_2
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State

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
                val range = second as androidx.compose.ui.text.e_2
                val annotation = range.a as androidx.compose.ui.text.k_2
                val baseStyle: c0_2? = annotation.b()?.a
                var style: c0_2? = if ((third as State<*>).value as Boolean) annotation.b()?.b else null
                // Each non-null style is merged with the next active one, so later active styles
                // build on earlier ones.
                if (baseStyle != null) {
                    style = baseStyle.c(style)
                }
                var nextStyle: c0_2? = if ((fourth as State<*>).value as Boolean) annotation.b()?.c else null
                if (style != null) {
                    nextStyle = style.c(nextStyle)
                }
                var finalStyle: c0_2? = if ((fifth as State<*>).value as Boolean) annotation.b()?.d else null
                if (nextStyle != null) {
                    finalStyle = nextStyle.c(finalStyle)
                }
                if (finalStyle != null) {
                    // Nothing is added when no style applies to this range.
                    scope.builder.a(finalStyle, range.b, range.c)
                }
            }
            else -> {
                val backStackEntry = entry as t5.o_2
                (first as Ref.BooleanRef).element = true
                val entries = second as List<*>
                val index = entries.indexOf(backStackEntry)
                // Hands on the entries from the last handled index through this one; for a stored
                // index of 2 and entry index 4, that is entries 2..4, then 5 is stored.
                val list = if (index != -1) {
                    val indexRef = third as Ref.IntRef
                    val prev = indexRef.element
                    val end = index + 1
                    val sub = entries.subList(prev, end)
                    indexRef.element = end
                    sub
                } else emptyList()
                (fourth as androidx.navigation.NavController).a(backStackEntry.b, fifth as Bundle?, backStackEntry, list)
            }
        }
    }
}
