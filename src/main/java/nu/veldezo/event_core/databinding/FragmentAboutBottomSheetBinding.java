/*
 * Binds the about bottom sheet layout's four child views to final fields. Callers inflate the
 * layout and pass its root to bind, and that root must be a ConstraintLayout. bind finds
 * container, footerText, titleText and subtitleText in that order and then calls the constructor,
 * which only stores the references. The first view not found makes bind throw NullPointerException
 * naming its id.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_about_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentAboutBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout container;

  public final TextView footerText;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Stores the views without checking them; only bind ensures that each one was found.
   */
  public FragmentAboutBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout container, final TextView footerText, final TextView titleText,
      final TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.footerText = footerText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentAboutBottomSheetBinding bind(final View view) {
    int viewId;
    missingId: {
      // Because container is looked up first, it is the id reported when several views are
      // missing.
      viewId = R.id.container;
      final LinearLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      viewId = R.id.footerText;
      final TextView footerText = ViewBindings.findChildViewById(view, viewId);
      if (footerText == null) {
        break missingId;
      }
      viewId = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(view, viewId);
      if (titleText == null) {
        break missingId;
      }
      viewId = R.id.subtitleText;
      final TextView subtitleText = ViewBindings.findChildViewById(view, viewId);
      if (subtitleText == null) {
        break missingId;
      }
      // The root is cast only after all four children are found, so a root of another class fails
      // here with ClassCastException.
      return new FragmentAboutBottomSheetBinding((ConstraintLayout) view, container, footerText,
          titleText, subtitleText);
    }
    // viewId still holds the id that failed, and getResourceName turns it into a package:type/name
    // string for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
