/*
 * Immutable pairing of any non-null item with a selected flag, with value equality. It wraps
 * races, race-date groups and date headers in the race list.
 */
package app.racelist;

import checks.Intrinsics;

public final class SelectableItem {
    public final boolean isSelected;
    public final Object item;

    public SelectableItem(Object obj, boolean z) {
        // The item is checked to be non-null, so `hashCode` can call `item.hashCode()` without a
        // null guard.
        Intrinsics.checkNotNullParameter("item", obj);
        this.item = obj;
        this.isSelected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableItem)) {
            return false;
        }
        SelectableItem selectableItem = (SelectableItem) obj;
        return Intrinsics.areEqual(this.item, selectableItem.item) && this.isSelected == selectableItem.isSelected;
    }

    @Override
    public final int hashCode() {
        // Example: for an item hash of 2 and a selected flag of true, the result is 2 * 31 + 1231
        // = 1293.
        return Boolean.hashCode(this.isSelected) + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectableItem(item=" + this.item + ", isSelected=" + this.isSelected + ")";
    }
}
