package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier.padding with the sizes as plain dp numbers, for the Java composables, which cannot call
 * the padding functions that take Dp values.
 */
object Paddings {

    /** The same padding of [all] dp on every side. */
    @JvmStatic
    fun all(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** [horizontal] dp left and right, [vertical] dp top and bottom. */
    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** [start], [top], [end] and [bottom] dp on their sides (start and end follow the layout direction). */
    @JvmStatic
    fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
