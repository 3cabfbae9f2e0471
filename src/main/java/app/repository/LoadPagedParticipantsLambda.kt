/*
 * Requests a page of participants, passing the nullable query and page through unchanged, stores
 * the page's items through insertParticipants, and returns the full page.
 */
package app.repository

import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection

internal class LoadPagedParticipantsLambda(private val repository: ParticipantRepository, private val query: String?, private val page: Long?) {
    suspend operator fun invoke(): PagedCollection<Participant> {
        val pagedCollection = repository.participantApi.getParticipants(DrawableIcons.raceUpdates(), query, page)
        repository.insertParticipants(pagedCollection.items)
        return pagedCollection
    }
}
