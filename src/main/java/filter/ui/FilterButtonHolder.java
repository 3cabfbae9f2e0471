/*
 * Row holder that shows a filter option as a FilterButton under an optional title. bind sets the
 * title and label text, wires a ClickHandler only when the option has a screen type, and marks the
 * button checked when the row has a non-empty value. The onChange function is kept on the holder;
 * bind itself never calls it.
 */
package filter.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import nu.veldezo.event_core.components.FilterButton;
import nu.veldezo.event_core.data.model.FilterOption;
import nu.veldezo.event_core.data.model.FilterScreenType;


import app.ui.binding.ItemBinding2;

import app.dispatch.FilterItemData;

import app.chat.ui.ClickHandler;

public final class FilterButtonHolder extends FilterItemHolder {
    /**
     * Set to 0 in the static block.
     */
    public static final int viewType;
    public final ItemBinding2 binding;
    public final kotlin.jvm.functions.Function2 onChange;

    static {
        viewType = 0;
    }

    public FilterButtonHolder(ItemBinding2 itemBinding2, kotlin.jvm.functions.Function2 emitFunction) {
        super(itemBinding2);
        this.binding = itemBinding2;
        this.onChange = emitFunction;
    }

    @Override // filter.ui.FilterItemHolder
    public final void bind(FilterItemData filterItemData) {
        FilterOption option = filterItemData.option;
        String title = option.title;
        // A null title shows as empty text and also hides the title container below.
        if (title == null) {
            title = "";
        }
        ((TextView) this.binding.title).setText(title);
        ((LinearLayout) this.binding.titleContainer).setVisibility(option.title != null ? 0 : 8);
        FilterButton filterButton = (FilterButton) this.binding.button;
        String label = option.label;
        if (label == null) {
            label = "";
        }
        filterButton.setText(label);
        FilterScreenType screenType = option.screenType;
        // Without a screen type the button gets no click listener, and a listener from an earlier
        // bind is cleared.
        if (screenType != null) {
            filterButton.setOnClickListener(new ClickHandler(2, this, option, screenType));
        } else {
            filterButton.setOnClickListener(null);
        }
        String value = filterItemData.value;
        // Every case except a LOCATIONS option with a non-empty value sets the text again to
        // option.label, the raw label that may be null, rather than the empty-string fallback used
        // above.
        if (value != null && value.length() != 0) {
            if (screenType != null) {
                switch (screenType) {
                    case LOCATIONS:
                        // locations keep the text set above
                        break;
                    default:
                        filterButton.setText(option.label);
                        break;
                }
            } else {
                filterButton.setText(option.label);
            }
        } else {
            filterButton.setText(option.label);
        }
        // Checked exactly when the value is non-empty: null or "" gives unchecked, "a" gives
        // checked.
        filterButton.setChecked(!(value == null || value.length() == 0));
    }
}
