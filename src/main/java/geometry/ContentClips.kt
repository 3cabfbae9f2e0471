/*
 * Converts Compose sizes to and from packed Longs, so a size read from a scope or context can be
 * unpacked, or written back to a context unchanged.
 */
package geometry

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw sizes and clips for the compiled Java draw lambdas, which hold a Size as its packed Long
 * (width float bits in the high 32 bits, height below) and a ClipOp as its Int (0 difference,
 * 1 intersect); the real members' JVM names are mangled and can't be called from Java.
 */
object ContentClips {

    @JvmStatic
    fun size(scope: DrawScope): Long = pack(scope.size)

    @JvmStatic
    fun size(context: DrawContext): Long = pack(context.size)

    @JvmStatic
    fun setSize(context: DrawContext, packedSize: Long) {
        context.size = Size(width(packedSize), height(packedSize))
    }

    /**
     * ushr shifts zeros in, so the width's bits come back intact whatever its sign bit.
     */
    @JvmStatic
    fun width(packedSize: Long): Float = Float.fromBits((packedSize ushr 32).toInt())

    @JvmStatic
    fun height(packedSize: Long): Float = Float.fromBits((packedSize and 0xffffffffL).toInt())

    /** Clips what is drawn next through [context] to the rectangle, by [clipOp]. */
    @JvmStatic
    fun clipRect(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        // Any value other than 0, not just 1, intersects.
        context.transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }

    /**
     * The height's bits are masked to the low 32 so its sign extension can't overwrite the width;
     * e.g. width 2f (0x40000000) and height 1f (0x3F800000) pack to 0x400000003F800000.
     */
    private fun pack(size: Size): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
