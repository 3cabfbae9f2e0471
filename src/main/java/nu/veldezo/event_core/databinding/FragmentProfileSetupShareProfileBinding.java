/*
 * Gives typed access to the share-profile setup screen. The screen is a ScrollView with a code
 * header, a description, four digit text views, a ConstraintLayout Flow helper, an image,
 * initials, a name, and finish and share buttons. bind(view) checks those twelve child ids in a
 * fixed order and throws on the first one absent, naming it. The constructor adds alias fields:
 * continueButton for finishButton, fullName for name, and codeChar1 to codeChar4 for digit1 to
 * digit4, so each pair refers to one view. skipButton is the only view found without a check and
 * may be null.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_profile_setup_share_profile.xml; the root is a ScrollView.
 */
public final class FragmentProfileSetupShareProfileBinding implements ViewBinding {
  public final ScrollView rootView;

  public final TextView codeHeader;

  public final TextView description;

  public final TextView digit1;

  public final TextView digit2;

  public final TextView digit3;

  public final TextView digit4;

  public final EventButton finishButton;

  public final ImageView image;

  public final TextView initials;

  public final TextView name;

  /**
   * A ConstraintLayout Flow helper, which bind treats as required just like the visible views.
   */
  public final Flow pinFlow;

  public final EventButton shareButton;

  /**
   * Not a constructor parameter; the constructor fills it by its own lookup.
   */
  public final TextView skipButton;

  public final EventButton continueButton;

  /** The same view under the name the Java screen updater reads. */
  public final TextView fullName;

  /** The same view under the name the Java screen updater reads. */
  public final TextView codeChar1;

  /** The same view under the name the Java screen updater reads. */
  public final TextView codeChar2;

  /** The same view under the name the Java screen updater reads. */
  public final TextView codeChar3;

  /** The same view under the name the Java screen updater reads. */
  public final TextView codeChar4;

  public FragmentProfileSetupShareProfileBinding(final ScrollView rootView,
      final TextView codeHeader, final TextView description, final TextView digit1,
      final TextView digit2, final TextView digit3, final TextView digit4,
      final EventButton finishButton, final ImageView image, final TextView initials,
      final TextView name, final Flow pinFlow, final EventButton shareButton) {
    this.rootView = rootView;
    this.codeHeader = codeHeader;
    this.description = description;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.finishButton = finishButton;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.pinFlow = pinFlow;
    this.shareButton = shareButton;
    // The fragments reach some of these views under a second name.
    this.continueButton = finishButton;
    // These views are not passed in by the binders, so they are looked up under the root here.
    this.skipButton = ViewBindings.findChildViewById(rootView, R.id.skipButton);
    // Each alias is the same object as its source field, for example codeChar3 and digit3, so
    // changing text through one name shows through the other.
    this.fullName = this.name;
    this.codeChar1 = this.digit1;
    this.codeChar2 = this.digit2;
    this.codeChar3 = this.digit3;
    this.codeChar4 = this.digit4;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProfileSetupShareProfileBinding bind(final View view) {
    int viewId;
    missingId: {
      // The lookup order here decides which id is reported when several are absent. For example,
      // if digit1 and digit2 are found but digit3 is not, the break leaves viewId at R.id.digit3,
      // and digit3 is named even if image and name are absent too.
      viewId = R.id.codeHeader;
      final TextView codeHeader = ViewBindings.findChildViewById(view, viewId);
      if (codeHeader == null) {
        break missingId;
      }
      viewId = R.id.description;
      final TextView description = ViewBindings.findChildViewById(view, viewId);
      if (description == null) {
        break missingId;
      }
      viewId = R.id.digit1;
      final TextView digit1 = ViewBindings.findChildViewById(view, viewId);
      if (digit1 == null) {
        break missingId;
      }
      viewId = R.id.digit2;
      final TextView digit2 = ViewBindings.findChildViewById(view, viewId);
      if (digit2 == null) {
        break missingId;
      }
      viewId = R.id.digit3;
      final TextView digit3 = ViewBindings.findChildViewById(view, viewId);
      if (digit3 == null) {
        break missingId;
      }
      viewId = R.id.digit4;
      final TextView digit4 = ViewBindings.findChildViewById(view, viewId);
      if (digit4 == null) {
        break missingId;
      }
      viewId = R.id.finishButton;
      final EventButton finishButton = ViewBindings.findChildViewById(view, viewId);
      if (finishButton == null) {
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
      viewId = R.id.name;
      final TextView name = ViewBindings.findChildViewById(view, viewId);
      if (name == null) {
        break missingId;
      }
      viewId = R.id.pinFlow;
      // Typed as Flow, so the view with this id has to be a Flow; any other type fails the
      // assignment with a ClassCastException instead of the missing-view error.
      final Flow pinFlow = ViewBindings.findChildViewById(view, viewId);
      if (pinFlow == null) {
        break missingId;
      }
      viewId = R.id.shareButton;
      final EventButton shareButton = ViewBindings.findChildViewById(view, viewId);
      if (shareButton == null) {
        break missingId;
      }
      // All twelve lookups were non-null to get here; the ScrollView cast of the root is the last
      // step that can still fail.
      return new FragmentProfileSetupShareProfileBinding((ScrollView) view, codeHeader, description,
          digit1, digit2, digit3, digit4, finishButton, image, initials, name, pinFlow,
          shareButton);
    }
    // viewId holds the id of the last lookup tried, which is always the one that returned null.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
