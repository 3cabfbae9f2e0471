/*
 * Holds the state and checks behind the login, registration, forgot-password and change-password
 * forms. Entered values live in the SavedStateHandle under fixed keys: setters write there, and
 * getters read back with empty or false defaults. Each submit method runs its field checks and
 * publishes a string resource id or null to the matching error LiveData. Only when no check failed
 * does it hand a suspend lambda to e_2.Z with the view-model scope. Analytics events go out for
 * clicks and several failures. Date of birth, country and gender are LiveData taken from the
 * handle, and ageCheck derives the under-13 flag from the date.
 */
package app.auth;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.register.coroutines.RegisterViewModel;

import app.country.CountryInfo;

import com.google.android.gms.measurement.internal.x_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import sportid.observers.BooleanLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import countries.CountryCodes;
import sorting.SortByOrder;

import checks.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.analytics.FirebaseTracker;

import nl.quanoro.country_data.exception.CountryDataException;

import nu.veldezo.shared.data.model.Gender;

import androidx.lifecycle.Transformations;

import kotlin.collections.ArraysKt;
import collections.CollectionUtils2;

import data.auth.SportIdRepository;

import lists.ListUtils;

/**
 * startOperation, finishOperation and getOperationRunning come from RegisterViewModel. The three
 * loading getters below share that one running state.
 */
public final class RegistrationViewModel extends RegisterViewModel {
    public final FirebaseTracker analytics;
    /**
     * Every CountryCodes entry except the placeholder alpha2 "xx", built and sorted once in the
     * constructor.
     */
    public final List<CountryInfo> countries;
    /**
     * The chosen country, mapped by x_2(1) from the alpha2 code stored under "country". Before any
     * choice, that code comes from the device locale.
     */
    public final LiveData<CountryInfo> country;
    /**
     * Boolean from AgeCheckFunction for the current date of birth. It is null until dateOfBirth
     * has been mapped at least once.
     */
    public final LiveData ageCheck;
    /**
     * Backed by the "date_of_birth" key of the handle with "" as initial value, so setting it also
     * writes the saved state.
     */
    public final MutableLiveData<String> dateOfBirth;
    /**
     * Error slots hold a string resource id, or null when the field passed. firstNameError and
     * lastNameError also carry the current-password and new-password errors of
     * performChangePassword.
     */
    public final MutableLiveData<Integer> mutableDateOfBirthError,mutableEmailError, mutablePasswordError, mutableFirstNameError,
            mutableFirstNameErrorMessage, mutableLastNameError, mutableLastNameErrorMessage;
    /**
     * Each mutable holder here is the same object as the public field of the same name without the
     * prefix, so a write through one is seen through the other.
     */
    public final BooleanLiveData mutableFirstNameState, mutableLastNameState, mutableTermsError, mutableAgeError, mutableCountryError, mutableGenderError, mutableNewsletterError, mutableTermsErrorMessage;
    /**
     * Mapped by x_2(2) from the key stored under "gender". No initial value is given, so nothing
     * is set until setGender stores a key.
     */
    public final LiveData<Gender> gender;
    /**
     * Every entered value is kept here under a fixed key, so the form comes back when the saved
     * state is restored.
     */
    public final SavedStateHandle handle;
    public final SportIdRepository sportIdRepository;
    /**
     * Read-only side of the error slots above; each refers to the same object as its mutable twin,
     * assigned in the constructor.
     */
    public final MutableLiveData<Integer> dateOfBirthError,emailError, passwordError, firstNameError, firstNameErrorMessage, lastNameError, lastNameErrorMessage;
    public final BooleanLiveData firstNameState, lastNameState, termsError, ageError, countryError, genderError, newsletterError, termsErrorMessage;
    /**
     * All Gender constants in their declaration order.
     */
    public final List<Gender> genders;
    public final BooleanLiveData mutableLoginCompleteEvent = new BooleanLiveData(3);
    public final BooleanLiveData mutableLoginErrorEvent = new BooleanLiveData(3);
    /** Set to true when the forgot-password link is tapped; the login screen then opens the reset screen. */
    public final BooleanLiveData forgotPasswordEvent = new BooleanLiveData(3);

