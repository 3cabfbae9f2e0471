/*
 * Collects the email for a password reset in one VeldezoInput and sends it through
 * performForgotPassword. ForgotPasswordActivity, observing the same view model, opens the
 * check-email screen on emailChangedEvent and finishes. When the arguments carry a brand color,
 * the form tints the back button, message, submit button and progress bar, and sets the error
 * background of the inputs. loadingState and emailError flow back from the view model to lock the
 * form and mark the field.
 */
package nu.veldezo.sportid.password.forgot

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
import nu.veldezo.sportid.databinding.FragmentVeldezoForgotPasswordBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import viewbinding.viewBinding
import nu.veldezo.sportid.password.change.resolve

/**
 * Veldezo-styled forgot-password form sharing the activity's RegistrationViewModel.
 */
class VeldezoForgotPasswordFragment : Fragment(R.layout.fragment_veldezo_forgot_password),
    nu.veldezo.sportid.SportIdKoinComponent,
    KoinComponent {

    val binding by viewBinding { FragmentVeldezoForgotPasswordBinding.bind(it) }

    val viewModel: RegistrationViewModel by activityViewModel()

    /**
     * newInstance never leaves arguments null, so requireArguments succeeds for fragments created
     * there; the parcel is parsed once, on first use.
     */
    private val args by lazy { OptionalIdListParcel.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply brand colors
        args.optionalId?.let { brandColor ->
            val mainColorStateList = ColorStateList.valueOf(brandColor)

            binding.backButton.imageTintList = mainColorStateList

            binding.messageView.setTextColor(brandColor)

            binding.submitButton.backgroundTintList = mainColorStateList
            binding.progressBar.indeterminateTintList = mainColorStateList

            // All VeldezoInput views in the layout get the brand color as error background, not
            // only the email input.
            binding.root.descendants.filterIsInstance<VeldezoInput>().forEach { input ->
                input.setErrorBackgroundColor(brandColor)
            }
        }

        binding.backButton.setOnClickListener {
            activity?.finish()
        }

        // The stored email is shown before the listener is attached, so the restore is not written
        // back. Edits only update the view model and do not clear errors.
        binding.input.setText(viewModel.email)
        binding.input.editText.afterTextChanged {
            viewModel.email = it
        }

        binding.submitButton.setOnClickListener {
            viewModel.performForgotPassword()
        }

        // Observers
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Disabling during loading stops the button from sending a second request until
            // loadingState turns false.
            binding.input.isEnabled = !it
            binding.submitButton.isEnabled = !it
            binding.progressBar.isGone = !it
        }

        viewModel.emailError.observe(viewLifecycleOwner) {
            binding.input.error = it.resolve(resources)
            binding.input.editText.doOnTextChanged { _, _, _, _ -> binding.input.error = null }
        }
    }

    companion object {
        fun newInstance(arguments: Bundle?): VeldezoForgotPasswordFragment =
            VeldezoForgotPasswordFragment().apply {
                this.arguments = arguments ?: Bundle.EMPTY
            }
    }
}
