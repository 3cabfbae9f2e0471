/*
 * Hooks the fragment that shows the follow pin code layout into dependency injection. On the first
 * onAttach it builds a FragmentContextWrapper and then casts the lazily built component to
 * FollowPinCodeInjector a single time. After that, getContext and the layout inflater give out
 * wrappers instead of the bare host context. The cached component, the wrapper and the injected
 * flag are the state shared across calls.
 */
package nu.veldezo.event_core.feature.pincode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.pincode.FollowPinCodeInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactory;

public abstract class Hilt_FollowPinCodeFragment extends Fragment implements GeneratedComponentHolder {
  /**
   * This field is read outside the lock, so volatile lets other threads see a manager that one
   * thread has fully built.
   */
  public volatile ComponentManager componentCache;
  public final Object componentLock = new Object();
  public FragmentContextWrapper componentManager;

  /**
   * Set only together with the wrapper in ensureComponentManager, from p0_2.o0 applied to the base
   * context. When it is true, getContext keeps returning the wrapper even after the base context
   * becomes null.
   */
  public boolean disableGetContext;

  public boolean injected = false;

  public Hilt_FollowPinCodeFragment() {
    super(R.layout.fragment_follow_pin_code);
  }

  @Override
  public final Object generatedComponent() {
    // The component manager is created lazily, once, under the lock.
    if (componentCache == null) {
      synchronized (componentLock) {
        if (componentCache == null) {
          componentCache = new ComponentManager(this);
        }
      }
    }
    return componentCache.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, this returns null, the same as a plain fragment
    // that is not attached.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      disableGetContext = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Both onAttach overloads can run for one attachment, so this flag makes only the first one
    // perform the cast.
    if (!injected) {
      injected = true;
      ((FollowPinCodeInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // cloneInContext leaves the original inflater unchanged, and each call wraps a new
    // FragmentContextWrapper around it.
    LayoutInflater original = getLayoutInflater(savedInstanceState);
    return original.cloneInContext(new FragmentContextWrapper(original, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentManager runs, so the check sees a wrapper from an earlier attach.
    // On the first attach this is null and the check passes.
    FragmentContextWrapper wrappedContext = componentManager;

    // An existing wrapper must belong to the activity being attached.
    Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((FollowPinCodeInjector) generatedComponent()).getClass();
    }
  }
}
