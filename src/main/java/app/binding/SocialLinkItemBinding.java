/*
 * Creates and binds one social-link row. inflate inflates the row layout, adds it to the given
 * LinearLayout, checks the divider, image, link-image and name IDs in that order, and wraps the
 * results with the root. The row's RelativeLayout root is kept twice, as rootView and as
 * container. If any ID's result is null, inflate throws a NullPointerException naming that ID, and
 * the row has already been added to the parent by then.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mylaps.eventapp.ljubljanamarathon.R;

public final class SocialLinkItemBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout container;

  public final View divider;

  public final ImageView icon;

  public final ImageView linkImage;

  public final TextView name;

  /**
   * This constructor takes icon before container, and the second constructor takes container
   * first; both assign the same fields.
   */
  public SocialLinkItemBinding(RelativeLayout rootView, ImageView icon,
      RelativeLayout container, View divider, ImageView linkImage, TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.divider = divider;
    this.linkImage = linkImage;
    this.name = name;
  }

  public SocialLinkItemBinding(RelativeLayout rootView,
      RelativeLayout container, View divider, ImageView icon,
      ImageView linkImage, TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.linkImage = linkImage;
    this.name = name;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false and then added with addView, so the row is in
   * parent before any ID is checked; a null parent makes addView throw.
   */
  public static SocialLinkItemBinding inflate(LayoutInflater inflater, LinearLayout parent) {
    View root = inflater.inflate(R.layout.item_social_link, parent, false);
    parent.addView(root);
    // The layout's root must be a RelativeLayout for this cast; the same object later serves as
    // both rootView and container.
    RelativeLayout layout = (RelativeLayout) root;
    View next;
    int id;
    missingId: {
      id = R.id.divider;
      next = s6.b_2.u(R.id.divider, root);
      if (next == null) {
        break missingId;
      }
      View divider = (View) next;

      // This ID comes from a different package's R class than the others, and its view is stored
      // as icon.
      id = com.davemorrissey.labs.subscaleview.R.id.image;
      next = s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.image, root);
      if (next == null) {
        break missingId;
      }
      ImageView icon = (ImageView) next;

      id = R.id.linkImage;
      next = s6.b_2.u(R.id.linkImage, root);
      if (next == null) {
        break missingId;
      }
      ImageView linkImage = (ImageView) next;

      id = R.id.name;
      next = s6.b_2.u(R.id.name, root);
      if (next == null) {
        break missingId;
      }
      TextView name = (TextView) next;

      // layout is passed for both rootView and container, so the two fields name one view.
      return new SocialLinkItemBinding(layout, layout, divider, icon, linkImage, name);
    }
    // Reached only through a break: id holds the ID whose result was null, and the row stays added
    // to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
