package nu.veldezo.event_core.data.model

/**
 * The filter applied to a ranking: the chosen value per filter option key. name tells saved
 * filters apart; "default" is the one in use.
 */
data class RankingFilter(
    @JvmField val rankingId: Long,
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val filters: Map<String, String>,
) {
    /** The chosen option values, by filter option key (the same map as filters). */
    @JvmField
    val options: Map<String, String> = filters

    /** The event id (the second column, eventId, of the ranking_filter table; the same as id). */
    @JvmField
    val eventId: Long = id

    /** The chosen values as the parameters column stores them (the same map as filters). */
    @JvmField
    val parameters: Map<String, String> = filters
}
