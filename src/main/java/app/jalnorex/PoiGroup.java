/*
 * Holds one group of points of interest: the icon they share, a display name and the items in it,
 * with equals and hashCode built from all three fields.
 */
package app.jalnorex;

import java.util.List;

import nu.veldezo.event_core.data.model.Icon;

import je.d_2;

import app.ui.compose.DoubleHashMixer;

public final class PoiGroup {
    public final Icon icon;
    public final String name;
    public final List pois;

    public PoiGroup(Icon icon, String str, List list) {
        d_2.q("icon", icon);
        this.icon = icon;
        this.name = str;
        this.pois = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiGroup)) {
            return false;
        }
        PoiGroup poiGroup = (PoiGroup) obj;
        // The icon is compared by reference. JalnoRexCallback relies on this equals when it
        // removes a group from the selected list.
        return this.icon == poiGroup.icon && d_2.h(this.name, poiGroup.name) && d_2.h(this.pois, poiGroup.pois);
    }

    @Override
    public final int hashCode() {
        return this.pois.hashCode() + DoubleHashMixer.hashWith(this.name, this.icon.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "PoiGroup(icon=" + this.icon + ", name=" + this.name + ", pois=" + this.pois + ")";
    }
}
