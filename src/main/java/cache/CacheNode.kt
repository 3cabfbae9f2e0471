/*
 * next is null at the end of the list. value reads a State again on every call and throws when it
 * holds null.
 */
package cache

import androidx.compose.runtime.State

/**
 * A link of a list of typeface results that may still change; value reads the result's current
 * value.
 */
class CacheNode(val result: Any, val next: CacheNode?) {
    val value: Any
        get() = if (result is State<*>) checkNotNull(result.value) else result
}
