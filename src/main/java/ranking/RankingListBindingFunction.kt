/*
 * Builds a FragmentRankingListBinding from the root view of the ranking list layout. invoke finds
 * each child by its ID through ViewFinder, casts it to the widget type the binding expects, and
 * passes them all with the root to the binding's constructor. The first absent ID stops the lookup
 * with the error built by missingView.
 */
package ranking

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.ljubljanamarathon.R

import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentRankingListBinding
import app.binding.ParticipantBinding

import views.ViewFinder

class RankingListBindingFunction : Function1<View, FragmentRankingListBinding> {
  public override fun invoke(p1: View): FragmentRankingListBinding {
    // Only an absent view reaches the elvis branch; a view found under the ID but of another type
    // fails the cast with ClassCastException instead.
    val appBarLayout = ViewFinder.findChildViewById(R.id.appBarLayout, p1) as AppBarLayout?
        ?: throw missingView(p1, R.id.appBarLayout)
    val arrow = ViewFinder.findChildViewById(R.id.arrow, p1) as ImageView?
        ?: throw missingView(p1, R.id.arrow)
    val dropdownArrow = ViewFinder.findChildViewById(R.id.dropdownArrow, p1) as ImageView?
        ?: throw missingView(p1, R.id.dropdownArrow)
    val filterButton = ViewFinder.findChildViewById(R.id.filterButton, p1) as EventActionButton?
        ?: throw missingView(p1, R.id.filterButton)
    val headerText = ViewFinder.findChildViewById(R.id.headerText, p1) as TextView?
        ?: throw missingView(p1, R.id.headerText)
    val infoButton = ViewFinder.findChildViewById(R.id.infoButton, p1) as EventActionButton?
        ?: throw missingView(p1, R.id.infoButton)
    // This child is taken as a plain View with no cast and then wrapped by
    // ParticipantBinding.bind, so the binding holds a nested binding rather than the view.
    val _linkedParticipant = ViewFinder.findChildViewById(R.id.linkedParticipant, p1)
        ?: throw missingView(p1, R.id.linkedParticipant)
    val linkedParticipant = ParticipantBinding.bind(_linkedParticipant)
    val officialText = ViewFinder.findChildViewById(R.id.officialText, p1) as TextView?
        ?: throw missingView(p1, R.id.officialText)
    val raceContainer = ViewFinder.findChildViewById(R.id.raceContainer, p1) as LinearLayout?
        ?: throw missingView(p1, R.id.raceContainer)
    val raceName = ViewFinder.findChildViewById(R.id.raceName, p1) as TextView?
        ?: throw missingView(p1, R.id.raceName)
    val rankingRecycler = ViewFinder.findChildViewById(R.id.rankingRecycler, p1) as RecyclerView?
        ?: throw missingView(p1, R.id.rankingRecycler)
    val recyclerContainer = ViewFinder.findChildViewById(R.id.recyclerContainer, p1) as FrameLayout?
        ?: throw missingView(p1, R.id.recyclerContainer)
    val resultsRecycler = ViewFinder.findChildViewById(R.id.resultsRecycler, p1) as RecyclerView?
        ?: throw missingView(p1, R.id.resultsRecycler)
    val scrollToTopButton = ViewFinder.findChildViewById(R.id.scrollToTopButton, p1) as CardView?
        ?: throw missingView(p1, R.id.scrollToTopButton)
    val searchButton = ViewFinder.findChildViewById(R.id.searchButton, p1) as EventActionButton?
        ?: throw missingView(p1, R.id.searchButton)
    val swipeRefresh = ViewFinder.findChildViewById(R.id.swipeRefresh, p1) as
        EventSwipeRefreshLayout? ?: throw missingView(p1, R.id.swipeRefresh)
    // The root itself is cast last, so a root that is not a CoordinatorLayout throws
    // ClassCastException only after every child lookup has succeeded.
    return FragmentRankingListBinding(
      p1 as CoordinatorLayout,
      appBarLayout,
      arrow,
      dropdownArrow,
      filterButton,
      headerText,
      infoButton,
      linkedParticipant,
      officialText,
      raceContainer,
      raceName,
      rankingRecycler,
      recyclerContainer,
      resultsRecycler,
      scrollToTopButton,
      searchButton,
      swipeRefresh,
    )
  }

  // Error raised when a required view is absent from the layout.
  private fun missingView(view: View, id: Int): NullPointerException {
    // The ID is turned into its resource name so the message names the view, not a number; an ID
    // unknown to the resources makes this call throw instead.
    val resourceName = view.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  public companion object {
    /**
     * One shared instance serves all callers, since the class keeps no state between calls.
     */
    public val BIND_FUNCTION: RankingListBindingFunction = RankingListBindingFunction()
  }
}
