package app.explore

import nu.veldezo.event_core.feature.explore.ExploreViewModel

class ExploreInitCoroutine(private val model: ExploreViewModel) {
    /**
     * Runs each load step in sequence, so every load has returned before completeInitialLoad is
     * called.
     */
    suspend fun run() {
        model.loadSession()
        model.loadUnreadNotifications()
        model.loadHeaderComponent()
        model.loadRaces()
        model.loadShortcuts()
        model.loadHighlights()
        model.loadPromotions()
        model.completeInitialLoad()
    }
}
