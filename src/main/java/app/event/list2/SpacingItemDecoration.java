/*
 * Adds a left gap between neighbouring items of a RecyclerView. The first constructor picks the
 * gap from dimension resources by mode, the second takes a pixel count directly, and
 * getItemOffsets applies it. Modes 0 to 4 leave every view whose adapter position is 0 or below
 * without an offset. Any other mode skips only position 0.
 */
package app.event.list2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.repository.ProfileRepository;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import checks.Intrinsics;

public final class SpacingItemDecoration extends ItemDecoration {
    public final int spacing;
    public final int mode;

    public SpacingItemDecoration(RecyclerView recyclerView, int i) {
        super();
        this.mode = i;
        // Modes 4 and 5 use the small spacing dimension, and every other mode, 2 included, uses
        // the general one; mode 0 from EventSectionViewHolder and mode 2 from
        // HorizontalListViewHolder both read the general size.
        if (i != 2) {
            if (i == 4) {
                this.spacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing_general_small);
            } else if (i != 5) {
                this.spacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing_general);
            } else {
                this.spacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing_general_small);
            }
        } else {
            this.spacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing_general);
        }
    }

    @Override // d6.StatusCallback
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State profileRepository) {
        int i;
        int K;
        // RecyclerView calls this for each child during layout; only rect.left is written here.
        int i2 = this.mode;
        int i3 = this.spacing;
        switch (i2) {
            case 0:
                Intrinsics.q("outRect", rect);
                Intrinsics.q("view", view);
                Intrinsics.q("parent", recyclerView);
                Intrinsics.q("state", profileRepository);
                // getChildAdapterPosition returns -1 for a view with no adapter position, so this
                // test skips such views as well as the first item. With a spacing of 16 px, items
                // at positions 1, 2 and 3 each get left = 16, giving 16 px between cards and none
                // before the first.
                if (recyclerView.getChildAdapterPosition(view) <= 0) {
                    return;
                } else {
                    i = i3;
                }
                rect.left = i;
                return;
            case 1:
                Intrinsics.q("outRect", rect);
                Intrinsics.q("view", view);
                Intrinsics.q("parent", recyclerView);
                Intrinsics.q("state", profileRepository);
                if (recyclerView.getChildAdapterPosition(view) <= 0) {
                    return;
                } else {
                    i = i3;
                }
                rect.left = i;
                return;
            case 2:
                Intrinsics.q("outRect", rect);
                Intrinsics.q("view", view);
                Intrinsics.q("parent", recyclerView);
                Intrinsics.q("state", profileRepository);
                if (recyclerView.getChildAdapterPosition(view) <= 0) {
                    return;
                } else {
                    i = i3;
                }
                rect.left = i;
                return;
            case 3:
                Intrinsics.q("outRect", rect);
                Intrinsics.q("view", view);
                Intrinsics.q("parent", recyclerView);
                Intrinsics.q("state", profileRepository);
                if (recyclerView.getChildAdapterPosition(view) <= 0) {
                    return;
                } else {
                    i = i3;
                }
                rect.left = i;
                return;
            case 4:
                Intrinsics.q("outRect", rect);
                Intrinsics.q("view", view);
                Intrinsics.q("parent", recyclerView);
                Intrinsics.q("state", profileRepository);
                if (recyclerView.getChildAdapterPosition(view) <= 0) {
                    return;
                } else {
                    i = i3;
                }
                rect.left = i;
                return;
            default:
                Intrinsics.q("outRect", rect);
                Intrinsics.q("view", view);
                Intrinsics.q("parent", recyclerView);
                Intrinsics.q("state", profileRepository);
                // Only position 0 is skipped here, so a view whose position is -1 still gets the
                // gap.
                K = recyclerView.getChildAdapterPosition(view);
                if (K == 0) {
                    return;
                } else {
                    i = i3;
                }
                rect.left = i;
                return;
        }
    }

    /**
     * Takes the gap in pixels with no resource lookup; mode then only picks which getItemOffsets
     * branch runs.
     */
    public SpacingItemDecoration(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }
}
