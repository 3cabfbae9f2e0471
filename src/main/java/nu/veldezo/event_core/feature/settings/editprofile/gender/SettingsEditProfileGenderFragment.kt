/*
 * Lets the user choose a gender from a single-choice dialog and stores it in the shared
 * editProfile view model. The dialog's labels come from R.array.genders and are matched by
 * position to the genders list, which holds every Gender value except the last. The choice takes
 * effect only when OK is pressed, and the button then shows the enum name of the gender the view
 * model holds. A progress indicator, the save button's enabled state and the navigation rules
 * follow the view model and MainViewModel as on the sibling screens.
 */
package nu.veldezo.event_core.feature.settings.editprofile.gender

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import navigation.lazyNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeEvent
import viewbinding.viewBinding
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileGenderBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import nu.veldezo.shared.data.model.Gender
import util.PermissionUtils
import app.event.DrawableIcons
/**
 * Gender selection screen
 */
@AndroidEntryPoint
class SettingsEditProfileGenderFragment : Hilt_SettingsEditProfileGenderFragment() {

    /**
     * Valid only while the view exists, so it is used from onViewCreated on.
     */
    val binding by viewBinding(FragmentSettingsEditProfileGenderBinding::bind)

    // Shared with the other edit profile screens through the editProfile navigation graph
    val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfile)
    /**
     * Activity-scoped, so it is shared with every fragment of the activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val fragmentLazy = PermissionUtils.lazyFor(this)

    // All genders except the last one
    @JvmField val genders = Gender.values().dropLast(1)

    /** The NavController, looked up on first use, for the Java click listeners. */
    @JvmField
    val navController: Lazy<NavController> = lazyNavController()

    /**
     * Every listener and observer below is set up again each time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        chooseCountryButton.setOnClickListener { findNavController().navigateUp() }

        countryRecycler.setOnClickListener { viewModel.saveProfile() }

        singlePointer.indeterminateTintList = DrawableIcons.progressTint()
        genderButton.setIconTint(DrawableIcons.iconTint())

        genderButton.setOnClickListener {
            // Position i in this string array selects genders[i], so the array's order and length
            // must match the genders list.
            val genderStrings = resources.getStringArray(R.array.genders)
            val currentValue = viewModel.gender.value
            // The result is -1 when no gender is set or the stored value is the excluded last
            // constant, and -1 leaves every item unchecked.
            val currentIndex = genders.indexOf(currentValue)

            // Starting at the current index means OK without a tap keeps the stored value; from
            // -1, getOrNull(-1) writes null.
            var selectedIndex = currentIndex
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.ThemeOverlay_MaterialComponents_Dialog
            )
                .setTitle(getString(R.string.label_gender))
                .setSingleChoiceItems(
                    genderStrings,
                    currentIndex
                ) { _, which ->
                    selectedIndex = which
                }
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    viewModel.mutableGender.value = genders.getOrNull(selectedIndex)
                }
                .setNegativeButton(R.string.common_cancel, null)
                .show()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            singlePointer.isVisible = loading
        }
        // The button shows the enum constant's name, not the localized label from R.array.genders.
        viewModel.gender.observe(viewLifecycleOwner) { gender ->
            genderButton.text = gender?.name
        }
        // The save button is enabled only when the view model allows saving.
        viewModel.saveEnabled.observe(viewLifecycleOwner) { enabled ->
            countryRecycler.isEnabled = enabled
        }
        // The stored value fills the field.
        mainViewModel.profile.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(21, this@SettingsEditProfileGenderFragment))
        // Each countryFlow event closes this screen.
        viewModel.countryFlow.observeEvent(viewLifecycleOwner) { findNavController().navigateUp() }
        // A null main state makes the screen navigate up.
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
            SettingsEditProfileGenderFragment::binding,
            SettingsEditProfileGenderFragment::viewModel,
            SettingsEditProfileGenderFragment::mainViewModel,
        )
    }
}
