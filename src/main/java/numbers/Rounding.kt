/*
 * Both methods behave alike: ties round up, so 2.5f gives 3 and -2.5f gives -2; NaN throws.
 */
package numbers

import kotlin.math.roundToInt

/**
 * Rounds float measurements (dimensions, scaled sizes) to whole pixels, half away from zero.
 */
object Rounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
