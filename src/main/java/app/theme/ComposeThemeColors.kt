package app.theme

import androidx.compose.ui.graphics.Color

/** The theme colours of [ThemeColors] as Compose colours, for Kotlin composables. */
object ComposeThemeColors {
    /** Material orange 500, the same packed value as [ThemeColors.orange]. */
    val orange500: Color = Color(ThemeColors.orange.toULong())
}
