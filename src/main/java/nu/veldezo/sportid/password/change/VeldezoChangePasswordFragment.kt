/*
 * Lets the user change a password on VeldezoInput fields backed by the activity's
 * RegistrationViewModel. An optional brand color from the arguments recolors the back button,
 * message, input icons, submit button, progress bar and error backgrounds. Typing copies each
 * field into the view model, and submit calls performChangePassword. loadingState, firstNameError
 * and lastNameError flow back from the view model to lock the form and show field errors.
 */
package nu.veldezo.sportid.password.change

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.camera.core.afterTextChanged
import androidx.core.view.descendants
import androidx.core.view.isGone
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import app.auth.OptionalIdListParcel
import app.auth.RegistrationViewModel
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import viewbinding.viewBinding

/**
 * Veldezo-styled change-password form; firstInput holds the current password and secondInput
 * the new one.
 */
class VeldezoChangePasswordFragment : Fragment(R.layout.fragment_veldezo_change_password),
    nu.veldezo.sportid.SportIdKoinComponent,
    KoinComponent {

    private val binding by viewBinding { FragmentVeldezoChangePasswordBinding.bind(it) }

    private val viewModel: RegistrationViewModel by activityViewModel()

    /**
     * newInstance always sets a Bundle, even an empty one for null extras, so requireArguments
     * does not throw for fragments created there.
     */
    private val args by lazy { OptionalIdListParcel.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply brand colors
        args.optionalId?.let { brandColor ->
            val mainColorStateList = ColorStateList.valueOf(brandColor)

            binding.backButton.imageTintList = mainColorStateList
            binding.messageView.setTextColor(brandColor)

            binding.firstInput.setIconTint(brandColor)
            binding.secondInput.setIconTint(brandColor)

            binding.submitButton.backgroundTintList = mainColorStateList
            binding.progressBar.indeterminateTintList = mainColorStateList

            // Every VeldezoInput in the layout gets the brand color as its error background,
            // including inputs added later to the layout.
            binding.root.descendants.filterIsInstance<VeldezoInput>().forEach { input ->
                input.setErrorBackgroundColor(brandColor)
            }
        }

        binding.backButton.setOnClickListener {
            activity?.finish()
        }

        // Text is restored before the listener is attached, so the restore is not written back.
        // Unlike the Material form, typing here does not clear an error by itself; only the
        // listener added when an error arrives does that.
        binding.firstInput.setText(viewModel.currentPassword)
        binding.firstInput.editText.afterTextChanged {
            viewModel.currentPassword = it
        }
        binding.secondInput.setText(viewModel.newPassword)
        binding.secondInput.editText.afterTextChanged {
            viewModel.newPassword = it
        }

        binding.submitButton.setOnClickListener {
            viewModel.performChangePassword()
        }

        // Observers
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The VeldezoInput views are disabled as a whole while loadingState is true, and the
            // progress bar appears only then.
            binding.firstInput.isEnabled = !it
            binding.secondInput.isEnabled = !it
            binding.submitButton.isEnabled = !it
            binding.progressBar.isGone = !it
        }

        viewModel.firstNameError.observe(viewLifecycleOwner) {
            binding.firstInput.error = it.resolve(resources)
            // The clearing listener is added only once an error has been shown, so the first edit
            // after the error removes the message.
            binding.firstInput.editText.doOnTextChanged { _, _, _, _ -> binding.firstInput.error = null }
        }

        viewModel.lastNameError.observe(viewLifecycleOwner) {
            binding.secondInput.error = it.resolve(resources)
            binding.secondInput.editText.doOnTextChanged { _, _, _, _ -> binding.secondInput.error = null }
        }
    }

    companion object {
        fun newInstance(arguments: Bundle?): VeldezoChangePasswordFragment =
            VeldezoChangePasswordFragment().apply {
                this.arguments = arguments ?: Bundle.EMPTY
            }
    }
}
