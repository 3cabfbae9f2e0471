package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
import app.binding.FragmentProfileEventBinding
import app.profile.EventProfileClickListener
import app.profile.EventProfileObserver
import app.ui.updates.ScreenUpdater
import theme.ThemeColors
import app.timeline.UpdatesAdapter
import extensions.viewBindingWithCleanup

@AndroidEntryPoint
class EventProfileFragment : Hilt_EventProfileFragment(), AppBarLayout.OnOffsetChangedListener {

	/**
	 * On view teardown the list's layout manager and adapter are detached, so the RecyclerView
	 * does not keep the adapter, which outlives the view as a fragment field.
	 */
	val binding by viewBindingWithCleanup(FragmentProfileEventBinding::bind) {
		it.updates.layoutManager = null
		it.updates.adapter = null
	}

	private val profileViewModel: ProfileViewModel by viewModels({ requireParentFragment() })

	/** The profile view model, as the Java handlers read it. */
	val viewModel: ProfileViewModel
		get() = profileViewModel

	private val navController by lazyNavController()

	// Remaining adapter callbacks keep their defaults
	private val updatesAdapter = UpdatesAdapter(
		onShowAllClick = { navController.navigate(R.id.notificationsFragment) },
		onUpdateClick = { profileViewModel.openUpdate(it) }
	)

	/** The updates adapter, as the Java handlers read it. */
	@JvmField
	val adapter: ListAdapter<*, *> = updatesAdapter

	/** The navigation controller, resolved on first use, as the Java handlers read it. */
	@JvmField
	val lazyHelper: Lazy<NavController> = lazy { findNavController() }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		profileViewModel.logProfileView(true)

		with(binding) {
			// Layout changes in the container animate only locally, not up through the parent
			// hierarchy.
			container.layoutTransition.setAnimateParentHierarchy(false)

			notificationsMenu.setImageTintList(ThemeColors.primaryColorStateList())

			appbar.setBackgroundTintList(ThemeColors.primaryColorStateList())
			appbar.addOnOffsetChangedListener(this@EventProfileFragment)
			// Always starts expanded without animation, so refresh begins enabled.
			appbar.setExpanded(true, false)

			settingsMenu.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 5))

			showEvent.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 7))

			changeEvent.setOnClickListener { navController.navigate(R.id.action_global_eventsFilterMapFragment) }

			profileSettings.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 0))

			subscriptions.setOnClickListener { navController.navigate(R.id.tracxPlus) }

			addGroup.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 8))

			groups.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 3))

			// The header's buttons: 1 QR code, 2 start number, 3 favourites, 4 followers, 5 settings,
			// 6 log out.
			qrButton.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 1))
			connectStartNumberButton.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 2))
			followingContainer.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 3))
			followersContainer.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 4))
			settingsButton.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 5))
			logoutButton.setOnClickListener(EventProfileClickListener(this@EventProfileFragment, 6))

			updates.adapter = updatesAdapter
		}

		// A null profile clears the name text.
		profileViewModel.profile.observe(viewLifecycleOwner, Observer { binding.name.text = it?.name })
		profileViewModel.isLoading.observe(viewLifecycleOwner) { binding.refresh.isRefreshing = it }
		profileViewModel.updates.observe(viewLifecycleOwner) { updatesAdapter.submitList(it) }
		// The header (start number, followers, the action row for the role) and the activity list.
		profileViewModel.profile.observe(viewLifecycleOwner, ScreenUpdater(8, this))
		// A tapped activity item opens the participant's tracking.
		profileViewModel.openedUpdate.observe(viewLifecycleOwner) { EventProfileObserver(this, 1).invoke(it) }
	}

	/**
	 * Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0); any collapse
	 * gives a negative offset and disables it, so scrolling up does not trigger a refresh.
	 */
	override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
		binding.refresh.isEnabled = verticalOffset >= 0
	}

	companion object {
		/** The fragment's delegated properties in declaration order, as the Java handlers read them. */
		@JvmField
		val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
			EventProfileFragment::binding,
			EventProfileFragment::profileViewModel,
			EventProfileFragment::navController,
		)

		/** The same properties under the name the Java handlers read them by. */
		@JvmField
		val bindingDelegates: Array<kotlin.reflect.KProperty<*>> = delegatedProperties

		/** The same references under the name the fragment callbacks read. */
		@JvmField
		val properties: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
	}
}
