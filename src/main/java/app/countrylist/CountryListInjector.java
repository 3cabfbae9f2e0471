package app.countrylist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nu.veldezo.event_core.feature.country_list.CountryListFragment;

/**
 * Hilt entry point of CountryListFragment: the fragment component implements it, and Hilt_CountryListFragment casts the
 * component to it before injecting the fragment.
 */
@OriginatingElement(
    topLevelClass = CountryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountryListInjector {
}
