/*
 * Finds the tab by comparing each Ranking's id with the selected value; entries that are not a
 * Ranking never match. With no selection, or no matching tab, the list does not move, because
 * scrolling needs an index of 0 or more.
 */
package callbacks

import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * Runs once the ranking tabs in [list] have been applied to the fragment's tab list: the tab of
 * the selected ranking is scrolled into view. [kind] is the caller's tag for this callback (the
 * ranking list passes 23).
 */
class ListCommitCallback(
    private val list: List<*>,
    val kind: Int,
    private val fragment: RankingListFragment,
) : Runnable {

    override fun run() {
        val selected = fragment.rankingViewModel.ranking.value ?: return
        val index = list.indexOfFirst { (it as? Ranking)?.id == selected }
        if (index >= 0) fragment.binding.rankingList.scrollToPosition(index)
    }
}
