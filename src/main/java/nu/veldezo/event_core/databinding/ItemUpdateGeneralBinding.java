/*
 * Builds a typed holder for a general update row of a CardView, an image and four text views.
 * inflate builds the row detached, attaches it only when asked and passes the root to bind. bind
 * resolves the six children in a fixed order, stops at the first one absent and throws with that
 * view's resource name. A returned binding therefore always holds six non-null children plus the
 * root.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of item_update_general.xml; the root is a ConstraintLayout.
 */
public final class ItemUpdateGeneralBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to CardView, so a view of another class with this id makes bind
   * throw ClassCastException.
   */
  public final CardView card;

  public final ImageView image;

  public final TextView sponsoredTag;

  public final TextView subtitle;

  public final TextView time;

  public final TextView title;

  /**
   * Stores the root and the six views without checks; going through bind keeps every field
   * non-null.
   */
  public ItemUpdateGeneralBinding(final ConstraintLayout rootView, final CardView card,
      final ImageView image, final TextView sponsoredTag, final TextView subtitle,
      final TextView time, final TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.sponsoredTag = sponsoredTag;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_update_general with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemUpdateGeneralBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Attach false makes inflate return the row's ConstraintLayout root for bind. parent supplies
    // layout params and must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_update_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemUpdateGeneralBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.card;
      final CardView card = ViewBindings.findChildViewById(view, viewId);
      if (card == null) {
        break missingId;
      }
      viewId = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(view, viewId);
      if (image == null) {
        break missingId;
      }
      viewId = R.id.sponsoredTag;
      final TextView sponsoredTag = ViewBindings.findChildViewById(view, viewId);
      if (sponsoredTag == null) {
        break missingId;
      }
      viewId = R.id.subtitle;
      final TextView subtitle = ViewBindings.findChildViewById(view, viewId);
      if (subtitle == null) {
        break missingId;
      }
      viewId = R.id.time;
      final TextView time = ViewBindings.findChildViewById(view, viewId);
      if (time == null) {
        break missingId;
      }
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      // Reached only after all six lookups succeed; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemUpdateGeneralBinding((ConstraintLayout) view, card, image, sponsoredTag,
          subtitle, time, title);
    }
    // Example: if card, image and sponsoredTag are found but subtitle is absent, viewId is left at
    // R.id.subtitle and the exception text is "Missing required view with ID: " plus its resource
    // name.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
