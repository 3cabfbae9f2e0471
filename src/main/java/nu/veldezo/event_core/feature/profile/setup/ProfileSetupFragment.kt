package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import delegates.fragmentScopedLazy
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentProfileSetupBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.profile.setup.ProfileSetupBackCallback
import app.profile.setup.ProfileSetupPagerAdapter
import app.event.DrawableIcons
import util.observeNotNull
import util.rememberBinding as viewBindingWithCallback

@AndroidEntryPoint
class ProfileSetupFragment : Hilt_ProfileSetupFragment() {

    /**
     * The page callback is removed when the binding is released, so it cannot touch a destroyed
     * view.
     */
    val binding: FragmentProfileSetupBinding by viewBindingWithCallback(FragmentProfileSetupBinding::bind) {
        it.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * This is scoped to the profileSetup nav graph, so each setup page shares one instance with
     * this host.
     */
    val setupViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profileSetup)

    @JvmField val mainViewModel = activityViewModels<MainViewModel>()

    private val fragmentLazy = fragmentScopedLazy()

    /** The nav controller, found on first use; the Java click listeners navigate with it. */
    @JvmField
    val viewBindingHelper: Lazy<androidx.navigation.NavController> = lazyNavController()

    @JvmField var pagerAdapter: ProfileSetupPagerAdapter? = null
    @JvmField val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.pageIndicator.setSelection(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so back handling is only active while
        // setup is shown.
        activity?.onBackPressedDispatcher?.addCallback(this, ProfileSetupBackCallback(true))

        // The pin code page reports success through this fragment result key, and a change to the
        // key on either side breaks the link.
        setFragmentResultListener("request_pincode_set") { _, _ ->
            setupViewModel.onPinCodeSetSucceeded()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        // Pages change only through buttons or ViewModel navigation events, never by swiping.
        binding.viewPager.setUserInputEnabled(false)
        // Keeps up to three pages on each side alive, so page state survives moves between them.
        binding.viewPager.setOffscreenPageLimit(3)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        val color = DrawableIcons.color()

        binding.pageIndicator.setSelectedColor(color)
        binding.pageIndicator.setUnselectedColor(ContextCompat.getColor(requireContext(), R.color.color_on_background_40))

        binding.backButton.setOnClickListener {
            // At the first page this asks for index -1, which ViewPager2 clamps to 0.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }

        binding.nextButton.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }

        binding.startNumberInfo.setOnClickListener(app.profile.setup.ProfileSetupNavigationClickListener(this, 1))

        // The first profile builds the pager's pages (f0_2 kind 7 sets pagerAdapter), again for a
        // view created anew (back from the pin code screen).
        mainViewModel.value.profile.observeNotNull(viewLifecycleOwner) {
            if (binding.viewPager.adapter == null) androidx.camera.camera2.internal.f0_2(7, this).onChanged(it)
        }
        mainViewModel.value.profile.observeNotNull(viewLifecycleOwner) {
            // pagerAdapter is assigned by the first profile (f0_2 kind 7 above); later profiles
            // refresh its pages.
            pagerAdapter?.notifyDataSetChanged()
        }

        // The counter is the current step: it selects the page (ProfileSetupCallback kind 0).
        setupViewModel.counterData.observe(viewLifecycleOwner) { counter ->
            app.profile.setup.ProfileSetupCallback(this, 0).invoke(counter)
        }

        setupViewModel.navigationEventsData.observe(viewLifecycleOwner) { page ->
            // Each navigation event moves on by one page; after the last page it finishes the setup.
            if (binding.viewPager.currentItem + 1 < (pagerAdapter?.itemCount ?: 0)) {
                setupViewModel.setCounter(binding.viewPager.currentItem + 1)
            } else {
                app.profile.setup.ProfileSetupCallback(this, 2).invoke(true)
            }
        }

        setupViewModel.pincodeSetupEvents.observe(viewLifecycleOwner) {
            app.profile.setup.ProfileSetupCallback(this, 1).invoke(true)
        }

        setupViewModel.errorEventsData.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), R.string.error_message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val propertyRefs: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ProfileSetupFragment::binding,
            ProfileSetupFragment::setupViewModel,
            ProfileSetupFragment::mainViewModel,
        )
    }
}
