/*
 * Shows the Veldezo-design login form, which LoginActivity picks for every flavour except 1, on
 * the same activity-scoped RegistrationViewModel as the Material screen. Its flow follows
 * MaterialLoginFragment: the arguments come from newInstance and are parsed lazily into options,
 * the optional primary colour tints the views, the inputs are seeded from and written back to the
 * view model, and observers reflect loading and errors. Unlike the Material screen, it works
 * through VeldezoInput wrappers and passes errors to them without resolving them. It also colours
 * the error background of every VeldezoInput in the layout.
 */
package nu.veldezo.sportid.login

import login.VeldezoLoginClickListener
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.auth.RegistrationViewModel
import auth.SportIdOptions
import com.mylaps.eventapp.ljubljanamarathon.R
import injection.AppStoreProvider
import kotlin.LazyThreadSafetyMode
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoLoginBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import util.ColorParser
import app.core2.AppStore
import app.telemetry.ViewVisibility

/**
 * Veldezo-design login screen, the default design. It uses VeldezoInput wrappers, whose
 * inner editText is what gets observed for changes.
 */
class VeldezoLoginFragment : Fragment(R.layout.fragment_veldezo_login), AppStoreProvider {

    /**
     * Kept private, so other code reaches it only through getBinding70.
     */
    private val binding by ViewVisibility.viewBinding(this, FragmentVeldezoLoginBinding::bind)

    /**
     * Public and scoped to the activity, so it is the same instance that LoginActivity observes
     * for forgotPasswordEvent and countryError.
     */
    val viewModel: RegistrationViewModel by activityViewModel()

    /** The view binding, for the login observers and click handlers. */
    fun getBinding70(): FragmentVeldezoLoginBinding = binding

    /**
     * Read lazily in onViewCreated, after newInstance has attached the arguments.
     */
    private val options by lazy {
        SportIdOptions.fromBundle(arguments)
    }

    override val appStore: AppStore
        get() = ColorParser.appStore()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With no primary colour, the whole tinting block is skipped and the layout's own colours
        // stay.
        options.primaryColor?.let {
            val flavourColor = it.toInt()
            // infoIcon
            binding.infoIcon.imageTintList = ColorStateList.valueOf(flavourColor)
            // appName
            binding.appName.setTextColor(flavourColor)
            // loginPassword
            binding.loginPassword.setIconTint(flavourColor)
            // signInButton
            binding.signInButton.backgroundTintList = ColorStateList.valueOf(flavourColor)
            // resetPasswordText
            binding.resetPasswordText.setTextColor(kotlin.reflect.jvm.internal.impl.protobuf.e0_2.l(flavourColor))
            // loginProgressBar
            binding.loginProgressBar.indeterminateTintList = ColorStateList.valueOf(flavourColor)
            // Every VeldezoInput in the layout
            val inputErrorColor = flavourColor
            // descendants walks the whole view tree, so nested VeldezoInput views also get the
            // colour, not just direct children.
            binding.root.descendants.filterIsInstance<VeldezoInput>().forEach {
                // The error background uses the primary colour itself, so an input in its error
                // state matches the rest of the tint.
                it.setErrorBackgroundColor(inputErrorColor)
            }
        }

        // The indices match the Material screen: 0 for the info icon, 1 for sign-in and 2 for
        // reset password, with the listener holding this fragment.
        binding.infoIcon.setOnClickListener(VeldezoLoginClickListener(this, 0))

        // The text is set on the wrapper, but the change lambda is attached to its inner editText.
        binding.loginEmail.setText(viewModel.email)
        // The lambda stores the received text as a String in viewModel.email; the password block
        // below mirrors it.
        androidx.camera.core.d_2.B(binding.loginEmail.editText) {
            viewModel.email = it.toString()
        }
        binding.loginPassword.setText(viewModel.password)
        androidx.camera.core.d_2.B(binding.loginPassword.editText) {
            viewModel.password = it.toString()
        }

        binding.signInButton.setOnClickListener(VeldezoLoginClickListener(this, 1))
        binding.resetPasswordText.setOnClickListener(VeldezoLoginClickListener(this, 2))

        // Tied to viewLifecycleOwner, so the observers end with the view and are added again
        // cleanly when the view is rebuilt.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loginProgressBar.isVisible = it
        }
        viewModel.emailError.observe(viewLifecycleOwner) {
            // The nullable error value goes straight to VeldezoInput.setError with no getString
            // here, unlike MaterialLoginFragment, which resolves the resource id itself.
            binding.loginEmail.setError(it)
        }
        viewModel.passwordError.observe(viewLifecycleOwner) {
            binding.loginPassword.setError(it)
        }
    }

    companion object {
        /**
         * Null extras are replaced by Bundle.EMPTY, so SportIdOptions.fromBundle never receives
         * null from this fragment.
         */
        fun newInstance(extras: Bundle?): VeldezoLoginFragment = VeldezoLoginFragment().apply {
            arguments = extras ?: Bundle.EMPTY
        }
    }
}
