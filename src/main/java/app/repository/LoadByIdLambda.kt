/*
 * Returns the timeline API's page for the given id, storing nothing locally.
 */
package app.repository

internal class LoadByIdLambda(private val repository: TimelineRepository, private val id: String) {
    suspend operator fun invoke() = repository.timelineApi.getTimelinePage(id)
}
