/*
 * Shows the selected event's timeline: a Compose header, a header list and a list of updates. The
 * lists are fed by observers on this fragment's TimelineViewModel and the activity-wide
 * MainViewModel. onCreate loads the event when the view model's event id differs from the selected
 * event. Every onResume refreshes the timeline and records the event id in the visited list: the
 * first visit fires firstVisitEvent, and later visits run an onboarding check. Pull to refresh is
 * enabled only while the app bar is fully expanded, and switchEvent clears the tab screens before
 * opening the events list.
 */
package nu.veldezo.event_core.feature.timeline

import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvent
import app.analytics.EmptyParams.EMPTY as EmptyEventParams
import app.analytics.EventParams as EventIdParams
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.h2_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import branding.EventBranding
import app.ui4.ClickDispatcher
import closechannel.ChannelViewCallback
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garvizo.close.channel.sdk.CloseChannelController
import compose.TimelineHeader
import config.EventConfig as EventConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import app.eventdetail.SpacingDecoration
import events.EventsAdapter
import extensions.edit
import util.trigger
import util.rememberBinding as viewBindingWithCallback
import features.onFeatureClick
import javax.inject.Inject
import mappers.ValueMapper
import app.binding.FragmentTimelineBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.global.Feature
import app.ui.updates.ScreenUpdater
import app.explore.RoundedOutlineProvider
import app.preferences.AppPreferences
import app.preferences.BooleanPreferenceWriter as FlagPreferenceEditor
import app.preferences.StringListPreferenceWriter as ListPreferenceEditor
import results.FragmentResultCallback
import routing.appNavigator
import routing.containsDestination
import app.events.ui.ScrollToTopListener
import system.ContextServices
import app.timeline.EventLoadTask
import app.timeline.OnboardingCheckTask
import app.timeline.ResumeRefreshTask
import app.timeline.UpdatesAdapter as TimelineAdapter
import app.timeline.TimelineCollectTask
import app.timeline.TimelineActions as TimelineFragmentAction
import app.timeline.TimelineFragmentCallback
import timeline.TimelineItemListener
import app.timeline.ParticipantsAdapter as TimelineProfileAdapter

