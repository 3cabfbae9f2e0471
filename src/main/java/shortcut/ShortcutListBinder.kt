/*
 * A singleton view-binding factory; the generated bind throws if a required child is missing.
 */
package shortcut

import android.view.View
import nu.veldezo.event_core.databinding.FragmentShortcutListBinding

/**
 * Binds the shortcuts screen's view (the fragment's view-binding factory).
 */
object ShortcutListBinder : (View) -> FragmentShortcutListBinding {
    override fun invoke(view: View): FragmentShortcutListBinding = FragmentShortcutListBinding.bind(view)
}
