/*
 * Hands out a Context through a global slot: code stores a provider in the static instance, which
 * stays null until then, and each read of context calls the supplier anew.
 */
package provider

import android.content.Context

/**
 * Supplies the current Context to image loading code that has no view of its own; [instance] is
 * the provider installed last. kind tells where the context comes from (0: a screen's own).
 */
class ContextProvider(val kind: Int, private val supplier: () -> Context?) {

    /** The context of the installed supplier, or null once its screen is gone. */
    val context: Context?
        get() = supplier()

    companion object {
        @JvmStatic
        var instance: ContextProvider? = null
    }
}
