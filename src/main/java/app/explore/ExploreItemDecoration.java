/*
 * Item spacing for explore-screen RecyclerViews, sized from the fragment's small spacing dimension
 * and read afresh on every call. Kind 0 gives no left inset to positions 0 and 1 and the full
 * spacing to every later item, and it adds half the spacing on top of odd positions. Any other
 * kind insets every item except position 0 on the left.
 */
package app.explore;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.feature.explore.ExploreFragment;

public final class ExploreItemDecoration
        extends ItemDecoration {
    public final int kind;
    public final ExploreFragment fragment;

    public ExploreItemDecoration(ExploreFragment exploreFragment, int kind) {
        this.kind = kind;
        this.fragment = exploreFragment;
    }

    @Override
    public final void getItemOffsets(Rect rect, View itemView, RecyclerView recyclerView, RecyclerView.State state) {
        int value = this.kind;
        Rect rect2 = rect;
        View view = itemView;
        ExploreFragment exploreFragment = this.fragment;
        switch (value) {
            default: {
                je.d_2.q("outRect", rect);
                je.d_2.q("view", itemView);
                je.d_2.q("parent", recyclerView);
                je.d_2.q("state", state);
                value = exploreFragment.getResources().getDimensionPixelSize(R.dimen.spacing_general_small);
                // Position 0 keeps a zero left offset. For example, with a spacing of 8px, item 3
                // gets left = 8 and item 0 gets left = 0.
                if (recyclerView.getChildAdapterPosition(view) == 0) return;
                rect2.left = value;
                return;
            }
            case 0: 
        }
        je.d_2.q("outRect", rect);
        je.d_2.q("view", itemView);
        je.d_2.q("parent", recyclerView);
        je.d_2.q("state", state);
        value = exploreFragment.getResources().getDimensionPixelSize(R.dimen.spacing_general_small);
        int position = recyclerView.getChildAdapterPosition(view);
        // If the view has no adapter position, getChildAdapterPosition returns -1. That value is
        // neither 0 nor 1, so the view still gets the left inset.
        if (!(position == 0 || position == 1)) {
            rect2.left = value;
        }
        // Odd positions get half the spacing on top, rounded down by integer division: a spacing
        // of 9px gives top = 4 for positions 1, 3 and 5. A position of -1 gets no top inset,
        // because -1 % 2 is -1 in Java.
        if (position % 2 != 1) return;
        rect2.top = value / 2;
    }
}
