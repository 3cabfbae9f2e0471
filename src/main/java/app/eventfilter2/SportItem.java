/*
 * Immutable row model for the sport list that pairs a Sport with whether it is selected. Two rows
 * are equal only when they hold the same Sport instance and the same flag.
 */
package app.eventfilter2;

import nu.veldezo.event_core.data.model.Sport;

public final class SportItem {

    public final boolean isSelected;

    public final Sport sport;

    public SportItem(Sport sport, boolean isSelected) {
        this.sport = sport;
        this.isSelected = isSelected;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportItem)) {
            return false;
        }
        SportItem sportItem = (SportItem) obj;
        // Sport compares by reference, so the same sport counts as equal only as the same
        // instance.
        return this.sport == sportItem.sport && this.isSelected == sportItem.isSelected;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, a sport hash of 7 with isSelected true gives 7 * 31 + 1231 = 1448.
        return Boolean.hashCode(this.isSelected) + (this.sport.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SportItem(sport=" + this.sport + ", isSelected=" + this.isSelected + ')';
    }
}
