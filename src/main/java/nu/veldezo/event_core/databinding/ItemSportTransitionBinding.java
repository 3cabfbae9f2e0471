/*
 * Builds a typed holder for one sport transition row with a header, an icon, a line view and a
 * time. inflate creates the row detached and attaches it on request. bind looks up the four
 * children in order and throws, naming the first one absent, so a returned binding never holds a
 * null field.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of item_sport_transition.xml; the root is a LinearLayout.
 */
public final class ItemSportTransitionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView header;

  public final ImageView icon;

  /**
   * Typed as a plain View, so the lookup accepts any view class carrying this id.
   */
  public final View line;

  public final TextView time;

  /**
   * Keeps the references as passed, without checks; bind and inflate are the paths that ensure all
   * of them are non-null.
   */
  public ItemSportTransitionBinding(final LinearLayout rootView, final TextView header,
      final ImageView icon, final View line, final TextView time) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.line = line;
    this.time = time;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_sport_transition with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemSportTransitionBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // With attach false, inflate returns this row's LinearLayout root, which bind then casts. The
    // parent only supplies layout params unless attachToParent is true, in which case it must be
    // non-null.
    final View root = inflater.inflate(R.layout.item_sport_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemSportTransitionBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.header;
      final TextView header = ViewBindings.findChildViewById(view, viewId);
      if (header == null) {
        break missingId;
      }
      viewId = R.id.icon;
      final ImageView icon = ViewBindings.findChildViewById(view, viewId);
      if (icon == null) {
        break missingId;
      }
      viewId = R.id.line;
      final View line = ViewBindings.findChildViewById(view, viewId);
      if (line == null) {
        break missingId;
      }
      viewId = R.id.time;
      final TextView time = ViewBindings.findChildViewById(view, viewId);
      if (time == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the view is not a LinearLayout.
      return new ItemSportTransitionBinding((LinearLayout) view, header, icon, line, time);
    }
    // Example: with header and icon found but line absent, viewId still equals R.id.line, so the
    // message ends with that id's resource name.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
