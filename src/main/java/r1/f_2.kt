@file:JvmName("f_2")

package r1

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Shapes for the compiled Java composables, with dp values as plain floats (Dp is a value class,
 * so the real factory's JVM name is mangled).
 */

/** A shape whose four corners are rounded with a [radius] dp radius. */
fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
