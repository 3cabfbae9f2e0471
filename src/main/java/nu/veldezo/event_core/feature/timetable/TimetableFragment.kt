package nu.veldezo.event_core.feature.timetable

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.awaitMapLoad
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import maps.InfoWindowClickListener
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentTimetableBinding
import nu.veldezo.event_core.global.Feature
import theme.ThemeColors.primaryColor as getColor
import theme.ThemeColors.tintList as getTint
import app.chat2.CallbackObserver
import app.timetable.TimetableAdapter
import app.timetable.TimetableInvokeLambda
import app.timetable.TimetableFragmentArgs
import ui.bind
import ui.bindVisibility
import ui.showPopupMenu
import util.observeList
import viewbinding.viewBinding

class TimetableFragment : Hilt_TimetableFragment() {

    /**
     * The binding's teardown callback drops the map reference, so nothing keeps using a map tied
     * to a destroyed view.
     */
    val binding by viewBinding(FragmentTimetableBinding::bind) { googleMap = null }

    val viewModel by viewModels<TimetableViewModel>()

    @JvmField var googleMap: GoogleMap? = null

    @JvmField val navController: Lazy<androidx.navigation.NavController> = lazyNavController()

    val args by navArgs<TimetableFragmentArgs>()

    @JvmField val adapter: TimetableAdapter = TimetableAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Done in onCreate rather than onViewCreated, so the refresh runs once per fragment
        // instance and not again each time the view is recreated.
        viewModel.setSelectedRace(args.raceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Lets the list animate size changes of its children, not only additions and removals.
            timetableList.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            backButton.setOnClickListener { navController.value.navigateUp() }
            // The live button starts hidden and is shown only through this callback.
            liveStatus.bindVisibility(arrayOf(Feature.LIVE_TRACKING), true) {
                binding.liveButton.isVisible = true
            }

            liveButton.let {
                it.iconTint = getTint()
                it.setTextColor(getColor())
                it.setOnClickListener {
                    // The button hides itself once tapped.
                    it.isVisible = false
                }
            }
            // With live tracking on, the live button opens the race on the tracking map in place of
            // hiding itself.
            liveButton.bindVisibility(arrayOf(Feature.LIVE_TRACKING), true, TimetableInvokeLambda(this@TimetableFragment, 0))
            progress.indeterminateTintList = getTint()

            timetableRecycler.adapter = adapter
            liveStatus.setTextColor(ColorStateList.valueOf(getColor()))
        }


        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progress.isVisible = it
        }

        viewModel.selectedRace.observe(viewLifecycleOwner) {
            binding.raceInfo.bind(it, timetableMode = true)
        }

        viewModel.timetableRaces.observe(viewLifecycleOwner) {
            // The click listener is replaced on each emission, so the popup always lists the
            // latest races.
            binding.raceTitle.setOnClickListener { v ->
                v.showPopupMenu(it) { race ->
                    viewModel.setSelectedRace(race.id)
                    // Switching race hides the map container until it is shown again.
                    binding.mapContainer.isVisible = false
                }
            }
        }

        viewModel.timetableEntries.observeList(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Tied to the view's lifecycle, so the coroutine ends with the view;
        // setupMap reads binding after suspending.
        viewLifecycleOwner.lifecycleScope.launch {
            setupMap()
            // Once the map is set up, the race's course is drawn on the map card, which shows only
            // when the race has a route.
            viewModel.course.observe(viewLifecycleOwner, CallbackObserver(TimetableInvokeLambda(this@TimetableFragment, 2)))
        }

    }

    private suspend fun setupMap() {
        val mapFragment = binding.mapContainer.getFragment<SupportMapFragment>()
        val map = mapFragment.awaitMap()
        // Style and configure the map only once it has finished loading
        map.awaitMapLoad()
        // Styling is skipped if the fragment is no longer attached to a context when loading
        // finishes.
        context?.let {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    it,
                    R.raw.map_style_no_icons
                )
            )
        }

        map.setOnCameraIdleListener {
        }

        map.setOnInfoWindowClickListener(InfoWindowClickListener())

        map.uiSettings.let {
            it.isZoomControlsEnabled = false
            it.isCompassEnabled = true
            it.isMapToolbarEnabled = true
        }
        // Stored only after all configuration, so a non-null googleMap is always a fully set-up
        // map.
        googleMap = map
    }


    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            TimetableFragment::binding,
            TimetableFragment::viewModel,
            TimetableFragment::navController,
            TimetableFragment::args,
        )

        /**
         * Runs fragment's setupMap with the given continuation, for the Java continuation that
         * resumes it; returns COROUTINE_SUSPENDED while the map is still loading.
         */
        @JvmStatic
        fun setupMap(fragment: TimetableFragment, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
            val block: suspend () -> Unit = { fragment.setupMap() }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
