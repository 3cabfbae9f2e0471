package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination

/**
 * One page of a ranking: the ranked participants in ranking order and the links to the pages
 * before and after.
 */
@JsonClass(generateAdapter = true)
class RankingPagedCollection(
    pagination: Pagination?,
    items: List<Participant> = listOf(),
) : PagedCollection<Participant>(pagination, items)
