@file:JvmName("Colors")

package graphics

/**
 * Colour helpers for the compiled Java composables, colours as packed Longs.
 */

/** [color] at [alpha]; [mask] marks the channels that keep their value, as r2.v_2.b reads it. */
fun withAlpha(color: Long, alpha: Float, red: Float, mask: Int): Long = r2.b(color, alpha, red, mask)

/** The same as [withAlpha], by the name of Color.copy. */
fun copy(color: Long, alpha: Float, red: Float, mask: Int): Long = withAlpha(color, alpha, red, mask)
