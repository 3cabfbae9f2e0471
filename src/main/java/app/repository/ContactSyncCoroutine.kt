/*
 * Fetches the contact info for DrawableIcons.currentEventId() from the contact API, runs b_2 over
 * it in a database transaction, then returns it; invoke wraps this sync as a suspend block.
 */
package app.repository

import androidx.camera.core.impl.utils.executor.b_2
import app.icons.DrawableIcons
import app.data.dao.EventDaoImpl2
import app.data.db.TransactionRunner
import nu.veldezo.event_core.data.model.ContactInfo

object ContactSyncCoroutine {

    /** The sync on this repository as a block that a request runner can call. */
    operator fun invoke(contactRepo: ContactRepository): suspend () -> ContactInfo =
        { syncContactInfo(contactRepo) }

    suspend fun syncContactInfo(contactRepo: ContactRepository): ContactInfo {

        val info = contactRepo.contactApi.getContactInfo(
            DrawableIcons.currentEventId()
        )

        // The cast requires contactInfoDao to be an EventDaoImpl2; any other implementation throws
        // ClassCastException.
        val dao = contactRepo.contactInfoDao as EventDaoImpl2

        TransactionRunner.runInTransaction(dao.database, b_2(dao, info, 11))
        return info
    }
}
