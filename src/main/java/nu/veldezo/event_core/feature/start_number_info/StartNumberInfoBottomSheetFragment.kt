/*
 * A bottom sheet dialog fragment that opens fully expanded and stays draggable. Once its view
 * exists, it stops the container's layout changes from animating the parent views and tints the
 * title's links with the event color.
 */
package nu.veldezo.event_core.feature.start_number_info

import android.app.Dialog
import android.os.Bundle
import android.view.View
import branding.EventBranding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.viewBinding
import nu.veldezo.event_core.databinding.FragmentStartNumberInfoBottomSheetBinding

@AndroidEntryPoint
class StartNumberInfoBottomSheetFragment : Hilt_StartNumberInfoBottomSheetFragment() {

    /**
     * Created with the layout binding's bind function, so it needs the fragment's root view and is
     * only read from onViewCreated on.
     */
    private val binding by viewBinding(FragmentStartNumberInfoBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass builds a BottomSheetDialog; any other Dialog type would
        // throw ClassCastException here.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Expand sheet and allow to drag
            behavior.isDraggable = true
            // Without STATE_EXPANDED the sheet would first open at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout changes inside the container still animate, but the sheet and its other ancestors
        // do not animate along with them.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        binding.titleText.setLinkTextColor(EventBranding.getEventColor())
    }
}