@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var configBridge: EventConfigBridge

    /**
     * Reading binding needs the fragment's view, so onOffsetChanged and the onViewCreated steps
     * are its only safe readers here.
     */
    val binding by viewBindingWithCallback(FragmentTimelineBinding::bind, TimelineFragmentCallback(this, 0))
    /**
     * Scoped to this fragment, so a new fragment instance gets its own eventId and timeline.
     */
    val viewModel by viewModels<TimelineViewModel>()
    /**
     * Scoped to the activity, so the onboarding state and the services set in onViewCreated are
     * shared with other screens.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /** The timeline view model under the name the timeline coroutines use. */
    val timelineViewModel: TimelineViewModel get() = viewModel
    /** The shared main view model's lazy delegate, as the event load coroutine reads it. */
    val mainViewModelDelegate: Lazy<MainViewModel> get() = activityViewModels()
    val navigator by appNavigator()

    /**
     * Built when the fragment is constructed, so Feature.PROFILE.isEnabled() is read once here and
     * a later change is not picked up.
     */
    val profileAdapter = TimelineProfileAdapter(
        this,
        Feature.PROFILE.isEnabled(),
        TimelineFragmentCallback(this, 12),
        TimelineFragmentAction(this, 5),
        TimelineFragmentAction(this, 6)
    )
    /**
     * Kept as a fragment field, so the same adapter is attached again to each new header list in
     * onViewCreated.
     */
    val eventsAdapter = EventsAdapter(this, TimelineFragmentCallback(this, 13))
    /**
     * Like eventsAdapter, this instance outlives a destroyed view and is set on the new paging
     * list each time onViewCreated runs.
     */
    val timelineAdapter = TimelineAdapter(
        TimelineFragmentCallback(this, 9),
        TimelineFragmentCallback(this, 10),
        TimelineFragmentAction(this, 2),
        TimelineFragmentAction(this, 3),
        TimelineFragmentCallback(this, 11),
        TimelineFragmentAction(this, 4),
        TimelineItemListener(0, this)
    )

    // Destinations that are closed before switching to another event
    val tabDestinations = listOf(
        R.id.timeline, R.id.explore, R.id.ranking_list, R.id.rankingFilterFragment,
        R.id.searchRankingFragment, R.id.profile
    )

    /** The header list's adapter (the timeline's header components), as the Java screen updater reads it. */
    @JvmField val headerAdapter: EventsAdapter = eventsAdapter

    /** The updates list's adapter, as the Java screen updater reads it. */
    @JvmField val itemsAdapter: TimelineAdapter = timelineAdapter

    /**
     * The default lazy mode is synchronized, so the initializer runs once, on first read,
     * whichever thread reads it.
     */
    val lazyContent by lazy(TimelineFragmentAction<app.ui.BannerAnimator>(this, 0))

    /**
     * requireActivity() throws if the fragment is not attached, so this must only run while it is
     * shown.
     */
    fun openMessages() {
        val application = requireActivity().application
        // Opens the messages view of the CloseChannelController instance obtained for the
        // application, with no extra argument (null) and this fragment's activity as host.
        val instance = CloseChannelController.getInstance(application) as CloseChannelController
        val callback = ChannelViewCallback(23)
        instance.openChannelMessagesView(requireActivity(), null, callback, ValueMapper(3))
    }

    /**
     * Tracks the click first, then clears the tab screens, writes a boolean preference and
     * navigates to the events list. Each tab destination found in the back stack pops the top
     * entry once. For example, with timeline and explore in the stack, two entries are popped.
     */
    fun switchEvent() {
        viewModel.analytics.tracker.track(AnalyticsEvent("timeline_click_event_switch", EmptyEventParams))
        androidx.camera.core.d_2.m(viewModel.viewModelScope, null)
        val tabNavigator = navigator
        for (destination in tabDestinations) {
            if (tabNavigator.containsDestination(destination)) {
                tabNavigator.popBackStack()
            }
        }
        AppPreferences.defaultPreferences.edit(false, FlagPreferenceEditor(2, true))
        android.support.v4.media.session.a.u(R.id.action_timeline_to_eventsListFragment, navigator)
    }

    /**
     * AppBarLayout reports offset 0 when fully expanded and a negative offset while collapsing. So
     * -40 disables pull to refresh, and returning to 0 enables it again.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Only allow pull to refresh when the app bar is fully expanded
        binding.pagingRefresh.isEnabled = verticalOffset >= 0
    }

    /**
     * The result listener is registered before any view exists, so a "selfie_removed" result can
     * reach this fragment even before its view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listen for results from selfie fragment
        setFragmentResultListener("selfie_removed", FragmentResultCallback(12, this))

        val model = viewModel
        // If the view model's eventId is 7 and the selected event is 9, or no event is selected
        // (null), EventLoadTask runs. With a selected event of 7 nothing is loaded.
        val event = EventBranding.selectedEvent.value
        // Load the event when the timeline shows another event than the selected one
        if (event == null || model.eventId != event.id) {
            com.bumptech.glide.e_2.i0(EventLoadTask(this, null))
        }
    }

    override fun onResume() {
        super.onResume()

        val model = viewModel
        // Launched in viewModelScope, so the refresh is tied to the view model, not the view, and
        // runs again on every resume.
        com.bumptech.glide.e_2.Z(model.viewModelScope, null, null, ResumeRefreshTask(model, null), 3)

        // Remember the events whose timeline has been visited
        val seenEventIds = AppPreferences.getSeenEventIds().toMutableList()
        val eventId = viewModel.eventId
        // With seen ids [3, 5] and eventId 7, the list [3, 5, 7] is stored and firstVisitEvent
        // fires. On the next resume 7 is already present, so the onboarding check runs instead.
        if (!seenEventIds.contains(eventId)) {
            seenEventIds.add(eventId)
            AppPreferences.defaultPreferences.edit(false, ListPreferenceEditor(seenEventIds, 0))
            viewModel.firstVisitEvent.trigger()
        } else {
            val onboardingModel = viewModel
            // A bound reference, so the check task reports its result to the shared MainViewModel.
            val showOnboardingPart = mainViewModel::showOnboardingPart
            val onboardingCallback = TimelineFragmentAction<Unit>(this, 1)
            com.bumptech.glide.e_2.Z(
                onboardingModel.viewModelScope,
                null,
                null,
                OnboardingCheckTask(onboardingModel, onboardingCallback, showOnboardingPart, null),
                3
            )
        }
    }

    /**
     * Observers below use viewLifecycleOwner, so they stop when the view is destroyed and are
     * added once per new view, never twice on the same view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analytics.tracker.track(AnalyticsEvent("timeline_view", EventIdParams()))

        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Setup Compose
        val eventHighlight = binding.eventHighlight
        // The composition is disposed with the fragment's view, not with the fragment, matching
        // how the rest of the view is rebuilt.
        eventHighlight.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        eventHighlight.setContent {
            TimelineHeader(fragment = this@TimelineFragment)
        }

        // Setup views
        binding.menu.imageTintList = EventBranding.getColorStateList()
        binding.scrollToTopButton.setOnClickListener(ClickDispatcher(2, this))
        // The settings button opens the settings screen (TimelineActions kind 2).
        binding.eventSettings.setOnClickListener { TimelineFragmentAction<Unit>(this, 2).invoke() }
        binding.pagingRefresh.setOnRefreshListener(h2_2(this))

        // Setup AppBarLayout
        val appBar = binding.appBar
        // Add listener to listen for scrolling up/down
        appBar.addOnOffsetChangedListener(this)
        val outlineProvider = RoundedOutlineProvider(appBar, 1)
        // Without clipToOutline the rounded outline would only shape the shadow; with it, the app
        // bar's drawing is clipped to the rounded shape.
        appBar.clipToOutline = true
        appBar.outlineProvider = outlineProvider

        // The messages button's clicks pass through onFeatureClick with LIVE_TRACKING as the
        // required feature.
        binding.messages.onFeatureClick(arrayOf(Feature.LIVE_TRACKING), true, TimelineFragmentCallback(this, 8))

        // Setup RecyclerView
        binding.eventsRecyclerView.adapter = eventsAdapter
        val recyclerView = binding.pagingRecyclerView
        // The paging list is new for each view, so adding the decoration here does not stack it on
        // an existing list.
        recyclerView.addItemDecoration(SpacingDecoration(4, recyclerView))
        recyclerView.setOnScrollChangeListener(ScrollToTopListener(this, 5))
        recyclerView.adapter = timelineAdapter

        // Services are rebuilt from the current context on each view creation and handed to the
        // shared MainViewModel.
        mainViewModel.setServices(ContextServices(requireContext()))

        mainViewModel.onboardingPart.observe(viewLifecycleOwner, TimelineFragmentCallback(this, 1))
        viewModel.raceUpdatesEnabled.observe(viewLifecycleOwner, TimelineFragmentCallback(this, 2))
        viewModel.timelineItems.observe(viewLifecycleOwner, TimelineFragmentCallback(this, 3))
        viewModel.firstVisit.observe(viewLifecycleOwner, TimelineFragmentCallback(this, 4))
        viewModel.uiEvents.observe(viewLifecycleOwner, TimelineFragmentCallback(this, 5))
        viewModel.participantProfile.observe(viewLifecycleOwner, TimelineFragmentCallback(this, 6))
        // Unlike its neighbours, raceUpdatesState is observed with a ScreenUpdater rather than a
        // TimelineFragmentCallback.
        viewModel.raceUpdatesState.observe(viewLifecycleOwner, ScreenUpdater(27, this))
        viewModel.timelineOverview.observe(viewLifecycleOwner, TimelineFragmentCallback(this, 7))

        // Collected in the fragment's lifecycleScope, which outlives its views, unlike the
        // observers above.
        com.bumptech.glide.e_2.Z(this.lifecycleScope, null, null, TimelineCollectTask(this, null), 3)
    }

    companion object {
        /** The fragment's delegated properties (binding, view models, navigator), as the Java callbacks read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            TimelineFragment::binding, TimelineFragment::viewModel, TimelineFragment::mainViewModel, TimelineFragment::navigator
        )

        /** The same array under the name the timeline callbacks use. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = bindingProperties

        /** The same array under the compiled name the click dispatcher reads. */
        @JvmField
        val `$$delegatedProperties`: Array<kotlin.reflect.KProperty<*>> = bindingProperties

        /** Leaves the event for the events list (see [switchEvent]). */
        @JvmStatic
        fun switchToEventsList(fragment: TimelineFragment) = fragment.switchEvent()
    }
}
