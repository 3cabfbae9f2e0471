/*
 * Builds the full-screen race replay binding from its inflated root. Each required view is found
 * by ID and cast; a missing view throws NullPointerException naming the resource, and a view of
 * the wrong class throws ClassCastException. The controls bottom sheet becomes a nested binding:
 * its controls child is looked up starting from the sheet, bound through
 * DateSectionBinding.bindControls, and wrapped with the sheet in ItemImageViewerBinding. The root
 * itself must be a CoordinatorLayout.
 */
package app.replay3

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mylaps.eventapp.ljubljanamarathon.R
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import app.binding.FragmentRaceReplayFullScreenBinding
import app.ui.binding.DateSectionBinding
import app.util3.MediaUtils
import ui.loader.ItemImageViewerBinding
import nu.veldezo.event_core.components.EventActionButton

/**
 * Binds the views of [FragmentRaceReplayFullScreenBinding].
 */
class RaceReplayFullScreenBinder : (View) -> FragmentRaceReplayFullScreenBinding {

    override fun invoke(rootView: View): FragmentRaceReplayFullScreenBinding {
        val view = rootView
        val close = MediaUtils.findViewByIdRecursive(R.id.close, rootView) as EventActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.close))
        // Left as a plain View; it is the starting view for the controls lookup and is cast to
        // LinearLayout only when wrapped below.
        val controlsBottomSheet = MediaUtils.findViewByIdRecursive(R.id.controlsBottomSheet, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.controlsBottomSheet))
        // Looked up from the sheet rather than the root, and a missing view is reported using the
        // sheet's resources.
        val controls = MediaUtils.findViewByIdRecursive(R.id.controls, controlsBottomSheet) ?: throw NullPointerException("Missing required view with ID: " + controlsBottomSheet.resources.getResourceName(R.id.controls))
        val controlsBinding = DateSectionBinding.bindControls(controls)
        // A sheet that is not a LinearLayout throws ClassCastException here, after the controls
        // have already been bound.
        val controlsBottomSheetBinding = ItemImageViewerBinding(
            15,
            controlsBottomSheet as LinearLayout,
            controlsBinding
        )
        val controlsButton = MediaUtils.findViewByIdRecursive(R.id.controlsButton, rootView) as FloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.controlsButton))
        val map = MediaUtils.findViewByIdRecursive(R.id.map, rootView) as FragmentContainerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.map))
        val participantIndicator = MediaUtils.findViewByIdRecursive(R.id.participant_indicator, rootView) as IndefinitePagerIndicator?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.participant_indicator))
        val participantPager = MediaUtils.findViewByIdRecursive(R.id.participant_pager, rootView) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.participant_pager))
        val participantPagerContainer = MediaUtils.findViewByIdRecursive(R.id.participant_pager_container, rootView) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.participant_pager_container))
        // The nested sheet binding takes the place of the raw sheet view; the root cast throws if
        // the layout root is not a CoordinatorLayout.
        return FragmentRaceReplayFullScreenBinding(
            view as CoordinatorLayout,
            close,
            controlsBottomSheetBinding,
            controlsButton,
            map,
            participantIndicator,
            participantPager,
            participantPagerContainer
        )
    }
}
