/*
 * Binds the image step screen in two tiers. Eight views are required: bind looks them up in a
 * fixed order and throws for the first one missing, and the constructor stores them as given. The
 * ten remaining views are optional, and the constructor looks them up itself under the root. Each
 * of these is null when the inflated layout lacks it, so callers must check before use. Because
 * those lookups run in the constructor, a binding created directly still fills them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_veldezo_image.xml; the root is a ConstraintLayout.
 */
public final class FragmentSportunityImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView rightImage;

  public final MaterialButton submitButton;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final TextView messageView;

  public final View firstButton;

  public final View secondButton;

  /** The picked-image views the Java screen updater redraws; looked up under the root here. */
  public final ImageView image;

  public final View circleBackground;

  public final View cameraIcon;

  public final ImageView avatar;

  public final TextView title;

  public final TextView description;

  public final View selectAndStartButton;

  public final View reset;

  public final View skip;

  public final View selectAndStartLoader;

  /**
   * The eight required views must be non-null here, and the constructor does not check that; bind
   * does.
   */
  public FragmentSportunityImageBinding(final ConstraintLayout rootView, final ImageView rightImage,
      final MaterialButton submitButton, final ProgressBar progressBar, final TextView titleView,
      final TextView messageView, final View firstButton, final View secondButton) {
    this.rootView = rootView;
    this.rightImage = rightImage;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.messageView = messageView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    // Each optional lookup stands alone. A missing id leaves only its own field null and does not
    // stop the other lookups or the construction.
    this.image = ViewBindings.findChildViewById(rootView, R.id.image);
    this.circleBackground = ViewBindings.findChildViewById(rootView, R.id.circleBackground);
    this.cameraIcon = ViewBindings.findChildViewById(rootView, R.id.cameraIcon);
    this.avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.description = ViewBindings.findChildViewById(rootView, R.id.description);
    this.selectAndStartButton = ViewBindings.findChildViewById(rootView, R.id.selectAndStartButton);
    this.reset = ViewBindings.findChildViewById(rootView, R.id.reset);
    this.skip = ViewBindings.findChildViewById(rootView, R.id.skip);
    this.selectAndStartLoader = ViewBindings.findChildViewById(rootView, R.id.selectAndStartLoader);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSportunityImageBinding bind(final View view) {
    int viewId;
    missingId: {
      // Order matters only for the error. With rightImage present and submitButton absent, the
      // exception names submitButton, and the later views are not looked up at all.
      viewId = R.id.rightImage;
      final ImageView rightImage = ViewBindings.findChildViewById(view, viewId);
      if (rightImage == null) {
        break missingId;
      }
      viewId = R.id.submitButton;
      final MaterialButton submitButton = ViewBindings.findChildViewById(view, viewId);
      if (submitButton == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.titleView;
      final TextView titleView = ViewBindings.findChildViewById(view, viewId);
      if (titleView == null) {
        break missingId;
      }
      viewId = R.id.messageView;
      final TextView messageView = ViewBindings.findChildViewById(view, viewId);
      if (messageView == null) {
        break missingId;
      }
      viewId = R.id.firstButton;
      final View firstButton = ViewBindings.findChildViewById(view, viewId);
      if (firstButton == null) {
        break missingId;
      }
      viewId = R.id.secondButton;
      final View secondButton = ViewBindings.findChildViewById(view, viewId);
      if (secondButton == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout. The optional views are then resolved
      // inside the constructor from that same root.
      return new FragmentSportunityImageBinding((ConstraintLayout) view, rightImage, submitButton,
          progressBar, titleView, messageView, firstButton, secondButton);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
