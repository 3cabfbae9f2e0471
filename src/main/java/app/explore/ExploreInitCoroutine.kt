/*
 * Runs the explore screen's initial load by calling the view model's loaders one after another in
 * a fixed order, ending with completeInitialLoad.
 */
package app.explore

import nu.veldezo.event_core.feature.explore.ExploreViewModel

class ExploreInitCoroutine(private val model: ExploreViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java refresh callback launches; completion is the compiled continuation, null there. */
    constructor(model: ExploreViewModel, completion: kotlin.coroutines.Continuation<Unit>?) : this(model)

    /**
     * The scope is not used; invoking only runs the load sequence.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        model.loadSession()
        model.loadUnreadNotifications()
        model.loadHeaderComponent()
        model.loadRaces()
        model.loadShortcuts()
        model.loadHighlights()
        model.loadPromotions()
        // If any loader above throws, the exception propagates and this call is skipped.
        model.completeInitialLoad()
    }
}
