/*
 * Binds view_callout_card, which exposes only a LinearLayout container inside a FrameLayout root;
 * there is no inflate method, so bind is applied to a tree inflated elsewhere and fails with the
 * container's resource name when that id is absent.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of view_callout_card.xml; the root is a FrameLayout.
 */
public final class ViewCalloutCardBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearLayout container;

  public ViewCalloutCardBinding(final FrameLayout rootView, final LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ViewCalloutCardBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.container;
      // findChildViewById searches the root's descendants, so the container must sit below the
      // FrameLayout; an id set on the root itself would not be found.
      final LinearLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      return new ViewCalloutCardBinding((FrameLayout) view, container);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
