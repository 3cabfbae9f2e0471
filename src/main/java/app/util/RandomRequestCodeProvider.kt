/*
 * Returns a new random request code on each call. The nextInt bound Int.MAX_VALUE - 65535 keeps
 * the sum from overflowing.
 */
package app.util

import kotlin.random.Random

object RandomRequestCodeProvider : Function0<Int> {
    override fun invoke(): Int {
        // Random value in [65536, Int.MAX_VALUE]
        return 65536 + Random.nextInt(Int.MAX_VALUE - 65535)
    }
}
