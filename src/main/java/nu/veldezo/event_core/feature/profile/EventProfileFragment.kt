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

	private val profileViewModel: ProfileViewModel by viewModels()

	/** The profile view model, as the Java handlers read it. */
	val viewModel: ProfileViewModel
		get() = profileViewModel

	private val navController by lazyNavController()

	// Remaining adapter callbacks keep their defaults
	private val updatesAdapter = UpdatesAdapter(
		onShowAllClick = { navController.navigate(R.id.updates) },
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

			settingsMenu.setOnClickListener { navController.navigate(R.id.bottomSettingsSheet) }

			showEvent.setOnClickListener { navController.navigate(R.id.event) }

			changeEvent.setOnClickListener { navController.navigate(R.id.selectEvent) }

			profileSettings.setOnClickListener { navController.navigate(R.id.profileSettings) }

			subscriptions.setOnClickListener { navController.navigate(R.id.subscriptions) }

			addGroup.setOnClickListener { navController.navigate(R.id.joinGroup) }

			groups.setOnClickListener { navController.navigate(R.id.groups) }

			updates.adapter = updatesAdapter
		}

		// A null profile clears the name text.
		profileViewModel.profile.observe(viewLifecycleOwner, Observer { binding.name.text = it?.name })
		profileViewModel.isLoading.observe(viewLifecycleOwner) { binding.refresh.isRefreshing = it }
		profileViewModel.updates.observe(viewLifecycleOwner) { updatesAdapter.submitList(it) }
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
