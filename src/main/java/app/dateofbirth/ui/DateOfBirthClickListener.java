/*
 * Handles the three clicks on the date-of-birth edit screen, with the action code given at
 * construction picking the behaviour: 0 navigates back, 1 checks for a date and hands an
 * EditProfileBirthdateCoroutine to e_2.Z, and any other value opens a date picker. Each branch
 * works through the fragment it holds, and branches 1 and the default both read the view model's
 * mutableDateOfBirth.
 */
package app.dateofbirth.ui;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.core.widgets.analyzer.q_2;
import androidx.lifecycle.v1;

import checks.NullChecks;

import com.bumptech.glide.e_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import java.time.LocalDate;

import navigation.NavigationHelper;

import kotlin.reflect.KProperty;

import app.editprofile.EditProfileBirthdateCoroutine;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment;

public final class DateOfBirthClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int action;
    public final SettingsEditProfileDateOfBirthFragment fragment;

    public DateOfBirthClickListener(SettingsEditProfileDateOfBirthFragment settingsEditProfileDateOfBirthFragment, int i) {
        this.action = i;
        this.fragment = settingsEditProfileDateOfBirthFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SettingsEditProfileDateOfBirthFragment settingsEditProfileDateOfBirthFragment = this.fragment;
        switch (i) {
            // Navigation goes through the NavigationHelper held in the fragment's
            // componentManager2, so that value must be available whenever the button can be
            // clicked.
            case 0:
                KProperty[] bindingProperties = SettingsEditProfileDateOfBirthFragment.BindingProperties;
                NullChecks.checkParameter("this$0", settingsEditProfileDateOfBirthFragment);
                ((NavigationHelper) settingsEditProfileDateOfBirthFragment.componentManager2.getValue()).navigateBack();
                return;
            case 1:
                KProperty[] bindingProperties2 = SettingsEditProfileDateOfBirthFragment.BindingProperties;
                NullChecks.checkParameter("this$0", settingsEditProfileDateOfBirthFragment);
                SettingsEditProfileViewModel viewModel = settingsEditProfileDateOfBirthFragment.getViewModel();
                // A missing date sets the required-date error and returns, so no coroutine is
                // started for an empty value.
                if (viewModel.mutableDateOfBirth.getValue() == null) {
                    viewModel.dateOfBirthError.setValue(R.string.register_date_of_birth_error_required);
                    return;
                }
                // The error is cleared before the coroutine is handed off, so a message from an
                // earlier empty attempt does not remain once a date exists.
                viewModel.dateOfBirthError.setValue(null);
                e_2.Z(v1.N(viewModel), null, null, new EditProfileBirthdateCoroutine(viewModel, null), 3);
                return;
            // Every action other than 0 or 1 lands here, so an unexpected code opens the picker
            // rather than failing.
            default:
                KProperty[] bindingProperties3 = SettingsEditProfileDateOfBirthFragment.BindingProperties;
                NullChecks.checkParameter("this$0", settingsEditProfileDateOfBirthFragment);
                Context requireContext = settingsEditProfileDateOfBirthFragment.requireContext();
                NullChecks.checkValue("requireContext(...)", requireContext);
                LocalDate localDate = (LocalDate) settingsEditProfileDateOfBirthFragment.getViewModel().mutableDateOfBirth.getValue();
                // The picker opens on the stored date, or on today's date when none is set yet, so
                // it always has a concrete starting day; the fragment itself is passed along with
                // the context and style.
                q_2.e0(requireContext, settingsEditProfileDateOfBirthFragment, localDate == null ? LocalDate.now() : localDate, R.style.Widget_Tracx_DatePicker, 16);
                return;
        }
    }
}
