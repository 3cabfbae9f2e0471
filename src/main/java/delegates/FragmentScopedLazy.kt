/*
 * Wraps a fragment's view lifecycle owner in a Kotlin Lazy that never caches it.
 */
package delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * The fragment's view lifecycle owner, looked up on each use; read it only while the view
 * exists.
 */
fun Fragment.fragmentScopedLazy(): Lazy<LifecycleOwner> = object : Lazy<LifecycleOwner> {
    // Read through on every access, so each new view yields its own owner.
    override val value: LifecycleOwner get() = viewLifecycleOwner
    override fun isInitialized(): Boolean = view != null
}
