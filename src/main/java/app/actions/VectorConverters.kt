/*
 * Holds one-argument functions, selected by id, that turn Compose values such as Dp, offsets,
 * sizes and Rect into AnimationVector types and back. A few ids are instead no-op or pass-through
 * callbacks. Converters come in pairs with consecutive ids, one for each direction. The companion
 * keeps a shared instance for every id except 0, 1 and 4.
 */
package app.actions

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** One-argument conversion or callback; [id] selects which one runs. */
class VectorConverters(@JvmField val id: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (id) {
            // These three ids ignore their argument entirely and return Unit.
            0, 1, 2 -> Unit
            // Runs the passed no-arg function and discards its result.
            3 -> {
                (value as () -> Any?).invoke()
                Unit
            }
            4 -> {
                android.support.v4.media.session.a.D(value)
                throw NullPointerException()
            }
            5 -> {
                val packed = value as DpOffset
                // Stores the raw dp floats, so id 6 rebuilds the same DpOffset without unit
                // conversion.
                AnimationVector2D(packed.x.value, packed.y.value)
            }
            6 -> {
                val pair = value as AnimationVector2D
                DpOffset(Dp(pair.v1), Dp(pair.v2))
            }
            7 -> AnimationVector1D((value as Dp).value)
            8 -> Dp((value as AnimationVector1D).value)
            9 -> AnimationVector1D((value as Number).toFloat())
            10 -> (value as AnimationVector1D).value
            11 -> {
                val packed = value as IntOffset
                AnimationVector2D(packed.x.toFloat(), packed.y.toFloat())
            }
            12 -> {
                val pair = value as AnimationVector2D
                // Math.round rounds half up, so 2.5 becomes 3 but -2.5 becomes -2.
                IntOffset(Math.round(pair.v1), Math.round(pair.v2))
            }
            13 -> {
                val packed = value as IntSize
                AnimationVector2D(packed.width.toFloat(), packed.height.toFloat())
            }
            14 -> {
                val pair = value as AnimationVector2D
                val roundedFirst = Math.round(pair.v1)
                // Negative components are clamped to zero after rounding, so (-3.4, 7.6) becomes
                // IntSize(0, 8).
                val first = if (roundedFirst < 0) 0 else roundedFirst
                val roundedSecond = Math.round(pair.v2)
                IntSize(first, if (roundedSecond >= 0) roundedSecond else 0)
            }
            // toInt truncates toward zero before widening back, so 2.9 becomes 2.0 and -2.9
            // becomes -2.0.
            15 -> AnimationVector1D((value as Number).toInt().toFloat())
            // Truncates rather than rounds, so 2.9 gives 2.
            16 -> (value as AnimationVector1D).value.toInt()
            17 -> {
                val packed = value as Offset
                AnimationVector2D(packed.x, packed.y)
            }
            18 -> {
                val pair = value as AnimationVector2D
                Offset(pair.v1, pair.v2)
            }
            19 -> {
                val rect = value as Rect
                // Component order is left, top, right, bottom, and id 20 reads them back in the
                // same order.
                AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom)
            }
            20 -> {
                val quad = value as AnimationVector4D
                Rect(quad.v1, quad.v2, quad.v3, quad.v4)
            }
            21 -> {
                val packed = value as Size
                AnimationVector2D(packed.width, packed.height)
            }
            else -> {
                // Handles id 22 and any id not listed above, turning a 2D vector into a Size.
                val pair = value as AnimationVector2D
                Size(pair.v1, pair.v2)
            }
        }
    }

    companion object {
        @JvmField val ignoreScope = VectorConverters(2)
        @JvmField val invokeCallback = VectorConverters(3)
        @JvmField val packedFloatsToPair = VectorConverters(5)
        @JvmField val pairToPackedFloats = VectorConverters(6)
        @JvmField val floatValueToSingle = VectorConverters(7)
        @JvmField val singleToFloatValue = VectorConverters(8)
        @JvmField val floatToSingle = VectorConverters(9)
        @JvmField val singleToFloat = VectorConverters(10)
        @JvmField val packedIntsToPair = VectorConverters(11)
        @JvmField val pairToPackedInts = VectorConverters(12)
        @JvmField val packedSizeToPair = VectorConverters(13)
        @JvmField val pairToPackedSize = VectorConverters(14)
        @JvmField val intToSingle = VectorConverters(15)
        @JvmField val singleToInt = VectorConverters(16)
        @JvmField val offsetToPair = VectorConverters(17)
        @JvmField val pairToOffset = VectorConverters(18)
        @JvmField val rectToQuad = VectorConverters(19)
        @JvmField val quadToRect = VectorConverters(20)
        @JvmField val sizeToPair = VectorConverters(21)
        @JvmField val pairToSize = VectorConverters(22)
    }
}
