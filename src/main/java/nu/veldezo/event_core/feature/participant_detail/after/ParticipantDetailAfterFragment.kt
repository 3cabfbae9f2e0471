package nu.veldezo.event_core.feature.participant_detail.after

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
import app.binding.ParticipantDetailAfterBinding
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import nu.veldezo.event_core.feature.participant_detail.stats.ParticipantStatsLayoutManager
import participantstats.ParticipantStatsAdapter
import app.splits.SplitAdapter
import theme.EventTheme
import extensions.viewBindingWithCleanup
import kotlin.math.floor
import nu.veldezo.event_core.feature.participant_detail.remainingResults

class ParticipantDetailAfterFragment : Hilt_ParticipantDetailAfterFragment() {
	/**
	 * The cleanup detaches the stats adapter when the view is destroyed, so the RecyclerView is
	 * not kept reachable through it after the view is gone.
	 */
	val binding by viewBindingWithCleanup(ParticipantDetailAfterBinding::bind) {
		it.statsRecyclerView.adapter = null
	}
	/**
	 * Scoped to the parent fragment, so this page shares one view model and its participant data
	 * with the sibling pages.
	 */
	val viewModel: ParticipantDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

	/** The navigation of the detail sheet, which the Java click handlers open their screens with. */
	@JvmField
	val navController = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }
	private val fragmentLazy = lazyForFragment(this)

	private val adapter by lazy {
		AchievementAdapter(this)
	}

	/** The achievements adapter, as the Java observers read it; the same instance as adapter. */
	@JvmField
	val adapterLazy: Lazy<AchievementAdapter> = lazy { adapter }
	@JvmField val sectionAdapter = SplitAdapter()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Keeps layout transition animations inside this view rather than spreading them to the
		// parent hierarchy.
		binding.root.layoutTransition.setAnimateParentHierarchy(false)

		binding.firstNameTextView.setTextColor(EventTheme.primaryColor())
		binding.clearButton.setText(EventTheme.followButtonType().buttonTextRes)

		//Setup the stats
		binding.statsRecyclerView.apply {
			// Runs after the first layout because measuredWidth is 0 before that, which would give
			// zero columns.
			doOnLayout {
				// Number of stat items that fit next to each other in the available width
				val horizontalSpacing = floor(measuredWidth / resources.getDimensionPixelSize(R.dimen.participant_stats_item_width).toFloat()).toInt().coerceAtLeast(1)
				// Built with the same column count as the adapter below so both agree on how many
				// stats share a row. Example: 1080 px wide with 300 px items gives floor(3.6) = 3.
				val manager = ParticipantStatsLayoutManager(requireContext(), horizontalSpacing)
				if (manager.justifyContent != 2) {
					manager.justifyContent = 2
					manager.requestLayout()
				}
				layoutManager = manager
				adapter = ParticipantStatsAdapter(horizontalSpacing)
				// The stats tiles (distance, pace, finish time, rankings), once their adapter is set
				// (after this layout pass, so that the first tiles get a layout of their own).
				post { viewModel.stats.observe(viewLifecycleOwner, app.participantdetail.ParticipantDetailObserver(this@ParticipantDetailAfterFragment, 1)::invoke) }
			}
			val decoration = FlexboxItemDecoration(requireContext()).apply {
				setDrawable(com.bumptech.glide.d_2.n(requireContext(), R.drawable.flexbox_spacing))
				setOrientation(FlexboxItemDecoration.HORIZONTAL)
			}
			addItemDecoration(decoration)
			// Turning off item animations keeps the layout transitions on the root from also
			// animating each stat cell.
			itemAnimator = null
		}

		binding.achievementsRecyclerView.apply {
			addItemDecoration(CenteredItemDecoration())
			adapter = this@ParticipantDetailAfterFragment.adapter
		}

		binding.resultsRecyclerView.adapter = sectionAdapter

		viewModel.achievements.observe(viewLifecycleOwner) { achievements ->
			binding.achievementsTitle.isVisible = achievements.isNotEmpty()
			adapter.submitList(achievements)
		}

		// The follow button stays enabled from the first participant value onwards.
		viewModel.participant.observe(viewLifecycleOwner) { participant ->
			binding.followButton.isEnabled = true
			sectionAdapter.submitList(participant.remainingResults)
		}
		// Binds the result: duration, share and compare (Plus) buttons, start time, rankings.
		viewModel.participant.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(6, this))
		// Keeps the Plus state current: the compare button's click (ParticipantDetailClickListener)
		// reads its value to choose between compare and the subscribe screen.
		viewModel.tracxPlusActive.observe(viewLifecycleOwner) { }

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

		/** The log the Java screen updater writes through. */
		@JvmField
		val LOGGER: logging.Logger = logging.Logger.shared
	}
}
