package nu.veldezo.event_core.feature.newsletter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.register.coroutines.RegisterViewModel
import newsletter.NewsletterBottomSheetFragmentArgs
import app.repository.ProfileRepository
import util.asMediatorLiveData
import sportid.observers.BooleanLiveData

class NewsletterViewModel(
    handle: SavedStateHandle,
    private val profileRepository: ProfileRepository,
) : RegisterViewModel() {

    // Fails early when a navigation argument is present but null
    private val navArgs = NewsletterBottomSheetFragmentArgs.fromSavedStateHandle(handle)

    /**
     * Feeds the fragment's profile check; a null value closes the newsletter sheet.
     */
    val profile = profileRepository.observeProfile()

    /** True while a registration request runs; the sheet disables sign-up meanwhile. */
    val isLoading = operationRunning

    val registrationState = MutableLiveData<Boolean>()

    /** Set to true when the user turns the newsletter down with the sheet's "no thanks" button. */
    @JvmField
    val noThanksClicked = BooleanLiveData(3)

    /**
     * The fragment skips the first value of this, so only changes after the sheet opens close it.
     */
    val registration = registrationState.asMediatorLiveData()

    /**
     * Subscribes the profile to the newsletter while the loading state is on; registrationState
     * then holds whether the request failed.
     */
    suspend fun submit() {
        startOperation()
        val result = profileRepository.setNewsletterSubscription(true)
        registrationState.value = result.status != nu.veldezo.shared.data.network.Status.SUCCESS
        finishOperation()
    }
}
