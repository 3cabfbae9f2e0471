/*
 * Holds an ItemBinding2 row and the two-argument callback given at construction. It has no bind of
 * its own; both values sit in public fields for the code that fills the row.
 */
package ui.list;

import app.ui.binding.ItemBinding2;

import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

public final class PickerHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final Function2 callback;

    public final ItemBinding2 owner;

    public PickerHolder(ItemBinding2 itemBinding2, Function2 emitCallback) {
        super(itemBinding2.getRoot());
        this.owner = itemBinding2;
        this.callback = emitCallback;
    }
}
