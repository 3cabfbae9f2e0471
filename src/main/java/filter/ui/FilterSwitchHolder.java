/*
 * Row holder for an on/off filter shown as a SwitchItem. The accent switch color is set once, in
 * the constructor. bind sets the title and the checked state from the stored value, and reports
 * the user's toggles through a FilterSwitchListener.
 */
package filter.ui;

import nu.veldezo.event_core.components.SwitchItem;
import nu.veldezo.event_core.data.model.FilterOption;

import app.binding.SwitchPairBinding;

import app.dispatch.FilterItemData;

import app.event.DrawableIcons;
public final class FilterSwitchHolder extends FilterItemHolder {
    public static final int viewType;
    public final SwitchPairBinding binding;
    public final kotlin.jvm.functions.Function2 onChange;

    static {
        viewType = 0;
    }

    public FilterSwitchHolder(SwitchPairBinding switchPairBinding, kotlin.jvm.functions.Function2 function2) {
        super(switchPairBinding);
        this.binding = switchPairBinding;
        this.onChange = function2;
        switchPairBinding.secondSwitch.setSwitchColor(DrawableIcons.accentColor());
    }

    @Override // filter.ui.FilterItemHolder
    public final void bind(FilterItemData filterItemData) {
        FilterOption option = filterItemData.option;
        String title = option.title;
        if (title == null) {
            title = "";
        }
        SwitchPairBinding switchPairBinding = this.binding;
        switchPairBinding.secondSwitch.setTitle(title);
        SwitchItem switchItem = switchPairBinding.secondSwitch;
        // Detaching before updateChecked and attaching after keeps the bind-time update away from
        // the new listener and from any listener of an earlier option.
        switchItem.setOnCheckedChangeListener(null);
        // parseBoolean gives true only for "true", in any letter case; null, empty or any other
        // text gives unchecked.
        SwitchItem.updateChecked(switchItem, Boolean.parseBoolean(filterItemData.value));
        switchItem.setOnCheckedChangeListener(new FilterSwitchListener(this, option));
    }
}
