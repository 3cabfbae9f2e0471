package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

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
}
