/*
 * Lets the user pick a date of birth with the platform date picker and stores it in the
 * edit-profile view model that the screens of the editProfile navigation graph share. A tap on the
 * input, or focus reaching it, opens a DatePickerDialog that starts at the stored date or today,
 * and onDateSet turns the picker's zero-based month into a LocalDate. Observers keep the field
 * text, the loading indicator and the save button's enabled state in step with the view model.
 * Saving goes through viewModel.saveProfile(), and the screen navigates up on each countryFlow
 * event or when the main state becomes null.
 */
package nu.veldezo.event_core.feature.settings.editprofile.dateofbirth

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeEvent
import viewbinding.viewBinding
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileDateOfBirthBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import util.PermissionUtils
import navigation.NavigationHelper
import navigation.lazyNavigationHelper
import app.event.DrawableIcons
import java.time.LocalDate
import java.util.Calendar

/**
 * Date of birth screen
 */
@AndroidEntryPoint
class SettingsEditProfileDateOfBirthFragment : Hilt_SettingsEditProfileDateOfBirthFragment(),
    DatePickerDialog.OnDateSetListener {

    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(FragmentSettingsEditProfileDateOfBirthBinding::bind)

    // Shared with the other edit profile screens through the editProfile navigation graph
    val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfile)
    /**
     * Scoped to the activity, so it is shared with every fragment of that activity, unlike the
     * graph-scoped viewModel above.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val fragmentLazy = PermissionUtils.lazyFor(this)

    /** The screen's navigation, created on first use, for the Java click listeners. */
    @JvmField
    val componentManager2: Lazy<NavigationHelper> = lazyNavigationHelper()

    /**
     * The picker reports months from zero, hence month + 1: choosing 3 March 1990 arrives as
     * (1990, 2, 3) and stores LocalDate 1990-03-03. Focus is cleared so that a later focus gain
     * fires the focus listener again and reopens the picker.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val c = Calendar.getInstance()
        c.set(year, month, dayOfMonth, 0, 0, 0)
        binding.dateOfBirthInput.clearFocus()
        viewModel.mutableDateOfBirth.value = LocalDate.of(year, month + 1, dayOfMonth)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        chooseCountryButton.setOnClickListener { findNavController().navigateUp() }

        countryRecycler.setOnClickListener { viewModel.saveProfile() }

        singlePointer.indeterminateTintList = DrawableIcons.progressTint()
        dateOfBirthInput.setIconTint(DrawableIcons.iconTint())

        dateOfBirthInput.setOnClickListener {
            // A null stored date falls back to today; monthValue counts from one, so 1990-03-03
            // opens the picker at month index 2.
            val date = viewModel.mutableDateOfBirth.value ?: LocalDate.now()
            DatePickerDialog(
                requireContext(),
                this@SettingsEditProfileDateOfBirthFragment,
                date.year,
                date.monthValue - 1,
                date.dayOfMonth
            ).show()
        }
        // Focus arriving without a tap, for example from the keyboard, opens the same picker as a
        // click.
        dateOfBirthInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) dateOfBirthInput.performClick()
        }

        // These observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on each onViewCreated.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            singlePointer.isVisible = loading
        }
        viewModel.dateOfBirthText.observe(viewLifecycleOwner) { date ->
            dateOfBirthInput.text = date
        }
        viewModel.saveEnabled.observe(viewLifecycleOwner) { enabled ->
            countryRecycler.isEnabled = enabled
        }
        // The stored value fills the field.
        mainViewModel.profile.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(19, this@SettingsEditProfileDateOfBirthFragment))
        // Each event on countryFlow closes this screen and returns to the previous one.
        viewModel.countryFlow.observeEvent(viewLifecycleOwner) { findNavController().navigateUp() }
        // A null main state leaves the screen, since there is nothing valid left to edit.
        mainViewModel.mainState.observe(viewLifecycleOwner) { state ->
            if (state == null) findNavController().navigateUp()
        }
    }

    /** The view binding, for the Java observers of this screen. */
    fun getBinding51(): FragmentSettingsEditProfileDateOfBirthBinding = binding

    /**
     * BindingProperties points to the same array object as bindingProperties, so a change to an
     * element through one name shows through the other.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsEditProfileDateOfBirthFragment::binding,
            SettingsEditProfileDateOfBirthFragment::viewModel,
            SettingsEditProfileDateOfBirthFragment::mainViewModel,
        )

        /** The same array, under the name the date of birth observers read. */
        @JvmField
        val BindingProperties: Array<kotlin.reflect.KProperty<*>> = bindingProperties
    }
}
