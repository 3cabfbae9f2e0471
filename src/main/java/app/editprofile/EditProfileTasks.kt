/*
 * Wraps six view-model suspend calls as objects that Java click and result handlers can hand to a
 * coroutine launcher, each capturing the view model and any argument its call takes. Every invoke
 * ignores the scope it is given and suspends inside the view-model call, so cancellation comes
 * from the launching scope and errors come from that call. The completion parameter is stored but
 * never read. The tasks without arguments capture nothing but the view model, so they hold no
 * snapshot taken at launch.
 */
package app.editprofile

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

/*
 * The edit-profile saves as blocks the Java click and result handlers launch in the view model's
 * scope; each runs the suspend function of the same name.
 */

/** Uploads the cropped avatar at [imageUri] (see the EditProfileAvatarCoroutine function). */
class EditProfileAvatarCoroutine(
    private val viewModel: SettingsEditProfileViewModel,
    private val imageUri: Uri,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * imageUri is fixed at construction, so each new avatar needs a new instance.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.EditProfileAvatarCoroutine(imageUri)
    }
}

/** Removes the account, then runs [onSaved] (see the EditProfileSaveCoroutine function). */
class EditProfileSaveCoroutine(
    private val viewModel: SettingsEditProfileViewModel,
    private val onSaved: () -> Unit,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * onSaved is passed through unchanged, and the view-model call decides when it runs and
     * whether it runs at all.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.EditProfileSaveCoroutine(onSaved)
    }
}

/** Saves the selected gender (see the EditProfileGenderCoroutine function). */
class EditProfileGenderCoroutine(
    private val viewModel: SettingsEditProfileViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.EditProfileGenderCoroutine()
    }
}

/** Saves the selected country (see the EditProfileCountryCoroutine function). */
class EditProfileCountryCoroutine(
    private val viewModel: SettingsEditProfileViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.EditProfileCountryCoroutine()
    }
}

/** Saves the edited email (see the EditProfileEmailCoroutine function). */
class EditProfileEmailCoroutine(
    private val viewModel: SettingsEditProfileViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.EditProfileEmailCoroutine()
    }
}

/** Saves the edited date of birth (see the EditProfileBirthdateCoroutine function). */
class EditProfileBirthdateCoroutine(
    private val viewModel: SettingsEditProfileViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Invoking the same instance twice runs the save twice, because nothing here guards against
     * repeats.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.EditProfileBirthdateCoroutine()
    }
}
