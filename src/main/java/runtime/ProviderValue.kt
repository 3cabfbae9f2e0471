package runtime

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

/** A composition local key that can be provided. */
typealias ProviderValue<T> = ProvidableCompositionLocal<T>

/**
 * A composition local whose value, when none is provided, comes from [defaultFactory]; provided
 * values are compared with [policy] (structural equality when null).
 */
fun <T> ProviderValue(policy: SnapshotMutationPolicy<T>?, defaultFactory: () -> T): ProviderValue<T> =
    compositionLocalOf(policy ?: structuralEqualityPolicy(), defaultFactory)