    public RegistrationViewModel(SavedStateHandle savedStateHandle, SportIdRepository sportIdRepository, FirebaseTracker analyticsTracker) {
        super();
        Intrinsics.checkNotNullParameter("handle", savedStateHandle);
        Intrinsics.checkNotNullParameter("sportIdRepository", sportIdRepository);
        Intrinsics.checkNotNullParameter("analytics", analyticsTracker);

        this.handle = savedStateHandle;
        this.sportIdRepository = sportIdRepository;
        this.analytics = analyticsTracker;

        // Each holder is created once and stored in both its mutable and its public field.
        BooleanLiveData booleanLiveData = new BooleanLiveData(3);
        this.mutableFirstNameState = booleanLiveData;
        this.firstNameState = booleanLiveData;

        BooleanLiveData booleanLiveData2 = new BooleanLiveData(3);
        this.mutableLastNameState = booleanLiveData2;
        this.lastNameState = booleanLiveData2;

        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableEmailError = mutableLiveData;
        this.emailError = mutableLiveData;

        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.mutablePasswordError = mutableLiveData2;
        this.passwordError = mutableLiveData2;

        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.mutableFirstNameError = mutableLiveData3;
        this.firstNameError = mutableLiveData3;

        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.mutableLastNameError = mutableLiveData4;
        this.lastNameError = mutableLiveData4;

        MutableLiveData mutableLiveData5 = new MutableLiveData();
        this.mutableFirstNameErrorMessage = mutableLiveData5;
        this.firstNameErrorMessage = mutableLiveData5;

        MutableLiveData mutableLiveData6 = new MutableLiveData();
        this.mutableLastNameErrorMessage = mutableLiveData6;
        this.lastNameErrorMessage = mutableLiveData6;

        // The date comes straight from the handle, so restored state brings back both the field
        // and the ageCheck flag derived from it.
        MutableLiveData liveData = savedStateHandle.getLiveData("date_of_birth", "");
        this.dateOfBirth = liveData;

        MutableLiveData mutableLiveData7 = new MutableLiveData();
        this.mutableDateOfBirthError = mutableLiveData7;
        this.dateOfBirthError = mutableLiveData7;

        LinkedHashMap countriesByCode = CountryCodes.countriesByCode;
        // The device locale's country code picks the initial country through
        // CountryCodes.getCountryInfo. Its alpha2 is only the default; a value already stored
        // under "country" wins.
        String country = Locale.getDefault().getCountry();
        Intrinsics.checkNotNullExpressionValue("getCountry(...)", country);
        this.country = Transformations.map(savedStateHandle.getLiveData("country", CountryCodes.getCountryInfo(country).alpha2), new x_2(1));
        this.gender = Transformations.map(savedStateHandle.getLiveData("gender"), new x_2(2));

        BooleanLiveData booleanLiveData3 = new BooleanLiveData(3);
        this.mutableTermsError = booleanLiveData3;
        this.termsError = booleanLiveData3;

        // AgeCheckFunction is recomputed for each new dateOfBirth value while ageCheck has an
        // active observer.
        this.ageCheck = Transformations.map(liveData, new AgeCheckFunction(this));

        BooleanLiveData booleanLiveData4 = new BooleanLiveData(3);
        this.mutableAgeError = booleanLiveData4;
        this.ageError = booleanLiveData4;

        BooleanLiveData booleanLiveData5 = new BooleanLiveData(3);
        this.mutableCountryError = booleanLiveData5;
        this.countryError = booleanLiveData5;

        BooleanLiveData booleanLiveData6 = new BooleanLiveData(3);
        this.mutableGenderError = booleanLiveData6;
        this.genderError = booleanLiveData6;

        BooleanLiveData booleanLiveData7 = new BooleanLiveData(3);
        this.mutableNewsletterError = booleanLiveData7;
        this.newsletterError = booleanLiveData7;

        BooleanLiveData booleanLiveData8 = new BooleanLiveData(3);
        this.mutableTermsErrorMessage = booleanLiveData8;
        this.termsErrorMessage = booleanLiveData8;

        // Both the country map and the country list must be loaded; either being null stops
        // construction with CountryDataException.
        if (CountryCodes.countriesByCode == null) {
            throw new CountryDataException("You have to call World.init(getApplicationContext()) before this method.");
        }

        List list = CountryCodes.countryList;
        if (list == null) {
            throw new CountryDataException("You have to call World.init(getApplicationContext()) before this method.");
        }

        // Leave out the placeholder country "xx".
        ArrayList filtered = new ArrayList<>();
        for (Object item : (Iterable) list) {
            if (!Intrinsics.areEqual(((CountryInfo) item).alpha2, "xx")) {
                filtered.add(item);
            }
        }
        // Sorting runs on the filtered copy, so the "xx" entry never reaches the SortByOrder(12)
        // comparator.
        this.countries = CollectionUtils2.sortedWith(filtered, new SortByOrder(12));

        this.genders = ArraysKt.toList(Gender.values());
    }

