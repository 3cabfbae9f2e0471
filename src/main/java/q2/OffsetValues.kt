package q2

import androidx.compose.ui.geometry.Offset

/**
 * Offset arithmetic for the compiled Java drawing code, which holds an Offset as its packed Long
 * (x's float bits high, y's low).
 */
object OffsetValues {
    /** The packed Offset [a] + [b]. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long = pack(
        Float.fromBits((a ushr 32).toInt()) + Float.fromBits((b ushr 32).toInt()),
        Float.fromBits((a and 0xFFFFFFFFL).toInt()) + Float.fromBits((b and 0xFFFFFFFFL).toInt()),
    )

    /** The packed value of Offset([x], [y]). */
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The Offset a packed Long holds. */
    @JvmStatic
    fun unpack(offset: Long): Offset =
        Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits((offset and 0xFFFFFFFFL).toInt()))
}
