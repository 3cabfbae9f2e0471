/*
 * Holds two SwitchItem views, the root and a second switch, so the root view is itself a switch
 * item.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.SwitchItem;

public final class SwitchPairBinding implements ViewBinding {
  public final SwitchItem rootView;

  public final SwitchItem secondSwitch;

  // The variant id is accepted but not stored.
  public SwitchPairBinding(final SwitchItem rootView, final SwitchItem secondSwitch,
      final int classId) {
    this.rootView = rootView;
    this.secondSwitch = secondSwitch;
  }

  @Override
  public final View getRoot() {
    // Always rootView, since no variant id is kept to choose otherwise.
    return rootView;
  }
}
