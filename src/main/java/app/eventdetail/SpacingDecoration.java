/*
 * Adds spacing around RecyclerView items for five kinds of list, with type choosing the rules and
 * target supplying the resources: 0 is the event detail sheet, 1 notifications, 2 the ranking
 * filter, 3 the two-column shortcut grid, and any other value is a list whose target is the
 * RecyclerView itself. target is cast to the class that its type expects, so a mismatched pair
 * fails with ClassCastException when offsets are first requested.
 */
package app.eventdetail;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

import runtime.Checks;

import java.util.List;

import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.notifications.NotificationHeader;
import nu.veldezo.event_core.feature.notifications.NotificationsFragment;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment;

import app.holder.TextHolder;

import app.telemetry.ViewVisibility;

import collections.CollectionUtils2;

/** Item spacing for several lists; {@code type} selects the screen and {@code target} is its owner. */
public final class SpacingDecoration extends ItemDecoration {
    public final int type;
    public final Object target;

    public SpacingDecoration(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                Checks.checkParameterNotNull("outRect", outRect);
                Checks.checkParameterNotNull("view", view);
                Checks.checkParameterNotNull("parent", parent);
                Checks.checkParameterNotNull("state", state);
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 gets no top gap, and neither does a view without an adapter position,
                // because getChildAdapterPosition then returns -1; every later item gets a small
                // top gap.
                int position = parent.getChildAdapterPosition(view);
                Fragment fragment = (EventDetailBottomSheetFragment) target;
                if (position > 0) {
                    outRect.top = fragment.getResources().getDimensionPixelSize(R.dimen.spacing_general_small);
                    return;
                }
                return;
            }
            case 1: {
                Checks.checkParameterNotNull("outRect", outRect);
                Checks.checkParameterNotNull("view", view);
                Checks.checkParameterNotNull("parent", parent);
                Checks.checkParameterNotNull("state", state);
                // Header rows (TextHolder) never get bottom spacing.
                if (parent.getChildViewHolder(view) instanceof TextHolder) {
                    outRect.bottom = 0;
                    return;
                }
                // Spacing only when the next item exists and is not a header
                int next = parent.getChildAdapterPosition(view) + 1;
                NotificationsFragment fragment = (NotificationsFragment) target;
                List currentList = fragment.adapter.getCurrentList();
                Checks.checkExpressionNotNull("getCurrentList(...)", currentList);
                // getOrNull yields null past the end, so the last item gets 0. For example, in
                // [header, A, B, header, C], A gets the gap, B gets 0 because a header follows,
                // and C gets 0 as the last item.
                Object item = CollectionUtils2.getOrNull(currentList, next);
                outRect.bottom = item == null || (item instanceof NotificationHeader) ? 0 : fragment.getResources().getDimensionPixelSize(R.dimen.spacing_general_extra_small);
                return;
            }
            case 2:
                Checks.checkParameterNotNull("outRect", outRect);
                Checks.checkParameterNotNull("view", view);
                Checks.checkParameterNotNull("parent", parent);
                Checks.checkParameterNotNull("state", state);
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the first, gets a full top gap.
                outRect.top = ((RankingFilterFragment) target).getResources().getDimensionPixelSize(R.dimen.spacing_general);
                return;
            case 3: {
                Checks.checkParameterNotNull("outRect", outRect);
                Checks.checkParameterNotNull("view", view);
                Checks.checkParameterNotNull("parent", parent);
                Checks.checkParameterNotNull("state", state);
                // Two-column grid: left column gets right spacing, right column gets left spacing
                int position = parent.getChildAdapterPosition(view);
                Fragment fragment = (ShortcutListFragment) target;
                // The inner check is needed because a view without an adapter position returns -1,
                // and -1 % 2 is -1 in Java, so such a view gets neither side gap.
                if (position % 2 != 0) {
                    if (position % 2 == 1) {
                        outRect.left = fragment.getResources().getDimensionPixelSize(R.dimen.spacing_general_extra_small);
                    }
                } else {
                    outRect.right = fragment.getResources().getDimensionPixelSize(R.dimen.spacing_general_extra_small);
                }
                // The bottom gap is a fixed 8 dp converted to pixels, not a dimension resource.
                outRect.bottom = ViewVisibility.dpToPx(8);
                return;
            }
            default:
                Checks.checkParameterNotNull("outRect", outRect);
                Checks.checkParameterNotNull("view", view);
                Checks.checkParameterNotNull("parent", parent);
                Checks.checkParameterNotNull("state", state);
                super.getItemOffsets(outRect, view, parent, state);
                // This follows the same rule as type 0, but the dimension is spacing_general and
                // is read from the RecyclerView's own resources.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = ((RecyclerView) target).getResources().getDimensionPixelSize(R.dimen.spacing_general);
                    return;
                }
                return;
        }
    }
}
