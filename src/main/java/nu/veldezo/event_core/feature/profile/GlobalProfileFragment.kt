package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import attrs.resolveThemeColor
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import app.event.list2.SpacingItemDecoration
import app.sports.ui.EventsAdapter
import app.profile.GlobalProfileClickListener
import app.profile.GlobalProfileObserver
import app.telemetry.ViewVisibility
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import theme.ThemeColors
import extensions.viewBindingWithCleanup

@AndroidEntryPoint
class GlobalProfileFragment : Hilt_GlobalProfileFragment(), AppBarLayout.OnOffsetChangedListener {

	/**
	 * Clears the events list's layout manager and adapter on view teardown so the long-lived
	 * adapter does not hold the destroyed view.
	 */
	val binding by viewBindingWithCleanup(FragmentProfileGlobalBinding::bind) {
		it.sportsEvents.apply {
			layoutManager = null
			adapter = null
		}
	}

	private val viewmodel: ProfileViewModel by viewModels({ requireParentFragment() })
	@JvmField val mainViewModel: Lazy<MainViewModel> = activityViewModels()

	private val navController by lazyNavController()

	/** The screen's view model, read by the Java click handlers. */
	val viewModel: ProfileViewModel
		get() = viewmodel

	/** The nav controller as a lazy, found on first use; the Java click handlers navigate with it. */
	@JvmField
	val lazyHelper: Lazy<androidx.navigation.NavController> = lazyNavController()

	/**
	 * The third adapter argument is passed as null.
	 */
	private val eventsAdapter = EventsAdapter(
		onEventClick = { viewmodel.navigateToEvent(it) },
		onDiscoverEventClick = { GlobalProfileClickListener(this, 4).onClick(null) },
		null
	)

	/** The events list's adapter, as the Java list observer reads it. */
	@JvmField
	val adapter: EventsAdapter = eventsAdapter

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewmodel.logProfileView(true)

		with(binding) {
			container.layoutTransition.setAnimateParentHierarchy(false)

			appbar.setBackgroundTintList(ThemeColors.primaryColorStateList())
			appbar.addOnOffsetChangedListener(this@GlobalProfileFragment)
			appbar.setExpanded(true, false)

			refresh.setColorSchemeColors(resolveThemeColor(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, refresh))
			refresh.setOnRefreshListener { viewmodel.refreshEvents() }

			// Replace a previously added spacing decoration
			if (sportsEvents.itemDecorationCount > 0) {
				sportsEvents.removeItemDecorationAt(0)
			}
			val spacing = sportsEvents.resources.getDimensionPixelSize(R.dimen.spacing_general)
			// Spacing is the general spacing dimension in pixels; the second argument is 3.
			sportsEvents.addItemDecoration(SpacingItemDecoration(spacing, 3))
			sportsEvents.adapter = eventsAdapter

			addGroup.setOnClickListener { ViewVisibility.emit(viewmodel.pageRequests) }

			groups.setOnClickListener(GlobalProfileClickListener(this@GlobalProfileFragment, 1))

			profileSettings.setOnClickListener {
				GlobalProfileClickListener(this@GlobalProfileFragment, 0).onClick(it)
			}

			numbers.setOnClickListener { viewmodel.onConnectStartNumberClick() }

			registerCard.root.setOnClickListener { ViewVisibility.emit(viewmodel.profileLoads) }

			// 1 favourites, 2 settings, 3 log out, 4 discover events (the filter map).
			followingContainer.setOnClickListener(GlobalProfileClickListener(this@GlobalProfileFragment, 1))
			settingsButton.setOnClickListener(GlobalProfileClickListener(this@GlobalProfileFragment, 2))
			logoutButton.setOnClickListener(GlobalProfileClickListener(this@GlobalProfileFragment, 3))
			emptyState.root.setOnClickListener(GlobalProfileClickListener(this@GlobalProfileFragment, 4))
		}

		// Events are requested on every view creation, not only on an explicit pull.
		viewmodel.refreshEvents()

		viewmodel.profile.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(9, this))
		// Both the activity-wide and profile event lists feed the same adapter; whichever emits
		// last is shown.
		mainViewModel.value.events.observe(viewLifecycleOwner) { eventsAdapter.submitList(it) }
		viewmodel.isLoading.observe(viewLifecycleOwner) { binding.refresh.isRefreshing = it }
		viewmodel.events.observe(viewLifecycleOwner) { eventsAdapter.submitList(it) }
		// A tapped event is opened.
		viewmodel.openEvent.observe(viewLifecycleOwner) { GlobalProfileObserver(this, 4).invoke(it) }
	}

	/**
	 * Refresh is enabled only while the app bar is fully expanded (offset 0).
	 */
	override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
		binding.refresh.isEnabled = verticalOffset >= 0
	}


	companion object {
		/** The fragment's delegated properties in declaration order, as the Java handlers read them. */
		@JvmField
		val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
			GlobalProfileFragment::binding,
			GlobalProfileFragment::viewmodel,
			GlobalProfileFragment::mainViewModel,
			GlobalProfileFragment::navController,
		)

		/** [delegatedProperties] under the name the Java handlers read. */
		@JvmField
		val bindingDelegates: Array<kotlin.reflect.KProperty<*>> = delegatedProperties

		/** The same references under the name the screen updater reads. */
		@JvmField
		val bindingProperties: Array<kotlin.reflect.KProperty<*>> = delegatedProperties

		/** The same references under the name the fragment callbacks read. */
		@JvmField
		val properties: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
	}
}
