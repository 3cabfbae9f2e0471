/*
 * Builds the country filter row. At construction it maps every ISO country code the platform
 * reports to a country entry and keeps the entries sorted; this is the list the dropdown and menu
 * listeners index into. The selection callback is kept for those listeners, which call it with the
 * picked country or with null.
 */
package ui.event.filter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.binding.ItemBinding;
import kotlin.jvm.functions.Function1;
import collections.CollectionUtils2;
import countries.CountryCodes;
import sorting.SortByOrder;
import app.eventfilter2.FilterCallback;
import androidx.recyclerview.widget.RecyclerView;
import runtime.Checks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class SearchHeaderFragment extends RecyclerView.ViewHolder {

    public static final int $stable = 0;
    public final ItemBinding binding;
    public final List countries;
    public final Function1 onCountrySelected;

    public SearchHeaderFragment(ItemBinding itemBinding, FilterCallback filterCallback) {
        super(itemBinding.asLinearLayout());
        this.binding = itemBinding;
        this.onCountrySelected = filterCallback;

        String[] isoCountries = Locale.getISOCountries();
        Checks.checkResultNotNull("getISOCountries(...)", isoCountries);
        ArrayList arrayList = new ArrayList(isoCountries.length);
        for (String str : isoCountries) {
            LinkedHashMap codeMap = CountryCodes.codeMap;
            Checks.checkNotNull(str);
            arrayList.add(CountryCodes.forCode(str));
        }
        // The list is sorted once here and its order stays fixed for the row's life, which the
        // menu positions rely on.
        this.countries = CollectionUtils2.sortedWith(arrayList, new SortByOrder(1));
        ((LinearLayout) this.binding.actionBarTwo).getLayoutTransition().setAnimateParentHierarchy(false);
        ((RelativeLayout) this.binding.surveyView).getLayoutTransition().setAnimateParentHierarchy(false);
    }
}
