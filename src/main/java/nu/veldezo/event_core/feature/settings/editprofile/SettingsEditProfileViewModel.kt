package nu.veldezo.event_core.feature.settings.editprofile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.register.coroutines.RegisterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.data.model.User
import ranking.FragmentDelegateSupplier
import app.repository.ProfileRepository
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

    /**
     * Maps an ISO country code to its name in the device language, e.g. "SI" gives "Slovenia" on
     * an English device; a null code stays null.
     */
    val countryName = countryCode.map {
        it?.let { code -> Locale("", code).displayCountry }
    }
    private val mutableCity = MutableLiveData<String?>()
    val city: LiveData<String?> = mutableCity

    val mutableStreet = MutableLiveData<String?>()

    private val mutablePostalCode = MutableLiveData<String?>()
    val postalCode: LiveData<String?> = mutablePostalCode

    val mutablePhone = MutableLiveData<String?>()

    private val mutableBirthday = MutableLiveData<Date?>()
    /**
     * Exposed as mutable, so observers of this property can also set the birthday.
     */
    val birthday: MutableLiveData<Date?> = mutableBirthday

    val mutableGender = MutableLiveData<Gender?>()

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

    val mutableCountryFlow = MutableLiveData<String>()
    /**
     * Built from mutableCountryFlow; the country screen copies each non-blank value it emits into
     * the country code.
     */
    val countryFlow = FragmentDelegateSupplier.mediatorOf(mutableCountryFlow)
}
