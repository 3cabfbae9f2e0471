package nu.veldezo.event_core.feature.participant_detail.during

import fragments.FragmentCompanion
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import achievements.AchievementAdapter
import eventlist.CenteredItemDecoration
import com.google.android.flexbox.FlexboxItemDecoration
import com.mylaps.eventapp.ljubljanamarathon.R
import extensions.lazyForFragment
import app.binding.ParticipantDetailDuringBinding
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import nu.veldezo.event_core.feature.participant_detail.stats.ParticipantStatsLayoutManager
import participantstats.ParticipantStatsAdapter
import app.splits.SplitAdapter
import theme.EventTheme
import extensions.viewBindingWithCleanup
import kotlin.math.floor
import nu.veldezo.event_core.feature.participant_detail.remainingResults

class ParticipantDetailDuringFragment : Hilt_ParticipantDetailDuringFragment() {
	/**
	 * Detaches the stats adapter when the view is destroyed so the RecyclerView is not held after
	 * the view is gone.
	 */
	val binding by viewBindingWithCleanup(ParticipantDetailDuringBinding::bind) {
		it.statsRecyclerView.adapter = null
	}
	/**
	 * Shares the parent fragment's view model so every page shows the same participant.
	 */
	val viewModel: ParticipantDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })
	private val fragmentLazy = lazyForFragment(this)
	/** The navigation controller's lazy, under the name the Java click handlers read. */
	@JvmField
	val navArgsDelegate: Lazy<androidx.navigation.NavController> = fragmentLazy
	@JvmField val adapter = AchievementAdapter(this)
	@JvmField val sectionAdapter = SplitAdapter()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.root.layoutTransition.setAnimateParentHierarchy(false)
		binding.followButton.setTextColor(EventTheme.primaryColor())

		//Setup the stats
		binding.statsRecyclerView.apply {
			// Waits for layout so measuredWidth is real, because before layout it is 0 and would
			// give no columns.
			doOnLayout {
				// Number of stat items that fit next to each other in the available width
				val horizontalSpacing = floor(measuredWidth / resources.getDimensionPixelSize(R.dimen.participant_stats_item_width).toFloat()).toInt().coerceAtLeast(1)
				// Uses the same column count as the adapter. For example, 1080 px wide with 300 px
				// items gives 3 columns.
				val manager = ParticipantStatsLayoutManager(requireContext(), horizontalSpacing)
				if (manager.justifyContent != 2) {
					manager.justifyContent = 2
					manager.requestLayout()
				}
				layoutManager = manager
				adapter = ParticipantStatsAdapter(horizontalSpacing)
				// The stats tiles (distance, pace, expected finish time, rankings), once their adapter is set
				// (after this layout pass, so that the first tiles get a layout of their own).
				post { viewModel.stats.observe(viewLifecycleOwner, participantdetail.ParticipantStatsHandler(this@ParticipantDetailDuringFragment, 0)::invoke) }
			}
			val decoration = FlexboxItemDecoration(requireContext()).apply {
				setDrawable(com.bumptech.glide.d_2.n(requireContext(), R.drawable.flexbox_spacing))
				setOrientation(FlexboxItemDecoration.HORIZONTAL)
			}
			addItemDecoration(decoration)
			// Item animations are off so stat updates do not animate on top of the root's layout
			// transition.
			itemAnimator = null
		}

		binding.achievementsRecyclerView.apply {
			addItemDecoration(CenteredItemDecoration())
			adapter = this@ParticipantDetailDuringFragment.adapter
		}
		// The achievements list, with the race state.
		viewModel.achievementsState.observe(viewLifecycleOwner, participantdetail.ParticipantStatsHandler(this, 2)::invoke)

		binding.resultsRecyclerView.adapter = sectionAdapter

		// The follow button is enabled from the first participant value onwards.
		viewModel.participant.observe(viewLifecycleOwner) { participant ->
			binding.followButton.isEnabled = true
			sectionAdapter.submitList(participant.remainingResults)
		}

		// The live-tracking, sheet and rankings buttons, the start time and the chip/gun time note.
		viewModel.participant.observe(viewLifecycleOwner, participantdetail.ParticipantDetailObserver(this, 1))

		viewModel.isFollowed.observe(viewLifecycleOwner) { value ->
			binding.followButton.isFollowed = value
		}

		viewModel.eventSettings.observe(viewLifecycleOwner) {
			binding.eventName.text = it.name()
		}

		viewModel.canFollow.observe(viewLifecycleOwner) { canFollow ->
			binding.followButton.isVisible = canFollow
		}
	}

	companion object : FragmentCompanion {
		/** This companion, as the Java handlers read it from the fragment class. */
		@JvmField
		val companion: FragmentCompanion = this
	}
}
