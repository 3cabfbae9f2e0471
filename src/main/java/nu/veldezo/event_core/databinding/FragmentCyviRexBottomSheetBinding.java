/*
 * Gives typed access to the views of a bottom sheet that includes qrImageView. bind(view) looks up
 * fifteen required children of the ConstraintLayout root in a fixed order and passes them to the
 * constructor. The constructor stores those views and also looks up scanButton on its own, outside
 * bind's checks. getLoader and getContent return the stored progressIndicator and contentLayout
 * fields under a second name, so callers reach the same two views through either path. A missing
 * required view stops bind with a NullPointerException naming it, and no binding is built.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_cyvi_rex_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentCyviRexBottomSheetBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of another class fails with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final LinearLayout contentLayout;

  public final ImageView titleIcon;

  public final ImageView subtitleIcon;

  public final ImageView leadingIcon;

  public final ImageView trailingIcon;

  public final MaterialButton actionButton;

  /** The button that opens the QR scanner. */
  public final MaterialButton scanButton;

  /**
   * Typed only as View, so bind accepts any widget class under this id. Callers can set listeners
   * and visibility on it, but need a cast for anything more specific.
   */
  public final View closeButton;

  public final ProgressBar progressIndicator;

  public final ImageView qrImageView;

  /**
   * The fully qualified ImageView is the same class as the imported one. TextView is not imported
   * in this file, so the TextView fields below must name their package.
   */
  public final android.widget.ImageView image;

  public final android.widget.TextView initials;

  public final android.widget.TextView nameText;

  public final android.widget.ImageView privacyIcon;

  public final android.widget.TextView privacyLabel;

  public final android.widget.TextView description;

  /**
   * bind passes the views positionally, and six parameters share the ImageView type. Swapping two
   * of them would compile and silently bind the wrong views.
   */
  public FragmentCyviRexBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout contentLayout, final ImageView titleIcon, final ImageView subtitleIcon,
      final ImageView leadingIcon, final ImageView trailingIcon, final MaterialButton actionButton,
      final View closeButton, final ProgressBar progressIndicator,
      final ImageView qrImageView, final android.widget.ImageView image, final android.widget.TextView initials, final android.widget.TextView nameText, final android.widget.ImageView privacyIcon, final android.widget.TextView privacyLabel, final android.widget.TextView description) {
    this.image = image;
    this.initials = initials;
    this.nameText = nameText;
    this.privacyIcon = privacyIcon;
    this.privacyLabel = privacyLabel;
    this.description = description;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleIcon = titleIcon;
    this.subtitleIcon = subtitleIcon;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.actionButton = actionButton;
    // scanButton is not one of bind's required checks. findChildViewById returns null when the
    // root holds no view with this id, and in that case the binding is still built with a null
    // scanButton.
    this.scanButton = ViewBindings.findChildViewById(rootView, R.id.scanButton);
    this.closeButton = closeButton;
    this.progressIndicator = progressIndicator;
    this.qrImageView = qrImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The spinner shown until the QR code is ready (progressIndicator). */
  public ProgressBar getLoader() {
    // Returns the stored field rather than searching again, so repeated calls are cheap and always
    // give the same view.
    return progressIndicator;
  }

  /** The sheet content shown once the QR code is ready (contentLayout). */
  public LinearLayout getContent() {
    return contentLayout;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentCyviRexBottomSheetBinding bind(final View view) {
    int viewId;
    // The first null lookup breaks out of this block. Later ids are never searched, and the throw
    // below reports the id still held in viewId.
    missingId: {
      viewId = R.id.contentLayout;
      final LinearLayout contentLayout = ViewBindings.findChildViewById(view, viewId);
      if (contentLayout == null) {
        break missingId;
      }
      viewId = R.id.titleIcon;
      final ImageView titleIcon = ViewBindings.findChildViewById(view, viewId);
      if (titleIcon == null) {
        break missingId;
      }
      viewId = R.id.subtitleIcon;
      final ImageView subtitleIcon = ViewBindings.findChildViewById(view, viewId);
      if (subtitleIcon == null) {
        break missingId;
      }
      viewId = R.id.leadingIcon;
      final ImageView leadingIcon = ViewBindings.findChildViewById(view, viewId);
      if (leadingIcon == null) {
        break missingId;
      }
      viewId = R.id.trailingIcon;
      final ImageView trailingIcon = ViewBindings.findChildViewById(view, viewId);
      if (trailingIcon == null) {
        break missingId;
      }
      viewId = R.id.actionButton;
      final MaterialButton actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.closeButton;
      final View closeButton = ViewBindings.findChildViewById(view, viewId);
      if (closeButton == null) {
        break missingId;
      }
      viewId = R.id.progressIndicator;
      final ProgressBar progressIndicator = ViewBindings.findChildViewById(view, viewId);
      if (progressIndicator == null) {
        break missingId;
      }
      viewId = R.id.qrImageView;
      final ImageView qrImageView = ViewBindings.findChildViewById(view, viewId);
      if (qrImageView == null) {
        break missingId;
      }
      // From here on the lookups use fully qualified types but behave the same way: each view is
      // still required. A layout without description, for instance, fails bind with that id.
      viewId = R.id.image;
      final android.widget.ImageView image = ViewBindings.findChildViewById(view, viewId);
      if (image == null) {
        break missingId;
      }
      viewId = R.id.initials;
      final android.widget.TextView initials = ViewBindings.findChildViewById(view, viewId);
      if (initials == null) {
        break missingId;
      }
      viewId = R.id.nameText;
      final android.widget.TextView nameText = ViewBindings.findChildViewById(view, viewId);
      if (nameText == null) {
        break missingId;
      }
      viewId = R.id.privacyIcon;
      final android.widget.ImageView privacyIcon = ViewBindings.findChildViewById(view, viewId);
      if (privacyIcon == null) {
        break missingId;
      }
      viewId = R.id.privacyLabel;
      final android.widget.TextView privacyLabel = ViewBindings.findChildViewById(view, viewId);
      if (privacyLabel == null) {
        break missingId;
      }
      viewId = R.id.description;
      final android.widget.TextView description = ViewBindings.findChildViewById(view, viewId);
      if (description == null) {
        break missingId;
      }
      // The root is cast, never looked up. Its children are passed in the same order as the
      // constructor's parameters.
      return new FragmentCyviRexBottomSheetBinding((ConstraintLayout) view, contentLayout,
          titleIcon, subtitleIcon, leadingIcon, trailingIcon, actionButton, closeButton,
          progressIndicator, qrImageView, image, initials, nameText, privacyIcon, privacyLabel, description);
    }
    // getResourceName gives the package:type/entry form. If only qrImageView is absent, the
    // message ends in id/qrImageView.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
