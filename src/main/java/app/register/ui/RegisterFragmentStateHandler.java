/*
 * Maps values pushed to the register screen onto its view model or its views. Cases 0 to 3 take
 * incoming strings for first name, last name, email and password and write them to the view model,
 * names and password as keys of its handle and email through setEmail. The remaining cases update
 * views: they swap the submit button with its progress bar, show a gender or country name, show or
 * hide the age container, set the first input's text, or put an error on one of the inputs.
 */
package app.register.ui;

import android.view.View;

import nu.veldezo.shared.data.model.Gender;
import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import app.auth.RegistrationViewModel;
import app.country.CountryInfo;

// Observer callbacks of the register screen; caseIndex selects which state is handled.
public final class RegisterFragmentStateHandler implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final VeldezoRegisterFragment fragment;

    public RegisterFragmentStateHandler(VeldezoRegisterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        VeldezoRegisterFragment fragment = this.fragment;
        // 8 is View.GONE; the visible branches pass 0, which is View.VISIBLE.
        int gone = 8;
        switch (caseIndex) {
            case 0:
                // Each case casts obj to its own type, so an index registered on a source of the
                // wrong type throws ClassCastException here.
                String str = (String) obj;
                Object companion = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                je.d_2.q("it", str);
                RegistrationViewModel viewModel = fragment.getViewModel();
                // getClass() throws NullPointerException if getViewModel() returned null; its
                // result is discarded.
                viewModel.getClass();
                viewModel.handle.set("first_name", str);
                return unit;
            case 1:
                String str2 = (String) obj;
                Object companion2 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                je.d_2.q("it", str2);
                RegistrationViewModel viewModel2 = fragment.getViewModel();
                viewModel2.getClass();
                viewModel2.handle.set("last_name", str2);
                return unit;
            case 2:
                String str3 = (String) obj;
                Object companion3 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                je.d_2.q("it", str3);
                fragment.getViewModel().setEmail(str3);
                return unit;
            case 3:
                String str4 = (String) obj;
                Object companion4 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                je.d_2.q("it", str4);
                RegistrationViewModel viewModel3 = fragment.getViewModel();
                viewModel3.getClass();
                viewModel3.handle.set("password", str4);
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                Object companion5 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                View view = fragment.getBinding76().submitButton;
                je.d_2.p("registerButton", view);
                // The two views swap: true hides the button with GONE and shows the progress bar,
                // false does the reverse, so exactly one of them is visible.
                view.setVisibility(!bool.booleanValue() ? 0 : gone);
                View view2 = fragment.getBinding76().progressBar;
                je.d_2.p("registerButtonProgress", view2);
                view2.setVisibility(bool.booleanValue() ? 0 : gone);
                return unit;
            case 5:
                Gender gender = (Gender) obj;
                Object companion6 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                // The field shows the gender's translated name, while the menu listener stores its
                // enum name.
                fragment.getBinding76().fourthInput.setText(gender.getTranslatedName());
                return unit;
            case 6:
                Integer num = (Integer) obj;
                Object companion7 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                // The Integer is handed unchanged, null included, to the input's setError; cases
                // 7, 10, 11 and the default do the same for other inputs.
                fragment.getBinding76().secondInput.setError(num);
                return unit;
            case 7:
                Integer num2 = (Integer) obj;
                Object companion8 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                fragment.getBinding76().seventhInput.setError(num2);
                return unit;
            case 8:
                CountryInfo countryInfo = (CountryInfo) obj;
                Object companion9 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                fragment.getBinding76().sixthInput.setText(countryInfo.getCountryName());
                return unit;
            case 9:
                Boolean bool2 = (Boolean) obj;
                Object companion10 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                View view3 = fragment.getBinding76().container;
                je.d_2.p("ageContainer", view3);
                // Unlike case 4, visibility follows the flag directly: true shows the age
                // container, false removes it from layout with GONE.
                view3.setVisibility(bool2.booleanValue() ? 0 : gone);
                return unit;
            case 10:
                Integer num3 = (Integer) obj;
                Object companion11 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                fragment.getBinding76().thirdInput.setError(num3);
                return unit;
            case 11:
                Integer num4 = (Integer) obj;
                Object companion12 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                fragment.getBinding76().fifthInput.setError(num4);
                return unit;
            case 12:
                String str5 = (String) obj;
                Object companion13 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                // Case 12 sets the first input's text, while the default case sets its error.
                fragment.getBinding76().firstInput.setText(str5);
                return unit;
            // Every index above 12 lands here and is treated as an error for the first input.
            default:
                Integer num5 = (Integer) obj;
                Object companion14 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                fragment.getBinding76().firstInput.setError(num5);
                return unit;
        }
    }
}
