/*
 * Works like PickerHolder, but for a MarkerPoiBinding. The item view is the binding's
 * LinearLayout, and the binding and callback are kept in public fields for outside binding code.
 */
package ui.list;

import app.ui.binding.MarkerPoiBinding;

import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

public final class SheetHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final Function2 callback;
    public final MarkerPoiBinding owner;

    public SheetHolder(MarkerPoiBinding markerPoiBinding, Function2 emitCallback) {
        super(markerPoiBinding.asLinearLayout());
        this.owner = markerPoiBinding;
        this.callback = emitCallback;
    }
}
