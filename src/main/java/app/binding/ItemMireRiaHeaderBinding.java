/*
 * Inflates and binds the section-header layout, but returns an ImageTextCardBinding rather than a
 * type of its own, so callers use that binding's fields. inflate always inflates detached and then
 * attaches by hand if asked. bind finds the icon and the title before building the result. The
 * private constructor leaves the class as a holder of static methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Inflates item_mire_ria_header.xml, the section header of the events overview, into the shared
 * ImageTextCardBinding (title text and arrow icon).
 */
public final class ItemMireRiaHeaderBinding {

  private ItemMireRiaHeaderBinding() {
  }

  public static ImageTextCardBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attachment turned on would return the parent rather than the new view, but
    // bind needs the header's own root. So the view is inflated detached and added separately. The
    // parent still supplies layout parameters, and it must be non-null when attachToParent is
    // true, or addView throws.
    final View root = inflater.inflate(R.layout.item_mire_ria_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextCardBinding bind(final View view) {
    // The icon is checked before the title, so if both are missing the error names iconImage.
    int viewId;
    missingId: {
      viewId = R.id.iconImage;
      final ImageView iconImage = ViewBindings.findChildViewById(view, viewId);
      if (iconImage == null) {
        break missingId;
      }
      viewId = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(view, viewId);
      if (titleText == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException once both children were found.
      return new ImageTextCardBinding((LinearLayout) view, iconImage, titleText, 0);
    }
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
