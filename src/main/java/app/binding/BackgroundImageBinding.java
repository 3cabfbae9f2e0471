/*
 * Wraps a layout whose root is a FrameLayout and whose required children are a background
 * ImageView and an image view. bind and bindWithFlag run the same two lookups in the same order
 * and differ only in the int they pass to the constructor, 0 or 1. A successful lookup returns a
 * binding that holds the root and the background image. A failed lookup throws a
 * NullPointerException naming the first absent id. getRoot hands back the root FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.mylaps.eventapp.ljubljanamarathon.R;

public final class BackgroundImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  public BackgroundImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, int variant) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
  }

  @NonNull
  public static BackgroundImageBinding bind(@NonNull View rootView) {
    // id starts as the background id and moves to the image id only after the first lookup
    // succeeds, so the exception message names whichever view was found absent first.
    int id = R.id.background;
    ImageView backgroundImage = (ImageView) s6.b_2.u(R.id.background, rootView);
    if (backgroundImage != null) {
      id = com.davemorrissey.labs.subscaleview.R.id.image;
      // The image view must be present, but it is not kept
      if ((ImageView) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.image, rootView) != null) {
        // The root is cast to FrameLayout only after both checks pass, so a root of another View
        // type fails with ClassCastException instead of the NullPointerException below.
        return new BackgroundImageBinding((FrameLayout) rootView, backgroundImage, 0);
      }
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // like "Missing required view with ID: pkg:id/background".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same two checks and the same failure message as bind; only the last constructor argument
   * differs, 1 instead of 0.
   */
  @NonNull
  public static BackgroundImageBinding bindWithFlag(@NonNull View rootView) {
    int id = R.id.background;
    ImageView backgroundImage = (ImageView) s6.b_2.u(R.id.background, rootView);
    if (backgroundImage != null) {
      id = com.davemorrissey.labs.subscaleview.R.id.image;
      if ((ImageView) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.image, rootView) != null) {
        return new BackgroundImageBinding((FrameLayout) rootView, backgroundImage, 1);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
