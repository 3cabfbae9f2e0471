/*
 * Hosts the race replay screen: it attaches the map, wires the action, submit, slider, speed and
 * play/pause controls to handler objects that take this fragment and an index, and observes six
 * view-model states into those handlers. Playback lives in a view model scoped to the raceReplay
 * navigation graph, while compare colours come from an activity-scoped shared view model. Pausing
 * the fragment stops playback but first records in the saved-state handle whether it was running,
 * so that resuming restarts it only in that case.
 */
package nu.veldezo.event_core.feature.plus.compare.replay

import app.replay2.ReplayParticipantAdapter
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.measurement.internal.p0_2
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import app.eventfilter.SpacingItemDecoration
import helper.lazyEventActivityHelper
import javax.inject.Inject
import nu.veldezo.event_core.databinding.FragmentRaceReplayBinding
import nu.veldezo.event_core.feature.plus.compare.CompareSharedViewModel
import app.onboarding.FunctionObserver
import app.replay.MapFragmentObserver
import app.replay.ReplayAnalyticsTracker
import replay.ReplayCallback
import app.replay.ReplayControlClickListener
import app.replay.ReplaySliderChangeListener
import replay.ReplaySliderTouchListener
import viewbinding.viewBinding

@AndroidEntryPoint
class RaceReplayFragment : Hilt_RaceReplayFragment() {

    val binding by viewBinding(FragmentRaceReplayBinding::bind) {}

    @Inject
    lateinit var analytics: ReplayAnalyticsTracker

    /**
     * Scoped to the raceReplay graph's back-stack entry, so playback state outlives this view and
     * is shared by destinations inside that graph.
     */
    val viewModel: RaceReplayViewModel by hiltNavGraphViewModels(R.id.raceReplay)
    private val sharedViewModel: CompareSharedViewModel by activityViewModels()

    @JvmField
    val eventActivityHelper = lazyEventActivityHelper(this)
    private val mapHelper = MapFragmentObserver(this)
    /**
     * Lazy and held by the fragment, so one adapter is reused when the view is recreated and
     * reattached in onViewCreated.
     */
    private val replayAdapter by lazy {
        ReplayParticipantAdapter(
            this
        )
    }

    override fun onPause() {
        super.onPause()
        // The LiveData value is null before its first emission; comparing with true counts that as
        // not playing.
        val wasPlaying = viewModel.isPlayingState.value == true
        // Must be written before pausePlayback, which sets playing to false; reversing the order
        // would always store false.
        viewModel.handle["playing_state"] = wasPlaying
        viewModel.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        // Returns null when nothing was stored, as on the first resume, so the replay does not
        // start on its own.
        val wasPlaying = viewModel.handle.get<Boolean>("playing_state")
        if (wasPlaying == true) {
            viewModel.resumePlayback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so the event is sent again when the view is rebuilt from
        // the back stack.
        analytics.sender.send(AnalyticsEvent("race_replay_view", EventParams()))

        with(binding) {
            // getFragment returns the SupportMapFragment already hosted in the container view.
            mapHelper.attach(
                fragmentContainer.getFragment<SupportMapFragment>(),
                ReplayCallback(this@RaceReplayFragment, 6)
            )

            actionButton.apply {
                setRippleColor(p0_2.a0(R.attr.colorSecondary, this))
                setOnClickListener(ReplayControlClickListener(this@RaceReplayFragment, 0))
            }

            list.addItemDecoration(
                SpacingItemDecoration(
                    R.dimen.spacing_general
                )
            )
            // Set on each new view because the RecyclerView is new, while the adapter instance is
            // the same one.
            list.adapter = replayAdapter

            submitButton.setOnClickListener(ReplayControlClickListener(this@RaceReplayFragment, 1))

            sectionView.apply {
                slider.addOnSliderTouchListener(ReplaySliderTouchListener(this@RaceReplayFragment))
                slider.addOnChangeListener(ReplaySliderChangeListener(0, this@RaceReplayFragment))
                speedDecrease.setOnClickListener(ReplayControlClickListener(this@RaceReplayFragment, 2))
                speedIncrease.setOnClickListener(ReplayControlClickListener(this@RaceReplayFragment, 3))
                playPause.setOnClickListener(ReplayControlClickListener(this@RaceReplayFragment, 4))
            }
        }

        // Bound to viewLifecycleOwner so these observers are dropped with the view and are not
        // duplicated when it is recreated.
        viewModel.participantState.observe(viewLifecycleOwner, FunctionObserver(ReplayCallback(this, 0)))
        viewModel.passingState.observe(viewLifecycleOwner, FunctionObserver(ReplayCallback(this, 1)))
        viewModel.playbackTimeState.observe(
            viewLifecycleOwner,
            FunctionObserver(ReplayCallback(this, 2))
        )
        viewModel.progressState.observe(viewLifecycleOwner, FunctionObserver(ReplayCallback(this, 3)))
        viewModel.isPlayingState.observe(viewLifecycleOwner, FunctionObserver(ReplayCallback(this, 4)))
        viewModel.playbackSpeedState.observe(viewLifecycleOwner, FunctionObserver(ReplayCallback(this, 5)))
    }

    /** The list of the race's participants to pick for the replay, as the Java handlers fill it. */
    fun participantAdapter(): ReplayParticipantAdapter = replayAdapter

    /** The activity's compare state, whose colours the replay markers use. */
    fun compareSharedViewModel(): CompareSharedViewModel = sharedViewModel

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            RaceReplayFragment::binding,
            RaceReplayFragment::viewModel,
            RaceReplayFragment::sharedViewModel,
            RaceReplayFragment::replayAdapter,
        )

        /** The same references under the name the fragment callbacks read. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
