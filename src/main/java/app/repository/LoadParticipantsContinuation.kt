package app.repository

import app.event.DrawableIcons
/**
 * Loads the rankings of the event from the API, replaces the stored entries of the event with them
 * and returns the loaded rankings.
 *
 * @param eventId ID of the event to retrieve Participants for
 */
suspend fun RankingRepository.loadParticipants(eventId: Long) =
    safeApiCall {
        val response = rankingApi.getRankings(eventId, DrawableIcons.current())
        rankPersonDao.apply {
            // Deleting first drops stored entries that are missing from the new response. Both
            // steps run only after getRankings returns.
            deleteForEvent(eventId)
            upsertPeople(response)
        }
        // The API response is returned, not a reread from the DAO.
        response
    }
