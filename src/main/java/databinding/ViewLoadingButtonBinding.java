/*
 * Binds the loading button component, a MaterialButton and a ProgressBar inside a FrameLayout.
 * inflate creates the layout and hands it to bind, which checks for the button first and the
 * progress bar second. The constructor stores the button twice, as button and border, so both
 * names reach the same widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of view_loading_button.xml; the root is a FrameLayout.
 */
public final class ViewLoadingButtonBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton button;

  /** The inner button, under the name the click dispatcher reads. */
  public final MaterialButton border;

  /** The spinner shown over the button while it is loading. */
  public final ProgressBar progressBar;

  public ViewLoadingButtonBinding(final FrameLayout rootView, final MaterialButton button,
      final ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.border = this.button;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates view_loading_button with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ViewLoadingButtonBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // When attachToParent is true, the parent must not be null, because addView is called on it
    // directly.
    final View root = inflater.inflate(R.layout.view_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root may
    // already be attached to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ViewLoadingButtonBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.button;
      final MaterialButton button = ViewBindings.findChildViewById(view, viewId);
      if (button == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a FrameLayout.
      return new ViewLoadingButtonBinding((FrameLayout) view, button, progressBar);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
