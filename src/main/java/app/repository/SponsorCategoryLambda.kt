package app.repository

import config.UrlUtil
import nu.veldezo.event_core.data.model.SponsorCategory

/**
 * Deleting by the fetched ids and then upserting leaves those categories matching the API
 * response.
 */
suspend fun SponsorCategoryLambda(repository: SponsorRepository): List<SponsorCategory> {
    // Fetch sponsor categories from the API
    val sponsorsData = repository.sponsorApi.getSponsors(UrlUtil.eventId())

    // Extract category IDs from the fetched data
    val categoryIds = sponsorsData.map { it.id }

    // Update the locally stored categories
    repository.sponsorCategoryDao.deleteSponsorCategories(categoryIds)

    repository.sponsorCategoryDao.upsertCategories(sponsorsData)

    return sponsorsData
}
