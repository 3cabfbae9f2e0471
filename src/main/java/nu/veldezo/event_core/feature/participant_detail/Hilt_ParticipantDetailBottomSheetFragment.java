/*
 * Sets up dependency injection for the participant detail bottom sheet, using Dagger Hilt helpers.
 * On attach, initContext builds one FragmentContextWrapper around the base context.
 * generatedComponent then creates a ComponentManager on first use, and its component is cast to
 * EventSource once, as the injected flag allows. From then on, getContext, view-model lookups and
 * the layout inflater all go through the wrapper or Hilt's factory instead of the raw host
 * objects.
 */
package nu.veldezo.event_core.feature.participant_detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.participant.EventSource;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ParticipantDetailBottomSheetFragment extends EventBaseBottomSheetFragment
    implements GeneratedComponentHolder {
  /**
   * Assigned at most once, under componentManagerLock; volatile so the unlocked null check in
   * generatedComponent sees a fully built manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  /**
   * Set only together with contextWrapper in initContext, so whenever it is true a wrapper already
   * exists.
   */
  public boolean disableGetContextFix;

  /**
   * Shared by both onAttach overloads, so the component lookup and cast run only on the first
   * attach of this instance.
   */
  public boolean injected = false;

  public Hilt_ParticipantDetailBottomSheetFragment() {
    // Hands this sheet's layout resource id to the base class.
    super(R.layout.fragment_participant_detail_bottom_sheet);
  }

  @Override
  public final Context getContext() {
    // Cases: a null base context with the flag false returns null; a null base context with the
    // flag true returns the wrapper cached earlier; a non-null base context builds the wrapper on
    // the first call and reuses it after that.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component type is checked.
      EventSource component = (EventSource) generatedComponent();
      ParticipantDetailBottomSheetFragment fragment = (ParticipantDetailBottomSheetFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper left over from an earlier attach must resolve to the same activity, or the check
    // stops with this message.
    Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      EventSource component = (EventSource) generatedComponent();
      ParticipantDetailBottomSheetFragment fragment = (ParticipantDetailBottomSheetFragment) this;
      component.getClass();
    }
  }

  public final void initContext() {
    // Only the first call builds the wrapper; later calls keep it even if the base context has
    // since changed.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    // Manager creation is locked, but the component itself comes from the manager on every call.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class factory is passed in so Hilt's fragment factory can build view models on top
    // of it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this sheet get a clone whose context is a FragmentContextWrapper tied to
    // this fragment.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
