/*
 * Exposes one shared structural-equality mutation policy as a field, so Java code creating
 * snapshot state can pass it without calling the Kotlin factory.
 */
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The default mutation policy of a snapshot state: values are compared with equals. */
object NoOpCallbackImpl {
    @JvmField
    val instance: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
