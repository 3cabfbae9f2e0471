/*
 * Supplies the contact screen with its contacts state, its analytics sender and the contact
 * repository that the Java updater reads through the repository getter.
 */
package nu.veldezo.event_core.feature.contact

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsSenderHolder
import kotlinx.coroutines.launch
import app.repository.ContactRepository
import app.repository.contacts
import app.base.BaseViewModel

class ContactViewModel(
    private val contactRepository: ContactRepository,
    val analyticsSenderHolder: AnalyticsSenderHolder
) : BaseViewModel() {

    /**
     * contacts is taken once, at construction, so every view the fragment recreates observes the
     * same stream.
     */
    val contacts = contactRepository.contacts()

    /** The repository the contact requests run on. */
    val repository: ContactRepository
        get() = contactRepository

    init {
        // The call runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            contactRepository.contacts()
        }
    }
}
