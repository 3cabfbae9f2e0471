/*
 * Base view holder for filter rows: it holds the binding's root view and leaves filling a row from
 * a FilterItemData to each subclass's bind.
 */
package filter.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.FilterItemData;

public abstract class FilterItemHolder extends RecyclerView.ViewHolder {
    public FilterItemHolder(androidx.viewbinding.ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        je.d_2.q("binding", viewBinding);
    }

    public abstract void bind(FilterItemData filterItemData);
}
