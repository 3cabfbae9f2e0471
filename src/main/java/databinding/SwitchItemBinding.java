/*
 * Holds one SwitchItem in two fields plus an int, with no lookup. getRoot returns rootView, so
 * that is the view ViewBinding callers attach.
 */
package databinding;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.SwitchItem;

/**
 * Binding of a filter row whose root is itself the SwitchItem; the adapter passes the same view as
 * root and as switchItem, and the variant number records which filter row built it.
 */
public final class SwitchItemBinding implements ViewBinding {
  // Which filter row this binding wraps.
  public final int variant;

  public final SwitchItem rootView;

  public final SwitchItem switchItem;

  /**
   * Nothing here makes rootView and switchItem the same view; both are stored as given.
   */
  public SwitchItemBinding(final SwitchItem rootView, final SwitchItem switchItem,
      final int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.switchItem = switchItem;
  }

  @Override
  public SwitchItem getRoot() {
    return rootView;
  }
}
