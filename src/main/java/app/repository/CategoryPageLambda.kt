package app.repository

// Builds the block that fetches a page and stores its items
fun CategoryPageLambda(
    outerRepo: EventRepository,
    query: String
) = suspend {
    // Nothing is stored when the fetch throws, because both writes come after it.
    val fetchedPage = outerRepo.eventsApi.getEventsPage(query)

    // Store the fetched items locally
    outerRepo.saveEvents(fetchedPage.items)
    outerRepo.addEventsToOverview(fetchedPage.items)

    // Return the fetched page
    fetchedPage
}
