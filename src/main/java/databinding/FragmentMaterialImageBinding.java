/*
 * Binds the material-image screen. bind finds six required views, throws on the first absent one,
 * and passes the found views to the constructor. The constructor also searches the root itself for
 * eight further views. Those eight are not checked, so any of them is null when the layout lacks
 * its id. Because the constructor does these lookups, a holder built directly still gets them.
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
 * Holds the views of fragment_material_image.xml; the root is a ConstraintLayout.
 */
public final class FragmentMaterialImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView rightImage;

  public final MaterialButton secondButton;

  public final ProgressBar progressBar;

  public final TextView firstButton;

  public final View rightFrame;

  public final View thirdButton;

  /** The picked-image views the Java screen updater redraws; looked up under the root here. */
  public final ImageView image;

  public final TextView title;

  public final View circleContainer;

  public final View selectAndStartButton;

  public final View backgroundContainer;

  public final View reset;

  public final View skip;

  public final View selectAndStartLoader;

  /**
   * Takes only the six views that bind checks; the other eight fields come from rootView inside
   * the body, so rootView must already hold the full layout.
   */
  public FragmentMaterialImageBinding(final ConstraintLayout rootView, final ImageView rightImage,
      final MaterialButton secondButton, final ProgressBar progressBar, final TextView firstButton,
      final View rightFrame, final View thirdButton) {
    this.rootView = rootView;
    this.rightImage = rightImage;
    this.secondButton = secondButton;
    this.progressBar = progressBar;
    this.firstButton = firstButton;
    this.rightFrame = rightFrame;
    this.thirdButton = thirdButton;
    // These eight lookups run however the holder is built and search only below rootView. A
    // missing id leaves that field null instead of throwing, unlike the lookups in bind.
    this.image = ViewBindings.findChildViewById(rootView, R.id.image);
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.circleContainer = ViewBindings.findChildViewById(rootView, R.id.circleContainer);
    this.selectAndStartButton = ViewBindings.findChildViewById(rootView, R.id.selectAndStartButton);
    this.backgroundContainer = ViewBindings.findChildViewById(rootView, R.id.backgroundContainer);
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
  public static FragmentMaterialImageBinding bind(final View view) {
    int viewId;
    // Labeled block: a null lookup breaks out to the throw with viewId still naming that view, and
    // only a full run reaches the return.
    missingId: {
      viewId = R.id.rightImage;
      final ImageView rightImage = ViewBindings.findChildViewById(view, viewId);
      if (rightImage == null) {
        break missingId;
      }
      viewId = R.id.secondButton;
      final MaterialButton secondButton = ViewBindings.findChildViewById(view, viewId);
      if (secondButton == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.firstButton;
      final TextView firstButton = ViewBindings.findChildViewById(view, viewId);
      if (firstButton == null) {
        break missingId;
      }
      viewId = R.id.rightFrame;
      final View rightFrame = ViewBindings.findChildViewById(view, viewId);
      if (rightFrame == null) {
        break missingId;
      }
      viewId = R.id.thirdButton;
      final View thirdButton = ViewBindings.findChildViewById(view, viewId);
      if (thirdButton == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other root throws ClassCastException after
      // all six lookups have succeeded.
      return new FragmentMaterialImageBinding((ConstraintLayout) view, rightImage, secondButton,
          progressBar, firstButton, rightFrame, thirdButton);
    }
    // Example: with rightImage found but secondButton absent, viewId holds R.id.secondButton, the
    // message names it, and the remaining four lookups never run.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
