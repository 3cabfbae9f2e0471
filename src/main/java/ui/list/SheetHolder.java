package ui.list;

import app.emit.EmitCallback;
import app.ui.binding.MarkerPoiBinding;

import cm.n_2;

import recycler.BaseViewHolder;

/**
 * Holds the POI marker binding and the emit callback; it binds nothing itself.
 */
public final class SheetHolder extends BaseViewHolder {
    public static final int $stable = 0;
    public final n_2 callback;
    public final MarkerPoiBinding owner;

    public SheetHolder(MarkerPoiBinding markerPoiBinding, EmitCallback emitCallback) {
        super(markerPoiBinding.asLinearLayout());
        this.owner = markerPoiBinding;
        this.callback = emitCallback;
    }
}
