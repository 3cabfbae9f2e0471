/*
 * Reaches into a saveable state holder's private maps by reflection, so that a key's registry can
 * be saved into the holder and then dropped when the key leaves the screen.
 */
package i2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateHolder

// Compose's saveable state holder (SaveableStateHolderImpl, a private class of the library) under
// its shrunk names. The holder keeps the saved states of removed keys (savedStates) and the
// registry holders of the keys on screen (registryHolders); both are private fields, so they are
// read from the fields.

typealias k_2 = SaveableStateHolder

/** A key's registry holder (SaveableStateHolderImpl.RegistryHolder, not nameable outside). */
typealias i_2 = Any

/** The saved states of the keys that left the screen, by key. */
@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.a: MutableMap<Any?, Any?>
    get() = javaClass.getDeclaredField("savedStates").apply { isAccessible = true }.get(this) as MutableMap<Any?, Any?>

/** The registry holders of the keys on screen, by key. */
@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.b: MutableMap<Any?, Any?>
    get() = javaClass.getDeclaredField("registryHolders").apply { isAccessible = true }.get(this) as MutableMap<Any?, Any?>

/**
 * The end of a key's time on screen: its registry's values are saved into the holder's saved
 * states, then its registry holder is dropped.
 */
class j_2(private val registry: Any, private val holder: SaveableStateHolder, private val key: Any?) : DisposableEffectResult {

    // The order matters: the registry writes its values into the holder's saved-state map first,
    // and only then is its holder removed, so the state outlives the registry and is there when
    // the key returns.
    override fun dispose() {
        // Each property read looks the field up again by name, and saveTo is found only as a
        // public method taking a Map.
        registry.javaClass.getMethod("saveTo", Map::class.java).invoke(registry, holder.a)
        holder.b.remove(key)
    }
}
