/*
 * Fetches the timeline from the timeline API, inserts it into the timeline DAO, then returns the
 * same object.
 */
package app.repository

import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.Timeline

internal class LoadTimelineLambda(private val repository: TimelineRepository) {
    suspend operator fun invoke(): Timeline {
        val timeline = repository.timelineApi.getTimeline(DrawableIcons.raceUpdates())
        repository.timelineDao.insert(timeline)
        return timeline
    }
}
