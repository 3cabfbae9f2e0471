/*
 * Builds the race replay view binding from an inflated root view by finding each required child by
 * id and casting it to its expected widget type. Every lookup follows the same pattern, so a
 * missing id fails fast with a NullPointerException naming the resource before any binding object
 * is created.
 */
package app.replay

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DateSectionBinding
import views.ViewFinder
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.databinding.FragmentRaceReplayBinding

object RaceReplayBinder : (View) -> FragmentRaceReplayBinding {
    override fun invoke(rootView: View): FragmentRaceReplayBinding {
        var id: Int
        // The single id variable is reassigned before each lookup, so the error branch always
        // reports the id that just failed.
        id = ViewIds.close
        var viewById: View? = ViewFinder.findChildViewById(id, rootView)
        if (viewById == null) {
            val resourceName = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // A view with the right id but a different widget type throws ClassCastException at casts
        // like this one, not the NullPointerException above.
        val binding2 = viewById as EventActionButton
        id = ViewIds.controls
        viewById = ViewFinder.findChildViewById(id, rootView)
        if (viewById == null) {
            val resourceName = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The controls view is passed to DateSectionBinding.bindControls, and the binding it
        // returns, not the raw view, goes into the result.
        val bindingControls = DateSectionBinding.bindControls(viewById)
        id = ViewIds.fullScreenButton
        viewById = ViewFinder.findChildViewById(id, rootView)
        if (viewById == null) {
            val resourceName2 = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName2)
        }
        val fullScreenButton = viewById as MaterialButton
        id = ViewIds.map
        viewById = ViewFinder.findChildViewById(id, rootView)
        if (viewById == null) {
            val resourceName3 = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName3)
        }
        val binding5 = viewById as FragmentContainerView
        id = ViewIds.mapCard
        viewById = ViewFinder.findChildViewById(id, rootView)
        if (viewById == null) {
            val resourceName5 = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName5)
        }
        val binding4 = viewById as CardView
        id = ViewIds.participantRecycler
        viewById = ViewFinder.findChildViewById(id, rootView)
        if (viewById == null) {
            val resourceName7 = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName7)
        }
        val binding8 = viewById as RecyclerView
        id = ViewIds.toolbar
        viewById = ViewFinder.findChildViewById(id, rootView)
        if (viewById == null) {
            val resourceName9 = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName9)
        }
        val binding3 = viewById as LinearLayout
        // The root itself must be a ScrollView, and the argument order must match
        // FragmentRaceReplayBinding's constructor: close button, controls binding, full screen
        // button, map container, participant list.
        return FragmentRaceReplayBinding((rootView as ScrollView), binding2, bindingControls, fullScreenButton, binding5, binding8)
    }
}
