/*
 * Drives a pin code entry screen on SettingsPinCodeViewModel. Digit keys feed enterKey, and the
 * primary button removes the last digit. The view model's LiveData redraw the code slots, status
 * text, shake and progress. The code is entered twice; the view model compares the two entries and
 * saves a match to the profile, then hands pinCodeSaved to PinCodeAnimationObserver.
 * shakeAnimation is loaded and mirrored into animation before any observer is registered.
 */
package nu.veldezo.event_core.feature.settings.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeChanges
import extensions.observeUpdates
import viewbinding.viewBinding
import kotlinx.coroutines.launch
import navigation.fragmentArgs
import nu.veldezo.event_core.databinding.FragmentSettingsPinCodeBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.event.DrawableIcons
import pincode.PinCodeAnimationObserver
import pincode.PinCodeClickListener
@AndroidEntryPoint
class SettingsPinCodeFragment : Hilt_SettingsPinCodeFragment() {

    val binding by viewBinding(FragmentSettingsPinCodeBinding::bind)
    val viewModel by viewModels<SettingsPinCodeViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val args by fragmentArgs()

    private lateinit var shakeAnimation: Animation

    /** The shake animation, as the Java observers read it; set with [shakeAnimation]. */
    @JvmField var animation: Animation? = null

    /** The navigation controller, under the compiled name the Java listeners read. */
    @JvmField val `navArgs$delegate`: Lazy<androidx.navigation.NavController> = util.PermissionUtils.lazyNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        // Both names now point at the same Animation object.
        animation = shakeAnimation

        binding.progressBar.indeterminateTintList = DrawableIcons.getProgressTint()
        // Removes the last digit; the button only shows while there is one, because
        // invalidateAction hides it for an empty code.
        binding.primaryButton.setOnClickListener {
            lifecycleScope.launch {
                viewModel.onBackPressed()
            }
        }

        binding.keypad.apply {
            // Hidden, so its listener, which also removes a digit, gets no taps.
            buttonScanQr.isVisible = false
            buttonScanQr.setOnClickListener {
                viewModel.onBackPressed()
            }
            followImage.setOnClickListener {
            }
            btnBackspace.setOnClickListener(PinCodeClickListener(this@SettingsPinCodeFragment, 2))
            btnSearch.setOnClickListener(PinCodeClickListener(this@SettingsPinCodeFragment, 0))

            // Digit keys are tagged "digit0".."digit9" in the grid
            val buttons = (0..9).reversed().map { grid.findViewWithTag<TextView>("digit$it") }

            // Each key passes its label text to enterKey, which ignores text that is not an
            // integer. The reversed order only affects the list, not which key sends which digit.
            // Pressing 1, 2, 3, 4 makes the fourth press submit "1234".
            buttons.forEach { btn ->
                btn.setOnClickListener {
                    // enterKey suspends while a matching second entry is saved, so it runs in the
                    // fragment's lifecycleScope and is cancelled with it.
                    lifecycleScope.launch {
                        viewModel.enterKey(btn.text.toString())
                    }
                }
            }

        }

        // events is the code, or null when it is empty, so the primary button appears with the
        // first digit and hides when the last one is removed.
        viewModel.events.observe(viewLifecycleOwner, ::invalidateAction)

        mainViewModel.screenUpdates.observe(viewLifecycleOwner) {
            // Any main screen update resets the shake animation.
            shakeAnimation.reset()
        }
        // The header shows the profile's picture or initials and name.
        mainViewModel.screenUpdates.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(24, this))

        viewModel.statusMessage.observe(viewLifecycleOwner, ::invalidateStatus)
        viewModel.codeSlots.observeUpdates(viewLifecycleOwner, ::invalidateCodeSlots)
        viewModel.animation.observe(viewLifecycleOwner, ::invalidateAnimation)
        // true only while the confirmed code is being saved to the profile.
        viewModel.status.observeChanges(viewLifecycleOwner, ::invalidateAuthProgress)
        // A saved pin code closes the screen and tells the profile setup (request_pincode_set).
        viewModel.pinCodeSaved.observe(viewLifecycleOwner, PinCodeAnimationObserver(this, 1))
    }

    private fun invalidateAction(action: Any?) {
        binding.primaryButton.isVisible = action != null
    }

    private fun invalidateStatus(messageRes: Int) {
        binding.statusMessage.setText(messageRes)
    }

    private fun invalidateCodeSlots(code: String?) {
        binding.codeSlots.text = code
    }

    /**
     * false arrives at the start of every completed entry, so only a mismatch or a failed save
     * shakes the status message.
     */
    private fun invalidateAnimation(fail: Boolean) {
        if (fail) {
            binding.statusMessage.startAnimation(shakeAnimation)
        }
    }

    private fun invalidateAuthProgress(inProgress: Boolean) {
        binding.progressBar.isVisible = inProgress
        binding.primaryButton.isEnabled = !inProgress
        binding.keypad.root.isEnabled = !inProgress
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java listeners read them. */
        @JvmField
        val `$$delegatedProperties`: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsPinCodeFragment::binding,
            SettingsPinCodeFragment::viewModel,
            SettingsPinCodeFragment::mainViewModel,
            SettingsPinCodeFragment::args,
        )

        /** The same references under the name the screen updater reads. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = `$$delegatedProperties`

        /** The same references under the name the click dispatcher reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = `$$delegatedProperties`
    }
}
