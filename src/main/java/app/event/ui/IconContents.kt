/*
 * Holds one composable lambda that draws a white down-arrow icon, exposed to Java as a static
 * field.
 */
package app.event.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The icon of ComposeLambda's plain icon button (kind 0): the switch-event arrow of the timeline
 * header, as a composable lambda for the Java code.
 */
object IconContents {

    /**
     * Built once, so every user shares the same lambda; the null contentDescription leaves the
     * icon unannounced by accessibility services.
     */
    @JvmField
    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
            tint = Color.White,
        )
    }
}
