/*
 * Function1 callbacks bound to MaterialRegisterFragment that, depending on the index, either push
 * a view-model value into the form's views or write text typed in the form back into the
 * RegistrationViewModel. Indexes 0 to 9 render state: the register button versus its progress
 * indicator, the gender and country text, error messages for country, gender, first name, last
 * name and email, the age section's visibility, and the email text. Index 10 writes the first
 * name, 11 the last name and 12 the email, and every higher index writes the password.
 */
package app.register.ui;

import android.view.View;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import app.country.CountryInfo;

import nu.veldezo.shared.data.model.Gender;
import nu.veldezo.sportid.register.MaterialRegisterFragment;

import app.auth.RegistrationViewModel;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

public final class UiStateUpdater implements Function1 {
    public final int index;
    public final MaterialRegisterFragment fragment;

    public UiStateUpdater(MaterialRegisterFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.index;
        // i starts as View.GONE (8), and the branches that use it switch it to VISIBLE (0); it is
        // a fresh local on each call, so no branch sees another call's change.
        int i = 8;
        // Stays null and serves as the message passed to setError when the state holds no string
        // resource id.
        String str = null;
        MaterialRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                // true hides the register button and shows its progress indicator, and false does
                // the reverse: true gives the button 8 (GONE) and the progress 0 (VISIBLE).
                Boolean registering = (Boolean) obj;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                View registerButton = fragment.getBinding().registerButton;
                Intrinsics.checkNotNullExpressionValue("registerButton", registerButton);
                registerButton.setVisibility(registering.booleanValue() ? 8 : 0);
                View registerButtonProgress = fragment.getBinding().registerButtonProgress;
                Intrinsics.checkNotNullExpressionValue("registerButtonProgress", registerButtonProgress);
                if (registering.booleanValue()) {
                    i = 0;
                }
                registerButtonProgress.setVisibility(i);
                return unit;
            case 1:
                Gender state = (Gender) obj;
                MaterialRegisterFragment.Companion companion2 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The gender is displayed by its translated name, while PopupItemClickListener
                // stores its enum name, so the shown text and the stored value differ.
                fragment.getBinding().genderInput.setText(state.getTranslatedName());
                return unit;
            case 2:
                Integer state2 = (Integer) obj;
                MaterialRegisterFragment.Companion companion3 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // A non-null Integer is a string resource id resolved with getString, for example
                // an error id becoming its text, while null is passed through to setError;
                // branches 3, 6, 7 and 9 follow the same rule.
                fragment.getBinding().countryLayout.setError(state2 != null ? fragment.getString(state2.intValue()) : str);
                return unit;
            case 3:
                Integer state3 = (Integer) obj;
                MaterialRegisterFragment.Companion companion4 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.getBinding().genderLayout.setError(state3 != null ? fragment.getString(state3.intValue()) : str);
                return unit;
            case 4:
                CountryInfo info = (CountryInfo) obj;
                MaterialRegisterFragment.Companion companion5 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Shows the country's display name, while the value stored for it is the alpha2
                // code.
                fragment.getBinding().countryInput.setText(info.getCountryName());
                return unit;
            case 5:
                Boolean state4 = (Boolean) obj;
                MaterialRegisterFragment.Companion companion6 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                View ageContainer = fragment.getBinding().ageContainer;
                Intrinsics.checkNotNullExpressionValue("ageContainer", ageContainer);
                // The age container is visible only when the Boolean is true and GONE otherwise; a
                // null Boolean would throw on unboxing.
                if (state4.booleanValue()) {
                    i = 0;
                }
                ageContainer.setVisibility(i);
                return unit;
            case 6:
                Integer state5 = (Integer) obj;
                MaterialRegisterFragment.Companion companion7 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.getBinding().firstNameLayout.setError(state5 != null ? fragment.getString(state5.intValue()) : str);
                return unit;
            case 7:
                Integer state6 = (Integer) obj;
                MaterialRegisterFragment.Companion companion8 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.getBinding().lastNameLayout.setError(state6 != null ? fragment.getString(state6.intValue()) : str);
                return unit;
            case 8:
                String str2 = (String) obj;
                MaterialRegisterFragment.Companion companion9 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Unlike the error branches, this one performs no null check, so the String is set
                // exactly as received.
                fragment.getBinding().emailInput.setText(str2);
                return unit;
            case 9:
                Integer state7 = (Integer) obj;
                MaterialRegisterFragment.Companion companion10 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.getBinding().emailLayout.setError(state7 != null ? fragment.getString(state7.intValue()) : str);
                return unit;
            case 10:
                String it = (String) obj;
                MaterialRegisterFragment.Companion companion11 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The typed text must be non-null, and checkNotNullParameter throws otherwise; the
                // same check guards branches 11 to 13.
                Intrinsics.checkNotNullParameter("it", it);
                RegistrationViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // First name, last name and password go straight into the handle under fixed keys.
                viewModel.handle.set("first_name", it);
                return unit;
            case 11:
                String it2 = (String) obj;
                MaterialRegisterFragment.Companion companion12 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("it", it2);
                RegistrationViewModel viewModel2 = fragment.getViewModel();
                viewModel2.getClass();
                viewModel2.handle.set("last_name", it2);
                return unit;
            case 12:
                String it3 = (String) obj;
                MaterialRegisterFragment.Companion companion13 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("it", it3);
                // Email is the only text field written through a view-model method instead of
                // directly into the handle.
                fragment.getViewModel().setEmail(it3);
                return unit;
            default:
                String it4 = (String) obj;
                MaterialRegisterFragment.Companion companion14 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("it", it4);
                RegistrationViewModel viewModel3 = fragment.getViewModel();
                viewModel3.getClass();
                // Every index from 13 upward lands here, so any index not listed above writes its
                // text as the password.
                viewModel3.handle.set("password", it4);
                return unit;
        }
    }
}
