/*
 * Turns an inflated event detail bottom sheet root view into a
 * FragmentEventDetailBottomSheetBinding. The single invoke method looks up each required child
 * through MediaUtils.findViewByIdRecursive, casts it to its widget type, and throws a
 * NullPointerException naming the resource when a lookup yields null. A binding is therefore
 * returned only when every lookup succeeds. Because the object implements (View) ->
 * FragmentEventDetailBottomSheetBinding, it can be passed wherever a binder function of that shape
 * is expected. Lookups run one after another, sharing no state beyond the local id.
 */
package app.eventdetail

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentEventDetailBottomSheetBinding

/**
 * View binder for [FragmentEventDetailBottomSheetBinding]
 */
object EventDetailBottomSheetBinder : (View) -> FragmentEventDetailBottomSheetBinding {

	/**
	 * Expects rootView to already hold the inflated layout. Binding stops at the first failed
	 * lookup, so views listed after a missing one are never searched.
	 */
	override fun invoke(rootView: View): FragmentEventDetailBottomSheetBinding {
		// Reassigned before every lookup, so the error message in the following elvis branch
		// always names the ID that just failed rather than an earlier one.
		var id: Int
		// Alias of rootView, used both as the search root and as the source of resources for
		// building error messages.
		val view = rootView

		id = R.id.bullet
		// No cast is applied to this result, unlike most lookups below, so it is passed on with
		// whatever type the lookup returns. The divider lookups follow the same pattern.
		val bullet = MediaUtils.findViewByIdRecursive(id, view)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		// This ID comes from the subsampling scale image view library's R class rather than the
		// app's own R. The image, scrollView and title lookups do the same, so these lookups
		// depend on that library's resource IDs.
		id = com.davemorrissey.labs.subscaleview.R.id.content
		// Casting to the nullable type keeps a null result null for the elvis check, while a found
		// view of a different class throws ClassCastException instead of the NullPointerException.
		// For example, if content resolved to a TextView, binding would fail with a cast error
		// rather than the missing view message.
		val content = MediaUtils.findViewByIdRecursive(id, view) as ConstraintLayout?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.date
		val date = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.description
		val description = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.favorite
		val favorite = MediaUtils.findViewByIdRecursive(id, view) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.flag
		val flag = MediaUtils.findViewByIdRecursive(id, view) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.followingDivider
		val followingDivider = MediaUtils.findViewByIdRecursive(id, view)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.followingHeader
		val followingHeader = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.followingRecycler
		// Only the RecyclerView itself is found here; no adapter or layout manager is attached by
		// this binder.
		val followingRecycler = MediaUtils.findViewByIdRecursive(id, view) as RecyclerView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.footerButton
		// EventButton is a custom component from event_core, so the layout must declare this view
		// as that class or the cast fails.
		val footerButton = MediaUtils.findViewByIdRecursive(id, view) as EventButton?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.footerIcon
		val footerIcon = MediaUtils.findViewByIdRecursive(id, view) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.footerParticipantsAmount
		val footerParticipantsAmount = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.footerText
		val footerText = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.footerTextStartBarrier
		// Barrier, Guideline and Flow are ConstraintLayout helpers, but they still carry view IDs,
		// so the same lookup, cast and null check apply to them.
		val footerTextStartBarrier = MediaUtils.findViewByIdRecursive(id, view) as Barrier?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = com.davemorrissey.labs.subscaleview.R.id.image
		val image = MediaUtils.findViewByIdRecursive(id, view) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.location
		val location = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.logo
		val logo = MediaUtils.findViewByIdRecursive(id, view) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.logoGuideEnd
		val logoGuideEnd = MediaUtils.findViewByIdRecursive(id, view) as Guideline?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.mapCard
		val mapCard = MediaUtils.findViewByIdRecursive(id, view) as CardView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.mapContainer
		// Only the FragmentContainerView that hosts the map is located here; nothing is done with
		// any fragment placed inside it.
		val mapContainer = MediaUtils.findViewByIdRecursive(id, view) as FragmentContainerView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.mapHeader
		val mapHeader = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.raceDivider
		val raceDivider = MediaUtils.findViewByIdRecursive(id, view)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.raceHeader
		val raceHeader = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.raceRecycler
		val raceRecycler = MediaUtils.findViewByIdRecursive(id, view) as RecyclerView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.readMore
		val readMore = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.registerButton
		val registerButton = MediaUtils.findViewByIdRecursive(id, view) as LinearLayout?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.registerDivider
		val registerDivider = MediaUtils.findViewByIdRecursive(id, view)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = com.davemorrissey.labs.subscaleview.R.id.scrollView
		val scrollView = MediaUtils.findViewByIdRecursive(id, view) as NestedScrollView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.share
		val share = MediaUtils.findViewByIdRecursive(id, view) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.showOnMapButton
		val showOnMapButton = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.sportsContainer
		val sportsContainer = MediaUtils.findViewByIdRecursive(id, view) as ConstraintLayout?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.sportsFlow
		val sportsFlow = MediaUtils.findViewByIdRecursive(id, view) as Flow?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = com.davemorrissey.labs.subscaleview.R.id.title
		val title = MediaUtils.findViewByIdRecursive(id, view) as TextView?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.topDivider
		val topDivider = MediaUtils.findViewByIdRecursive(id, view)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.websiteButton
		val websiteButton = MediaUtils.findViewByIdRecursive(id, view) as LinearLayout?
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		id = R.id.websiteDivider
		// This is the last required lookup. After it, every value handed to the binding is
		// non-null, since each elvis either produced a view or threw.
		val websiteDivider = MediaUtils.findViewByIdRecursive(id, view)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

		// Arguments are positional, so their order must match the binding constructor exactly.
		// Swapping two TextViews such as date and location would still compile but wire the wrong
		// views. The root cast throws ClassCastException if the layout's root is not a
		// FrameLayout.
		return FragmentEventDetailBottomSheetBinding(
			rootView as FrameLayout,
			bullet,
			date,
			description,
			favorite,
			flag,
			followingDivider,
			followingHeader,
			followingRecycler,
			footerButton,
			footerIcon,
			footerParticipantsAmount,
			footerText,
			image,
			location,
			logo,
			mapContainer,
			raceDivider,
			raceHeader,
			raceRecycler,
			readMore,
			registerButton,
			registerDivider,
			share,
			showOnMapButton,
			sportsContainer,
			sportsFlow,
			title,
			websiteButton,
			websiteDivider
		)
	}
}
