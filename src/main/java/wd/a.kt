@file:JvmName("a")

package wd

import androidx.compose.runtime.Composer

/**
 * Updater.set for the compiled Java layout code: sets [value] on the node being emitted through
 * [block] when the node is new or the value changed.
 */
fun m(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = updater.set(composer, value, block)