    /** The SportID repository the login, registration and reset requests go through. */
    public final SportIdRepository getRepository() {
        return this.sportIdRepository;
    }

    /** Marks a login, registration or reset request as running. */
    public final void validateInput() {
        startOperation();
    }

    /** Marks the running login, registration or reset request as done. */
    public final void finishRegistration() {
        finishOperation();
    }

    /**
     * A missing "age_permission" key reads as false, as it does in the other boolean getters
     * below.
     */
    public final boolean getAgePermission() {
        Boolean bool = (Boolean) this.handle.get("age_permission");
        return bool != null && bool.booleanValue();
    }

    /**
     * A missing key reads as an empty string, here and in the other string getters. The validators
     * treat an empty string as not entered.
     */
    public final String getCurrentPassword() {
        String str = (String) this.handle.get("current_password");
        return str == null ? "" : str;
    }

    public final String getEmail() {
        String str = (String) this.handle.get("email");
        return str == null ? "" : str;
    }

    public final String getFirstName() {
        String str = (String) this.handle.get("first_name");
        return str == null ? "" : str;
    }

    public final String getLastName() {
        String str = (String) this.handle.get("last_name");
        return str == null ? "" : str;
    }

    public final String getNewPassword() {
        String str = (String) this.handle.get("new_password");
        return str == null ? "" : str;
    }

    public final boolean getNewsletter() {
        Boolean bool = (Boolean) this.handle.get("newsletter");
        return bool != null && bool.booleanValue();
    }

    public final String getPassword() {
        String str = (String) this.handle.get("password");
        return str == null ? "" : str;
    }

    public final boolean getTermsConditions() {
        Boolean bool = (Boolean) this.handle.get("terms_conditions");
        return bool != null && bool.booleanValue();
    }

    /**
     * Tracks the click, then runs both validators before checking either result. The email and
     * password errors both refresh even when the email already failed.
     */
    public final void onLoginClick() {
        this.analytics.track(new AnalyticsEvent("login_click_login"));

        Boolean[] booleans = new Boolean[]{
                Boolean.valueOf(this.validateEmail()),
                Boolean.valueOf(this.validatePassword())
        };

        // Any failed check ends here without a request; the error LiveData already hold what the
        // form shows.
        if (ListUtils.asList(booleans).contains(Boolean.FALSE)) {
            return;
        }

        // LoginSuspendLambda gets this view model and is handed to e_2.Z with the view-model
        // scope, which is cancelled when the view model is cleared.
        com.bumptech.glide.e_2.Z(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new LoginSuspendLambda(this, null),
                3);
    }

    /** The sign-in button of the login screens (see onLoginClick). */
    public final void login() {
        onLoginClick();
    }

    /**
     * Runs seven checks in a fixed order, one result slot each, without stopping at the first
     * failure, so every checked field shows its error after one tap. Each failed check except the
     * password one also sends a registration_failed_ event.
     */
    public final void onRegisterClick() {
        this.analytics.track(new AnalyticsEvent("registration_click_register"));

        final FirebaseTracker analytics = this.analytics;
        final Boolean[] booleans = new Boolean[7];

        if (getFirstName().length() == 0) {
            this.mutableFirstNameErrorMessage.setValue(R.string.register_first_name_error_required);
            analytics.track(new AnalyticsEvent("registration_failed_firstname"));
            booleans[0] = false;
        } else {
            this.mutableFirstNameErrorMessage.setValue(null);
            booleans[0] = true;
        }

        if (getLastName().length() == 0) {
            this.mutableLastNameErrorMessage.setValue(R.string.register_last_name_error_required);
            analytics.track(new AnalyticsEvent("registration_failed_lastname"));
            booleans[1] = false;
        } else {
            this.mutableLastNameErrorMessage.setValue(null);
            booleans[1] = true;
        }

        // The date is read from dateOfBirth rather than through a handle getter. TextUtils.isEmpty
        // treats both null and "" as missing.
        if (TextUtils.isEmpty((CharSequence) this.dateOfBirth.getValue())) {
            this.mutableDateOfBirthError.setValue(R.string.register_date_of_birth_error_required);
            analytics.track(new AnalyticsEvent("registration_failed_date_of_birth"));
            booleans[2] = false;
        } else {
            this.mutableDateOfBirthError.setValue(null);
            booleans[2] = true;
        }

        // These reuse the login validators, which set emailError and passwordError themselves.
        booleans[3] = this.validateEmail();
        booleans[4] = this.validatePassword();

        // An unticked terms box puts the required message into termsError and fails slot 5.
        if (getTermsConditions()) {
            this.mutableTermsError.setValue(null);
            booleans[5] = true;
        } else {
            this.mutableTermsError.setValue(R.string.register_terms_and_conditions_error_required);
            analytics.track(new AnalyticsEvent("registration_failed_terms"));
            booleans[5] = false;
        }

        // Users under the age limit need the age permission.
        if (Intrinsics.areEqual(this.ageCheck.getValue(), Boolean.TRUE)) {
            if (!getAgePermission()) {
                this.mutableAgeError.setValue(1);
                analytics.track(new AnalyticsEvent("registration_failed_age"));
                booleans[6] = false;
            } else {
                this.mutableAgeError.setValue(null);
                booleans[6] = true;
            }
        } else {
            booleans[6] = true;
        }

        // A single false among the seven slots stops the registration request.
        if (ListUtils.asList(booleans).contains(Boolean.FALSE)) {
            return;
        }

        // RegisterSuspendLambda is handed to e_2.Z the same way as the login request.
        com.bumptech.glide.e_2.Z(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new RegisterSuspendLambda(this, null),
                3);
    }

