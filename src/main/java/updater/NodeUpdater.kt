/*
 * JvmName lets Java call this as NodeUpdater.set.
 */
@file:JvmName("NodeUpdater")

package updater

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Updater.set for the compiled Java layout code: applies [block] with [value] to the node being
 * emitted when it is new or [value] changed (Updater is a value class, so its set can't be called
 * from Java).
 */
fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
    // An unchecked cast: a block whose parameters do not fit the node and value fails only when
    // Compose runs it.
    @Suppress("UNCHECKED_CAST")
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}
