package ranking

import nu.veldezo.event_core.databinding.FragmentRankingInfoBottomSheetBinding

/**
 * Binder object to bind the FragmentRankingInfoBottomSheet layout.
 */
object RankingInfoBinder {
    /**
     * Function reference that binds the FragmentRankingInfoBottomSheet layout to its root view.
     */
    val BINDER = FragmentRankingInfoBottomSheetBinding::bind
}
