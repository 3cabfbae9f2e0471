/*
 * Pairs a race with a selected flag, so the same race can show as picked or not picked.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.Race;
import runtime.Checks;

public final class SelectableRace {

    public final Race race;
    public final boolean selected;

    /**
     * race is not checked here, but hashCode calls race.hashCode, so a race must be set before the
     * object is hashed.
     */
    public SelectableRace(Race race, boolean selected) {
        this.race = race;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectableRace)) {
            return false;
        }
        SelectableRace that = (SelectableRace) o;
        return Checks.areEqual(this.race, that.race) && this.selected == that.selected;
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the race hash with the Boolean hash of selected, so toggling selected
        // changes the hash.
        return Boolean.hashCode(this.selected) + (this.race.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectableRace(race=" + this.race + ", selected=" + this.selected + ")";
    }
}