    /**
     * Only the email is checked here. A bad email also sends the registration_failed_email event,
     * because validateEmail tracks it.
     */
    public final void onForgotPasswordClick() {
        this.analytics.track(new AnalyticsEvent("forgot_password_click_reset_password"));

        if (!this.validateEmail()) {
            return;
        }

        // CheckSuspendLambda gets this view model and goes to e_2.Z like the other requests.
        com.bumptech.glide.e_2.Z(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new CheckSuspendLambda(this, null),
                3);
    }

    /** The forgot-password screens' submit: sends the reset mail for the entered email. */
    public final void performForgotPassword() {
        onForgotPasswordClick();
    }

    /** Posts true once the reset mail for the entered email has been sent. */
    public final LiveData<Boolean> getEmailChangedEvent() {
        return this.mutableTermsErrorMessage;
    }

    /**
     * The setters only store; nothing is validated until a submit method reads the values back.
     */
    public final void setEmail(String str) {
        Intrinsics.checkNotNullParameter("email", str);
        this.handle.set("email", str);
    }

    public final void setPassword(String str) {
        Intrinsics.checkNotNullParameter("password", str);
        this.handle.set("password", str);
    }

    public final void setCurrentPassword(String str) {
        Intrinsics.checkNotNullParameter("currentPassword", str);
        this.handle.set("current_password", str);
    }

    public final void setNewPassword(String str) {
        Intrinsics.checkNotNullParameter("newPassword", str);
        this.handle.set("new_password", str);
    }

    /** True while a change-password request is running; the same state as getLoading. */
    public final LiveData<Boolean> getLoadingState() {
        return getOperationRunning();
    }

    /** Posts LoginSuccess once the password change went through. */
    public final LiveData getLoginCompleteEvent() {
        return this.mutableLoginCompleteEvent;
    }

    /** Posts LoginFailed with the server error when the password change failed. */
    public final LiveData getLoginErrorEvent() {
        return this.mutableLoginErrorEvent;
    }

    /**
     * Checks both passwords (firstNameError holds the current-password error, lastNameError the
     * new-password error) and sends the change only when both pass.
     */
    public final void performChangePassword() {
        Boolean[] booleans = new Boolean[2];
        if (getCurrentPassword().length() == 0) {
            this.mutableFirstNameError.setValue(R.string.change_password_current_error_required);
            booleans[0] = false;
        } else if (TextUtils.getTrimmedLength(getCurrentPassword()) < 6) {
            this.mutableFirstNameError.setValue(R.string.change_password_current_error_min_6_chars);
            booleans[0] = false;
        } else {
            this.mutableFirstNameError.setValue(null);
            booleans[0] = true;
        }
        if (getNewPassword().length() == 0) {
            this.mutableLastNameError.setValue(R.string.change_password_new_error_required);
            booleans[1] = false;
        } else if (TextUtils.getTrimmedLength(getNewPassword()) < 6) {
            this.mutableLastNameError.setValue(R.string.change_password_new_error_min_6_chars);
            booleans[1] = false;
        } else {
            this.mutableLastNameError.setValue(null);
            booleans[1] = true;
        }
        // Both password fields are checked before this point, so both errors refresh together.
        if (ListUtils.asList(booleans).contains(Boolean.FALSE)) {
            return;
        }
        com.bumptech.glide.e_2.Z(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new ChangePasswordSuspendLambda(this, null),
                3);
    }

