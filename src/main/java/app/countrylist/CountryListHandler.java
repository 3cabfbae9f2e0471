/*
 * Click and update callback for the country list screen, with switching_field fixing which branch
 * runs. Branch 0 takes a tapped row: a continent row either collapses or is passed to
 * LoadCountriesLambda, and a country row opens the events filter map with a preset for its alpha-2
 * code. Any other value takes a list of ContinentGroup and flattens it into the rows the adapter
 * shows. Both branches work on the fragment's lazily created view model, its navigation holder and
 * its adapter, and both return Unit.
 */
package app.countrylist;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.v1;

import app.country.CountryInfo;
import app.navigation.CountryListDirections;
import app.EventsFilterMapDirections;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.ListAdapter;

import je.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import nu.veldezo.event_core.data.model.CountryFilterPreset;
import nu.veldezo.event_core.feature.country_list.CountryListFragment;
import nu.veldezo.event_core.feature.country_list.CountryListViewModel;

public final class CountryListHandler implements Function1 {
    public final CountryListFragment fragment;
    /**
     * 0 selects the row-click branch; every other value selects the list-submit branch.
     */
    public final int switching_field;

    public CountryListHandler(CountryListFragment fragment, int switchingField) {
        this.switching_field = switchingField;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CountryListFragment countryListFragment = this.fragment;
        switch (this.switching_field) {
            case 0:
                KProperty[] properties = CountryListFragment.properties;
                d_2.q("this$0", countryListFragment);
                d_2.q("item", obj);
                if (obj instanceof ContinentGroup) {
                    ContinentGroup continentGroup = (ContinentGroup) obj;
                    boolean expanded = continentGroup.expanded;
                    ViewModelLazy viewModelLazy = countryListFragment.viewModelLazy;
                    // An expanded group collapses at once through updateContinent, with its
                    // current countries and false. A collapsed group is instead wrapped with the
                    // view model in a LoadCountriesLambda and passed to e_2.Z.
                    if (expanded) {
                        ((CountryListViewModel) viewModelLazy.getValue()).updateContinent(continentGroup.continent, continentGroup.countries, false);
                    } else {
                        CountryListViewModel countryListViewModel = (CountryListViewModel) viewModelLazy.getValue();
                        com.bumptech.glide.e_2.Z(v1.N(countryListViewModel), null, null, new LoadCountriesLambda(countryListViewModel, continentGroup, null), 3);
                    }
                } else if (obj instanceof CountryInfo) {
                    // Only the tapped country's alpha-2 code goes into the preset.
                    CountryFilterPreset countryFilterPreset = new CountryFilterPreset(((CountryInfo) obj).alpha2);
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) countryListFragment.componentHolder.getValue();
                    int directionsValue = CountryListDirections.value;
                    e0_2.i(navController, new EventsFilterMapDirections(countryFilterPreset, -1L, false));
                }
                // A row that is neither a ContinentGroup nor a CountryInfo does nothing and just
                // returns Unit.
                return unit;
            default:
                List list = (List) obj;
                KProperty[] fragmentProperties = CountryListFragment.properties;
                d_2.q("this$0", countryListFragment);
                ListAdapter adapter = countryListFragment.adapter;
                if (adapter != null) {
                    d_2.n(list);
                    // Each continent is followed by its countries when expanded.
                    ArrayList arrayList = new ArrayList();
                    // With two groups, the first expanded with 3 countries and the second
                    // collapsed, the adapter gets 5 rows: the first group, its 3 countries, then
                    // the second group. Group order is kept, and a collapsed group's countries
                    // stay in the group without being shown.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ContinentGroup group = (ContinentGroup) it.next();
                        arrayList.add(group);
                        if (group.expanded) {
                            arrayList.addAll(group.countries);
                        }
                    }
                    adapter.submitList(arrayList);
                    return unit;
                }
                // Reached only while the adapter is still null. d_2.A0 gets the field name, and if
                // control returns, throw null raises a NullPointerException.
                d_2.A0("adapter");
                throw null;
        }
    }
}
