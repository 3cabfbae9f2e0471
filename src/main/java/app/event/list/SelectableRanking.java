/*
 * Pairs a ranking with a selected flag, so the same ranking can show as picked or not picked.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.Ranking;
import runtime.Checks;

public final class SelectableRanking {

    public final Ranking ranking;
    public final boolean selected;

    /**
     * ranking is not checked here, but hashCode calls ranking.hashCode, so a ranking must be set
     * before the object is hashed.
     */
    public SelectableRanking(Ranking ranking, boolean selected) {
        this.ranking = ranking;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectableRanking)) {
            return false;
        }
        SelectableRanking that = (SelectableRanking) o;
        return Checks.areEqual(this.ranking, that.ranking) && this.selected == that.selected;
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the ranking hash with the Boolean hash of selected, so toggling
        // selected changes the hash.
        return Boolean.hashCode(this.selected) + (this.ranking.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectableRanking(ranking=" + this.ranking + ", selected=" + this.selected + ")";
    }
}
