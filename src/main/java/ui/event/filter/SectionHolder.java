package ui.event.filter;

import android.widget.LinearLayout;

import app.ui.binding.ItemBinding2;
import callbacks.ValueCallback;
import app.eventfilter2.FilterCallback;
import recycler.BaseViewHolder;

public final class SectionHolder extends BaseViewHolder {

    public final ItemBinding2 binding;
    public final ValueCallback onChanged;

    /**
     * The slider layout needs a layout transition. Only its own changes animate, not those of its
     * ancestors.
     */
    public SectionHolder(ItemBinding2 binding, FilterCallback onChanged) {
        super(binding.getRoot());
        this.binding = binding;
        this.onChanged = onChanged;
        ((LinearLayout) binding.sliderLayout).getLayoutTransition().setAnimateParentHierarchy(false);
    }
}
