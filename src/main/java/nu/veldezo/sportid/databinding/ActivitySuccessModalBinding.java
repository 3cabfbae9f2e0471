/*
 * Wraps an inflated success-modal view tree so that callers reach its five child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * searches the root for each required child id and returns a fully filled binding, or throws a
 * NullPointerException. Because bind only builds the object after every lookup succeeds, no field
 * of a returned binding is ever null.
 */
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of activity_success_modal.xml; the root is a ConstraintLayout.
 */
public final class ActivitySuccessModalBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  public final ConstraintLayout rootView;

  public final ImageView backButton;

  public final ImageView logoImage;

  public final ImageView iconImage;

  public final TextView titleView;

  public final TextView subtitleView;

  public ActivitySuccessModalBinding(final ConstraintLayout rootView, final ImageView backButton,
      final ImageView logoImage, final ImageView iconImage, final TextView titleView,
      final TextView subtitleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached for the caller to place.
   */
  public static ActivitySuccessModalBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_success_modal with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ActivitySuccessModalBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Inflation always passes false for attachment and adds the view by hand below, so parent must
    // be non-null whenever attachToParent is true, or addView throws.
    final View root = inflater.inflate(R.layout.activity_success_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after any addView, so a layout that lacks a required child throws only after
    // its root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ActivitySuccessModalBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.backButton;
      final ImageView backButton = ViewBindings.findChildViewById(view, viewId);
      if (backButton == null) {
        break missingId;
      }
      viewId = R.id.logoImage;
      final ImageView logoImage = ViewBindings.findChildViewById(view, viewId);
      if (logoImage == null) {
        break missingId;
      }
      viewId = R.id.iconImage;
      final ImageView iconImage = ViewBindings.findChildViewById(view, viewId);
      if (iconImage == null) {
        break missingId;
      }
      viewId = R.id.titleView;
      final TextView titleView = ViewBindings.findChildViewById(view, viewId);
      if (titleView == null) {
        break missingId;
      }
      viewId = R.id.subtitleView;
      final TextView subtitleView = ViewBindings.findChildViewById(view, viewId);
      if (subtitleView == null) {
        break missingId;
      }
      // The cast requires the root view to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivitySuccessModalBinding((ConstraintLayout) view, backButton, logoImage,
          iconImage, titleView, subtitleView);
    }
    // getResourceName turns the id left in viewId into its package:type/entry name for the
    // exception message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
