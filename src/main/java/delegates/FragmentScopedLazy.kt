package delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * The fragment's view lifecycle owner, looked up on first use; read it only while the view
 * exists.
 */
fun Fragment.fragmentScopedLazy(): Lazy<LifecycleOwner> = lazy { viewLifecycleOwner }
