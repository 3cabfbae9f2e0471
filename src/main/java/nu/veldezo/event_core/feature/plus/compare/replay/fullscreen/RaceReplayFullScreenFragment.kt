/*
 * Shows the race replay on a full-screen map, with its controls in a bottom sheet. onViewCreated
 * wires the sheet's buttons and slider to handlers picked by an integer selector, attaches the
 * map, and registers observers that push each replay state into the views. The replay state lives
 * in a view model scoped to the raceReplay navigation graph and shared with that graph's other
 * screens. The sheet's own state lives in a view model scoped to this fragment. The Java handlers
 * reach the fragment through its public fields and the delegatedProperties array.
 */
package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModelLazy
import app.replay.MapAnalyticsTracker
import app.replay.MapFragmentObserver
import app.replay.ReplaySliderChangeListener
import app.replay2.ReplayPassingAdapter
import app.replay3.RaceReplayFullScreenBinder
import app.replay3.RaceReplayFullScreenClickListener
import app.replay3.RaceReplayFullScreenFactory
import app.replay3.RaceReplayFullScreenObserver
import app.ui.binding.DateSectionBinding
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import javax.inject.Inject
import navigation.lazyNavController
import nu.veldezo.event_core.feature.plus.compare.CompareSharedViewModel
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel
import viewbinding.viewBinding

/**
 * The race replay on a full-screen map, with the playback controls in a bottom sheet. Playback
 * state comes from the replay graph's view model, so it carries over from the inline replay.
 */
@AndroidEntryPoint
class RaceReplayFullScreenFragment : Hilt_RaceReplayFullScreenFragment() {

    val binding by viewBinding(RaceReplayFullScreenBinder())

    @Inject
    lateinit var analytics: MapAnalyticsTracker

    /**
     * Scoped to the R.id.raceReplay back-stack entry, so every destination in that graph gets the
     * same instance and the same playback position.
     */
    val replayViewModel: RaceReplayViewModel by hiltNavGraphViewModels(R.id.raceReplay)

    /**
     * Exposed as a Lazy so Java code can resolve it; the view model it gives is scoped to this
     * fragment.
     */
    @JvmField
    val fullScreenViewModelLazy = viewModels<RaceReplayFullScreenViewModel>()
    private val fullScreenViewModel by fullScreenViewModelLazy

    @JvmField
    // Built as activityViewModels() builds it, typed as ViewModelLazy for the Java observers.
    val compareSharedViewModelLazy: ViewModelLazy<CompareSharedViewModel> = ViewModelLazy(
        CompareSharedViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * The passing list; built on first use, which must be while the view exists.
     */
    @JvmField
    val adapterLazy = lazy { RaceReplayFullScreenFactory(this, 1).invoke() as ReplayPassingAdapter }
    private val mapHelper by lazy { RaceReplayFullScreenFactory(this, 0).invoke() as MapFragmentObserver }
    private val navController by lazyNavController()

    /**
     * lateinit: reading it before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any listener or observer is registered, so none of them can run against
        // an unset behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.controls.root)
        binding.sheetButton.setOnClickListener(RaceReplayFullScreenClickListener(this, 1))
        // navigateUp pops this screen off the back stack.
        binding.close.setOnClickListener { navController.navigateUp() }

        // The control views come from the sheet's content binding; each click listener gets this
        // fragment and its own selector number.
        val controls = binding.controls.content as DateSectionBinding
        (controls.extraAux as View).setOnClickListener(RaceReplayFullScreenClickListener(this, 2))
        controls.extraView.setOnClickListener(RaceReplayFullScreenClickListener(this, 3))
        controls.actionView.setOnClickListener(RaceReplayFullScreenClickListener(this, 4))
        (controls.contentLayout as Slider).addOnChangeListener(ReplaySliderChangeListener(1, this))

        // First read of adapterLazy, made here while the view exists, as its documentation
        // requires.
        binding.participantPager.adapter = adapterLazy.value

        // Back first hides the controls sheet; once hidden it seeks to the slider value.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and added again with a new view; the observer receives the callback
            // itself.
            RaceReplayFullScreenObserver(this@RaceReplayFullScreenFragment, 0).invoke(this)
        }

        // The map fragment comes from the binding's container; attach passes its result on to
        // observer selector 8.
        mapHelper.attach(binding.map.getFragment<SupportMapFragment>()) {
            RaceReplayFullScreenObserver(this, 8).invoke(it)
        }

        // Observers are bound to viewLifecycleOwner, so they stop with the view; LiveData hands
        // each new observer its latest value, so a recreated view shows the current sheet state
        // and replay position at once.
        fullScreenViewModel.playbackState.observe(viewLifecycleOwner) { RaceReplayFullScreenObserver(this, 1).invoke(it) }
        replayViewModel.passingState.observe(viewLifecycleOwner) { RaceReplayFullScreenObserver(this, 2).invoke(it) }
        replayViewModel.playbackTimeState.observe(viewLifecycleOwner) { RaceReplayFullScreenObserver(this, 3).invoke(it) }
        replayViewModel.progressState.observe(viewLifecycleOwner) { RaceReplayFullScreenObserver(this, 4).invoke(it) }
        replayViewModel.replayProgress.observe(viewLifecycleOwner) { RaceReplayFullScreenObserver(this, 5).invoke(it) }
        replayViewModel.isPlayingState.observe(viewLifecycleOwner) { RaceReplayFullScreenObserver(this, 6).invoke(it) }
        replayViewModel.playbackSpeedState.observe(viewLifecycleOwner) { RaceReplayFullScreenObserver(this, 7).invoke(it) }
    }

    /**
     * Moves playback to the second the slider shows.
     */
    fun seekToSliderValue() {
        val slider = (binding.controls.content as DateSectionBinding).contentLayout as Slider
        // Example: a slider value of 83.7 truncates to 83 through toLong, so playback moves to
        // Duration.ofSeconds(83); fractions of a second are dropped.
        replayViewModel.setPlaybackTime(Duration.ofSeconds(slider.value.toLong()))
    }

    /**
     * Adding or moving a delegated property changes the declaration order, so this array has to be
     * kept in step with the class.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            RaceReplayFullScreenFragment::binding,
            RaceReplayFullScreenFragment::replayViewModel,
            RaceReplayFullScreenFragment::fullScreenViewModel,
            RaceReplayFullScreenFragment::mapHelper,
            RaceReplayFullScreenFragment::navController,
        )

        /**
         * Keeps the map's centre and controls above the controls sheet, whose top is at
         * controlsTop in a map of the given height.
         */
        @JvmStatic
        fun applyMapOffset(fragment: RaceReplayFullScreenFragment, mapHeight: Int, controlsTop: Float) {
            // Example: a 2000 px map with the sheet top at 1400.5 gives 599.5, and toInt makes the
            // bottom padding 599; a sheet top below the map's bottom gives a negative value, which
            // coerceAtLeast turns into 0.
            val bottom = (mapHeight - controlsTop).toInt().coerceAtLeast(0)
            // map is null until the helper has one, and the safe call then skips the padding.
            fragment.mapHelper.map?.setPadding(0, 0, 0, bottom)
        }
    }
}
