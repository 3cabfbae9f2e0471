/*
 * A settings list row for choosing the distance unit, holding a list of options under a fixed
 * preference key and title.
 */
package app.event.list;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.List;

public final class Unit implements ListItem {
    public final String prefsKey;

    public final int titleRes;

    public final List items;

    public Unit(List items) {
        // Every instance gets the same key and title, so two units can differ only by their items.
        this.prefsKey = "unit_distance";
        this.titleRes = R.string.settings_unit_distance;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unit)) {
            return false;
        }
        Unit unit = (Unit) obj;
        if (!je.d_2.h(this.prefsKey, unit.prefsKey) || this.titleRes != unit.titleRes || !je.d_2.h(this.items, unit.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + g.i_2.c(this.titleRes, this.prefsKey.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The title resource is printed under the key title, not titleRes.
        return "Unit(prefsKey=" + this.prefsKey + ", title=" + this.titleRes + ", items=" + this.items + ")";
    }
}
