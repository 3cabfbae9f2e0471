/*
 * Shows or hides a fragment's scroll-to-top button as its list scrolls. The listener holds a
 * fragment and a type code. On every scroll change it casts the fragment to the class that code
 * selects. It then reads the first visible position from that fragment's RecyclerView
 * LinearLayoutManager and hides the button while that position is near the top. The type code must
 * match the fragment's class, or the cast throws ClassCastException.
 */
package app.events.ui

import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class ScrollToTopListener(val fragment: Fragment, val type: Int) : View.OnScrollChangeListener {

    override fun onScrollChange(scrollView: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Codes 0 to 4 pick the search-events, find-participants, search-participants,
        // ranking-list and search-ranking fragments; any other code means the timeline fragment.
        when (type) {
            0 -> {
                val searchEventsFragment = fragment as SearchEventsFragment
                val lm = searchEventsFragment.binding.recycler.layoutManager as LinearLayoutManager
                // Here the button stays hidden while item 0 or 1 is first, so position 2 shows it;
                // the other branches hide it up to position 2 and show it from 3. An empty list
                // reports -1, which also hides it.
                searchEventsFragment.binding.scrollToTopButton.isGone = lm.findFirstVisibleItemPosition() <= 1
            }
            1 -> {
                val findParticipantsFragment = fragment as FindParticipantsFragment
                val lm = findParticipantsFragment.binding.recycler.layoutManager as LinearLayoutManager
                findParticipantsFragment.binding.scrollToTopButton.isGone = lm.findFirstVisibleItemPosition() <= 2
            }
            2 -> {
                val searchParticipantsFragment = fragment as SearchParticipantsFragment
                val lm = searchParticipantsFragment.binding.recycler.layoutManager as LinearLayoutManager
                searchParticipantsFragment.binding.scrollToTopButton.isGone = lm.findFirstVisibleItemPosition() <= 2
            }
            3 -> {
                val rankingListFragment = fragment as RankingListFragment
                val lm = rankingListFragment.binding.recycler.layoutManager as LinearLayoutManager
                rankingListFragment.binding.scrollToTopButton.isGone = lm.findFirstVisibleItemPosition() <= 2
            }
            4 -> {
                val searchRankingFragment = fragment as SearchRankingFragment
                val lm = searchRankingFragment.binding.recycler.layoutManager as LinearLayoutManager
                searchRankingFragment.binding.scrollToTopButton.isGone = lm.findFirstVisibleItemPosition() <= 2
            }
            else -> {
                val timelineFragment = fragment as TimelineFragment
                val lm = timelineFragment.binding.recycler.layoutManager as LinearLayoutManager
                timelineFragment.binding.scrollToTopButton.isGone = lm.findFirstVisibleItemPosition() <= 2
            }
        }
    }
}
