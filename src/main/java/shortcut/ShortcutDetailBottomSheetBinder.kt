/*
 * A singleton function object, so the fragment can pass it wherever a (View) -> binding function
 * is expected.
 */
package shortcut

import android.view.View
import nu.veldezo.event_core.databinding.FragmentShortcutDetailBottomSheetBinding

/**
 * Binds the shortcut detail sheet's view (the fragment's view-binding factory).
 */
object ShortcutDetailBottomSheetBinder : (View) -> FragmentShortcutDetailBottomSheetBinding {
    /**
     * The generated bind throws when a required child is missing.
     */
    override fun invoke(view: View): FragmentShortcutDetailBottomSheetBinding =
        FragmentShortcutDetailBottomSheetBinding.bind(view)
}
