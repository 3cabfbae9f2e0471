/*
 * Compares ListUpdate.Featured items for ListAdapter diffing: identity is decided by Intrinsics.h
 * on the two items, and contents count as unchanged whenever the ids are equal.
 */
package app.explore;

import androidx.recyclerview.widget.DiffUtil;
import checks.Intrinsics;
import nu.veldezo.event_core.data.model.ListUpdate;

public final class FeaturedDiffCallback extends DiffUtil.ItemCallback {
    @Override // d6.DiffItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.h((ListUpdate.Featured) oldItem, (ListUpdate.Featured) newItem);
    }

    @Override // d6.DiffItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ListUpdate.Featured featured1 = (ListUpdate.Featured) oldItem;
        ListUpdate.Featured featured2 = (ListUpdate.Featured) newItem;
        // Only id is compared, so two items with the same id but other fields changed count as
        // unchanged and are not rebound.
        return featured1.id == featured2.id;
    }
}
