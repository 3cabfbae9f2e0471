/*
 * Shows the Material-design login form and keeps its text and state in the same
 * RegistrationViewModel instance that the host activity gets, because activityViewModel scopes it
 * to that activity. newInstance stores the launch extras as arguments, and options parses them the
 * first time they are needed. onViewCreated tints views when a primary colour is given, fills the
 * inputs from the view model, sets up click listeners and observes loading and field errors. Those
 * observers are tied to viewLifecycleOwner.
 */
package nu.veldezo.sportid.login

import login.MaterialLoginClickListener
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.auth.RegistrationViewModel
import auth.SportIdOptions
import com.mylaps.eventapp.ljubljanamarathon.R
import injection.AppStoreProvider
import kotlin.LazyThreadSafetyMode
import nu.veldezo.sportid.databinding.FragmentMaterialLoginBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import util.ColorParser
import app.core2.AppStore
import app.telemetry.ViewVisibility

class MaterialLoginFragment : Fragment(R.layout.fragment_material_login), AppStoreProvider {

    val binding by ViewVisibility.viewBinding(this, FragmentMaterialLoginBinding::bind)

    val viewModel: RegistrationViewModel by activityViewModel()

    /**
     * Parsed on first access, which happens in onViewCreated, so the arguments set by newInstance
     * are already attached.
     */
    private val options by lazy {
        SportIdOptions.fromBundle(arguments)
    }

    override val appStore: AppStore
        get() = ColorParser.appStore()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // primaryColor is optional; when it is null every view keeps the colours from its layout
        // and theme.
        options.primaryColor?.let {
            val flavourColor = it.toInt()
            // infoIcon
            binding.infoIcon.imageTintList = ColorStateList.valueOf(flavourColor)
            // appName
            binding.appName.setTextColor(flavourColor)
            // passwordInput
            androidx.camera.extensions.internal.sessionprocessor.d_2.s(binding.passwordInput, ColorStateList.valueOf(flavourColor))
            // signInButton
            binding.signInButton.backgroundTintList = ColorStateList.valueOf(flavourColor)
            // resetPasswordText
            binding.resetPasswordText.setTextColor(kotlin.reflect.jvm.internal.impl.protobuf.e0_2.l(flavourColor))
            // loginProgressBar
            binding.loginProgressBar.indeterminateTintList = ColorStateList.valueOf(flavourColor)
        }

        binding.infoIcon.setOnClickListener(MaterialLoginClickListener(this, 0))

        // Typed text lives in the activity-scoped view model, so reseeding here restores it when
        // the view is recreated.
        binding.emailInput.setText(viewModel.email)
        androidx.camera.core.d_2.B(binding.emailInput) {
            viewModel.email = it.toString()
        }
        binding.passwordInput.setText(viewModel.password)
        androidx.camera.core.d_2.B(binding.passwordInput) {
            viewModel.password = it.toString()
        }

        // Each clickable view gets a MaterialLoginClickListener that holds this fragment and its
        // own index: 0 for the info icon, 1 for sign-in and 2 for reset password.
        binding.signInButton.setOnClickListener(MaterialLoginClickListener(this, 1))
        binding.resetPasswordText.setOnClickListener(MaterialLoginClickListener(this, 2))

        // Hide the password
        binding.passwordInput.transformationMethod = PasswordTransformationMethod()

        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not pile up duplicates.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loginProgressBar.isVisible = it
        }
        // A null value clears the error; any other value is treated as a string resource id and
        // resolved with getString.
        viewModel.emailError.observe(viewLifecycleOwner) {
            binding.emailInput.error = it?.let { res -> getString(res) }
        }
        viewModel.passwordError.observe(viewLifecycleOwner) {
            binding.passwordInput.error = it?.let { res -> getString(res) }
        }
    }

    companion object {
        /**
         * Null extras become Bundle.EMPTY, so options always parses a non-null Bundle.
         */
        fun newInstance(extras: Bundle?): MaterialLoginFragment = MaterialLoginFragment().apply {
            arguments = extras ?: Bundle.EMPTY
        }
    }
}
