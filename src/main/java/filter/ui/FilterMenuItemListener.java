/*
 * Menu-click callback for a dropdown row. It maps the clicked MenuItem back to its TextOption by
 * position, shows that option's title in the row's field and reports the option's key through the
 * holder's onChange.
 */
package filter.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

import nu.veldezo.event_core.data.model.FilterOption;
import nu.veldezo.event_core.data.model.TextOption;

public final class FilterMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final FilterDropdownHolder holder;
    public final List menuItems;
    public final FilterOption option;
    public final List options;

    public FilterMenuItemListener(ArrayList arrayList, List list, FilterDropdownHolder filterDropdownHolder, FilterOption filterOption) {
        this.menuItems = arrayList;
        this.options = list;
        this.holder = filterDropdownHolder;
        this.option = filterOption;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        List list = this.menuItems;
        je.d_2.q("$menuItems", list);
        List list2 = this.options;
        je.d_2.q("$options", list2);
        FilterDropdownHolder filterDropdownHolder = this.holder;
        je.d_2.q("this$0", filterDropdownHolder);
        FilterOption filterOption = this.option;
        je.d_2.q("$filterOption", filterOption);
        // menuItems and options must be parallel lists, because the item's index in menuItems
        // selects the option at the same index; an item not in menuItems gives index -1, and get
        // then throws IndexOutOfBoundsException.
        TextOption textOption = (TextOption) list2.get(list.indexOf(menuItem));
        filterDropdownHolder.binding.inputField.setText(textOption.title);
        filterDropdownHolder.onChange.invoke(filterOption.key, textOption.key);
        // Returning true marks the click as handled.
        return true;
    }
}
