package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.profile.AnonymousProfileClickListener
import colors.toColorStateList
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentProfileAnonymousBinding
import nu.veldezo.event_core.feature.profile.tour.TourItem
import theme.ThemeColors
import tour.TourAdapter
import viewbinding.viewBinding

/**
 * Profile screen for a signed-out user, offering sign in, registration and a swipeable tour with a
 * matching page indicator.
 */
@AndroidEntryPoint
class AnonymousProfileFragment : Hilt_AnonymousProfileFragment() {

	private val binding by viewBinding(FragmentProfileAnonymousBinding::bind)
	private val profileViewModel: ProfileViewModel by viewModels({ requireParentFragment() })

	/**
	 * The same view model as a lazy, as the Java click handlers read it: the profile tab's own, whose
	 * requests the tab (ProfileFragment) turns into screens.
	 */
	@JvmField
	val viewModel = viewModels<ProfileViewModel>({ requireParentFragment() })

	/**
	 * Keeps the page indicator in step with the pager; registered once the adapter is set.
	 */
	private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
		override fun onPageSelected(position: Int) {
			binding.pageIndicator.setSelection(position)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		profileViewModel.logProfileView(false)

		with(binding) {
			signInButton.setOnClickListener(AnonymousProfileClickListener(this@AnonymousProfileFragment, 1))
			signInLabel.run {
				setTextColor(ThemeColors.primaryColor().toColorStateList())
				setOnClickListener(AnonymousProfileClickListener(this@AnonymousProfileFragment, 1))
			}
			registerButton.setOnClickListener(AnonymousProfileClickListener(this@AnonymousProfileFragment, 2))
			settings.setOnClickListener(AnonymousProfileClickListener(this@AnonymousProfileFragment, 0))

			// Set up view pager
			viewPager.adapter = TourAdapter().apply {
				// Every TourItem becomes one page, in enum declaration order.
				val tourItems = TourItem.values().toList()
				items.clear()
				items.addAll(tourItems)
				notifyItemRangeChanged(0, items.size)
			}
			viewPager.registerOnPageChangeCallback(pageCallback)

			// Set up page indicator
			pageIndicator.selectedColor = ThemeColors.primaryColor()
			pageIndicator.unselectedColor = ContextCompat.getColor(requireContext(), R.color.color_on_background_40)
			// Indicator count comes from the adapter just assigned, so it matches the number of
			// tour pages; zero only if no adapter is set.
			pageIndicator.setCount(viewPager.adapter?.itemCount ?: 0)
		}
	}

	companion object {
		/** The fragment's delegated properties in declaration order, as the Java handlers read them. */
		@JvmField
		val bindingDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(
			AnonymousProfileFragment::binding,
			AnonymousProfileFragment::profileViewModel,
		)

		/** The same references under the name the fragment callbacks read. */
		@JvmField
		val properties: Array<kotlin.reflect.KProperty<*>> = bindingDelegates
	}
}
