/*
 * Wraps the inflated empty-updates item: inflate builds the view tree detached, adds it to the
 * parent only on request, then hands the root to bind, which finds the one required button and
 * fails at once if it is absent. The resulting object only holds view references; both fields are
 * final and set in the constructor, so a binding stays tied to the tree it was built from.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of item_updates_empty.xml; the root is a ConstraintLayout.
 */
public final class ItemUpdatesEmptyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EventButton button;

  public ItemUpdatesEmptyBinding(final ConstraintLayout rootView, final EventButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_updates_empty with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemUpdatesEmptyBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while returning the
    // item's own root rather than the parent, so bind always receives the ConstraintLayout; parent
    // is only dereferenced below when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_updates_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button; when it is missing the error names its id.
   */
  public static ItemUpdatesEmptyBinding bind(final View view) {
    final int viewId = R.id.button;
    final EventButton button = ViewBindings.findChildViewById(view, viewId);
    if (button == null) {
      final String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new ItemUpdatesEmptyBinding((ConstraintLayout) view, button);
  }
}
