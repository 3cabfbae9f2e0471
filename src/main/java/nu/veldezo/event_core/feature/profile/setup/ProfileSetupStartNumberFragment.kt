/*
 * Runs the start number page of the profile setup flow. Typed input goes to
 * ProfileStartNumberViewModel as a preview, and that model's LiveData drives the field. Its
 * observers clear the helper text on a null error or result, refill the input unless the user is
 * typing, play a shake animation, and pass results and error events to
 * ProfileSetupStartNumberObserver. Skip moves the shared setup model on without saving. Continue
 * is handled by ProfileSetupStartNumberClickListener.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.camera.core.d_2
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.ljubljanamarathon.R
import app.profile.setup.ProfileSetupStartNumberClickListener
import app.profile.setup.ProfileSetupStartNumberObserver
import config.AppConfig
import nu.veldezo.event_core.databinding.FragmentProfileSetupStartNumberBinding
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel
import extensions.observeChanges
import viewbinding.viewBinding

/**
 * Start number step of the profile setup flow, with a text input for the user's start number.
 */
class ProfileSetupStartNumberFragment : Hilt_ProfileSetupStartNumberFragment() {

    val binding by viewBinding(FragmentProfileSetupStartNumberBinding::bind)
    /**
     * The JvmName keeps the getter name getViewModel for Java callers.
     */
    @get:JvmName("getViewModel") internal val viewModel by viewModels<ProfileStartNumberViewModel>()
    @JvmField val setupViewModel: Lazy<ProfileSetupViewModel> = hiltNavGraphViewModels(R.id.profileSetup)
    private val navController by lazy { findNavController() }

    /**
     * Stays null until onViewCreated loads it, which is why the observer below uses a null check.
     */
    @JvmField var shakeAnimation: Animation? = null

    /** Whether this is the last page of the setup flow (the "extra_is_last_page" argument). */
    @JvmField val flowDelegate: Lazy<Boolean> = lazy { arguments?.getBoolean("extra_is_last_page") ?: false }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loaded before the observers are registered, so an observer that fires right away already
        // finds the animation.
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        // Forward the typed start number to the view model
        d_2.B(binding.field.startNumberInput) {
            // The callback's value is turned into a String before the model receives it.
            viewModel.previewStartNumber(it.toString())
        }
        binding.skipButton.setOnClickListener {
            // With saveRole false, proceed does not save and instead raises the shared counter by
            // one, for example from 1 to 2.
            setupViewModel.value.proceed(saveRole = false)
        }
        binding.continueButton.run {
            setTextColor(AppConfig.primaryColor())
            setOnClickListener {
                // A new listener is created on each click and given this fragment.
                ProfileSetupStartNumberClickListener(this@ProfileSetupStartNumberFragment, 0).onClick(it)
            }
        }

        // Observe user data
        viewModel.startNumberError.observeChanges(viewLifecycleOwner) {
            // Only null clears the helper text here; a non-null error leaves it unchanged.
            if (it == null) {
                binding.field.startNumberContainer.helperText = ""
            }
        }
        viewModel.startNumber.observe(viewLifecycleOwner) {
            // Skipped while the field has focus, so a model update cannot replace the text the
            // user is typing; orEmpty turns a null number into an empty field.
            if (!binding.field.startNumberInput.isFocused) {
                binding.field.startNumberInput.setText(it.orEmpty())
            }
        }
        viewModel.startNumberResult.observe(viewLifecycleOwner) {
            // startNumberResult is also observed below by ProfileSetupStartNumberObserver; both
            // observers run for each result.
            if (it == null) {
                binding.field.startNumberContainer.helperText = ""
            }
        }
        viewModel.startNumberAvailable.observe(viewLifecycleOwner) {
            // Nothing plays if the animation has not been loaded.
            shakeAnimation?.let { binding.field.startNumberInput.startAnimation(it) }
        }
        viewModel.startNumberUnavailable.observe(viewLifecycleOwner) {
        }
        // The status title and text of the link state; once linked, skip hides and continue moves
        // on (ProfileSetupStartNumberObserver 2 and 3).
        viewModel.startNumberResult.observe(viewLifecycleOwner) { ProfileSetupStartNumberObserver(this, 2).invoke(it) }
        viewModel.errorEventsData.observe(viewLifecycleOwner) { ProfileSetupStartNumberObserver(this, 3).invoke(it) }
    }

    companion object : app.profile.setup.ProfileSetupDefaults(), profilesetup.StartNumberSetupKeys
}
