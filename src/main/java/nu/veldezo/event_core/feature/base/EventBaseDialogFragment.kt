/*
 * Base class for dialogs built from a layout resource, styled with the app's dialog theme and
 * sized to full width with a height that follows the content.
 */
package nu.veldezo.event_core.feature.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.mylaps.eventapp.ljubljanamarathon.R

abstract class EventBaseDialogFragment(@LayoutRes layout: Int) : DialogFragment(layout) {

    override fun getTheme() = R.style.Theme_Tracx_Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window may be null, hence the safe call; when it exists, the width fills the
            // screen and the height wraps the layout.
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
