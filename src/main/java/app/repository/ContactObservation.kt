/*
 * Builds live contact state that first reports loading, then attempts a sync, then mirrors the
 * stored contact row for as long as it is observed.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.feature.contact.ContactLines
import nu.veldezo.event_core.feature.contact.ContactState

/**
 * The contact state of the current event: loading while the contact info is fetched and stored,
 * then the stored row, re-read whenever contact_info changes. A failed fetch leaves the stored row.
 */
@Suppress("UNCHECKED_CAST")
fun ContactRepository.contacts(): LiveData<ContactState> = liveData {
    emit(ContactState(ContactLines(null, null), isLoading = true))
    // Any failure of the sync, whatever its type, is caught here, and the stored row is shown
    // either way.
    runCatching { ContactSyncCoroutine.syncContactInfo(this@contacts) }
    val stored = observeContactInfo() as Flow<ContactInfo?>
    // A missing row gives empty email and phone lines with loading off.
    emitSource(stored.map { ContactState(ContactLines(it?.emailAddress, it?.phoneNumber), isLoading = false) }.asLiveData())
}
