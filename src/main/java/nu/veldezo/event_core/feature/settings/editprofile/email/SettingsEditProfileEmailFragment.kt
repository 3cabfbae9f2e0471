/*
 * Edits the profile email inside the shared editProfile view model. Each text change is trimmed
 * and written to mutableEmail, and the view model's email LiveData writes back into the field only
 * when the text differs, which keeps the two from feeding each other. Saving calls saveProfile(),
 * a loading indicator follows isLoading, and the screen navigates up on a countryFlow event or
 * when the main state becomes null.
 */
package nu.veldezo.event_core.feature.settings.editprofile.email

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeEvent
import viewbinding.viewBinding
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileEmailBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import util.PermissionUtils
import app.event.DrawableIcons
/**
 * Email screen
 */
@AndroidEntryPoint
class SettingsEditProfileEmailFragment : Hilt_SettingsEditProfileEmailFragment() {

    /**
     * Valid only while the fragment's view exists, so it is read inside onViewCreated.
     */
    val binding by viewBinding(FragmentSettingsEditProfileEmailBinding::bind)

    // Shared with the other edit profile screens through the editProfile navigation graph
    @JvmField val `viewModel$delegate`: Lazy<SettingsEditProfileViewModel> = hiltNavGraphViewModels(R.id.editProfile)
    /**
     * Each read goes through the Lazy, so the graph-scoped model is created on first access from
     * the editProfile back-stack entry and reused afterwards.
     */
    private val viewModel: SettingsEditProfileViewModel get() = `viewModel$delegate`.value
    /**
     * Activity-scoped, shared with the other fragments of the activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val fragmentLazy = PermissionUtils.lazyFor(this)

    /** The navigation controller, as the Java click handler reads it. */
    @JvmField val navController: Lazy<androidx.navigation.NavController> = PermissionUtils.lazyNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        chooseCountryButton.setOnClickListener { findNavController().navigateUp() }

        // Email
        emailInput.editText?.doAfterTextChanged {
            viewModel.mutableEmail.value = it?.toString().orEmpty().trim()
        }

        // Saving sends the view model's current state, including the email set above.
        countryRecycler.setOnClickListener { viewModel.saveProfile() }

        singlePointer.indeterminateTintList = DrawableIcons.progressTint()

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            singlePointer.isVisible = loading
        }
        // setText fires doAfterTextChanged again and moves the cursor, so skipping equal text
        // stops a write loop and leaves typing undisturbed.
        viewModel.email.observe(viewLifecycleOwner) { email ->
            if (emailInput.editText?.text?.toString() != email) emailInput.editText?.setText(email)
        }
        // The stored value fills the field.
        mainViewModel.profile.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(20, this@SettingsEditProfileEmailFragment))
        // Each countryFlow event closes this screen.
        viewModel.countryFlow.observeEvent(viewLifecycleOwner) { findNavController().navigateUp() }
        // A null main state sends the user back out of the edit flow.
        mainViewModel.mainState.observe(viewLifecycleOwner) { state ->
            if (state == null) findNavController().navigateUp()
        }
    }

    /**
     * The property references are listed in declaration order: binding, viewModel, mainViewModel.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsEditProfileEmailFragment::binding,
            SettingsEditProfileEmailFragment::viewModel,
            SettingsEditProfileEmailFragment::mainViewModel,
        )
    }
}
