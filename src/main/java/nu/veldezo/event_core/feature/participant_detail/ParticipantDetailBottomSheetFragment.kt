/*
 * Shows one participant in a bottom sheet that skips the collapsed state. The sheet is driven by
 * ParticipantDetailViewModel's LiveData: the participant, the profile, the follow state, the stats
 * and two event channels each feed observers here. Some of these observers are written inline, and
 * others are numbered Java handlers that read this fragment's fields and binding. Following goes
 * through the activity-scoped MainViewModel. followFollow sets followClicked to true while a
 * toggle runs, and the toggle's callback or any effect sets it back to false. Each resume asks the
 * repository to refresh the participant, and a null participant closes the sheet.
 */
package nu.veldezo.event_core.feature.participant_detail

import app.analytics.AnalyticsEvent
import analytics.ParticipantEventParams
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.lazyNavigationHelper
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.FragmentParticipantDetailBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.global.Feature
import app.participant.ParticipantDetailClickListener
import app.participant.ParticipantDetailFragmentArgs
import app.participant.ParticipantDetailFunction1
import participant.ParticipantDetailFragmentDirections
import theme.EventTheme
import viewbinding.viewBinding

@AndroidEntryPoint
class ParticipantDetailBottomSheetFragment : Hilt_ParticipantDetailBottomSheetFragment() {

    private val binding by viewBinding(FragmentParticipantDetailBottomSheetBinding::bind)
    val viewModel by viewModels<ParticipantDetailViewModel>()
    /**
     * Scoped to the activity, so it is the same instance that other fragments of that activity get
     * from activityViewModels.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val navigationHelper by lazyNavigationHelper()

    val args by navArgs<ParticipantDetailFragmentArgs>()

    /**
     * Lazy because the dialog exists only after onCreateDialog. requireDialog throws if it is read
     * before then.
     */
    private val bottomSheetBehaviour by lazy {
        (requireDialog() as BottomSheetDialog).behavior
    }

