/*
 * Binds the start-number editing screen to ProfileStartNumberViewModel and the activity's
 * MainViewModel. Typed text flows into numberInputData, and each keystroke or main screen update
 * re-runs updateEntryStatus. The primary button calls connectToAccount. The view model's LiveData
 * then drive the UI: events shake the label and input, status toggles the progress bar, and the
 * summary, connectEnabled and loader streams decide which controls are enabled. The shake
 * animation is loaded before any observer is registered, since events may start it.
 */
package nu.veldezo.event_core.feature.settings.editprofile.startnumber

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeChanges
import viewbinding.viewBinding
import navigation.fragmentArgs
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileStartNumberBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel
import app.event.DrawableIcons
import settings.startnumber.SettingsStartNumberClickListener
import settings.startnumber.SettingsStartNumberObserver
/**
 * Interface for editing participant start number
 */

@AndroidEntryPoint
class SettingsEditProfileStartNumberFragment : Hilt_SettingsEditProfileStartNumberFragment() {

    val binding by viewBinding(FragmentSettingsEditProfileStartNumberBinding::bind)
    /**
     * The JvmName keeps the getter as getViewModel, so Java callers reach this internal property
     * without the name mangling internal members otherwise get.
     */
    @get:JvmName("getViewModel") internal val viewModel by viewModels<ProfileStartNumberViewModel>()
    /**
     * Exposed as the Lazy itself, so callers resolve the activity-scoped MainViewModel through
     * value.
     */
    @JvmField val mainViewModel: Lazy<MainViewModel> = activityViewModels()
    private val args by fragmentArgs()
    /** The NavController, looked up on first use; the Java click handlers navigate with it. */
    @JvmField
    val navArgs: Lazy<androidx.navigation.NavController> = extensions.lazyForFragment(this)

    lateinit var shakeAnimation: Animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        // Sends whatever numberInputData holds; whether the button can be tapped is decided by the
        // observers below.
        binding.primaryButton.setOnClickListener {
            viewModel.connectToAccount()
        }

        (binding.infoView.startNumberInput as AppCompatEditText).doAfterTextChanged {
            // The typed number is what the connect button sends.
            viewModel.numberInputData.value = it?.toString().orEmpty().trim()
            // Runs after numberInputData is set, so the recomputed status sees the trimmed text;
            // typing " 123 " stores "123", and a null Editable stores an empty string.
            viewModel.updateEntryStatus()
        }

        binding.secondaryButton.setOnClickListener {
            SettingsStartNumberClickListener(this, 2).onClick(it)
        }

        binding.tertiaryButton.apply {
            setTextColor(DrawableIcons.getButtonTextColor())
            setOnClickListener {
                findNavController().navigateUp()
            }
        }

        binding.progressBar.indeterminateTintList = DrawableIcons.getProgressTint()

        // Any main screen update recomputes the entry status, keeping it current when shared state
        // changes but the typed text does not.
        mainViewModel.value.screenUpdates.observe(viewLifecycleOwner) {
            viewModel.updateEntryStatus()
        }

        viewModel.events.observe(viewLifecycleOwner) {
            binding.infoView.startNumberLabel.startAnimation(shakeAnimation)
            binding.infoView.startNumberInputLayout.startAnimation(shakeAnimation)
        }

        viewModel.status.observeChanges(viewLifecycleOwner) { shouldShow ->
            binding.progressBar.isVisible = shouldShow
        }

        // The button is enabled only when no characters remain: remainingChars 2 disables it and 0
        // enables it. connectEnabled and loaderVisibleLive write the same flag, so whichever emits
        // last decides.
        viewModel.numberInputSummary.observe(viewLifecycleOwner) { summary ->
            binding.primaryButton.isEnabled = summary.remainingChars <= 0
            binding.infoView.startNumberLabel.text = summary.message
        }

        viewModel.connectEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.primaryButton.isEnabled = enabled
        }

        // The profile fills in the saved start number; the status title and text follow the link
        // state, the disconnect button the typed number (SettingsStartNumberObserver 3 and 1).
        mainViewModel.value.profile.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(23, this))
        viewModel.profileStateLive.observe(viewLifecycleOwner) { SettingsStartNumberObserver(this, 3).invoke(it) }
        viewModel.numberInputData.observe(viewLifecycleOwner) { SettingsStartNumberObserver(this, 1).invoke(it) }

        // Reads the progress bar's current visibility, which the status observer sets, so the back
        // button and input are disabled while progress shows.
        viewModel.profileStateLive.observe(viewLifecycleOwner) {
            binding.tertiaryButton.isEnabled = !binding.progressBar.isVisible
            binding.infoView.startNumberInput.isEnabled = !binding.progressBar.isVisible
        }

        // A visible loader locks the primary button, secondary button and input; a hidden one
        // unlocks all three, including the primary button regardless of the summary.
        viewModel.loaderVisibleLive.observe(viewLifecycleOwner) { loaderVisible ->
            if (!loaderVisible) {
                binding.primaryButton.isEnabled = true
                binding.secondaryButton.isEnabled = true
                binding.infoView.startNumberInput.isEnabled = true
            } else {
                binding.primaryButton.isEnabled = false
                binding.secondaryButton.isEnabled = false
                binding.infoView.startNumberInput.isEnabled = false
            }
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsEditProfileStartNumberFragment::binding,
            SettingsEditProfileStartNumberFragment::viewModel,
            SettingsEditProfileStartNumberFragment::mainViewModel,
            SettingsEditProfileStartNumberFragment::args,
        )

        /** The same references under the name the screen updater reads. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
