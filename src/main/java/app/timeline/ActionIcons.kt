package app.timeline

import androidx.compose.runtime.Composable

/**
 * The icons of the timeline's action buttons, as composable lambdas for the Java code that puts
 * them in icon buttons.
 */
object ActionIcons {

    /** The messages button's icon. */
    @JvmField
    val primaryIcon: @Composable () -> Unit = { ChatIconComposable() }

    /** The favourites button's icon. */
    @JvmField
    val secondaryIcon: @Composable () -> Unit = { FavouritesIconComposable() }

    /** The notifications button's icon, drawn in a rounded clip. */
    @JvmField
    val roundedIcon: @Composable () -> Unit = { BellIconComposable() }
}
