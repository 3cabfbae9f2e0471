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
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
