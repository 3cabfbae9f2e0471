/*
 * Abstract base for the share profile step of profile setup, using
 * R.layout.fragment_profile_setup_share_profile as its layout. It builds a single ComponentManager
 * on first use to back generatedComponent(). The first attach creates a context wrapper and runs
 * inject() once. That wrapper is then what getContext() returns and what inflated views see, and
 * the view model factory comes from ViewModelFactories.
 */
package nu.veldezo.event_core.feature.profile.setup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import injectors.ProfileSetupShareProfileFragment_GeneratedInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import viewmodel.ViewModelFactories;

import checks.StateChecks;

public abstract class Hilt_ProfileSetupShareProfileFragment extends Fragment implements GeneratedComponentHolder {
  /**
   * Lazily filled by componentManager() and never reset; volatile makes the unlocked fast-path
   * read see a fully built instance.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public FragmentContextWrapper contextWrapper;
  public boolean contextChecked;

  public Hilt_ProfileSetupShareProfileFragment() {
    super(R.layout.fragment_profile_setup_share_profile);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking guarantees one ComponentManager per fragment: a thread that loses the
   * race finds the field set on its second check and reuses it.
   */
  private ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final Context getContext() {
    // Returns null only in the detached state, where the base context is null and contextChecked
    // has not been set.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // The first caller builds the wrapper and sets contextChecked; onAttach(Activity) relies on
    // this by checking that a later attach targets the same activity.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      contextChecked = p0_2.o0(super.getContext());
    }
  }

  protected void inject() {
    // Both onAttach overloads end here, so the injected flag keeps the body to a single run per
    // instance.
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      ProfileSetupShareProfileFragment_GeneratedInjector injector = ((ProfileSetupShareProfileFragment_GeneratedInjector) generatedComponent());
      ProfileSetupShareProfileFragment fragment = (ProfileSetupShareProfileFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    StateChecks.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The clone's context is a FragmentContextWrapper around the original inflater, so layouts
    // inflated for this fragment go through it.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
