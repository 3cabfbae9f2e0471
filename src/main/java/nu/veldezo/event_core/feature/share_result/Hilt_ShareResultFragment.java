/*
 * Wires the share-result screen, laid out from R.layout.fragment_share_result, into Hilt. The
 * first attach wraps the host context in a FragmentContextWrapper via ensureComponentManager.
 * generatedComponent lazily creates a single ComponentManager guarded by componentLock, and
 * getContext plus onGetLayoutInflater expose the wrapper. One injected flag spans both onAttach
 * overloads, and the Activity overload refuses to attach to an activity other than the one the
 * wrapper already holds.
 */
package nu.veldezo.event_core.feature.share_result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.internal.Preconditions;

import y0.e_2;

import shareresult.ShareResultFragmentComponent;

public abstract class Hilt_ShareResultFragment
  extends Fragment
  implements GeneratedComponentHolder {
  public volatile ComponentManager componentHolder;
  public FragmentContextWrapper componentManager;
  public final Object componentLock = new Object();
  public boolean hasAttachedContext;
  public boolean injected = false;

  public Hilt_ShareResultFragment() {
    super(R.layout.fragment_share_result);
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      hasAttachedContext = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first check, without the lock, keeps later calls cheap; the second, inside the lock,
    // stops two threads from each building a ComponentManager.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new ComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null mirrors an unattached Fragment; once the wrapper exists, each call returns that same
    // object.
    if (super.getContext() == null && !hasAttachedContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return e_2.u(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing is injected; only the component type is checked.
      ShareResultFragmentComponent component = (ShareResultFragmentComponent) generatedComponent();
      ShareResultFragment shareResultFragment = (ShareResultFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = getLayoutInflater(bundle);
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean isSameActivity = true;
    FragmentContextWrapper fragmentContextWrapper = this.componentManager;
    // On a second attach the wrapper still holds the first context, so a different activity here
    // makes checkState throw IllegalStateException.
    if (fragmentContextWrapper != null && ComponentManager.findActivity(fragmentContextWrapper) != activity) {
      isSameActivity = false;
    }
    Preconditions.checkState(
      isSameActivity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ShareResultFragmentComponent component = (ShareResultFragmentComponent) generatedComponent();
      ShareResultFragment shareResultFragment = (ShareResultFragment) this;
      component.getClass();
    }
  }
}
