/*
 * Material form for requesting a password reset by email. It styles its controls with the optional
 * brand color, mirrors the email field into the activity's RegistrationViewModel and calls
 * performForgotPassword on submit. ForgotPasswordActivity watches the same view model's
 * emailChangedEvent to move on to the check-email screen. loadingState locks the form during the
 * request, and emailError marks the field.
 */
package nu.veldezo.sportid.password.forgot

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.camera.core.afterTextChanged
import androidx.core.view.isGone
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import app.auth.OptionalIdListParcel
import app.auth.RegistrationViewModel
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.sportid.databinding.FragmentMaterialForgotPasswordBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import viewbinding.viewBinding
import nu.veldezo.sportid.password.change.resolve

class MaterialForgotPasswordFragment : Fragment(R.layout.fragment_material_forgot_password),
    nu.veldezo.sportid.SportIdKoinComponent,
    KoinComponent {

    val binding by viewBinding { FragmentMaterialForgotPasswordBinding.bind(it) }

    val viewModel: RegistrationViewModel by activityViewModel()

    private val args by lazy { OptionalIdListParcel.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply brand colors
        args.optionalId?.let { brandColor ->
            val mainColorStateList = ColorStateList.valueOf(brandColor)

            binding.backButton.imageTintList = mainColorStateList

            binding.messageView.setTextColor(brandColor)

            binding.submitButton.backgroundTintList = mainColorStateList
            binding.progressBar.indeterminateTintList = mainColorStateList
        }

        binding.backButton.setOnClickListener {
            activity?.finish()
        }

        // Restored from the view model before the listener is attached, so the text survives view
        // recreation. Each later change clears the error and stores the new email.
        binding.emailInput.setText(viewModel.email)
        binding.emailInput.afterTextChanged {
            binding.emailInput.error = null
            viewModel.email = it
        }

        binding.submitButton.setOnClickListener {
            viewModel.performForgotPassword()
        }

        // Observers
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // While loadingState is true, the field and button are disabled and the progress bar
            // shows, which blocks a second submit mid-request.
            binding.emailInput.isEnabled = !it
            binding.submitButton.isEnabled = !it
            binding.progressBar.isGone = !it
        }

        viewModel.emailError.observe(viewLifecycleOwner) {
            // Cleared again by the listener on the next text change.
            binding.emailInput.error = it.resolve(resources)
            binding.emailInput.doOnTextChanged { _, _, _, _ -> binding.emailInput.error = null }
        }
    }

    companion object {
        fun newInstance(arguments: Bundle?): MaterialForgotPasswordFragment =
            MaterialForgotPasswordFragment().apply {
                this.arguments = arguments ?: Bundle.EMPTY
            }
    }
}
