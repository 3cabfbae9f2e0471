/*
 * Binds the selfie share page. bind takes an inflated root and finds the map container, overlay
 * image, race loader and loading overlay in that order. It builds the binding only when all four
 * exist. The constructor just stores the views, so a binding built directly skips these checks.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_share_result_selfie_page.xml; the root is a ConstraintLayout.
 */
public final class FragmentShareResultSelfiePageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView map;

  public final ImageView overlayImage;

  public final ProgressBar raceLoader;

  public final FrameLayout raceLoadingOverlay;

  public FragmentShareResultSelfiePageBinding(final ConstraintLayout rootView,
      final FragmentContainerView map, final ImageView overlayImage, final ProgressBar raceLoader,
      final FrameLayout raceLoadingOverlay) {
    this.rootView = rootView;
    this.map = map;
    this.overlayImage = overlayImage;
    this.raceLoader = raceLoader;
    this.raceLoadingOverlay = raceLoadingOverlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the views of an inflated fragment_share_result_selfie_page; a missing view fails with
   * the name of its id.
   */
  public static FragmentShareResultSelfiePageBinding bind(final View view) {
    int viewId;
    // The labelled block holds the only success path. Leaving it by break leads straight to the
    // error, so adding a view means adding its lookup and null check inside the block.
    missingId: {
      viewId = R.id.map;
      final FragmentContainerView map = ViewBindings.findChildViewById(view, viewId);
      if (map == null) {
        break missingId;
      }
      viewId = R.id.overlayImage;
      final ImageView overlayImage = ViewBindings.findChildViewById(view, viewId);
      if (overlayImage == null) {
        break missingId;
      }
      viewId = R.id.raceLoader;
      final ProgressBar raceLoader = ViewBindings.findChildViewById(view, viewId);
      if (raceLoader == null) {
        break missingId;
      }
      viewId = R.id.raceLoadingOverlay;
      final FrameLayout raceLoadingOverlay = ViewBindings.findChildViewById(view, viewId);
      if (raceLoadingOverlay == null) {
        break missingId;
      }
      // The cast requires the passed view to be the layout's ConstraintLayout root. Any other root
      // type throws ClassCastException even when every child was found.
      return new FragmentShareResultSelfiePageBinding((ConstraintLayout) view, map, overlayImage,
          raceLoader, raceLoadingOverlay);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
