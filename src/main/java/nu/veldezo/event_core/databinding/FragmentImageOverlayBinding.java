/*
 * Binds the image overlay: bind looks up the image, progress bar, close button and three text
 * views under the given root, in that order. It either wraps them all or throws an error naming
 * the first missing view. getRoot returns the ConstraintLayout root so a host can attach it.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_image_overlay.xml; the root is a ConstraintLayout.
 */
public final class FragmentImageOverlayBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final ProgressBar progress;

  /**
   * Kept as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  public final View closeButton;

  /**
   * topTitle, firstLabel and secondLabel share one type, so their order in the constructor is the
   * only thing that keeps them apart.
   */
  public final TextView topTitle;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public FragmentImageOverlayBinding(final ConstraintLayout rootView, final ImageView image,
      final ProgressBar progress, final View closeButton, final TextView topTitle,
      final TextView firstLabel, final TextView secondLabel) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
    this.closeButton = closeButton;
    this.topTitle = topTitle;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentImageOverlayBinding bind(final View view) {
    // Example: in a layout with image and progress but no closeButton, bind breaks after the third
    // lookup, and the message names closeButton.
    int viewId;
    missingId: {
      viewId = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(view, viewId);
      if (image == null) {
        break missingId;
      }
      viewId = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(view, viewId);
      if (progress == null) {
        break missingId;
      }
      viewId = R.id.closeButton;
      final View closeButton = ViewBindings.findChildViewById(view, viewId);
      if (closeButton == null) {
        break missingId;
      }
      viewId = R.id.topTitle;
      final TextView topTitle = ViewBindings.findChildViewById(view, viewId);
      if (topTitle == null) {
        break missingId;
      }
      viewId = R.id.firstLabel;
      final TextView firstLabel = ViewBindings.findChildViewById(view, viewId);
      if (firstLabel == null) {
        break missingId;
      }
      viewId = R.id.secondLabel;
      final TextView secondLabel = ViewBindings.findChildViewById(view, viewId);
      if (secondLabel == null) {
        break missingId;
      }
      // Reached only after all six lookups succeed. The cast expects the passed view to be the
      // layout's ConstraintLayout root.
      return new FragmentImageOverlayBinding((ConstraintLayout) view, image, progress, closeButton,
          topTitle, firstLabel, secondLabel);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
