/*
 * ZERO is the object itself, so reading it only triggers initialisation.
 */
package app.navigation

/**
 * Holder of the app graph's global directions. Reading [ZERO] loads the holder before a global
 * action is built; it is the holder itself.
 */
object GlobalDirections {
    @JvmField
    val ZERO: GlobalDirections = this
}
