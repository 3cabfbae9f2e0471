package app.repository

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import nu.veldezo.event_core.data.model.Participant

/**
 * The participant the user stands for: the followed participant linked to the user's profile, else
 * the first followed one, or null when none is followed.
 */
suspend fun ParticipantRepository.getSelectedParticipant(): Participant? =
    participantDao.getFollowed().asFlow().first().let { followed ->
        followed.firstOrNull { it.is_linked_participant } ?: followed.firstOrNull()
    }
