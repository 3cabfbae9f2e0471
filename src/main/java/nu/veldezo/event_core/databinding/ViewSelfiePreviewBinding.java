/*
 * Binds view_selfie_preview, whose root is a ScrollView holding the preview image; bind finds the
 * image and exposes the root twice, as rootView and scrollRoot.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of view_selfie_preview.xml; the root is a ScrollView.
 */
public final class ViewSelfiePreviewBinding implements ViewBinding {
  public final ScrollView rootView;

  public final ImageView previewImage;

  public final ScrollView scrollRoot;

  public ViewSelfiePreviewBinding(final ScrollView rootView, final ImageView previewImage,
      final ScrollView scrollRoot) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.scrollRoot = scrollRoot;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Only previewImage is looked up; scrollRoot is the root cast to ScrollView rather than a child
   * found by id, so it is always the same object as rootView and adds no failure case beyond a
   * root of the wrong type.
   */
  public static ViewSelfiePreviewBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.previewImage;
      final ImageView previewImage = ViewBindings.findChildViewById(view, viewId);
      if (previewImage == null) {
        break missingId;
      }
      final ScrollView scrollRoot = (ScrollView) view;
      return new ViewSelfiePreviewBinding((ScrollView) view, previewImage, scrollRoot);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