    override fun onResume() {
        super.onResume()

        val participantId = viewModel.args.participantId
        // Launched in the view model's scope, so the refresh is tied to the view model's lifetime
        // rather than to this view's lifetime.
        viewModel.viewModelScope.launch {
            viewModel.participantsRepository.refreshParticipant(participantId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // With skipCollapsed set, the sheet moves between expanded and hidden with no
            // collapsed stop in between.
            behavior.skipCollapsed = true
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val animTime = requireContext().resources.getInteger(android.R.integer.config_shortAnimTime)

        viewModel.analytics.tracker.track(
            AnalyticsEvent("participant_detail_view", ParticipantEventParams(args.participantId))
        )

        binding.progressView.setFinishedStrokeColor(EventTheme.getProgressColor())

        with(binding.profileButton) {
            // The button is hidden when the profile feature is off. When it is shown, it stays
            // disabled until a profile exists (see the profileFlow observer below).
            isVisible = Feature.PROFILE.isEnabled()
            setTextColor(EventTheme.getContentPrimaryColor())
            setIconTint(EventTheme.getContentSecondaryColor())

            setOnClickListener {
                navigationHelper.open(
                    ParticipantDetailFragmentDirections.openProfile(args.participantId)
                )
            }
        }

        with(binding.followButton) {
            setTextColor(EventTheme.getContentPrimaryColor())
            setIconTint(EventTheme.getContentSecondaryColor())
        }

        // Two observers share this LiveData. This one only gates the profile button, and the Java
        // handler registered next also receives every profile.
        viewModel.profileFlow.observe(viewLifecycleOwner) { profile ->
            binding.profileButton.isEnabled = profile != null
        }
        viewModel.profileFlow.observe(viewLifecycleOwner, ParticipantDetailFunction1(this, 0)::invoke)
        binding.thisIsMeButton.setOnClickListener(ParticipantDetailClickListener(this, 0))
        binding.shareButton.setOnClickListener(ParticipantDetailClickListener(this, 1))

        // A null participant means there is nothing to show, so the sheet navigates up.
        viewModel.participant.observe(viewLifecycleOwner) { data ->
            if (data == null) navigationHelper.navigateUp()
        }
        // Shows the participant's name and number, and the child screen of their race state.
        viewModel.participant.observe(viewLifecycleOwner, app.participant.ParticipantDetailObserver(this, 0))

        // The follow button's text, dimming, click and visibility, with the profile state button's.
        viewModel.followState.observe(viewLifecycleOwner, ParticipantDetailFunction1(this, 3)::invoke)

        // The button is disabled only while followClicked is true, so a second tap cannot start
        // another toggle. Null, before any tap, leaves it enabled.
        viewModel.followClickedState.observe(viewLifecycleOwner) { isClicked ->
            binding.followButton.isEnabled = isClicked != true
        }

        // The button is selected only when isFavorite is true. Null, for an unknown participant,
        // and false both leave it unselected.
        viewModel.following.observe(viewLifecycleOwner) { data ->
            binding.followButton.isSelected = data == true
        }

        // Destructures the Pair built by combineLiveData. The progress ring shows only when both
        // the participant and its stats are non-null.
        viewModel.stats.observe(viewLifecycleOwner) { (participant, stats) ->
            binding.progressView.isVisible = participant != null && stats != null
        }
        // The GPS status row.
        viewModel.stats.observe(viewLifecycleOwner, ParticipantDetailFunction1(this, 1)::invoke)
        // The progress ring, from the participant's progress.
        viewModel.stats.map { it.second }.observe(viewLifecycleOwner, app.participant.ParticipantDetailObserver(this, 1))
        // Refetches the participant while the race runs, so new passings (and the after page) show.
        viewModel.progressRefresh.observe(viewLifecycleOwner) { }

        // "This is me" without a profile: the create-profile dialog; with one, the start number sheet.
        viewModel.eventSender.observe(viewLifecycleOwner, ParticipantDetailFunction1(this, 4)::invoke)
        viewModel.effectSender.observe(viewLifecycleOwner, ParticipantDetailFunction1(this, 5)::invoke)

        // Every effect also clears followClicked. This enables the follow button again even if the
        // callback passed to toggleFollow does not.
        viewModel.effectSender.observe(viewLifecycleOwner) {
            viewModel.followClicked.value = false
        }
    }

    /**
     * Logs the tap, then disables the follow button through followClicked, then asks MainViewModel
     * to toggle the follow. The lambda passed to toggleFollow sets followClicked back to false.
     */
    fun followParticipant(participant: Participant) {
        viewModel.analytics.tracker.track(
            AnalyticsEvent("participant_detail_click_follow", ParticipantEventParams(participant.id))
        )

        // Set before the toggle starts, so the followClickedState observer disables the button
        // while the request is pending.
        viewModel.followClicked.value = true

        mainViewModel.toggleFollow(requireContext(), participant) {
            viewModel.followClicked.value = false
        }
    }

    /** The sheet's view binding, for the Java callbacks that anchor snackbars to it. */
    fun getBinding2(): FragmentParticipantDetailBottomSheetBinding = binding

    /** The "unable to follow" banner (ParticipantDetailFunction0 case 0), built on first use. */
    @JvmField
    val dismissCallback: Lazy<app.ui.BannerAnimator> =
        lazy(LazyThreadSafetyMode.NONE) { app.participant.ParticipantDetailFunction0(this, 0).invoke() as app.ui.BannerAnimator }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ParticipantDetailBottomSheetFragment::binding,
            ParticipantDetailBottomSheetFragment::viewModel,
            ParticipantDetailBottomSheetFragment::mainViewModel,
            ParticipantDetailBottomSheetFragment::navigationHelper,
            ParticipantDetailBottomSheetFragment::args,
        )
    }
}
