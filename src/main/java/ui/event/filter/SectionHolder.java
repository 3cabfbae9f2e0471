/*
 * Holds a slider section row: its binding, and the callback that RangeSliderListener calls with
 * the whole-number slider values when a drag ends.
 */
package ui.event.filter;

import android.widget.LinearLayout;

import app.ui.binding.ItemBinding2;
import kotlin.jvm.functions.Function1;
import app.eventfilter2.FilterCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionHolder extends RecyclerView.ViewHolder {

    public final ItemBinding2 binding;
    public final Function1 onChanged;

    public SectionHolder(ItemBinding2 binding, FilterCallback onChanged) {
        super(binding.getRoot());
        this.binding = binding;
        this.onChanged = onChanged;
        ((LinearLayout) binding.sliderLayout).getLayoutTransition().setAnimateParentHierarchy(false);
    }
}
