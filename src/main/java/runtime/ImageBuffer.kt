/*
 * Exposes Compose's empty-slot marker as a field so Java code can compare a slot with it.
 */
package runtime

import androidx.compose.runtime.Composer

/** Slot-table markers: [empty] is what a composer slot holds before anything is remembered in it. */
object ImageBuffer {
    @JvmField
    val empty: Any = Composer.Empty
}
