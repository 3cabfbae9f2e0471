/*
 * Shows one event in a bottom sheet. In onCreate the navigation eventId goes into the view model's
 * mutableEventId, and every LiveData in the view model switches from that id to repository
 * streams. onViewCreated then wires the buttons to EventDetailClickListener variants, attaches the
 * participant header and race adapters, and observes those streams. After the wiring, a coroutine
 * runs eventDetailLifecycleCoroutine. setupMap puts a lite-mode map into mapContainer and stores
 * it in googleMap only once it has loaded and been styled. The companion's static setupMap lets
 * Java code start that suspend function with its own continuation.
 */
package nu.veldezo.event_core.feature.event_detail

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.ljubljanamarathon.R
import config.EventConfig
import dagger.hilt.android.AndroidEntryPoint
import app.eventdetail.EventDetailBottomSheetBinder
import app.eventdetail.EventDetailBottomSheetFragmentArgs
import app.chat2.CallbackObserver
import app.eventdetail.EventDetailClickListener
import app.eventdetail.EventDetailStateObserver
import app.eventdetail.MaxLinesAnimatorListener
import app.eventdetail.eventDetailLifecycleCoroutine
import app.ui.updates.ScreenUpdater
import app.eventdetail.RaceListAdapter
import app.eventdetail.SpacingDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nu.veldezo.event_core.feature.main.MainViewModel
import app.participants.ParticipantAdapter
import util.LoadingHelper
import viewbinding.viewBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class EventDetailBottomSheetFragment : Hilt_EventDetailBottomSheetFragment() {
    @Inject
    lateinit var eventConfig: EventConfig
    /**
     * Null until setupMap finishes; the callback given to viewBinding sets it back to null so the
     * map is not kept with the released binding.
     */
    @JvmField var googleMap: GoogleMap? = null
    val binding by viewBinding(EventDetailBottomSheetBinder) {
        googleMap = null
    }
    val navArgs by navArgs<EventDetailBottomSheetFragmentArgs>()
    val viewModel by viewModels<EventDetailViewModel>()
    val mainViewModel by activityViewModels<MainViewModel>()
    private val loadingHelper = LoadingHelper(this)
    /**
     * Its teamMode flag follows the event's teamMode in the distinctEventDetails observer below.
     */
    @JvmField val headerAdapter = ParticipantAdapter(this, isHeader = true)
    @JvmField val raceAdapter = RaceListAdapter(RaceListAdapter.diffCallback)
    /** The NavController, looked up on first use; the Java click handlers navigate with it. */
    @JvmField
    val componentHolder: Lazy<androidx.navigation.NavController> = extensions.lazyForFragment(this)

    companion object {
        /** The delegated properties, in declaration order, for the Java listeners of this fragment. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            EventDetailBottomSheetFragment::binding,
            EventDetailBottomSheetFragment::navArgs,
            EventDetailBottomSheetFragment::viewModel,
            EventDetailBottomSheetFragment::mainViewModel,
        )

        /**
         * Java form of [setupMap] for [fragment]: runs it with [continuation] as its completion and
         * returns its result, or COROUTINE_SUSPENDED while it waits. Each call starts it anew.
         */
        @JvmStatic
        fun setupMap(fragment: EventDetailBottomSheetFragment, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            fragment::setupMap.startCoroutineUninterceptedOrReturn(continuation)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet goes straight from expanded to hidden when dragged down, with no collapsed
        // resting state in between.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is set here, before onViewCreated attaches its observers, so each switchMap
        // stream already has an id to load when it is first observed.
        viewModel.mutableEventId.value = navArgs.eventId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Size changes inside contentLayout animate only that layout, not its ancestors up through
        // the sheet container.
        binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.detailsButton.setOnClickListener(EventDetailClickListener(this, 1))
        binding.share.setOnClickListener(EventDetailClickListener(this, 0))
        binding.participantList.adapter = headerAdapter
        binding.raceList.adapter = raceAdapter
        binding.raceList.addItemDecoration(SpacingDecoration(0, this))

        binding.mapButton.setOnClickListener(EventDetailClickListener(this, 2))

        viewModel.event.observe(viewLifecycleOwner, ScreenUpdater(4, this))
        // A null event is mapped to an empty sport list, so the observer always gets a list.
        viewModel.event.map { it?.allSports.orEmpty() }.observe(viewLifecycleOwner, CallbackObserver(EventDetailStateObserver(this, 0)))

        // Only failures are handled here, as a short toast; the content itself comes from
        // distinctEventDetails and event.
        viewModel.eventDetails.observe(viewLifecycleOwner) { result ->
            if (result is LoadState.Error) {
                Toast.makeText(requireContext(), result.exception.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Thanks to distinctUntilChanged, this runs only when the mapped model differs from the
        // previous one by equals, so the button text is not reset on every repository emission.
        viewModel.distinctEventDetails.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                if (event.teamMode) {
                    binding.detailsButton.setText(R.string.enter_team_details)
                    headerAdapter.teamMode = true
                } else {
                    binding.detailsButton.setText(R.string.enter_participant_details)
                    headerAdapter.teamMode = false
                }
            }
        }

        viewModel.participants.observe(viewLifecycleOwner, CallbackObserver(EventDetailStateObserver(this, 1)))

        viewModel.races.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadState.Success -> {
                    // Races are sorted ascending by participant count; for example, counts 50, 10
                    // and 200 are shown as 10, 50, 200. An empty result hides the list entirely.
                    raceAdapter.submitList(result.data.sortedBy { it.numberOfParticipants })
                    binding.raceList.isVisible = !result.data.isNullOrEmpty()
                }

                is LoadState.Error -> {
                    Toast.makeText(requireContext(), result.exception.message, Toast.LENGTH_SHORT)
                        .show()
                }

                is LoadState.Loading -> Unit
            }
        }

        // The coroutine is launched on the fragment's lifecycleScope after every observer above is
        // registered.
        lifecycleScope.launch {
            eventDetailLifecycleCoroutine()
        }
    }

    /**
     * Each call commits a new SupportMapFragment that replaces whatever was in mapContainer. The
     * call then suspends twice: first until getMapAsync delivers the map, then until the map
     * reports it has loaded. Only after that are the style and settings applied and googleMap
     * assigned.
     */
    suspend fun setupMap() {
        val mapOptions = GoogleMapOptions()
        mapOptions.liteMode(true)
        val mapFragment = SupportMapFragment.newInstance(mapOptions)
        childFragmentManager.beginTransaction()
            .replace(binding.mapContainer.id, mapFragment)
            .commit()


        // If the coroutine is cancelled before the callback fires, the later resume on the
        // cancelled continuation is ignored.
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync {
                continuation.resume(it)
            }
        }

        // suspendCoroutine is not cancellable, so this wait ends only when the map's loaded
        // callback fires.
        suspendCoroutine<Unit> { continuation ->
            map.setOnMapLoadedCallback {
                continuation.resume(Unit)
            }
        }
        // With no context, for example once the fragment is detached, the custom style is skipped
        // and the map keeps its default look.
        context?.let {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons))
        }

        map.isBuildingsEnabled = false

        map.uiSettings.isMapToolbarEnabled = false

        // In lite mode a tap on the map opens the Maps app by default; an empty click listener
        // replaces that behaviour, so taps do nothing.
        map.setOnMapClickListener { }

        googleMap = map
    }

    /**
     * Plays three 200 ms steps in sequence, about 600 ms in total: fade the text out, animate its
     * height to end, then fade it back in. The height step animates through TextView.setHeight and
     * also gets MaxLinesAnimatorListener with the start value.
     */
    fun animateTextHeight(tv: TextView, start: Int, end: Int) {
        val fadeOutAnimator = ObjectAnimator.ofFloat(tv, "alpha", 0f).apply {
            duration = 200L
        }

        val heightAnimator = ObjectAnimator.ofInt(tv, "height", end).apply {
            duration = 200L
            addListener(MaxLinesAnimatorListener(tv, start))
            addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The view is made visible when the height change begins, so text that was
                    // hidden can grow in.
                    tv.isVisible = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // WRAP_CONTENT is a negative constant, not a real height; in that case the
                    // view is asked to lay itself out again once the height animation has ended.
                    if (start == WRAP_CONTENT) {
                        tv.requestLayout()
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }

        val fadeInAnimator = ObjectAnimator.ofFloat(tv, "alpha", 1f).apply {
            duration = 200L
        }

        AnimatorSet().apply {
            playSequentially(fadeOutAnimator, heightAnimator, fadeInAnimator)
            start()
        }
    }

}
