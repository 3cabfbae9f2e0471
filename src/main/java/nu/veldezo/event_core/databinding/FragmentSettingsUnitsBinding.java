/*
 * Binds the units screen of settings, whose root is a LinearLayout rather than the
 * ConstraintLayout the other settings screens use. bind requires a back button and a recycler, and
 * the constructor stores them, then exposes each again as buttonBack and recyclerUnits. Each pair
 * names one object, so a click listener or adapter set through either name applies to both.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Holds the views of fragment_settings_units.xml; the root is a LinearLayout.
 */
public final class FragmentSettingsUnitsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton back;

  public final RecyclerView recycler;

  public final EventActionButton buttonBack;

  public final RecyclerView recyclerUnits;

  public FragmentSettingsUnitsBinding(final LinearLayout rootView, final EventActionButton back,
      final RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.recycler = recycler;
    // The fragments reach some of these views under a second name.
    this.buttonBack = back;
    this.recyclerUnits = recycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSettingsUnitsBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.back;
      final EventActionButton back = ViewBindings.findChildViewById(view, viewId);
      if (back == null) {
        break missingId;
      }
      viewId = R.id.recycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(view, viewId);
      if (recycler == null) {
        break missingId;
      }
      // The root is cast to LinearLayout after both lookups; any other root type throws
      // ClassCastException here.
      return new FragmentSettingsUnitsBinding((LinearLayout) view, back, recycler);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
