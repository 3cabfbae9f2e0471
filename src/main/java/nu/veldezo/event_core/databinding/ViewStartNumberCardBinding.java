/*
 * Binds the start number card by id from any screen root; unlike the other bindings the root is
 * kept as a plain View, so bind never casts it and works whatever layout type the screen uses.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the start number card of the start number screens (the view that shakes when the number is
 * rejected); the root is the screen's root view.
 */
public final class ViewStartNumberCardBinding implements ViewBinding {
  public final View rootView;

  public final CardView card;

  public ViewStartNumberCardBinding(final View rootView, final CardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ViewStartNumberCardBinding bind(final View view) {
    // The field name card differs from the looked-up id startNumberCard; a missing card fails with
    // that id's resource name.
    final int viewId = R.id.startNumberCard;
    final CardView card = ViewBindings.findChildViewById(view, viewId);
    if (card == null) {
      final String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new ViewStartNumberCardBinding(view, card);
  }
}
