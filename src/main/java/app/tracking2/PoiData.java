/*
 * Immutable snapshot of point-of-interest display data: a visibility flag, the list of points, and
 * an active point that may be null. The constructor also copies the flag and the active point into
 * showPois and selectedPoi, so those always match visible and activePoi.
 */
package app.tracking2;

import nu.veldezo.event_core.data.model.Poi;

import java.util.List;

public final class PoiData {

    public final boolean visible;
    public final List pois;
    public final Poi activePoi;
    /** The visibility flag and the selected point under the names the map observer reads. */
    public final boolean showPois;
    public final Poi selectedPoi;

    public PoiData(boolean visible, List pois, Poi activePoi) {
        this.visible = visible;
        this.pois = pois;
        this.activePoi = activePoi;
        this.showPois = visible;
        this.selectedPoi = activePoi;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality, like hashCode and toString, uses only visible, pois and activePoi; the copied
        // fields need no comparison because they always mirror these.
        if (this != obj) {
            if (obj instanceof PoiData) {
                PoiData poiData = (PoiData) obj;
                if (this.visible != poiData.visible || !kotlin.jvm.internal.Intrinsics.areEqual(this.pois, poiData.pois) || !kotlin.jvm.internal.Intrinsics.areEqual(this.activePoi, poiData.activePoi)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = s1.d_2.c(this.pois, Boolean.hashCode(this.visible) * 31, 31);
        Poi poi = this.activePoi;
        // A null activePoi contributes 0.
        return hash + (poi == null ? 0 : poi.hashCode());
    }

    @Override
    public final String toString() {
        return "PoiData(visible=" + this.visible + ", pois=" + this.pois + ", activePoi=" + this.activePoi + ")";
    }
}
