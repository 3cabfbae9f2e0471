/*
 * Builds the profile setup screen's binding from its root view by finding five required children
 * with MediaUtils.findViewByIdRecursive in a fixed order. The first missing child stops the build
 * with a NullPointerException naming its resource. The found views and the root are then handed to
 * FragmentProfileSetupBinding.
 */
package app.profile.setup

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import com.rd.PageIndicatorView
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupBinding

object ProfileSetupBinder : (View) -> FragmentProfileSetupBinding {
    override fun invoke(view: View): FragmentProfileSetupBinding {
        // id is updated before each lookup, so the error branch reports the ID that failed.
        var id = R.id.back
        val actionButton = MediaUtils.findViewByIdRecursive(R.id.back, view) as EventActionButton? ?: run {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.pager
        // A found view of the wrong type fails the cast with ClassCastException rather than taking
        // the error branch.
        val viewPager2 = MediaUtils.findViewByIdRecursive(R.id.pager, view) as ViewPager2? ?: run {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.pagerIndicator
        val pageIndicatorView = MediaUtils.findViewByIdRecursive(R.id.pagerIndicator, view) as PageIndicatorView? ?: run {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.startNumberInfo
        val actionButton2 = MediaUtils.findViewByIdRecursive(R.id.startNumberInfo, view) as EventActionButton? ?: run {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = R.id.toolbar
        // The toolbar only has to be present here. The binding is built without it.
        MediaUtils.findViewByIdRecursive(R.id.toolbar, view) as FrameLayout? ?: run {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The root must be a ConstraintLayout, or this cast throws.
        return FragmentProfileSetupBinding(
            view as ConstraintLayout,
            actionButton,
            viewPager2,
            pageIndicatorView,
            actionButton2
        )
    }
}
