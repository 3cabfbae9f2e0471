/*
 * Hosts the app's navigation graph and bottom navigation, and routes the launch intent to a
 * screen. onCreate starts the in-app update check and the review controller, then gets a
 * StartupState from MainViewModel, either cached or loaded from the intent. handleStartupState
 * builds the graph around that state and wires the view model's navigation and message LiveData to
 * the NavController. It then handles a chat notification, a deep link or push extras, once per
 * launch. Each event from DrawableIcons.event rebuilds the bottom menu in setupBottomNav, and
 * onResume and onPause attach and detach the destination listener and the review agent's activity.
 */
package nu.veldezo.event_core.feature.main

import errors.ErrorReporter
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.mylaps.eventapp.ljubljanamarathon.R
import com.squareup.moshi.Moshi
import com.garvizo.close.channel.sdk.CloseChannelController
import com.garvizo.close.channel.sdk.CloseChannelNotification
import config.EventConfig as RemoteConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import events.MessageEvents
import events.NavigationEvents
import feature.setFeatureClickListener
import fragments.FragmentCallbacks
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.databinding.ActivityMainBinding
import nu.veldezo.event_core.feature.plus.compare.CompareSharedViewModel
import nu.veldezo.event_core.global.Feature
import permission.NotificationPermissionState
import app.review.ReviewPromptController as ActivityReviewPromptController
import review.ReviewPromptAgent
import app.review.ReviewPromptController
import app.review.ReviewPromptHost
import app.event.DrawableIcons
import app.main.continuations.InstallStateListener
import app.main.continuations.MainActivityCallback
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.ui.BannerAnimator
import util.colorFromAttr
import util.getParcelableCompat

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ReviewPromptHost {

    /**
     * Built on first access from onCreate's setContentView; the lazy is unsynchronized, so only
     * the main thread may read it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var configBridge: RemoteConfigBridge

    /**
     * Assigned in onCreate once the injected configBridge is available; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var configUpdater: ReviewPromptController

    /**
     * Created in onCreate from the application context, then used by the update checks in onCreate
     * and onResume and by onDestroy.
     */
    lateinit var appUpdateManager: AppUpdateManager

    val mainViewModel: MainViewModel by viewModels()
    /** The same as [mainViewModel]. */
    val viewModel: MainViewModel get() = mainViewModel
    /**
     * Scoped to this activity's view model store; competeViewModel resolves the same instance,
     * since both ask that store for the same class.
     */
    private val compareViewModel: CompareSharedViewModel by viewModels()

    val navController by lazy(LazyThreadSafetyMode.NONE) {
        // From the NavHostFragment itself: a recreated activity calls handleStartupState in
        // onCreate, before the FragmentContainerView's view holds the NavController.
        (supportFragmentManager.findFragmentById(R.id.event_nav_host) as androidx.navigation.fragment.NavHostFragment).navController
    }

    /**
     * Unregistered in onDestroy with this same instance, so the registration made in onCreate does
     * not outlive the activity.
     */
    private val fragmentCallbacks = FragmentCallbacks()

    /** Whether the launch notification or deep link of this activity's intent was already handled. */
    private var launchIntentHandled = false

    private val appBarConfiguration by lazy {
        AppBarConfiguration(topLevelDestinations.toSet())
    }

    /**
     * Destinations where the bottom navigation is shown; destinationChangedListener hides it
     * everywhere else.
     */
    @JvmField val topLevelDestinations = listOf(
        R.id.events_overview,
        R.id.saved_events,
        R.id.profile,
        R.id.timeline,
        R.id.explore,
        R.id.ranking_list,
        R.id.rankingFilterFragment,
        R.id.searchRankingFragment
    )

    /**
     * Attached in onResume and removed in onPause, so visibility updates arrive only while the
     * activity is resumed. addOnDestinationChangedListener also calls it at once with the current
     * destination, which brings the bar up to date on each resume.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            binding.bottomNav.isVisible = destination.id in topLevelDestinations
            // The floating tracking button follows the bottom navigation (MainActivityCallback kind 1).
            Feature.LIVE_TRACKING.applyIfEnabled(MainActivityCallback(this, 1))
        }

    /**
     * Registered as a field because registerForActivityResult must run before the activity is
     * started; the grant result is ignored.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            // Nothing needs to happen here.
        }

    /** The compare view model, for code that reads it through its Lazy. */
    val competeViewModel: Lazy<CompareSharedViewModel> = viewModels()

    /** The launcher the in-app update flow reports to; the same as updateLauncher. */
    val permissionLauncher get() = updateLauncher

    /** Asks for a store review; the same controller as configUpdater. */
    val inAppReviewDelegate: ReviewPromptController get() = configUpdater

    /** The error banner in the snackbar anchor, built on first use; its message is set per error. */
    val errorBanner: Lazy<BannerAnimator> =
        lazy(LazyThreadSafetyMode.NONE) { MainActivityCallback(this, 0).invoke() as BannerAnimator }

    /**
     * Fixed to IMMEDIATE, so the onResume check runs, while the listener branches in onCreate and
     * onDestroy, which compare against UPDATE_FLEXIBLE, are skipped.
     */
    @JvmField
    val updateMode = AppUpdateType.IMMEDIATE
    /**
     * Receives install state only when it is registered, which happens in flexible mode alone.
     */
    private val updateListener = InstallStateListener(this)

    /**
     * Receives the update flow's result; any result other than RESULT_OK, such as the user backing
     * out of the immediate update screen, closes the activity.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                finish()
            }
        }

    companion object {
        /**
         * Compared with updateMode to decide whether the install state listener is registered; 0
         * is Play Core's AppUpdateType.FLEXIBLE value.
         */
        const val UPDATE_FLEXIBLE = 0

        /** Always 0; Java callbacks read it only to make sure this class is initialized. */
        const val INIT_MARKER = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // savedInstanceState is null on a fresh launch, which gives false; after recreation the
        // flag comes back from the value onSaveInstanceState wrote.
        launchIntentHandled = savedInstanceState?.getBoolean("launch_intent_handled") ?: false

        // The update check runs on every onCreate, including recreations, and the success listener
        // starts the flow only when an update is available and updateMode is allowed for it.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        if (updateMode == UPDATE_FLEXIBLE) {
            appUpdateManager.registerListener(updateListener)
        }
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(updateMode)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateLauncher,
                    AppUpdateOptions.defaultOptions(updateMode)
                )
            }
        }

        // The true argument also covers fragments nested at any depth, not only direct children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)

        configUpdater = ActivityReviewPromptController(this, configBridge)

        // Log app name at startup
        mainViewModel.analytics.logAppName(getString(R.string.app_name))

        // Android 13 (API 33) and later need a runtime grant to post notifications, so the request
        // is made only on those versions, on every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // The view model outlives configuration changes, so a recreated activity usually finds the
        // state already loaded and builds the graph at once; otherwise loadStartupState reads the
        // intent and calls back with the state.
        val maybeState = mainViewModel.startupState
        if (maybeState == null) {
            mainViewModel.loadStartupState(intent) { state ->
                handleStartupState(state)
            }
        } else {
            handleStartupState(maybeState)
        }
    }

    /**
     * Runs once per activity instance, from onCreate or from the startup callback; each call sets
     * the graph again and adds another set of observers.
     */
    fun handleStartupState(state: StartupState) {
        val graph = navController.navInflater.inflate(R.navigation.main_nav_graph)

        // The state picks the first screen, for example the timeline for EventApp; any
        // StartupState not listed here throws IllegalStateException.
        graph.setStartDestination(
            when (state) {
                is StartupState.EventApp -> R.id.timeline
                StartupState.StartupLoading -> R.id.eventsListFragment
                StartupState.StartupDone -> R.id.events_overview
                else -> throw IllegalStateException("Unknown startup state: $state")
            }
        )

        // Only EventApp passes arguments: the event's id, under event_id, given to the start
        // destination.
        val args = if (state is StartupState.EventApp) {
            Bundle().apply { putLong("event_id", state.event.id) }
        } else {
            null
        }

        navController.setGraph(graph, args)

        // Each event change, including a change to null, rebuilds the bottom menu.
        DrawableIcons.event.observe(this) { event -> setupBottomNav(event as Event?) }

        // Directions posted from anywhere in the app through NavigationEvents are navigated here,
        // where the NavController lives.
        NavigationEvents.directions.observe(this) { directions ->
            navController.navigate(directions)
        }

        // This and the other open* LiveData below carry directions that the view model prepares;
        // they are navigated as they arrive while the activity is started.
        mainViewModel.openEvent.observe(this) { directions ->
            navController.navigate(directions)
        }

        MessageEvents.messages.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        // Errors reported app-wide: a circuit breaker opens its dialog, others show the error banner.
        ErrorReporter.errors.observe(this) { it?.let(app.main.continuations.MainActivityResultCallback(this, 9)) }

        mainViewModel.openParticipant.observe(this) { directions ->
            navController.navigate(directions)
        }

        // Observed only to keep the source active
        mainViewModel.profile.observe(this) { }

        // The profile's own participant: its race finish opens the race finish dialog (ScreenUpdater
        // kind 5), and its GPS flag starts or stops the GPS tracking service (callback kind 13).
        mainViewModel.profile.map { it?.participant }.observe(this, app.ui.updates.ScreenUpdater(5, this))
        // Mapped to the tracking flag and de-duplicated, so the callback runs only when the flag
        // changes; for example true, true, false gives two calls.
        mainViewModel.profile.map { it?.isTracking }.distinctUntilChanged()
            .observe(this) { app.main.continuations.MainActivityResultCallback(this, 13).invoke(it) }
        // The newsletter reminder that refreshData prepares opens the newsletter sheet (callback kind 5).
        mainViewModel.newsletterLiveData.observe(this) { app.main.continuations.MainActivityResultCallback(this, 5).invoke(it) }

        mainViewModel.openArticle.observe(this) { directions ->
            navController.navigate(directions)
        }

        mainViewModel.openUrl.observe(this) { url ->
            startActivity(Intent(Intent.ACTION_VIEW, url))
        }

        mainViewModel.openRanking.observe(this) { directions ->
            navController.navigate(directions)
        }

        mainViewModel.openTracking.observe(this) { directions ->
            navController.navigate(directions)
        }

        mainViewModel.isLoading.observe(this) { isLoading ->
            binding.loadingOverlay.isVisible = isLoading
        }

        mainViewModel.openCompare.observe(this) { directions ->
            navController.navigate(directions)
        }

        mainViewModel.openProfile.observe(this) { directions ->
            navController.navigate(directions)
        }

        mainViewModel.openTimeline.observe(this) { directions ->
            navController.navigate(directions)
        }

        mainViewModel.openResults.observe(this) { directions ->
            navController.navigate(directions)
        }

        // Hidden directly once the graph is set; isLoading values, delivered after the activity is
        // started, can show the overlay again.
        binding.loadingOverlay.visibility = View.GONE

        // The launch intent is handled only once, not again after the activity is recreated.
        if (launchIntentHandled) return
        launchIntentHandled = true

        // Open push notification channel or deep link, if available
        val notification = CloseChannelNotification.from(intent)
        if (notification != null) {
            val controller = CloseChannelController.getInstance(application)
            // openInInfoView picks the channel's info view instead of its message list.
            if (notification.openInInfoView) {
                controller.openChannelInfoView(this, notification.channelId)
            } else {
                controller.openChannelMessagesView(this, notification.channelId)
            }
        } else {
            // Android 14 (API 34) has the type-safe getter; older versions read an untyped
            // Parcelable and cast it, which gives null when the extra is not a Uri.
            val deepLink = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("extra_deep_link", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra_deep_link") as? Uri
            }

            if (deepLink != null) {
                val request = NavDeepLinkRequest.Builder.fromUri(deepLink).build()
                // navigate(Uri) throws IllegalArgumentException when the graph has no matching
                // deep link, so a link this graph cannot open is dropped.
                if (navController.graph.matchDeepLink(request) != null) {
                    navController.navigate(deepLink)
                }
            } else {
                val extras = intent.extras
                if (extras != null) {
                    // A missing or non-numeric id becomes -1: "42" gives 42, while "abc" or no
                    // extra at all gives -1.
                    val notificationId = extras.getString("notification_id")?.toLongOrNull() ?: -1L
                    val category = extras.getString("category")

                    // Push extras with a category describe the action as strings; without a
                    // category, the action is read as a parcelled NotificationAction.
                    if (category != null) {
                        // Malformed JSON or a missing participant extra gives null, and the
                        // participant categories then do nothing.
                        val jsonParticipant = extras.getString("participant")?.let { json ->
                            runCatching { moshi.adapter(Participant::class.java).fromJson(json) }.getOrNull()
                        }
                        val articleId = extras.getString("article_id")?.toLongOrNull()

                        // Started and passed notifications both open live tracking for the
                        // participant's race, and finished opens the participant detail.
                        // official_results needs no data, while article needs a numeric
                        // article_id. An unknown category, or missing data, opens nothing.
                        when (category) {
                            "participant_started" -> jsonParticipant?.let { p ->
                                mainViewModel.onNotificationOpened(
                                    notificationId,
                                    NotificationAction.LiveTrackingAction(p.participantId, p.raceId)
                                )
                            }
                            "participant_finished" -> jsonParticipant?.let { p ->
                                mainViewModel.onNotificationOpened(
                                    notificationId,
                                    NotificationAction.ParticipantDetail(p.participantId)
                                )
                            }
                            "participant_passed" -> jsonParticipant?.let { p ->
                                mainViewModel.onNotificationOpened(
                                    notificationId,
                                    NotificationAction.LiveTrackingAction(p.participantId, p.raceId)
                                )
                            }
                            "official_results" -> {
                                mainViewModel.onNotificationOpened(
                                    notificationId,
                                    NotificationAction.ConfirmAction
                                )
                            }
                            "article" -> articleId?.let { id ->
                                mainViewModel.onNotificationOpened(
                                    notificationId,
                                    NotificationAction.ArticleAction(id)
                                )
                            }
                        }
                    } else {
                        // A null result from the extras opens nothing.
                        getParcelableCompat(
                            extras,
                            "extra_notification_action",
                            NotificationAction::class.java
                        )?.let { action ->
                            mainViewModel.onNotificationOpened(notificationId, action)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the menu from scratch on every call, so earlier removals and a previous event's
     * items never linger.
     */
    fun setupBottomNav(event: Event?) {
        val bottomNav = binding.bottomNav

        e_2.l0(
            bottomNav,
            DrawableIcons.primaryColor(),
            colorFromAttr(this, R.attr.colorOnBackground)
        )

        // First clear all items
        bottomNav.menu.clear()
        if (event == null) {
            // Without an event the menu stays empty
            configBridge
        } else {
            // Load the bottom nav menu
            bottomNav.inflateMenu(R.menu.bottom_nav_event_main)

            // Each disabled feature removes its tab, which changes the item count whose parity
            // decides the layout below.
            if (!Feature.LIVE_TRACKING.isEnabled()) {
                bottomNav.menu.removeItem(R.id.tracking)
            }

            if (!Feature.PROFILE.isEnabled()) {
                bottomNav.menu.removeItem(R.id.profile)
            }

            if (!Feature.RANKINGS.isEnabled()) {
                bottomNav.menu.removeItem(R.id.ranking_list)
            }

            // For even number of items, re-center the middle tracking button behind the bottom bar
            if (bottomNav.menu.size() % 2 == 0) {
                bottomNav.menu.findItem(R.id.tracking)?.apply {
                    setIcon(R.drawable.ic_tracking)
                    setTitle(R.string.general_live_tracking)
                }

                // Constraining all four sides to the bottom bar centres the floating button on it,
                // and zero translation removes any vertical offset.
                binding.tracking.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomToBottom = bottomNav.id
                    endToEnd = bottomNav.id
                    startToStart = bottomNav.id
                    topToTop = bottomNav.id
                }

                binding.tracking.translationY = 0f
            }
        }

        // An empty menu, with no event, leaves the start destination that handleStartupState
        // chose. Otherwise the first tab becomes the start destination. NavigationUI pops up to
        // the start destination when a tab is selected, so switching tabs keeps the first tab at
        // the bottom of the back stack.
        if (bottomNav.menu.size() != 0) {
            // Set the first item in the menu as the start destination
            navController.graph.setStartDestination(bottomNav.menu.getItem(0).itemId)
        }

        // Also keeps the checked item in step with the current destination, and this keeps working
        // after the selection listener is replaced below.
        bottomNav.setupWithNavController(navController)

        // Reselecting an item does nothing
        bottomNav.setOnItemReselectedListener { }

        // Returns whether navigation succeeded, so an item is shown selected only when its
        // destination exists in the graph.
        bottomNav.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
        }

        // Update elements which just change color
        binding.bottomNav.itemRippleColor = DrawableIcons.rippleTint()
        binding.trackingBackground.backgroundTintList = DrawableIcons.primaryTint()
        binding.trackingIcon.imageTintList = DrawableIcons.primaryTint()

        setFeatureClickListener(binding.tracking, arrayOf(Feature.LIVE_TRACKING), false) {
            navController.navigate(R.id.tracking)
        }
    }

    /**
     * True only when the bar is shown, has an odd number of items and an event is loaded. For
     * example, five items give true and four give false, which is the case where setupBottomNav
     * centres the tracking button on the bar.
     */
    fun isBottomNavVisible() = binding.bottomNav.visibility == View.VISIBLE
            && binding.bottomNav.menu.size() % 2 > 0
            && DrawableIcons.event.value != null

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the listener is not attached twice when the activity resumes
        // again.
        navController.removeOnDestinationChangedListener(destinationChangedListener)
        // Cleared so the review agent holds no paused activity; onResume sets it again.
        ReviewPromptAgent.currentActivity = null
    }

    override fun onResume() {
        super.onResume()
        // Resumes an immediate update that was started earlier but left, so its flow is shown
        // again whenever the activity comes back to the front.
        if (updateMode == AppUpdateType.IMMEDIATE) {
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() ==
                        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    ) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateLauncher,
                            AppUpdateOptions.defaultOptions(updateMode)
                        )
                    }
                }
        }

        // Runs on every resume, including the first one after onCreate.
        mainViewModel.refresh()

        // The notification permission state is passed on only once an event is loaded.
        if (DrawableIcons.hasEvent()) {
            mainViewModel.updatePermissions(NotificationPermissionState(this))
        }

        navController.addOnDestinationChangedListener(destinationChangedListener)

        ReviewPromptAgent.currentActivity = this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key onCreate reads, so a recreated activity skips the launch intent it
        // already handled.
        outState.putBoolean("launch_intent_handled", launchIntentHandled)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration condition in onCreate, so the listener is unregistered only
        // when it was registered.
        if (updateMode == UPDATE_FLEXIBLE) {
            appUpdateManager.unregisterListener(updateListener)
        }

        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

}
