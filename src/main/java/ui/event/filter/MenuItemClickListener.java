/*
 * Turns a tap on a country popup entry into a selection. The tapped item's position in the stored
 * item list picks the country at the same position in the holder's list; that country's name goes
 * into the label field and the country is passed to the selection callback.
 */
package ui.event.filter;

import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;

import app.country.CountryInfo;
import runtime.Checks;

import java.util.ArrayList;
import java.util.List;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final List menuItems;
    public final SearchHeaderFragment picker;

    public MenuItemClickListener(ArrayList menuItems, SearchHeaderFragment picker) {
        this.menuItems = menuItems;
        this.picker = picker;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Checks.checkParamNotNull("$menuItems", menuItems);
        Checks.checkParamNotNull("this$0", picker);

        // The index lines up only because both lists were filled in the same order.
        int indexOf = menuItems.indexOf(menuItem);
        List list = picker.countries;
        CountryInfo country = (CountryInfo) list.get(indexOf);
        EditText editText = (EditText) picker.binding.label;
        String countryName = country.getCountryName();
        editText.setText(countryName);
        picker.onCountrySelected.invoke(country);
        return true;
    }
}
