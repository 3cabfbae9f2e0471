package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nu.veldezo.event_core.databinding.FragmentShareResultSelfiePageBinding
import shareresult.SelfieResultLoader
import theme.Colors
import viewbinding.viewBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KProperty

class ScreenSlideShareResultSelfieFragment : Fragment() {

    @JvmField var googleMap: GoogleMap? = null

    // Shared with the other share result pages through the activity
    val viewModel by activityViewModels<ShareResultViewModel>()

    /** The same shared view model, as the Java fragment-result callback reads it. */
    @JvmField val viewModelLazy: Lazy<ShareResultViewModel> = activityViewModels()

    /**
     * When the binding is released the map is cleared and dropped, so no map reference outlives
     * the view.
     */
    private val binding by viewBinding(FragmentShareResultSelfiePageBinding::bind) {
        googleMap?.clear()
        googleMap = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_share_result_selfie_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.progressBar.indeterminateTintList = Colors.primaryAccentTint

        viewModel.selectedEvent.observe(viewLifecycleOwner) {
            // The spinner stays visible until an event is selected.
            binding.progressBar.isVisible = it == null
        }
        viewModel.currentEventShareType.observe(viewLifecycleOwner) {
            googleMap?.clear()
        }

        // Launched in the fragment lifecycle scope, not the view one, so setupMap may outlive the
        // view; googleMap is only set once the map has fully loaded.
        lifecycleScope.launch {
            SelfieResultLoader(this@ScreenSlideShareResultSelfieFragment)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "requestKey",
            viewLifecycleOwner
        ) { _, _ ->
            binding.progressBar.isVisible = true
        }
    }

    // Waits for the map and its first load, then makes it static
    suspend fun setupMap() {
        val mapFragment = binding.fragmentMap.getFragment<SupportMapFragment>()
        // getMapAsync reports the map once; cancelling the coroutine abandons the wait.
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }
        // Waits for the first full render before locking the map, so its settings and googleMap
        // are only applied to a drawn map.
        suspendCoroutine<Unit> { continuation ->
            map.setOnMapLoadedCallback { continuation.resume(Unit) }
        }

        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.setAllGesturesEnabled(false)
        // Empty click listeners swallow taps; returning true for markers stops the default info
        // window and camera move.
        map.setOnMapClickListener { }
        map.setOnMarkerClickListener { true }
        googleMap = map
    }

    /**
     * The page's views under the binding with the race loader, overlay image and loading overlay
     * (the same layout), for the Java observers and lambdas of this page.
     */
    fun requireBinding(): databinding.FragmentShareResultSelfiePageBinding =
        databinding.FragmentShareResultSelfiePageBinding.bind(requireView())

    companion object {
        /** The page's delegated properties, as the Java callers index them. */
        @JvmField
        val propertyReferences: Array<KProperty<*>> = arrayOf(ScreenSlideShareResultSelfieFragment::binding)
    }
}
