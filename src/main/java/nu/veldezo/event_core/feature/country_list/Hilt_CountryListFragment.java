/*
 * Injection base for a plain androidx Fragment that shows the country list layout. It builds its
 * ComponentManager lazily under a lock, swaps the host context for a FragmentContextWrapper
 * created once by inject(), and hands that wrapper out through getContext and a cloned layout
 * inflater. Each onAttach overload calls inject() and, on the first attach only, casts the
 * component to CountryListInjector; the subclass must be a CountryListFragment, because the attach
 * path casts this to it.
 */
package nu.veldezo.event_core.feature.country_list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.countrylist.CountryListInjector;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CountryListFragment extends Fragment implements
        GeneratedComponentHolder {

    /**
     * Holds the p0_2.o0 result for the context seen by the first inject(); getContext uses it to
     * decide whether to return the wrapper when the base context is null.
     */
    public boolean injected;
    public boolean injectionDone;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    public FragmentContextWrapper componentContext;

    public Hilt_CountryListFragment() {
        super(R.layout.fragment_country_list);
        componentManagerLock = new Object();
        injectionDone = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first null test is lock-free; the second, inside the lock, keeps a racing thread
        // from replacing a manager that was just created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: an instance that was never attached has a null base context and injected false,
        // so it gets null here instead of a wrapper around null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext calls inject(), so calling
            // it here would recurse.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            injected = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The flag is shared with onAttach(Activity), so only one of the two overloads performs
        // the injector step.
        if (!injectionDone) {
            injectionDone = true;
            CountryListInjector injector = (CountryListInjector) generatedComponent();
            CountryListFragment fragment = (CountryListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before inject(), so on a first attach it is null and the check
        // passes.
        FragmentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(
                componentContext == null || ComponentManager.getActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
        if (!injectionDone) {
            injectionDone = true;
            CountryListInjector injector = (CountryListInjector) generatedComponent();
            CountryListFragment fragment = (CountryListFragment) this;
            injector.getClass();
        }
    }
}
