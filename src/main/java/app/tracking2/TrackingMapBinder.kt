/*
 * Turns an inflated tracking-map view tree into a FragmentTrackingMapBinding by finding each
 * required child by id, checking that it exists and casting it to its widget type. The single
 * invoke method walks the ids in a fixed order and stops at the first one that is missing, raising
 * an error that names that id's resource. Views inside the point-of-interest bottom sheet are
 * searched from the sheet rather than from the root. They are packed into a LabelGroupBinding,
 * which is passed into the main binding alongside the other views. A companion INSTANCE provides
 * one shared binder.
 */
package app.tracking2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import com.davemorrissey.labs.subscaleview.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import kotlin.jvm.functions.Function1 as ValueCallback
import app.binding.LabelGroupBinding
import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding
import app.util3.MediaUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

/**
 * Implements Kotlin's one-argument function type from View to FragmentTrackingMapBinding, so an
 * instance can be passed anywhere such a callback is accepted and called as binder(view).
 */
class TrackingMapBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : ValueCallback<View, FragmentTrackingMapBinding> {
    /**
     * Expects the root of the tracking-map layout, and that root is cast to ConstraintLayout only
     * at the very end, so a root of another type fails with ClassCastException after every child
     * lookup has passed. Each lookup uses a nullable cast: an absent view reaches its null check
     * and the missing-id error, while a present view of the wrong class throws ClassCastException
     * straight away.
     */
    override fun invoke(view: View): FragmentTrackingMapBinding {
        val view0 = MediaUtils.findViewByIdRecursive(ViewIds.close, view) as EventActionButton?
        if (view0 == null) {
            // Because throwMissingId returns Nothing, returning its call satisfies the binding
            // return type, and control never comes back here because the exception propagates to
            // the caller.
            return throwMissingId(view, ViewIds.close)
        }
        // This id comes from the imported com.davemorrissey.labs.subscaleview R class rather than
        // from ViewIds, so the content child must carry that library's id value.
        val view1 = MediaUtils.findViewByIdRecursive(R.id.content, view) as ConstraintLayout?
        if (view1 == null) {
            return throwMissingId(view, R.id.content)
        }
        val view2 = MediaUtils.findViewByIdRecursive(ViewIds.enableGpsButton, view) as EventButton?
        if (view2 == null) {
            return throwMissingId(view, ViewIds.enableGpsButton)
        }
        val view3 = MediaUtils.findViewByIdRecursive(ViewIds.favorites, view) as EventActionButton?
        if (view3 == null) {
            return throwMissingId(view, ViewIds.favorites)
        }
        val view4 = MediaUtils.findViewByIdRecursive(ViewIds.findParticipantsButton, view) as EventButton?
        if (view4 == null) {
            return throwMissingId(view, ViewIds.findParticipantsButton)
        }
        val view5 = MediaUtils.findViewByIdRecursive(ViewIds.forceStopButton, view) as FloatingActionButton?
        if (view5 == null) {
            return throwMissingId(view, ViewIds.forceStopButton)
        }
        val view6 = MediaUtils.findViewByIdRecursive(ViewIds.gpsDisabled, view) as ImageView?
        if (view6 == null) {
            return throwMissingId(view, ViewIds.gpsDisabled)
        }
        val view7 = MediaUtils.findViewByIdRecursive(ViewIds.gpsDisabledGroup, view) as Group?
        if (view7 == null) {
            return throwMissingId(view, ViewIds.gpsDisabledGroup)
        }
        // Every id in this chain is required, so removing any one from the layout, such as this
        // popup, makes the whole bind throw at that point, and the ids after it are never checked.
        val view8 = MediaUtils.findViewByIdRecursive(ViewIds.gpsDisabledPopup, view) as ComposeView?
        if (view8 == null) {
            return throwMissingId(view, ViewIds.gpsDisabledPopup)
        }
        val view9 = MediaUtils.findViewByIdRecursive(ViewIds.gpsDisabledText, view) as TextView?
        if (view9 == null) {
            return throwMissingId(view, ViewIds.gpsDisabledText)
        }
        val view10 = MediaUtils.findViewByIdRecursive(ViewIds.gpsEnabled, view) as ImageView?
        if (view10 == null) {
            return throwMissingId(view, ViewIds.gpsEnabled)
        }
        val view11 = MediaUtils.findViewByIdRecursive(ViewIds.gpsEnabledGroup, view) as Group?
        if (view11 == null) {
            return throwMissingId(view, ViewIds.gpsEnabledGroup)
        }
        val view12 = MediaUtils.findViewByIdRecursive(ViewIds.gpsEnabledText, view) as TextView?
        if (view12 == null) {
            return throwMissingId(view, ViewIds.gpsEnabledText)
        }
        val view13 = MediaUtils.findViewByIdRecursive(ViewIds.gpsToggleBarrier, view) as Barrier?
        if (view13 == null) {
            return throwMissingId(view, ViewIds.gpsToggleBarrier)
        }
        val view14 = MediaUtils.findViewByIdRecursive(ViewIds.gpsTrackingContent, view) as ConstraintLayout?
        if (view14 == null) {
            return throwMissingId(view, ViewIds.gpsTrackingContent)
        }
        val view15 = MediaUtils.findViewByIdRecursive(ViewIds.map, view) as FragmentContainerView?
        if (view15 == null) {
            return throwMissingId(view, ViewIds.map)
        }
        val view16 = MediaUtils.findViewByIdRecursive(ViewIds.myLocation, view) as FloatingActionButton?
        if (view16 == null) {
            return throwMissingId(view, ViewIds.myLocation)
        }
        val view17 = MediaUtils.findViewByIdRecursive(ViewIds.pager_container, view) as FrameLayout?
        if (view17 == null) {
            return throwMissingId(view, ViewIds.pager_container)
        }
        val view18 = MediaUtils.findViewByIdRecursive(ViewIds.participant_indicator, view) as IndefinitePagerIndicator?
        if (view18 == null) {
            return throwMissingId(view, ViewIds.participant_indicator)
        }
        val view19 = MediaUtils.findViewByIdRecursive(ViewIds.participant_pager, view) as ViewPager2?
        if (view19 == null) {
            return throwMissingId(view, ViewIds.participant_pager)
        }
        val view20 = MediaUtils.findViewByIdRecursive(ViewIds.participant_pager_container, view) as FrameLayout?
        if (view20 == null) {
            return throwMissingId(view, ViewIds.participant_pager_container)
        }
        val view21 = MediaUtils.findViewByIdRecursive(ViewIds.pause, view) as ImageView?
        if (view21 == null) {
            return throwMissingId(view, ViewIds.pause)
        }
        val view22 = MediaUtils.findViewByIdRecursive(ViewIds.pauseGroup, view) as Group?
        if (view22 == null) {
            return throwMissingId(view, ViewIds.pauseGroup)
        }
        val view23 = MediaUtils.findViewByIdRecursive(ViewIds.pauseResumeBarrier, view) as Barrier?
        if (view23 == null) {
            return throwMissingId(view, ViewIds.pauseResumeBarrier)
        }
        val view24 = MediaUtils.findViewByIdRecursive(ViewIds.pauseText, view) as TextView?
        if (view24 == null) {
            return throwMissingId(view, ViewIds.pauseText)
        }
        // No cast is made here: the sheet stays a plain View so its children can be searched from
        // it below, and its LinearLayout cast waits until the label binding is built.
        val view25 = (MediaUtils.findViewByIdRecursive(ViewIds.poiBottomSheet, view))
        if (view25 == null) {
            return throwMissingId(view, ViewIds.poiBottomSheet)
        }
        // The search starts from the sheet instead of the root, and a miss is reported through the
        // sheet's resources.
        val view26 = MediaUtils.findViewByIdRecursive(ViewIds.address, view25) as TextView?
        if (view26 == null) {
            return throwMissingId(view25, ViewIds.address)
        }
        val view27 = MediaUtils.findViewByIdRecursive(ViewIds.distance, view25) as TextView?
        if (view27 == null) {
            return throwMissingId(view25, ViewIds.distance)
        }
        val view28 = MediaUtils.findViewByIdRecursive(ViewIds.name, view25) as TextView?
        if (view28 == null) {
            return throwMissingId(view25, ViewIds.name)
        }
        // Groups the sheet, cast to LinearLayout, with its address, distance and name TextViews in
        // that order; a sheet of another class throws ClassCastException here even though all
        // three children were found.
        val binding: LabelGroupBinding = LabelGroupBinding((view25 as LinearLayout), view26, view27, view28, 1)
        // Lookups go back to searching from the root after the sheet's children.
        val view29 = MediaUtils.findViewByIdRecursive(ViewIds.resume, view) as ImageView?
        if (view29 == null) {
            return throwMissingId(view, ViewIds.resume)
        }
        val view30 = MediaUtils.findViewByIdRecursive(ViewIds.resumeGroup, view) as Group?
        if (view30 == null) {
            return throwMissingId(view, ViewIds.resumeGroup)
        }
        val view31 = MediaUtils.findViewByIdRecursive(ViewIds.resumeText, view) as TextView?
        if (view31 == null) {
            return throwMissingId(view, ViewIds.resumeText)
        }
        val view32 = MediaUtils.findViewByIdRecursive(ViewIds.showPoiButton, view) as FloatingActionButton?
        if (view32 == null) {
            return throwMissingId(view, ViewIds.showPoiButton)
        }
        val view33 = MediaUtils.findViewByIdRecursive(ViewIds.snackbar_anchor, view) as CoordinatorLayout?
        if (view33 == null) {
            return throwMissingId(view, ViewIds.snackbar_anchor)
        }
        val view34 = MediaUtils.findViewByIdRecursive(ViewIds.start, view) as TextView?
        if (view34 == null) {
            return throwMissingId(view, ViewIds.start)
        }
        val view35 = MediaUtils.findViewByIdRecursive(ViewIds.statusLine, view) as TextView?
        if (view35 == null) {
            return throwMissingId(view, ViewIds.statusLine)
        }
        val view36 = MediaUtils.findViewByIdRecursive(ViewIds.stop, view) as ImageView?
        if (view36 == null) {
            return throwMissingId(view, ViewIds.stop)
        }
        val view37 = MediaUtils.findViewByIdRecursive(ViewIds.stopGroup, view) as Group?
        if (view37 == null) {
            return throwMissingId(view, ViewIds.stopGroup)
        }
        val view38 = MediaUtils.findViewByIdRecursive(ViewIds.stopText, view) as TextView?
        if (view38 == null) {
            return throwMissingId(view, ViewIds.stopText)
        }
        val view39 = MediaUtils.findViewByIdRecursive(ViewIds.timer, view) as TextView?
        if (view39 == null) {
            return throwMissingId(view, ViewIds.timer)
        }
        val view40 = MediaUtils.findViewByIdRecursive(ViewIds.toolbar, view) as CardView?
        if (view40 == null) {
            return throwMissingId(view, ViewIds.toolbar)
        }
        val view41 = MediaUtils.findViewByIdRecursive(ViewIds.toolbarSpace, view) as Space?
        if (view41 == null) {
            return throwMissingId(view, ViewIds.toolbarSpace)
        }
        val view42 = MediaUtils.findViewByIdRecursive(ViewIds.tracking, view) as ImageView?
        if (view42 == null) {
            return throwMissingId(view, ViewIds.tracking)
        }
        val view43 = MediaUtils.findViewByIdRecursive(ViewIds.trackingLoader, view) as ProgressBar?
        if (view43 == null) {
            return throwMissingId(view, ViewIds.trackingLoader)
        }
        // The last lookup has an inverted check: a present navigation view leads straight to
        // building the binding, and a missing one falls through to the throw after the block.
        val view44 = MediaUtils.findViewByIdRecursive(ViewIds.tracking_nav, view) as BottomNavigationView?
        if (view44 != null) {
            // The arguments are positional, so their order must match the
            // FragmentTrackingMapBinding constructor exactly; views of the same type, such as the
            // several ImageViews and Groups, would still compile if swapped and would then bind to
            // the wrong fields.
            return FragmentTrackingMapBinding((view as ConstraintLayout), view0, view1, view2, view3, view4, view5, view6, view7, view10, view11, view14, view15, view16, view18, view19, view20, view21, view22, binding, view29, view30, view32, view34, view35, view36, view37, view39, view42, view43, view44)
        }
        return throwMissingId(view, ViewIds.tracking_nav)
    }

    // Reports the missing child by its resource name, resolved through the given view
    private fun throwMissingId(view: View, id: Int): Nothing {
        // Resolves the id to its full package:type/entry resource name for the message; an id
        // these resources do not know makes getResourceName throw Resources.NotFoundException
        // instead of the NullPointerException.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Holds one binder for all callers; invoke keeps nothing between calls, so the same instance
     * can bind any number of inflated views in turn.
     */
    companion object {
        @JvmField
        val INSTANCE: TrackingMapBinder = TrackingMapBinder(1, FragmentTrackingMapBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentTrackingMapBinding;", 0)
    }
}
