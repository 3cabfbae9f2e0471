package nu.veldezo.event_core.feature.tracking

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.tracking2.fetchRouteTimelinesCoroutine
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import functions.NoArgFunction
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import com.google.android.gms.maps.GoogleMap as GoogleMapWrapper
import app.event.ui.EventAlertDialogBuilder
import hc.PagerItemTransformer
import app.event.DrawableIcons
import javax.inject.Inject
import locationaccess.LocationAccess as LocationPermissionChecker
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.tracking2.SenderWrapper as EventTracer
import app.tracking2.ParticipantAdapter
import android.widget.PopupWindow as PopupHelper
import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding
import app.telemetry.ViewVisibility
import app.map.LocationStateMonitor
import util.PermissionUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CompletableDeferred

@AndroidEntryPoint
class TrackingMapFragment : Hilt_TrackingMapFragment() {

    /**
     * When the view is destroyed, TrackingMapObserver2 kind 8 clears the keep-screen-on flag and the
     * pager's adapter (which outlives the view as a field and would keep the old RecyclerView), and
     * frees the sheet's and the pager's callbacks and the map.
     */
    val binding by ViewVisibility.viewBinding(this, FragmentTrackingMapBinding::bind,
        app.tracking2.TrackingMapObserver2(this, 8) as (FragmentTrackingMapBinding) -> Unit)
    val viewModel: TrackingViewModel by viewModels()
    val gpsViewModel: GpsTrackingViewModel by viewModels()
    val navController by PermissionUtils.navController(this)
    /** Tells whether the device's location (GPS) is switched on; the dialogs' handlers read it too. */
    @JvmField
    val locationStateMonitor = lazy { LocationStateMonitor(this) }
    private val lifecycleHelper by locationStateMonitor

    @Inject
    lateinit var analytics: EventTracer

    @JvmField var googleMap: GoogleMapWrapper? = null
    val pagerAdapter = ParticipantAdapter { viewModel.onParticipantClicked(it) }

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private var popupHelper: PopupHelper? = null

