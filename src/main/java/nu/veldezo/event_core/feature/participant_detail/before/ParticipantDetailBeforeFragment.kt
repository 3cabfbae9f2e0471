package nu.veldezo.event_core.feature.participant_detail.before

import fragments.FragmentCompanion
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.features.FeatureConfig
import nu.veldezo.event_core.databinding.ParticipantDetailBeforeBinding
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import nu.veldezo.event_core.global.Feature
import viewbinding.viewBinding

class ParticipantDetailBeforeFragment : Hilt_ParticipantDetailBeforeFragment() {
	private val binding by viewBinding(ParticipantDetailBeforeBinding::bind)
	private val viewModel: ParticipantDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

	/** The same parent-scoped view model, as a Lazy the Java observers read. */
	@JvmField
	val viewModelLazy: Lazy<ParticipantDetailViewModel> = viewModels(ownerProducer = { requireParentFragment() })

	/** The view binding, for the Java countdown observers. */
	fun getBinding2(): ParticipantDetailBeforeBinding = binding

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The track button only shows when live tracking is in the enabled feature set.
		binding.trackButton.isVisible = FeatureConfig.enabledFeatures.contains(Feature.LIVE_TRACKING)
		// Tracking is allowed only once a participant has loaded, and it is disabled again if the
		// value becomes null.
		viewModel.participant.observe(viewLifecycleOwner) { participant ->
			binding.trackButton.isEnabled = participant != null
		}
		// The countdown to the participant's start.
		viewModel.participant.observe(viewLifecycleOwner, app.ui.participant.DurationObserver(this, 1))
	}

	companion object : FragmentCompanion {
		/** This companion, as the Java handlers read it from the fragment class. */
		@JvmField
		val companion: FragmentCompanion = this

		/** The logger the Java countdown observers read; logs at INFO and above. */
		@JvmField
		val logger: logging.AppLogger = logging.AppLogger().apply { level = org.koin.core.logger.Level.INFO }
	}
}
