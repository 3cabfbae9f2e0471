package nu.veldezo.event_core.feature.newsletter

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.ljubljanamarathon.R
import app.event.DrawableIcons
import dagger.hilt.android.AndroidEntryPoint
import newsletter.NewsletterBinder
import newsletter.NewsletterBottomSheetFragmentArgs
import newsletter.NewsletterClickListener
import newsletter.NewsletterUpdateObserver
import app.chat2.CallbackObserver
import nu.veldezo.event_core.databinding.FragmentNewsletterBottomSheetBinding
import app.preferences.AppPreferences
import util.dropFirstAndObserve
import util.rememberBinding
import java.time.ZonedDateTime

@AndroidEntryPoint
class NewsletterBottomSheetFragment : Hilt_NewsletterBottomSheetFragment() {

    val binding: FragmentNewsletterBottomSheetBinding by rememberBinding(NewsletterBinder)

    /** The view model's lazy holder, under the compiled name the Java click handler reads. */
    @JvmField val `viewModel$delegate`: Lazy<NewsletterViewModel> = viewModels()
    private val viewModel: NewsletterViewModel get() = `viewModel$delegate`.value

    /** The arguments' lazy holder, under the compiled name the Java observer reads. */
    @JvmField val `navArgs$delegate`: Lazy<NewsletterBottomSheetFragmentArgs> = navArgs()
    private val navArgs: NewsletterBottomSheetFragmentArgs get() = `navArgs$delegate`.value

    /**
     * Forces the sheet fully open and skips the half-height collapsed step, so a drag down
     * dismisses it instead of collapsing it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            (it as BottomSheetDialog).behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opening the sheet pushes the next allowed automatic opening 24 hours ahead; for example
        // an opening at 10:00 gives 10:00 the next day.
        AppPreferences.setShowLastNewsletterOpen(ZonedDateTime.now().plusHours(24))

        // Stops the container's layout animation from also animating the bottom sheet parent when
        // child views change size.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.title.text =
            if (navArgs.isFromProfile) getString(R.string.newsletter_sign_up_from_profile)
            else getString(R.string.newsletter_title)
        // Signing up subscribes the profile; the sheet closes once the registration succeeds.
        binding.signUpButton.setOnClickListener(NewsletterClickListener(this, 0))
        binding.dismissButton.apply {
            setTextColor(DrawableIcons.primaryColor())
            setOnClickListener {
                dismiss()
            }
        }
        // Sign-up stays disabled while loading so a second tap cannot start another registration.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.signUpButton.isEnabled = !isLoading
        }
        viewModel.isLoading.observe(viewLifecycleOwner, CallbackObserver(NewsletterUpdateObserver(this, 0)))
        // The first emitted value is dropped so a value that already exists does not close the
        // sheet on open; a later value of false closes it.
        viewModel.registration.dropFirstAndObserve(viewLifecycleOwner) { isFailure ->
            if (!isFailure) dismiss()
        }
        // A null profile closes the sheet, so the newsletter is only offered while a profile
        // exists.
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            if (profile == null) dismiss()
        }
        // The description follows the profile's role.
        viewModel.profile.observe(viewLifecycleOwner, CallbackObserver(NewsletterUpdateObserver(this, 1)))
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            NewsletterBottomSheetFragment::binding,
            NewsletterBottomSheetFragment::viewModel,
            NewsletterBottomSheetFragment::navArgs,
        )
    }
}
