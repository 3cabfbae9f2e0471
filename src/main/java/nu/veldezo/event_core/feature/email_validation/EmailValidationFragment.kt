/*
 * Shows the address passed in the navigation arguments and lets the user resend the validation
 * e-mail or move on. The confirm button goes through EmailValidationClickListener, which reads the
 * fragment through its @JvmField lazies. The view model's two LiveData drive the screen.
 * validationState is false while a request runs, which puts eventButton into its loading state. A
 * non-null validationError shows a prompt and leaves the verification flow, and a null one hides
 * the prompt.
 */
package nu.veldezo.event_core.feature.email_validation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import app.emailvalidation.EmailValidationBinder
import util.LoadingPromptModel
import app.event.DrawableIcons
import util.LoadingHelper
import viewbinding.viewBinding
import navigation.lazyNavController

@AndroidEntryPoint
class EmailValidationFragment : Hilt_EmailValidationFragment() {
    val binding by viewBinding(EmailValidationBinder.binder)
    private val viewModel by viewModels<EmailValidationViewModel>()
    private val loadingHelper = LoadingHelper(this)
    private val navArgs by navArgs<EmailValidationFragmentArgs>()

    /** The navigation controller, as the Java handlers read it. */
    @JvmField val navController: Lazy<androidx.navigation.NavController> = lazyNavController()

    /** The view model and the navigation arguments, as the Java handlers read them. */
    @JvmField val viewModelLazy: Lazy<EmailValidationViewModel> = lazy { viewModel }
    /**
     * Each lazy resolves its delegate on first getValue, so Java callers must not read it before
     * the fragment has its arguments.
     */
    @JvmField val navArgsLazy: Lazy<EmailValidationFragmentArgs> = lazy { navArgs }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.icon.imageTintList = DrawableIcons.tintList()
        // The same navArgs.email is later passed on by eventButton.
        binding.emailText.text = navArgs.email
        binding.progressBar.indeterminateTintList = DrawableIcons.tintList()
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.eventButton.setTextColor(DrawableIcons.textColor())
        binding.eventButton.setOnClickListener {
            findNavController().navigate(
                EmailValidationFragmentDirections.actionVerificationToValidation(
                    navArgs.email
                )
            )
        }

        // Sends the validation e-mail to the address again (EmailCheckCoroutine).
        binding.confirmButton.setOnClickListener(app.emailvalidation.EmailValidationClickListener(this, 1))

        viewModel.validationState.observe(viewLifecycleOwner) {
            // The value is negated, so isLoading is true exactly while a resend request is
            // running.
            binding.eventButton.isLoading = !it
        }

        viewModel.validationError.observe(viewLifecycleOwner) {
            if (it != null) {
                // The prompt pairs the took_too_long title with the failure message from the view
                // model.
                loadingHelper.show(
                    LoadingPromptModel.TextPrompt(
                        getString(R.string.took_too_long),
                        it,
                    ),
                )
                // With inclusive true, verification_fragment is popped as well, so the user leaves
                // the whole verification step after the prompt.
                findNavController().popBackStack(R.id.verification_fragment, true)
            } else {
                // A fresh MutableLiveData without a value emits nothing, so this branch runs only
                // after a successful resend cleared an earlier error.
                loadingHelper.hide()
            }
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val `$$delegatedProperties`: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            EmailValidationFragment::binding,
            EmailValidationFragment::viewModel,
            EmailValidationFragment::navArgs,
        )
    }
}
