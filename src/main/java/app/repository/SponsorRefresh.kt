/*
 * Refreshes sponsor categories from the server into the local store and into the LiveData that
 * observers read.
 */
package app.repository

import app.icons.DrawableIcons
import kotlinx.coroutines.CancellationException

/**
 * Fetches the current event's sponsor categories, stores them (dropping categories the server no
 * longer lists) and publishes them to observeSponsors. A failed request leaves the stored and
 * shown categories as they were.
 */
suspend fun SponsorRepository.refreshSponsors() {
    val categories = try {
        sponsorApi.getSponsors(DrawableIcons.eventId())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return
    }
    // The fresh categories are stored first, and then the others are removed using the fetched
    // ids. postValue lets this run off the main thread.
    sponsorCategoryDao.upsertCategories(categories)
    sponsorCategoryDao.deleteSponsorCategories(categories.map { it.id })
    sponsorCategories.postValue(categories)
}
