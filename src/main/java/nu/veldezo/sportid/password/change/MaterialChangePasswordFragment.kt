/*
 * Material change-password form that edits the current and new password held by the activity's
 * RegistrationViewModel. An optional brand color from the arguments tints the controls. Each edit
 * copies the text into the view model, and submit calls performChangePassword. Observers then
 * carry the view model's state back: loadingState locks the form and shows the progress bar, while
 * firstNameError and lastNameError put their messages on the current and new password fields.
 */
package nu.veldezo.sportid.password.change

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.camera.core.afterTextChanged
import androidx.camera.extensions.internal.sessionprocessor.tint
import androidx.core.view.isGone
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import app.auth.OptionalIdListParcel
import app.auth.RegistrationViewModel
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.sportid.databinding.FragmentMaterialChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import viewbinding.viewBinding

class MaterialChangePasswordFragment : Fragment(R.layout.fragment_material_change_password),
    nu.veldezo.sportid.SportIdKoinComponent,
    KoinComponent {

    private val binding by viewBinding { FragmentMaterialChangePasswordBinding.bind(it) }

    private val viewModel: RegistrationViewModel by activityViewModel()

    /**
     * newInstance always sets a Bundle, even an empty one for null extras, so requireArguments
     * finds one for instances built there; the parcel is parsed once, on first use.
     */
    private val args by lazy { OptionalIdListParcel.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply brand colors
        args.optionalId?.let { brandColor ->
            val mainColorStateList = ColorStateList.valueOf(brandColor)

            // A null optionalId skips this whole block and leaves the layout's own colors.
            // ColorStateList.valueOf applies one color to every state, so the submit button keeps
            // the brand tint even while it is disabled during loading.
            binding.backButton.imageTintList = mainColorStateList
            binding.messageView.setTextColor(brandColor)

            binding.currentPasswordInput.tint(ColorStateList.valueOf(brandColor))
            binding.newPasswordInput.tint(ColorStateList.valueOf(brandColor))

            binding.submitButton.backgroundTintList = mainColorStateList
            binding.progressBar.indeterminateTintList = mainColorStateList
        }

        binding.backButton.setOnClickListener {
            activity?.finish()
        }

        // The saved value is written before the listener is attached, so restoring it does not
        // fire the listener. The text survives view recreation because the view model belongs to
        // the activity.
        binding.currentPasswordInput.setText(viewModel.currentPassword)
        binding.currentPasswordInput.afterTextChanged {
            binding.currentPasswordInput.error = null
            viewModel.currentPassword = it
        }
        binding.newPasswordInput.setText(viewModel.newPassword)
        binding.newPasswordInput.afterTextChanged {
            binding.newPasswordInput.error = null
            viewModel.newPassword = it
        }

        binding.submitButton.setOnClickListener {
            viewModel.performChangePassword()
        }

        binding.currentPasswordInput.transformationMethod = PasswordTransformationMethod()
        binding.newPasswordInput.transformationMethod = PasswordTransformationMethod()

        // Observers
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // A true loadingState disables both inputs and the button and shows the progress bar;
            // false reverses all four.
            binding.currentPasswordInput.isEnabled = !it
            binding.newPasswordInput.isEnabled = !it
            binding.submitButton.isEnabled = !it
            binding.progressBar.isGone = !it
        }

        viewModel.firstNameError.observe(viewLifecycleOwner) {
            binding.currentPasswordInput.error = it.resolve(resources)
            binding.currentPasswordInput.doOnTextChanged { _, _, _, _ -> binding.currentPasswordInput.error = null }
        }

        viewModel.lastNameError.observe(viewLifecycleOwner) {
            binding.newPasswordInput.error = it.resolve(resources)
            binding.newPasswordInput.doOnTextChanged { _, _, _, _ -> binding.newPasswordInput.error = null }
        }
    }

    companion object {
        fun newInstance(arguments: Bundle?): MaterialChangePasswordFragment =
            MaterialChangePasswordFragment().apply {
                this.arguments = arguments ?: Bundle.EMPTY
            }
    }
}
