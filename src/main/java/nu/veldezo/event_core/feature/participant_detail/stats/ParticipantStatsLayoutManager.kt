/*
 * Lays out items in wrapping rows that each hold a fixed count, by forcing a line break before
 * every item whose index is a multiple of itemsPerRow.
 */
package nu.veldezo.event_core.feature.participant_detail.stats

import android.content.Context
import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class ParticipantStatsLayoutManager(context: Context, val itemsPerRow: Int) :
    FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
    // Starts a new line before every itemsPerRow-th item
    override fun getFlexItemAt(index: Int): View {
        // With itemsPerRow 3, items 0, 3 and 6 start new lines and the rest follow on the same
        // line.
        return super.getFlexItemAt(index).apply {
            (layoutParams as FlexboxLayoutManager.LayoutParams).isWrapBefore = index % itemsPerRow == 0
        }
    }
}
