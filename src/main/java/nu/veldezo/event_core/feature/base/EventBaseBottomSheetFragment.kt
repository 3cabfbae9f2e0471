/*
 * Base class for bottom sheets that inflate a layout passed in by the subclass, use the app's
 * bottom sheet theme and clip their root view to an outline. Each dismissal posts a "sheet_closed"
 * result to the parent fragment manager before the normal dismiss handling runs.
 */
package nu.veldezo.event_core.feature.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mylaps.eventapp.ljubljanamarathon.R
import app.pin.CardOutlineProvider

abstract class EventBaseBottomSheetFragment(private val layoutRes: Int) : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.Theme_Tracx_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded, and only the view inflated from layoutRes is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(layoutRes, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.clipToOutline = true
        view.outlineProvider = CardOutlineProvider(0, view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult(
            "sheet_closed",
            Bundle(0)
        )
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
