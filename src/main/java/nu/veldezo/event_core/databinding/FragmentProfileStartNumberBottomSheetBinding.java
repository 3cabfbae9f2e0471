/*
 * Typed holder for the start-number bottom sheet, rooted at a ConstraintLayout. bind(view) runs
 * fourteen required lookups over thirteen distinct ids, because R.id.button is fetched twice. It
 * turns two of them into nested bindings: headerView into a ViewStartNumberHeaderBinding and
 * startNumberField into an ItemBinding. The constructor stores everything, builds container from
 * the root view and exposes headerView again as startNumberInput. button and connectButton both
 * come from R.id.button, so they refer to one view, once typed as View and once as EventButton.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ItemBinding;
import nu.veldezo.event_core.components.EventButton;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_profile_start_number_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentProfileStartNumberBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Not checked in bind; the constructor builds it from the root.
   */
  public final ViewStartNumberCardBinding container;

  /**
   * Typed as plain View; connectButton holds the same view typed as EventButton.
   */
  public final View button;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout content;

  public final ViewStartNumberHeaderBinding headerView;

  public final ProgressBar loader;

  public final TextView secondButton;

  /**
   * Built in bind from the child with id startNumberField through ItemBinding.bindItem.
   */
  public final ItemBinding startNumberField;

  public final TextView title;

  public final EventButton connectButton;

  public final EventButton disconnectButton;

  public final android.widget.ImageView image;

  public final android.widget.TextView initials;

  public final android.widget.TextView nameText;

  /** The header holding the start number input, under the name the Java screen updater reads. */
  public final ViewStartNumberHeaderBinding startNumberInput;

  public FragmentProfileStartNumberBottomSheetBinding(final ConstraintLayout rootView,
      final View button, final ConstraintLayout constraintLayout, final LinearLayout content,
      final ViewStartNumberHeaderBinding headerView, final ProgressBar loader,
      final TextView secondButton, final ItemBinding startNumberField, final TextView title,
      final EventButton connectButton, final EventButton disconnectButton, final android.widget.ImageView image, final android.widget.TextView initials, final android.widget.TextView nameText) {
    this.image = image;
    this.initials = initials;
    this.nameText = nameText;
    this.rootView = rootView;
    // Bound from the root layout passed in, not from a child looked up by id.
    this.container = ViewStartNumberCardBinding.bind(rootView);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.headerView = headerView;
    this.loader = loader;
    this.secondButton = secondButton;
    this.startNumberField = startNumberField;
    this.title = title;
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    // Same object as headerView, so both names reach the same nested views.
    this.startNumberInput = this.headerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProfileStartNumberBottomSheetBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.button;
      final View button = ViewBindings.findChildViewById(view, viewId);
      if (button == null) {
        break missingId;
      }
      viewId = R.id.constraintLayout;
      final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, viewId);
      if (constraintLayout == null) {
        break missingId;
      }
      viewId = R.id.content;
      final LinearLayout content = ViewBindings.findChildViewById(view, viewId);
      if (content == null) {
        break missingId;
      }
      viewId = R.id.headerView;
      // The raw include is checked for null before it is wrapped, so an absent header is reported
      // under its own id instead of failing inside the nested bind.
      final View headerViewView = ViewBindings.findChildViewById(view, viewId);
      if (headerViewView == null) {
        break missingId;
      }
      final ViewStartNumberHeaderBinding headerView = ViewStartNumberHeaderBinding.bind(headerViewView);
      viewId = R.id.loader;
      final ProgressBar loader = ViewBindings.findChildViewById(view, viewId);
      if (loader == null) {
        break missingId;
      }
      viewId = R.id.secondButton;
      final TextView secondButton = ViewBindings.findChildViewById(view, viewId);
      if (secondButton == null) {
        break missingId;
      }
      viewId = R.id.startNumberField;
      final View startNumberFieldView = ViewBindings.findChildViewById(view, viewId);
      if (startNumberFieldView == null) {
        break missingId;
      }
      // ItemBinding is built through bindItem and receives only the view already found, not the
      // whole root.
      final ItemBinding startNumberField = ItemBinding.bindItem(startNumberFieldView);
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      // The connect button is the one the Kotlin screen reads as button.
      viewId = R.id.button;
      final EventButton connectButton = ViewBindings.findChildViewById(view, viewId);
      if (connectButton == null) {
        break missingId;
      }
      viewId = R.id.disconnectButton;
      final EventButton disconnectButton = ViewBindings.findChildViewById(view, viewId);
      if (disconnectButton == null) {
        break missingId;
      }
      // The fully qualified types are ordinary ImageView and TextView; these three lookups follow
      // the same check-and-break pattern as the rest.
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
      // The arguments must follow the constructor's parameter order; several neighbours share a
      // type (title and secondButton are both TextView), so a swap would still compile.
      return new FragmentProfileStartNumberBottomSheetBinding((ConstraintLayout) view, button,
          constraintLayout, content, headerView, loader, secondButton, startNumberField, title,
          connectButton, disconnectButton, image, initials, nameText);
    }
    // The break leaves viewId at the id that came back null, and getResourceName turns it into the
    // name shown in the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
