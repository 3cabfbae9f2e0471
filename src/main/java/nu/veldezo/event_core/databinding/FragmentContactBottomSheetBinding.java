/*
 * Gives typed access to the contact bottom sheet's views. bind(view) looks up sixteen required
 * children of the NestedScrollView root in a fixed order and hands them to the constructor. The
 * constructor stores each view once and then publishes several of them again under other field
 * names. Those extra fields never hold views of their own: each is the same object as one of the
 * sixteen looked-up views. A missing required view stops bind with a NullPointerException naming
 * that view, and no binding is built.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_contact_bottom_sheet.xml; the root is a NestedScrollView.
 */
public final class FragmentContactBottomSheetBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. bind fills it by casting the passed view, so that view
   * must be the NestedScrollView itself.
   */
  public final NestedScrollView rootView;

  public final EventButton actionButton;

  public final FrameLayout container;

  public final LinearLayout content;

  public final TextView email;

  public final RelativeLayout emailContainer;

  public final ImageView imageEmail;

  public final ImageView imagePhone;

  /**
   * Also published as progressBar, so showing or hiding either field changes the same spinner.
   */
  public final ProgressBar loader;

  public final TextView organization;

  public final TextView phone;

  public final RelativeLayout phoneContainer;

  public final TextView postalcode;

  public final LinearLayout socialContainer;

  public final TextView socialHeader;

  public final TextView street;

  public final TextView text;

  /**
   * The same object as content, not a separate layout.
   */
  public final LinearLayout frame;

  /**
   * The same object as text.
   */
  public final TextView message;

  /**
   * The same object as loader; bind never looks up a view by a progressBar id.
   */
  public final ProgressBar progressBar;

  /**
   * The same object as email: a TextView, not a button class, even though the name suggests a
   * button.
   */
  public final TextView btnEmail;

  /**
   * The same object as phone, which is also exposed as phoneText.
   */
  public final TextView btnPhone;

  /** Second names under which the contact binder reads the address lines, phone, e-mail and button. */
  public final TextView addressLine;

  /**
   * The same object as street. In the same way countryLine is postalcode and addressLine is
   * organization, so setting text on cityLine changes the street view.
   */
  public final TextView cityLine;

  public final TextView countryLine;

  public final TextView phoneText;

  public final TextView emailText;

  /**
   * The same object as actionButton.
   */
  public final EventButton ctaButton;

  public FragmentContactBottomSheetBinding(final NestedScrollView rootView,
      final EventButton actionButton, final FrameLayout container, final LinearLayout content,
      final TextView email, final RelativeLayout emailContainer, final ImageView imageEmail,
      final ImageView imagePhone, final ProgressBar loader, final TextView organization,
      final TextView phone, final RelativeLayout phoneContainer, final TextView postalcode,
      final LinearLayout socialContainer, final TextView socialHeader, final TextView street,
      final TextView text) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.content = content;
    this.email = email;
    this.emailContainer = emailContainer;
    this.imageEmail = imageEmail;
    this.imagePhone = imagePhone;
    this.loader = loader;
    this.organization = organization;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.postalcode = postalcode;
    this.socialContainer = socialContainer;
    this.socialHeader = socialHeader;
    this.street = street;
    this.text = text;
    // The fragments reach some of these views under a second name.
    this.progressBar = loader;
    this.btnEmail = email;
    this.btnPhone = phone;
    this.message = text;
    this.frame = content;
    this.addressLine = organization;
    this.cityLine = street;
    this.countryLine = postalcode;
    this.phoneText = phone;
    this.emailText = email;
    this.ctaButton = actionButton;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentContactBottomSheetBinding bind(final View view) {
    int viewId;
    // The checks run in the constructor's parameter order. The first null result breaks out, so
    // later ids are never looked up and viewId keeps the failing one.
    missingId: {
      viewId = R.id.actionButton;
      final EventButton actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.container;
      final FrameLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      viewId = R.id.content;
      final LinearLayout content = ViewBindings.findChildViewById(view, viewId);
      if (content == null) {
        break missingId;
      }
      viewId = R.id.email;
      final TextView email = ViewBindings.findChildViewById(view, viewId);
      if (email == null) {
        break missingId;
      }
      viewId = R.id.emailContainer;
      final RelativeLayout emailContainer = ViewBindings.findChildViewById(view, viewId);
      if (emailContainer == null) {
        break missingId;
      }
      viewId = R.id.imageEmail;
      final ImageView imageEmail = ViewBindings.findChildViewById(view, viewId);
      if (imageEmail == null) {
        break missingId;
      }
      viewId = R.id.imagePhone;
      final ImageView imagePhone = ViewBindings.findChildViewById(view, viewId);
      if (imagePhone == null) {
        break missingId;
      }
      viewId = R.id.loader;
      final ProgressBar loader = ViewBindings.findChildViewById(view, viewId);
      if (loader == null) {
        break missingId;
      }
      viewId = R.id.organization;
      final TextView organization = ViewBindings.findChildViewById(view, viewId);
      if (organization == null) {
        break missingId;
      }
      viewId = R.id.phone;
      final TextView phone = ViewBindings.findChildViewById(view, viewId);
      if (phone == null) {
        break missingId;
      }
      viewId = R.id.phoneContainer;
      final RelativeLayout phoneContainer = ViewBindings.findChildViewById(view, viewId);
      if (phoneContainer == null) {
        break missingId;
      }
      viewId = R.id.postalcode;
      final TextView postalcode = ViewBindings.findChildViewById(view, viewId);
      if (postalcode == null) {
        break missingId;
      }
      viewId = R.id.socialContainer;
      final LinearLayout socialContainer = ViewBindings.findChildViewById(view, viewId);
      if (socialContainer == null) {
        break missingId;
      }
      viewId = R.id.socialHeader;
      final TextView socialHeader = ViewBindings.findChildViewById(view, viewId);
      if (socialHeader == null) {
        break missingId;
      }
      viewId = R.id.street;
      final TextView street = ViewBindings.findChildViewById(view, viewId);
      if (street == null) {
        break missingId;
      }
      viewId = R.id.text;
      final TextView text = ViewBindings.findChildViewById(view, viewId);
      if (text == null) {
        break missingId;
      }
      // The arguments are positional and several share a type: TextView occurs seven times.
      // Swapping two of them would still compile and would bind the wrong views.
      return new FragmentContactBottomSheetBinding((NestedScrollView) view, actionButton, container,
          content, email, emailContainer, imageEmail, imagePhone, loader, organization, phone,
          phoneContainer, postalcode, socialContainer, socialHeader, street, text);
    }
    // getResourceName gives the package:type/entry form. If every lookup before street succeeds
    // but street does not, the message ends in id/street.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
