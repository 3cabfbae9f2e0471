/*
 * Binds the image viewer. inflate builds fragment_image_viewer and passes its root to bind. bind
 * finds the pager and five buttons or labels by id, throws naming the first absent one, and
 * otherwise builds the holder. The page-indicator frame is outside that check and is searched for
 * each time its getter runs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_image_viewer.xml; the root is a ConstraintLayout.
 */
public final class FragmentImageViewerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewPager imagesViewPager;

  public final View closeButton;

  public final View shareButton;

  public final View saveButton;

  public final View saveText;

  public final View shareText;

  public FragmentImageViewerBinding(final ConstraintLayout rootView,
      final ViewPager imagesViewPager, final View closeButton, final View shareButton,
      final View saveButton, final View saveText, final View shareText) {
    this.rootView = rootView;
    this.imagesViewPager = imagesViewPager;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.saveText = saveText;
    this.shareText = shareText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_image_viewer with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static FragmentImageViewerBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false keeps the parent's layout params but returns the inflated root instead of the
    // parent. That way bind searches the image viewer tree, even when the view is attached below.
    final View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentImageViewerBinding bind(final View view) {
    int viewId;
    // break jumps past the return to the throw. Each lookup sets viewId first, so the message
    // always matches the view that failed.
    missingId: {
      viewId = R.id.imagesViewPager;
      final ViewPager imagesViewPager = ViewBindings.findChildViewById(view, viewId);
      if (imagesViewPager == null) {
        break missingId;
      }
      viewId = R.id.closeButton;
      final View closeButton = ViewBindings.findChildViewById(view, viewId);
      if (closeButton == null) {
        break missingId;
      }
      viewId = R.id.shareButton;
      final View shareButton = ViewBindings.findChildViewById(view, viewId);
      if (shareButton == null) {
        break missingId;
      }
      viewId = R.id.saveButton;
      final View saveButton = ViewBindings.findChildViewById(view, viewId);
      if (saveButton == null) {
        break missingId;
      }
      viewId = R.id.saveText;
      final View saveText = ViewBindings.findChildViewById(view, viewId);
      if (saveText == null) {
        break missingId;
      }
      viewId = R.id.shareText;
      final View shareText = ViewBindings.findChildViewById(view, viewId);
      if (shareText == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // when all six views were found.
      return new FragmentImageViewerBinding((ConstraintLayout) view, imagesViewPager, closeButton,
          shareButton, saveButton, saveText, shareText);
    }
    // Example: a layout without saveText passes four lookups, then viewId holds R.id.saveText, the
    // message names it, and shareText is never searched.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /** The frame the page indicator is built into. */
  public FrameLayout getImagePagingSelectorContainer() {
    // bind does not require this view, so this returns null when the layout lacks the id. It is
    // looked up again on every call.
    return rootView.findViewById(R.id.imagePagingSelectorContainer);
  }
}
