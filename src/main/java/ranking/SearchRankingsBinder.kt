package ranking

import nu.veldezo.event_core.databinding.FragmentSearchRankingsBinding

/**
 * Holds the bind function reference for the search rankings layout.
 */
object SearchRankingsBinder {
    /**
     * Function reference that binds the SearchRankings layout to its root view.
     */
    val BINDER = FragmentSearchRankingsBinding::bind
}
