/*
 * Binds view_pin_input by finding the slots row under the root LinearLayout; the constructor
 * stores that one row in both slots and pinContainer, so the two fields can never point at
 * different views.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of view_pin_input.xml; the root is a LinearLayout around the row of code slots.
 */
public final class ViewPinInputBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout slots;

  /** The same row of code slots, under the name the follow pin code screen reads. */
  public final LinearLayout pinContainer;

  public ViewPinInputBinding(final LinearLayout rootView, final LinearLayout slots) {
    this.rootView = rootView;
    this.slots = slots;
    this.pinContainer = slots;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A single required lookup, so no labelled block is needed: if slots is absent the exception
   * names its resource, otherwise the root is cast to LinearLayout, which throws
   * ClassCastException for any other root type.
   */
  public static ViewPinInputBinding bind(final View view) {
    int viewId = R.id.slots;
    final LinearLayout slots = ViewBindings.findChildViewById(view, viewId);
    if (slots == null) {
      final String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new ViewPinInputBinding((LinearLayout) view, slots);
  }
}
