/*
 * Same test as Compose's structuralEqualityPolicy; an equal new value records no state change.
 */
package state

import androidx.compose.runtime.SnapshotMutationPolicy

/** Treats two state values as the same when they are equal (==). */
object EqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
}
