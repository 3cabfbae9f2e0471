/*
 * Holds the profile picture choice for the setup page and derives display state from it. Each of
 * the five transforms reads selection, so one write to selection feeds the fragment's button,
 * labels, avatar and continue observers. Crop requests and errors travel separately, through
 * mediators over their own mutable sources.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.register.coroutines.RegisterViewModel
import util.asMediatorLiveData as asMediator
import livedata.transform
import mappers.ValueMapper
import app.repository.DispatchLambda
import app.repository.ProfileRepository
class ProfileSetupImageViewModel(
    handle: SavedStateHandle,
    val profileRepository: ProfileRepository
) : RegisterViewModel() {

    // User
    val profileState = profileRepository.observeProfile()

    // Selection
    val isLastPage: Boolean = handle.get<Boolean>("extra_is_last_page") ?: false
    /**
     * selection is this same object, not a copy, so a value set through either name reaches every
     * transform. It starts as null, which the fragment's footer treats as no picture chosen.
     */
    val selectionSource: MutableLiveData<String?> = MutableLiveData<String?>(null)
    val selection: MutableLiveData<String?> = selectionSource

    val hasSelection = selection.transform(ValueMapper(12))

    val selectionLabel = selection.transform(ValueMapper(13))

    val descriptionLabel = selection.transform(app.participants.ViewActionCallbacks(13))

    val selectionAvatar = selection.transform(DispatchLambda(24, this))

    val canContinue = selection.transform(ValueMapper(14))

    val mutableCropEvents: MutableLiveData<Uri> = MutableLiveData<Uri>()
    /**
     * The fragment observes the mediator, while values are set on the mutable source behind it.
     */
    val cropEvents = mutableCropEvents.asMediator()

    val mutableErrors: MutableLiveData<Throwable> = MutableLiveData<Throwable>()
    val errors = mutableErrors.asMediator()

    /** Called before the chosen image is read and uploaded. */
    fun onUploadStarted() {
        startOperation()
    }

    /** Called after the upload, whether or not the image could be read. */
    fun onUploadFinished() {
        finishOperation()
    }
}
