package ui.list;

import app.emit.EmitCallback;
import app.ui.binding.ItemBinding2;

import cm.n_2;

import recycler.BaseViewHolder;

/**
 * Holds the item binding and the emit callback for the owner to use; it binds nothing itself.
 */
public final class PickerHolder extends BaseViewHolder {
    public static final int $stable = 0;
    public final n_2 callback;

    public final ItemBinding2 owner;

    public PickerHolder(ItemBinding2 itemBinding2, EmitCallback emitCallback) {
        super(itemBinding2.getRoot());
        this.owner = itemBinding2;
        this.callback = emitCallback;
    }
}
