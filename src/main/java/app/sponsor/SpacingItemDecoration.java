/*
 * Sets the gaps around items in a sponsor grid. It reads the span count from the owning category
 * view holder's layout manager on every call, so the offsets follow span changes made at bind
 * time.
 */
package app.sponsor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import checks.Intrinsics;

public final class SpacingItemDecoration extends ItemDecoration {

    public final SponsorCategoryViewHolder holder;

    public final int spacing;

    public SpacingItemDecoration(SponsorCategoryViewHolder holder, int spacing) {
        this.holder = holder;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View v, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.q("outRect", rect);
        Intrinsics.q("view", v);
        Intrinsics.q("parent", parent);
        Intrinsics.q("state", state);
        int spanCount = holder.layoutManager.getSpanCount();
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(v);
        // Uses the layout position while the adapter position is -1, for example during a pending
        // update, so a column can still be worked out.
        int itemPosition = viewHolder.getAdapterPosition() == -1 ? viewHolder.getLayoutPosition() : viewHolder.getAdapterPosition();
        // With a single span nothing is split sideways, and only the bottom gap applies.
        if (spanCount > 1) {
            // Split the spacing between the two neighbouring columns
            if (itemPosition % spanCount == 0) {
                // With spanCount 2 and spacing 16, position 0 gets right 8 and position 1 gets
                // left 8, which together make a 16-pixel gutter.
                rect.right = spacing / 2;
            } else {
                rect.left = spacing / 2;
            }
        }
        // Every item gets the full spacing below it, whatever the span count.
        rect.bottom = spacing;
    }
}
