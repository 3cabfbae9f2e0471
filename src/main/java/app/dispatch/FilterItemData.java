/*
 * Pairs a filter option with its current value, which is null when nothing is set, and gives the
 * pair value equality over those two fields.
 */
package app.dispatch;

import nu.veldezo.event_core.data.model.FilterOption;

import checks.Intrinsics;

public final class FilterItemData {

    public final FilterOption filterOption;

    public final String filterValue;

    /** The same option and value under the names the filter rows read. */
    public final FilterOption option;

    public final String value;

    /**
     * The value may be null; the option must be given. Both name pairs receive the same
     * references, so they never disagree.
     */
    public FilterItemData(FilterOption filterOption, String str) {
        Intrinsics.q("filterOption", filterOption);
        this.filterOption = filterOption;
        this.filterValue = str;
        this.option = filterOption;
        this.value = str;
    }

    /**
     * Equality and hashing use only filterOption and filterValue; option and value mirror them and
     * add nothing.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItemData)) {
            return false;
        }
        FilterItemData filterItemData = (FilterItemData) obj;
        if (!Intrinsics.h(this.filterOption, filterItemData.filterOption)) {
            return false;
        }
        return Intrinsics.h(this.filterValue, filterItemData.filterValue);
    }

    public final int hashCode() {
        int iHashCode = this.filterOption.hashCode() * 31;
        String str = this.filterValue;
        // A null value hashes as 0, so an option with no value hashes to its own hash times 31.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "FilterItemData(filterOption=" + this.filterOption + ", filterValue=" + this.filterValue + ")";
    }
}
