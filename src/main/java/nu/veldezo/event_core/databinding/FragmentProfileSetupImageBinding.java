/*
 * Binds the image step of profile setup. bind(view) requires six children of the ConstraintLayout
 * root in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * constructor stores them and exposes three again under second names: addConfirmButton as
 * primaryButton, skipChangeButton as secondaryButton and title as footer. Every field is therefore
 * non-null once bind returns, and each second name is the same view object as its source.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_profile_setup_image.xml; the root is a ConstraintLayout.
 */
public final class FragmentProfileSetupImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EventButton addConfirmButton;

  public final TextView description;

  public final ImageView image;

  public final TextView initials;

  public final EventButton skipChangeButton;

  public final TextView title;

  /**
   * footer is not a separate view but the title TextView, so text set as the footer replaces the
   * title, and the other way round.
   */
  public final TextView footer;

  /**
   * Same EventButton as addConfirmButton; secondaryButton below likewise shares skipChangeButton.
   */
  public final EventButton primaryButton;

  public final EventButton secondaryButton;

  public FragmentProfileSetupImageBinding(final ConstraintLayout rootView,
      final EventButton addConfirmButton, final TextView description, final ImageView image,
      final TextView initials, final EventButton skipChangeButton, final TextView title) {
    this.rootView = rootView;
    this.addConfirmButton = addConfirmButton;
    this.description = description;
    this.image = image;
    this.initials = initials;
    this.skipChangeButton = skipChangeButton;
    this.title = title;
    // The fragments reach some of these views under a second name.
    this.primaryButton = addConfirmButton;
    this.secondaryButton = skipChangeButton;
    this.footer = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProfileSetupImageBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.addConfirmButton;
      final EventButton addConfirmButton = ViewBindings.findChildViewById(view, viewId);
      if (addConfirmButton == null) {
        break missingId;
      }
      viewId = R.id.description;
      final TextView description = ViewBindings.findChildViewById(view, viewId);
      if (description == null) {
        break missingId;
      }
      viewId = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(view, viewId);
      if (image == null) {
        break missingId;
      }
      viewId = R.id.initials;
      final TextView initials = ViewBindings.findChildViewById(view, viewId);
      if (initials == null) {
        break missingId;
      }
      viewId = R.id.skipChangeButton;
      final EventButton skipChangeButton = ViewBindings.findChildViewById(view, viewId);
      if (skipChangeButton == null) {
        break missingId;
      }
      // title is looked up last, so a layout lacking it fails here only after the other five were
      // found.
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      // Six views are passed; the three second names are derived inside the constructor, not
      // looked up.
      return new FragmentProfileSetupImageBinding((ConstraintLayout) view, addConfirmButton,
          description, image, initials, skipChangeButton, title);
    }
    // If getResourceName cannot resolve viewId, it throws Resources.NotFoundException, which then
    // replaces the missing-view error.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
