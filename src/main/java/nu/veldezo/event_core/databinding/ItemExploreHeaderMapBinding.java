/*
 * Binds the explore header item that shows a map. It works like the image header, but holds a
 * MapView inside a card instead of an image. inflate creates the layout, adds it to the parent
 * only when asked, and calls bind. bind requires button, map, mapCard, space, subtitle and title
 * under a ConstraintLayout root, and throws with the first id it cannot find.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of item_explore_header_map.xml; the root is a ConstraintLayout.
 */
public final class ItemExploreHeaderMapBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final MapView map;

  public final CardView mapCard;

  public final Space space;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Keeps the references as passed and performs no lookups or checks of its own.
   */
  public ItemExploreHeaderMapBinding(final ConstraintLayout rootView, final MaterialButton button,
      final MapView map, final CardView mapCard, final Space space, final TextView subtitle,
      final TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.map = map;
    this.mapCard = mapCard;
    this.space = space;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_explore_header_map with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemExploreHeaderMapBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // parent provides layout params during inflation, but the view is not attached yet. The
    // addView below is the only place the view is attached, and it needs a non-null parent when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.item_explore_header_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound whether or not it was attached. A failed lookup still leaves an attached
    // root in parent.
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemExploreHeaderMapBinding bind(final View view) {
    int viewId;
    // map is looked up second. If button is absent, the error names button, and the MapView lookup
    // never runs.
    missingId: {
      viewId = R.id.button;
      final MaterialButton button = ViewBindings.findChildViewById(view, viewId);
      if (button == null) {
        break missingId;
      }
      viewId = R.id.map;
      // Because findChildViewById is typed by this assignment, a view with this id that is not a
      // MapView throws ClassCastException rather than the missing-view exception.
      final MapView map = ViewBindings.findChildViewById(view, viewId);
      if (map == null) {
        break missingId;
      }
      viewId = R.id.mapCard;
      final CardView mapCard = ViewBindings.findChildViewById(view, viewId);
      if (mapCard == null) {
        break missingId;
      }
      viewId = R.id.space;
      final Space space = ViewBindings.findChildViewById(view, viewId);
      if (space == null) {
        break missingId;
      }
      viewId = R.id.subtitle;
      final TextView subtitle = ViewBindings.findChildViewById(view, viewId);
      if (subtitle == null) {
        break missingId;
      }
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      // Reached once all six lookups pass. The ConstraintLayout cast is the last point where
      // binding can still fail.
      return new ItemExploreHeaderMapBinding((ConstraintLayout) view, button, map, mapCard, space,
          subtitle, title);
    }
    // Only a break reaches this line, so viewId names the lookup that returned null.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
