/*
 * Binds one page of the image viewer: the ConstraintLayout root and the BigImageView inside it,
 * both stored as given with no lookup or check.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.piasy.biv.view.BigImageView;

/**
 * Holds the views of item_image_viewer.xml; the root is a ConstraintLayout.
 */
public final class ItemImageViewerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BigImageView image;

  public ItemImageViewerBinding(final ConstraintLayout rootView, final BigImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
