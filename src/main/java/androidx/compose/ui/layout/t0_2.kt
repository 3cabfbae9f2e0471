/*
 * Reads sizes and window bounds from layout coordinates and attaches a positioned callback, all as
 * static helpers.
 */
package androidx.compose.ui.layout

/**
 * Layout coordinate helpers for the compiled Java code, which holds sizes as packed Longs (the
 * real getter's JVM name is mangled and can't be called from Java).
 */
object t0_2 {

    /** The size of [coordinates] as a packed IntSize: the width in the high 32 bits, the height below. */
    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long {
        val size = coordinates.size
        // Masking the height keeps a negative value from sign-extending into the width half; for
        // example, width 300 and height 200 pack to 0x0000012C000000C8.
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }

    /** The bounds of [coordinates] in the window. */
    @JvmStatic
    fun f(coordinates: LayoutCoordinates): androidx.compose.ui.geometry.Rect = coordinates.boundsInWindow()

    /** [modifier] calling [onPositioned] with its coordinates each time its layout is placed. */
    @JvmStatic
    fun k(modifier: androidx.compose.ui.Modifier, onPositioned: (LayoutCoordinates) -> Unit): androidx.compose.ui.Modifier =
        modifier.onGloballyPositioned(onPositioned)
}
