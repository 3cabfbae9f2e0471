/*
 * Holder for EmptyItem rows. Bind only casts the item, which throws for any other type, and sets
 * no views, so the row shows as inflated.
 */
package ui.list;

import app.event.list.EmptyItem;
import app.event.list.ListItem;

public final class EmptyRowHolder extends BaseRowHolder {
    public EmptyRowHolder(androidx.viewbinding.ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override // ui.list.BaseRowHolder
    public final void bind(ListItem listItem, boolean showDivider) {
        EmptyItem emptyItem = (EmptyItem) listItem;
    }
}
