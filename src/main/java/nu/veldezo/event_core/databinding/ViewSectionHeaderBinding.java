/*
 * Binds view_section_header and keeps only its icon image; there is no inflate method, so bind is
 * applied to an already inflated LinearLayout root and fails when the icon is missing.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of view_section_header.xml; the root is a LinearLayout.
 */
public final class ViewSectionHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public ViewSectionHeaderBinding(final LinearLayout rootView, final ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ViewSectionHeaderBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.icon;
      // The icon must be a descendant of the root; when it is absent, the exception text is the
      // prefix joined to the icon's full resource name in package:type/entry form.
      final ImageView icon = ViewBindings.findChildViewById(view, viewId);
      if (icon == null) {
        break missingId;
      }
      return new ViewSectionHeaderBinding((LinearLayout) view, icon);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
