/*
 * DiffUtil callback that compares an adapter's current items with a new list, for four adapter
 * types chosen by modCount. 0 means DateRangeAdapter ranges, 1 SportAdapter items, 2
 * FeatureSettingsAdapter features, and any other value UnitsAdapter items. The old side is read
 * live from the adapter. oldData must therefore have the type that matches modCount and must still
 * hold the old items while DiffUtil runs.
 */
package app.eventfilter2;

import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange;

import java.util.List;

import app.settings.features.FeatureSettingsAdapter;
import app.ui4.UnitsAdapter;

public final class FilterDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

    public final int modCount;

    public final androidx.recyclerview.widget.RecyclerView.Adapter oldData;

    public final List newData;

    public FilterDiffCallback(androidx.recyclerview.widget.RecyclerView.Adapter oldData, List newData, int modCount) {
        this.modCount = modCount;
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // With modCount 0, every pair matched by areItemsTheSame is still reported as changed, so
        // DiffUtil rebinds it. modCount 2 and above reuse the identity test, so a matched item
        // counts as unchanged.
        switch (this.modCount) {
            case 0: {
                return false;
            }
            case 1: {
                return je.d_2.h((SportItem) ((SportAdapter) this.oldData).items.get(oldItemPosition), (SportItem) this.newData.get(newItemPosition));
            }
            case 2: {
                return areItemsTheSame(oldItemPosition, newItemPosition);
            }
            default: {
                return areItemsTheSame(oldItemPosition, newItemPosition);
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.modCount) {
            case 0: {
                return je.d_2.h((DateRange) ((DateRangeAdapter) this.oldData).ranges.get(oldItemPosition), (DateRange) this.newData.get(newItemPosition));
            }
            case 1: {
                SportItem oldItem = (SportItem) ((SportAdapter) this.oldData).items.get(oldItemPosition);
                SportItem newItem = (SportItem) this.newData.get(newItemPosition);

                // Sport rows match when they carry the same sport by reference, even if other
                // SportItem fields differ. areContentsTheSame then compares the whole items.
                if (oldItem.sport == newItem.sport) {
                    return true;

                }
                return false;

            }
            case 2: {
                // Features match only when the old and new entries are the very same object,
                // compared with ==.
                if (((FeatureSettingsAdapter) this.oldData).features.get(oldItemPosition) == this.newData.get(newItemPosition)) {
                    return true;

                }
                return false;

            }
            default:
                return je.d_2.h(((UnitsAdapter) this.oldData).items.get(oldItemPosition), this.newData.get(newItemPosition));
        }
    }

    @Override
    public final int getNewListSize() {
        switch (this.modCount) {
            case 0: {
                return this.newData.size();
            }
            case 1: {
                return this.newData.size();
            }
            case 2: {
                return this.newData.size();
            }
            default: {
                return this.newData.size();
            }
        }
    }

    @Override
    public final int getOldListSize() {
        switch (this.modCount) {
            case 0: {
                return ((DateRangeAdapter) this.oldData).ranges.size();
            }
            case 1: {
                return ((SportAdapter) this.oldData).items.size();
            }
            case 2: {
                return ((FeatureSettingsAdapter) this.oldData).features.size();
            }
            default: {
                return ((UnitsAdapter) this.oldData).items.size();
            }
        }
    }
}