    @JvmField val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(position)
        }
    }

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Called with false, so coarse permission alone is enough to turn on the blue location
            // dot.
            if (hasLocationPermission(false)) {
                googleMap?.isMyLocationEnabled = true
            }
        }

    @JvmField
    val fineLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Called with true: updates start only if the stronger permission requested by
            // requestLocation was granted.
            if (hasLocationPermission(true)) startLocationUpdates()
        }

    private val locationRequest = LocationRequest.create().apply {
        interval = 5_000L
        fastestInterval = 2_500L
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // lastLocation can be null in a batch, in which case nothing is forwarded.
            result.lastLocation?.let { gpsViewModel.updateLocation(it) }
        }
    }

    @JvmField val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Collapsed passes true to sheetClosed while hidden uses the default, so the view model
            // can tell a user collapse from a dismissal; settling is passed over as the sheet is still moving.
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    viewModel.sheetClosed(true)
                }

                BottomSheetBehavior.STATE_SETTLING -> {}

                BottomSheetBehavior.STATE_HIDDEN,
                    -> {
                    viewModel.sheetClosed()
                }

                else -> {}
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results from the race list, POI and sheet dialogs are registered in onCreate so they are
        // delivered even if the view is recreated.
        setFragmentResultListener("request_selected_race") { _, bundle ->
            viewModel.onRaceSelected(bundle)
        }
        setFragmentResultListener("request_selected_poi") { _, bundle ->
            viewModel.onPoiSelected(bundle)
        }
        // A closed dialog sheet only resets the bottom navigation (TrackingMapResultListener kind 2);
        // the POI it may have picked stays selected.
        setFragmentResultListener("sheet_closed") { key, bundle ->
            app.tracking2.TrackingMapResultListener(this, 2).invoke(key, bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analytics.sender.log(AnalyticsEvent("live_tracking_view", EventParams()))

        // Keeps the screen on for live tracking; the flag is set on the activity window and cleared
        // by the binding's teardown (TrackingMapObserver2 kind 8).
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        with(binding) {
            // Main actionButton
            actionButton.setOnClickListener { viewModel.mainActionButtonClicked() }

            // Calendar
            ivCalendar.imageTintList = DrawableIcons.primaryColorList()
            ivCalendar.setOnClickListener { viewModel.showRaceList() }

            // Race info
            tvRace.setOnClickListener { viewModel.showRaceList() }
            tvLocation.setOnClickListener { viewModel.showRaceList() }

            // Pager setup
            indicator.setSelectedDotColor(DrawableIcons.primaryColor())
            fab.setOnClickListener { viewModel.setParticipantMapPadding(0) }

            bottomNavigationView.itemRippleColor = DrawableIcons.rippleColorList()
            loadingBackground.backgroundTintList = DrawableIcons.primaryColorList()
            pbLoading.indeterminateTintList = DrawableIcons.primaryColorList()

            // ViewPager transformers
            pager.setPageTransformer(PagerItemTransformer())
            pager.adapter = pagerAdapter
            indicator.attachToPager(pager)
            pager.registerOnPageChangeCallback(pageChangeCallback)

            // BottomSheet setup
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet.root)
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
            // Starts hidden; visibleItems later decides between expanded and hidden.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            bottomNavigationView.run {
                com.bumptech.glide.e_2.l0(
                    this,
                    DrawableIcons.primaryColor(),
                    ViewVisibility.resolveColor(requireContext(), R.attr.colorOnBackground)
                )
                setOnItemSelectedListener {
                    when (it.itemId) {
                        R.id.action_positions -> viewModel.onResultsTabSelected()
                        R.id.action_my_races -> viewModel.onMyRacesTabSelected()
                        R.id.action_all_races -> viewModel.onAllRacesTabSelected()
                        // close, race_select and race_detail are handled by the map's menu callbacks
                        else -> app.tracking2.TrackingMapCallbacks(this@TrackingMapFragment, 0).onMenuItemClick(it)
                    }
                    true
                }
            }
            // Selecting this item leaves none of the three tabs checked, and its id matches no
            // branch in the listener so no tab action fires.
            bottomNavigationView.selectedItemId = R.id.unchecked_default

            // Polling switch
            ivPollingSwitch.setOnClickListener {
                viewModel.pollingSwitchToggled()
            }

            // Wrapper for map clicks
            mapClickOverlay.setOnClickListener {
                viewModel.mapClicked()
            }

            // Menu bar
            menuButton.setOnClickListener {
                viewModel.onSettingsClicked()
            }
            // Stops following a participant and moves the map to the user's last location (kind 2).
            myLocationButton.setOnClickListener(app.tracking2.TrackingMapClickListener(this@TrackingMapFragment, 2))
            performanceButton.setOnClickListener {
                viewModel.onAnimatePerformanceClicked()
            }
            recordingButton.setOnClickListener {
                viewModel.onAnimateRecordingClicked()
            }
            gpsButton.setOnClickListener {
                requestLocation(true) { startLocationUpdates() }
            }
            backButton.setOnClickListener {
                navController.navigateUp()
            }
        }

        // These loads run in viewModelScope, so they continue across view recreation and are
        // started again each time the view is created.
        viewModel.viewModelScope.launch {
            viewModel.loadSelectedRace()
        }

        // The event's races with their routes and timing loops, from which the map picks its race.
        viewModel.viewModelScope.launch {
            with(viewModel) { fetchRouteTimelinesCoroutine() }
        }

        viewModel.viewModelScope.launch {
            viewModel.loadParticipants()
        }

        viewModel.viewModelScope.launch {
            viewModel.loadPointsOfInterest()
        }

        viewModel.viewModelScope.launch {
            viewModel.loadTrackingSettings()
        }

        // Show intro flow only when the state is ready
        ViewVisibility.observeNonNull(viewModel.introShownState, viewLifecycleOwner) {
            requestLocation(it.requestPermissions) {
                startLocationUpdates()
            }
        }

        // Once the event's races are known, the map picks the race it shows (see UpdateParticipantsTask).
        viewModel.raceList.asLiveData().observe(viewLifecycleOwner) { app.tracking2.TrackingMapObserver2(this, 0).invoke(it) }

        // The bottom navigation's race_select item carries the selected race's name (TrackingMapObserver kind 2).
        viewModel.selectedRace.map { it?.name }.observe(viewLifecycleOwner, app.tracking2.TrackingMapObserver(this, 2))

        viewModel.participantsList.observe(viewLifecycleOwner, Observer { participants ->
            pagerAdapter.setParticipants(participants)
        })

        viewModel.selectedRaceLive.observe(viewLifecycleOwner, Observer {
            val isLive = it.isLiveStreamingEnabled()
            binding.ivSignal.setImageResource(if (isLive) R.drawable.ic_circle_live else R.drawable.ic_circle_offline)
            binding.tvMode.setText(if (isLive) R.string.tracking_mode_live else R.string.tracking_mode_offline)
        })

        viewModel.selectedRaceDetails.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.tvRace.text = it.name
                binding.tvLocation.text = it.location
            }
        })

        viewModel.screenState.observe(viewLifecycleOwner, Observer {
            binding.mapClickOverlay.isInvisible = !it.showBottomSheet
            binding.fab.isInvisible = !it.showFab
            binding.pager.isInvisible = !it.showPager
            binding.bottomSheet.root.isInvisible = !it.showBottomSheet
            binding.actionButton.isInvisible = !it.showActionButton

            // Navigation part
            binding.bottomNavigationView.isVisible = it.showBottomNavigationBar

            // The sheet state mirrors showBottomSheet; setting hidden here triggers
            // bottomSheetCallback and thus sheetClosed.
            bottomSheetBehavior.state = if (it.showBottomSheet) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_HIDDEN
            }
        })

        viewModel.networkError.observe(viewLifecycleOwner, Observer {
            showNetworkError()
        })

        // The own participant's GPS tracking controls: who is offered, their state, and the start button.
        viewModel.gpsTrackingData.observe(viewLifecycleOwner) { app.tracking2.TrackingMapObserver2(this, 10).invoke(it) }
        gpsViewModel.gpsState.observe(viewLifecycleOwner) { app.tracking2.TrackingMapObserver2(this, 4).invoke(it) }
        binding.start.setOnClickListener(app.tracking2.TrackingMapClickListener(this, 5))
        // Pause (kind 6), resume once the location is known (kind 7), and stop after its confirmation (kind 8).
        binding.pause.setOnClickListener(app.tracking2.TrackingMapClickListener(this, 6))
        binding.resume.setOnClickListener(app.tracking2.TrackingMapClickListener(this, 7))
        binding.stop.setOnClickListener(app.tracking2.TrackingMapClickListener(this, 8))
        // The toolbar's favourites button opens the followed participants (kind 1).
        binding.favorites.setOnClickListener(app.tracking2.TrackingMapClickListener(this, 1))
        // The POI button shows or hides the map's markers (kind 3).
        binding.showPoiButton.setOnClickListener(app.tracking2.TrackingMapClickListener(this, 3))

        gpsViewModel.trackingState.observe(viewLifecycleOwner, Observer { isTracking ->
            if (isTracking) {
                startLocationUpdates()
            } else {
                stopLocationUpdates()
            }
        })

        gpsViewModel.trackingStatus.observe(viewLifecycleOwner, Observer { status ->
            binding.gpsTrackingPanel.applyContent(status)
        })

        gpsViewModel.displayStatus.observe(viewLifecycleOwner) { showPanel ->
            binding.gpsTrackingPanel.isInvisible = !showPanel
        }

        // The GPS panel's timer and status line: the countdown, the elapsed time or the final time (kind 6).
        gpsViewModel.statusSource.observe(viewLifecycleOwner) { app.tracking2.TrackingMapObserver2(this, 6).invoke(it) }
        // The own race runs without a GPS session: the prompt to share the location (kind 5).
        gpsViewModel.gpsPopupRequested.observe(viewLifecycleOwner) { if (it) app.tracking2.TrackingMapObserver2(this, 5).invoke(it) }

        gpsViewModel.locationRequested.observe(viewLifecycleOwner) {
            requestLocation(true) { startLocationUpdates() }
        }

        // The map is set up in the fragment lifecycle scope, not the view scope, so it can finish
        // after the view is gone.
        lifecycleScope.launch {
            setUpMap()
        }

        // Once the map is ready, the selected race's course and timing points are drawn on it
        // (TrackingMapObserver kind 0) and the camera follows the selected participant (kind 1).
        viewLifecycleOwner.lifecycleScope.launch {
            awaitMapReady()
            viewModel.selectedRace.observe(viewLifecycleOwner, app.tracking2.TrackingMapObserver(this@TrackingMapFragment, 0))
            viewModel.selectedParticipant.observe(viewLifecycleOwner, app.tracking2.TrackingMapObserver(this@TrackingMapFragment, 1))
            // The POI button's tint, the POI markers and the picked POI's sheet and camera (TrackingMapObserver2 kind 12).
            viewModel.poiData.observe(viewLifecycleOwner) { app.tracking2.TrackingMapObserver2(this@TrackingMapFragment, 12).invoke(it) }
            // While a participant is followed, a drag of the map ends the follow (kind 11).
            viewModel.hasSelectedParticipant.observe(viewLifecycleOwner) { app.tracking2.TrackingMapObserver2(this@TrackingMapFragment, 11).invoke(it) }
            // The participants of the live passings move along the course, drawn again after a race change.
            viewModel.debouncedParticipants.collect { viewModel.showLivePassings(googleMap, it) }
        }
    }

    fun hasLocationPermission(increaseLocationPriority: Boolean): Boolean {
        return LocationPermissionChecker.hasLocationPermission(requireContext(), increaseLocationPriority)
    }

    /** Stops the location updates this fragment requested; used by the map's dialog actions. */
    fun removeLocationUpdates() = stopLocationUpdates()

    fun stopLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(requireContext())
            .removeLocationUpdates(locationCallback)
    }

    /**
     * The lint warning is suppressed because the permission check on the next line guards the
     * request; requestLocationUpdates would throw a SecurityException without it.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Any location permission is enough to start updates, even though the request asks for
        // high accuracy; with coarse only, the provider returns coarser fixes.
        if (hasLocationPermission(false)) {
            // Callbacks are delivered on the main looper, so gpsViewModel.updateLocation runs on
            // the UI thread, at most every 2.5 s and nominally every 5 s.
            LocationServices.getFusedLocationProviderClient(requireContext())
                .requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
        } else if (!hasLocationPermission(false)) {
            locationPermissionLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
        }
    }

    /**
     * Updates, the refresh ticker and the status job are stopped on every pause; onResume starts
     * the updates again while the participant is tracked.
     */
    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
        viewModel.refreshTicker.cancel()
        // Markers are cleared because they belong to the map instance that may not survive the
        // pause, so they must be rebuilt on return.
        viewModel.participantMarkers.clear()
        gpsViewModel.statusJob?.cancel()
        gpsViewModel.statusJob = null
    }

    /**
     * Without a location permission no updates ran before the pause, and asking for it here would
     * ask again on each return from the permission dialog.
     */
    override fun onResume() {
        super.onResume()
        if (gpsViewModel.trackingState.value == true && hasLocationPermission(false)) startLocationUpdates()
    }

    fun showNetworkError() {
        EventAlertDialogBuilder(requireContext()).apply {
            setIcon(R.drawable.ic_reset, null)
            setTitle(R.string.general_oops)
            setMessage(R.string.network_error_generic)
            setPositiveButton(
                context.getString(R.string.general_ok),
                null
            )
        }.show()
    }

    fun showPermissionRationale() {
        EventAlertDialogBuilder(requireContext()).apply {
            setIcon(R.drawable.ic_signal, null)
            setTitle(R.string.gps_tracking_permission_rationale_title)
            setMessage(R.string.gps_tracking_permission_rationale_message)
            setPositiveButton(R.string.gps_tracking_permission_rationale_grant) { _, _ ->
                // Open app settings
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        "package:${requireContext().packageName}".toUri(),
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
            setNegativeButton(R.string.general_cancel)
        }.show()
    }

    fun requestLocation(requestPermissions: Boolean, onLocation: NoArgFunction) {
        val hasAdditionalPermission = hasLocationPermission(true)
        val allLocationPermissions = listOf(
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
        )
        val permissionRationale =
            allLocationPermissions.any { shouldShowRequestPermissionRationale(it) }
        val isGpsEnabled = lifecycleHelper.isGpsEnabled(requireContext())

        // Order matters: a pending rationale wins over a new permission request, and the GPS check
        // only runs once permission is settled, so onLocation is called only when no dialog or
        // request was shown.
        when {
            permissionRationale -> {
                // Explain why the location permission is needed
                showPermissionRationale()
            }

            // Reached only when requestPermissions is true, so a caller passing false with missing
            // fine permission falls through to the GPS check and may still invoke onLocation.
            !hasAdditionalPermission && requestPermissions -> {
                // Request permission
                if (!hasLocationPermission(true)) {
                    fineLocationPermissionLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
                }
            }

            !isGpsEnabled -> {
                EventAlertDialogBuilder(requireContext()).apply {
                    setIcon(R.drawable.ic_signal, null)
                    setTitle(R.string.profile_setup_gps_enable_gps)
                    setMessage(R.string.profile_setup_gps_description)
                    setPositiveButton(R.string.profile_setup_gps_enable_gps) { _, _ ->
                        // Show GPS enable dialog
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    setNegativeButton(R.string.general_cancel)
                }.show()
            }

            else -> {
                onLocation.invoke()
            }
        }
    }

    private suspend fun setUpMap() {
        val mapFragment = binding.mapFragment.getFragment<SupportMapFragment>()
        // getMapAsync delivers the map on the main thread once it is ready; the continuation is
        // resumed exactly once, so no other resume path may be added here.
        val map = suspendCancellableCoroutine<GoogleMapWrapper> { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }
        // Wait until the map has finished loading before styling it
        suspendCoroutine<Unit> { continuation ->
            map.setOnMapLoadedCallback { continuation.resume(Unit) }
        }

        // context is null once the fragment is detached, which can happen while waiting for the
        // map, so the style is skipped rather than calling requireContext and throwing.
        context?.let {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons))
        }
        map.uiSettings.hideMyLocationButton()
        map.setOnMarkerClickListener { viewModel.onMarkerClicked(it) }
        // googleMap stays null until the map has loaded and been styled, which is why the
        // permission callback above uses a safe call and may do nothing if it fires earlier.
        googleMap = map
        mapReady.complete(map)

        // Coarse permission is enough to show the my-location layer; without it the same launcher
        // is used, and its result enables the layer once granted.
        if (hasLocationPermission(false)) {
            googleMap?.isMyLocationEnabled = true
        } else if (!hasLocationPermission(false)) {
            locationPermissionLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
        }
    }

    /** Completed with the map once [setUpMap] has loaded and styled it. */
    private val mapReady = CompletableDeferred<GoogleMapWrapper>()

    /** The dialog asking to switch the location on; kept so that only one shows at a time. */
    private var trackingWarningDialog: androidx.appcompat.app.AlertDialog? = null

    /** Suspends until the map has loaded and been styled, and returns it. */
    suspend fun awaitMapReady(): GoogleMapWrapper = mapReady.await()

    /** The participant pager's adapter under the name the Java observers read. */
    @JvmField
    val viewPagerAdapter: ParticipantAdapter = pagerAdapter

    /** The prompt asking to share the location; kept so that only one shows at a time. */
    @JvmField
    var gifPlayer: android.app.Dialog? = null

    /** The NavController the Java observers navigate with; the same as [navController]. */
    val locationProvider: androidx.navigation.NavController
        get() = navController

    /** The participant pager's adapter, which the map observers fill. */
    val trackingAdapter: ParticipantAdapter
        get() = pagerAdapter

    /** Shows the selected race's name and place in the header. */
    fun updateActionBar() {
        viewModel.selectedRaceDetails.value?.let {
            binding.tvRace.text = it.name
            binding.tvLocation.text = it.location
        }
    }

    /** Moves the camera to the selected participant's marker, when the map and the marker exist. */
    fun updateMap() {
        val map = googleMap ?: return
        val marker = viewModel.selectedParticipantId.value?.let { viewModel.participantMarkers[it] } ?: return
        map.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
    }

    /**
     * While tracking with the location switched off, asks the user to switch it on; a prompt still
     * on screen is not shown a second time.
     */
    fun showTrackingWarningPrompt(isTracking: Boolean) {
        if (!isTracking || lifecycleHelper.isGpsEnabled(requireContext())) return
        if (trackingWarningDialog?.isShowing == true) return
        trackingWarningDialog = EventAlertDialogBuilder(requireContext()).apply {
            setIcon(R.drawable.ic_signal, null)
            setTitle(getString(R.string.you_are_not_sharing_your_location))
            setMessage(R.string.enable_gps_location_description)
            setPositiveButton(R.string.profile_setup_gps_enable_gps) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            setNegativeButton(R.string.general_cancel)
        }.show()
    }

    /** Reloads the selected race, whose statistics the screen shows. */
    suspend fun updateCurrentRaceStats() = viewModel.loadSelectedRace()

    /**
     * Moves the camera for a map animation the user asked for: to the user's own last position, or
     * to the selected participant's marker.
     */
    fun showMapAnimation(animation: MapAnimation) {
        val map = googleMap ?: return
        val target = when (animation) {
            MapAnimation.MY_LOCATION -> gpsViewModel.lastLocation?.let { LatLng(it.latitude, it.longitude) }
            MapAnimation.PERFORMANCE, MapAnimation.RECORDING ->
                viewModel.selectedParticipantId.value?.let { viewModel.participantMarkers[it]?.position }
        } ?: return
        map.animateCamera(CameraUpdateFactory.newLatLng(target))
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            TrackingMapFragment::binding,
            TrackingMapFragment::viewModel,
            TrackingMapFragment::gpsViewModel,
            TrackingMapFragment::navController,
            TrackingMapFragment::lifecycleHelper,
        )

        /** The same as [bindingProperties], under the name other Java observers read. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = bindingProperties

        /** Static form of [setUpMap], as the Java continuation calls it. */
        @JvmStatic
        suspend fun setUpMap(fragment: TrackingMapFragment) = fragment.setUpMap()
    }
}
