/*
 * Pairs an event category with a count as an immutable value whose equals and hashCode use both
 * fields.
 */
package ui.showall;

import je.d_2;

import nu.veldezo.event_core.data.model.EventCategory;

public final class ShowAllItem {
    public final EventCategory category;
    public final int count;

    public ShowAllItem(EventCategory eventCategory, int i) {
        d_2.q("category", eventCategory);
        this.category = eventCategory;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAllItem)) {
            return false;
        }
        ShowAllItem showAllItem = (ShowAllItem) obj;
        // The category is compared by reference with !=, not with equals.
        if (this.category != showAllItem.category) {
            return false;
        }
        return this.count == showAllItem.count;
    }

    @Override
    public final int hashCode() {
        // Example: count 5 gives 5 + 31 × category.hashCode(), since Integer.hashCode returns the
        // value itself.
        return Integer.hashCode(this.count) + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowAllItem(category=" + this.category + ", count=" + this.count + ")";
    }
}
