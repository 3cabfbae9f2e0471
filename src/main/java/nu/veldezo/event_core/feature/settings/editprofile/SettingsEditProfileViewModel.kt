package nu.veldezo.event_core.feature.settings.editprofile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.time.LocalDate
import kotlinx.coroutines.launch
import nu.veldezo.shared.data.network.Status
import app.register.coroutines.RegisterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.data.model.User
import ranking.FragmentDelegateSupplier
import app.repository.ProfileRepository
import app.editprofile.SenderHolder as AppAnalytics
@HiltViewModel
class SettingsEditProfileViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val analytics: AppAnalytics
) : RegisterViewModel() {
    val mutableSaving = MutableLiveData<Boolean?>()

    private val mutableFirstName = MutableLiveData<String?>()
    val firstName: LiveData<String?> = mutableFirstName

    val mutableLastName = MutableLiveData<String?>()

    val mutableEmail = MutableLiveData<String?>()
    val email: LiveData<String?> = mutableEmail

    val mutableCountryCode = MutableLiveData<String?>()
    val countryCode: LiveData<String?> = mutableCountryCode

    /** The country picked from the menu; picking one stores its two-letter code as [countryCode]. */
    @JvmField
    val mutableCountry: MutableLiveData<app.country.CountryInfo?> = object : MutableLiveData<app.country.CountryInfo?>() {
        override fun setValue(value: app.country.CountryInfo?) {
            super.setValue(value)
            if (value != null) mutableCountryCode.value = value.alpha2
        }
    }

    /**
     * Maps an ISO country code to its name in the device language, e.g. "SI" gives "Slovenia" on
     * an English device; a null code stays null.
     */
    val countryName = countryCode.map {
        it?.let { code -> Locale("", code).displayCountry }
    }
    private val mutableCity = MutableLiveData<String?>()
    val city: LiveData<String?> = mutableCity

    @JvmField val mutableStreet = MutableLiveData<String?>()

    @JvmField val mutablePostalCode = MutableLiveData<String?>()
    val postalCode: LiveData<String?> = mutablePostalCode

    val mutablePhone = MutableLiveData<String?>()

    private val mutableBirthday = MutableLiveData<Date?>()
    /**
     * Exposed as mutable, so observers of this property can also set the birthday.
     */
    val birthday: MutableLiveData<Date?> = mutableBirthday

    @JvmField
    val mutableGender = MutableLiveData<Gender?>()

    /** The error shown when saving without a country (a string resource), or null for none. */
    @JvmField val countryError = MutableLiveData<Int?>()

    /** The error shown when saving without a gender (a string resource), or null for none. */
    @JvmField val genderError = MutableLiveData<Int?>()

    /**
     * Set from the crop result in the edit-profile screen, holding the content URI of the cropped
     * image.
     */
    val mutableAvatar = MutableLiveData<Uri?>()
    val avatar: LiveData<Uri?> = mutableAvatar


    private val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> = mutableError

    private val mutableSuccess = MutableLiveData<User?>()
    val success: LiveData<User?> = mutableSuccess


    private val mutableLoadingCountries = MutableLiveData<Boolean>()
    val loadingCountries: LiveData<Boolean> = mutableLoadingCountries

    /**
     * Cleared to an empty string by the country screen's clear button.
     */
    val mutableCountrySearch = MutableLiveData<String>()
    val countrySearch: LiveData<String> = mutableCountrySearch

    private val mutableSelectedCountry = MutableLiveData<String>()
    val selectedCountry: LiveData<String> = mutableSelectedCountry

    init {
        // Created and immediately discarded
        MutableLiveData("")
    }

    val mutableCountryFlow = MutableLiveData<Any>()
    /**
     * Built from mutableCountryFlow; the country screen copies each non-blank value it emits into
     * the country code.
     */
    val countryFlow = FragmentDelegateSupplier.mediatorOf(mutableCountryFlow)

    /** Sets the first name being edited. */
    fun updateFirstName(name: String?) {
        mutableFirstName.value = name
    }

    /** The date of birth being edited on the date of birth screen. */
    @JvmField
    val mutableDateOfBirth = MutableLiveData<LocalDate?>()

    /** The same date of birth, under the name the Java screen updater fills it by. */
    @JvmField val dateOfBirth: MutableLiveData<LocalDate?> = mutableDateOfBirth

    /** The error shown when saving without a date of birth (a string resource), or null for none. */
    @JvmField val dateOfBirthError = MutableLiveData<Int?>()
    /** The edited date of birth as shown in its field, e.g. "1990-04-21"; empty while unset. */
    val dateOfBirthText: LiveData<String> = mutableDateOfBirth.map { it?.toString().orEmpty() }

    /** The gender being edited. */
    val gender: LiveData<Gender?> = mutableGender

    /** The save button is enabled while no save runs. */
    val saveEnabled: LiveData<Boolean> = mutableSaving.map { it != true }

    /** True while a save runs. */
    val loading: LiveData<Boolean?> = mutableSaving

    /** True once a save has finished successfully; the role screen then closes. */
    val status: LiveData<Boolean> = success.map { it != null }

    /** The role chosen on the role screen; null while none is. */
    @JvmField val mutableSelectedRole = MutableLiveData<nu.veldezo.event_core.data.model.ProfileRole?>()
    val selectedRole: LiveData<nu.veldezo.event_core.data.model.ProfileRole?> = mutableSelectedRole
    val isLoading: LiveData<Boolean> = mutableSaving.map { it == true }

    /**
     * Sends the edited fields (those that are set) to the profile; a failure's message is shown
     * through [error].
     */
    fun saveProfile() {
        val params = linkedMapOf<String, Any?>()
        firstName.value?.let { params["first_name"] = it }
        mutableLastName.value?.let { params["last_name"] = it }
        email.value?.let { params["email"] = it }
        countryCode.value?.let { params["country"] = it }
        birthday.value?.let { params["date_of_birth"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }
        // Sent as the LocalDate itself, so the API's date adapter writes it (an offset date-time).
        mutableDateOfBirth.value?.let { params["date_of_birth"] = it }
        mutableGender.value?.let { params["gender"] = it }
        mutableSaving.value = true
        viewModelScope.launch {
            val result = profileRepository.updateProfile(params)
            mutableSaving.value = false
            if (result.status == Status.ERROR) {
                mutableError.value = result.error?.message ?: result.message
            }
        }
    }

    /** The password form: the two entered passwords and the string resource of each one's error. */
    @JvmField val currentPassword = MutableLiveData<String?>()
    @JvmField val newPassword = MutableLiveData<String?>()
    @JvmField val currentPasswordError = MutableLiveData<Int?>()
    @JvmField val newPasswordError = MutableLiveData<Int?>()

    /**
     * Sends the checked password change, trimmed like the SportID form; it shows [loading] while
     * it runs and a failure's message through [error].
     */
    suspend fun changePassword() {
        val params = linkedMapOf<String, Any?>(
            "old_password" to currentPassword.value?.trim(),
            "new_password" to newPassword.value?.trim()
        )
        mutableSaving.value = true
        val result = profileRepository.updateProfile(params)
        mutableSaving.value = false
        if (result.status == Status.ERROR) {
            mutableError.value = result.error?.message ?: result.message
        }
    }

    /** The email being edited, under the name the email screen's save uses. */
    val mutableCustomer: MutableLiveData<String?> get() = mutableEmail

    /** Loads the stored profile before an edit is sent, so the edit applies to the current one. */
    suspend fun loadProfile() {
        profileRepository.loadProfile(false)
    }

    /** Same as [loadProfile], for the actions that read the form afterwards. */
    suspend fun ensureLoaded() = loadProfile()

    /** After an edit, fetches the profile again so every screen shows the saved values. */
    suspend fun saveChanges() {
        profileRepository.refresh()
    }

    /** Same as [saveChanges]; runs whether the save succeeded or not. */
    suspend fun reloadProfile() = saveChanges()

    /** The bytes behind [uri] (the cropped avatar), or null when it cannot be opened. */
    fun readImageBytes(uri: Uri): ByteArray? = app.image.readImageBytes(uri)
}
