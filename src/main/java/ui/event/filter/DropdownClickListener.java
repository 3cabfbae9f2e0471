/*
 * Handles clicks in the country filter row; the type given at construction chooses the behaviour.
 * Type 0 opens a popup menu anchored on the label field with one entry per country, in the
 * holder's list order. It hands the created menu items to MenuItemClickListener so that a chosen
 * entry can be matched back to its country by position. Any other type clears the country filter
 * by passing null to the holder's selection callback.
 */
package ui.event.filter;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import app.ui.binding.ItemBinding;
import app.country.CountryInfo;
import runtime.Checks;
import app.telemetry.ViewVisibility;

import java.util.ArrayList;
import java.util.List;

public final class DropdownClickListener implements View.OnClickListener {
    public final int type;
    public final SearchHeaderFragment picker;

    public DropdownClickListener(SearchHeaderFragment picker, int i) {
        this.type = i;
        this.picker = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Checks.checkParamNotNull("this$0", picker);

                ItemBinding binding = picker.binding;
                Context context = binding.asLinearLayout().getContext();
                ArrayList<MenuItem> menuItems = new ArrayList<>();
                PopupMenu popupMenu = new PopupMenu(context, (EditText) binding.label);
                // Entries are added in list order, so an item's index in menuItems equals its
                // country's index in picker.countries.
                for (CountryInfo country : (List<CountryInfo>) picker.countries) {
                    Menu menu = popupMenu.getMenu();
                    Checks.checkNotNull(context);
                    MenuItem add = menu.add(ViewVisibility.countryLabel(context, country.getCountryName()));
                    Checks.checkResultNotNull("add(...)", add);
                    menuItems.add(add);
                }
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(menuItems, picker));
                popupMenu.show();
                break;
            default:
                Checks.checkParamNotNull("this$0", picker);
                picker.onCountrySelected.invoke(null);
                break;
        }
    }
}
