/*
 * Wraps a view_register_card root that has no child lookups, so bind only checks and casts the
 * view it is given.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of view_register_card.xml; the root is a MaterialCardView.
 */
public final class ViewRegisterCardBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public ViewRegisterCardBinding(final MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The layout has no child views to look up, so only the root is checked and cast.
   */
  public static ViewRegisterCardBinding bind(final View view) {
    // A null view fails with the message rootView; a non-null view of another type fails on the
    // cast below with ClassCastException.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewRegisterCardBinding((MaterialCardView) view);
  }
}