    /** True while a login or registration request is running. */
    public final LiveData<Boolean> getLoading() {
        return getOperationRunning();
    }

    /**
     * The analytics event is sent before storing, with a check or uncheck name taken from the new
     * value.
     */
    public final void setNewsletter(boolean z) {
        this.analytics.track(new AnalyticsEvent(z ? "registration_check_newsletter" : "registration_uncheck_newsletter"));
        this.handle.set("newsletter", Boolean.valueOf(z));
    }

    public final void setTermsConditions(boolean z) {
        this.analytics.track(new AnalyticsEvent(z ? "registration_check_terms" : "registration_uncheck_terms"));
        this.handle.set("terms_conditions", Boolean.valueOf(z));
    }

    public final boolean validateEmail() {
        if (getEmail().length() == 0) {
            this.mutableEmailError.setValue(R.string.register_email_error_required);
        } else {
            if (Patterns.EMAIL_ADDRESS.matcher(getEmail()).matches()) {
                this.mutableEmailError.setValue(null);
                return true;
            }
            this.mutableEmailError.setValue(R.string.register_email_error_invalid);
        }
        this.analytics.track(new AnalyticsEvent("registration_failed_email"));
        return false;
    }

    /**
     * Same shape as validateEmail but sends no analytics. "abcde" is non-empty yet has a trimmed
     * length of 5, so it gets the min-6 message and returns false.
     */
    public final boolean validatePassword() {
        if (getPassword().length() == 0) {
            this.mutablePasswordError.setValue(R.string.register_password_error_required);
        } else {
            if (TextUtils.getTrimmedLength(getPassword()) >= 6) {
                this.mutablePasswordError.setValue(null);
                return true;
            }
            this.mutablePasswordError.setValue(R.string.register_password_error_min_6_chars);
        }
        return false;
    }

    /** The saved state the entered values are kept in. */
    public final SavedStateHandle getSavedStateHandle() {
        return this.handle;
    }

    public final void setFirstName(String str) {
        Intrinsics.checkNotNullParameter("firstName", str);
        this.handle.set("first_name", str);
    }

    public final void setLastName(String str) {
        Intrinsics.checkNotNullParameter("lastName", str);
        this.handle.set("last_name", str);
    }

    /**
     * onRegisterClick reads this only when ageCheck is true.
     */
    public final void setAgePermission(boolean z) {
        this.handle.set("age_permission", Boolean.valueOf(z));
    }

    /** The entered email, to seed the email field with. */
    public final String getEmailState() {
        return getEmail();
    }

    /** Whether the age permission is ticked, to seed its check box with. */
    public final boolean getAgePermissionState() {
        return getAgePermission();
    }

    /** Stores the chosen country by its alpha2 code; country maps it back to its CountryInfo. */
    public final void setCountry(String isoCode) {
        Intrinsics.checkNotNullParameter("isoCode", isoCode);
        this.handle.set("country", isoCode);
    }

    public final void selectCountry(CountryInfo countryInfo) {
        Intrinsics.checkNotNullParameter("countryInfo", countryInfo);
        setCountry(countryInfo.alpha2);
    }

    /** Stores the chosen gender by its key; gender maps it back to the Gender value. */
    public final void setGender(Gender gender) {
        // The handle stores gender.getKey(), a plain key rather than the enum itself.
        Intrinsics.checkNotNullParameter("gender", gender);
        this.handle.set("gender", gender.getKey());
    }

    public final void selectGender(Gender gender) {
        setGender(gender);
    }

    /** The register button of the Material design: validates the form and sends it. */
    public final void performRegistration() {
        onRegisterClick();
    }

    /**
     * The register button of the Veldezo design: hides the keyboard of the activity's focused
     * view, then validates the form and sends it.
     */
    public final void register(android.app.Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        // getCurrentFocus is null when no view has focus. Then there is no keyboard to hide, and
        // registration goes on directly.
        android.view.View focused = activity.getCurrentFocus();
        if (focused != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
        onRegisterClick();
    }

    /** True while a registration request is running; the same state as getLoading. */
    public final LiveData<Boolean> getIsLoading() {
        return getOperationRunning();
    }
}
