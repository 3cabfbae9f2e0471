/*
 * Binds the email validation screen. bind finds six views under the root in a fixed order, casts
 * the root to LinearLayout and builds the binding; it fails with the id of the first view it
 * cannot find. Two fields are second names for views already held, loader for progressBar and
 * resendButton for eventButton. The constructor sets both aliases, so they always match their
 * sources.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_email_validation.xml; the root is a LinearLayout.
 */
public final class FragmentEmailValidationBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton backButton;

  public final TextView emailText;

  public final EventButton eventButton;

  public final ImageView icon;

  public final ProgressBar progressBar;

  /** The loading spinner; the same view as progressBar. */
  public final ProgressBar loader;

  public final EventButton confirmButton;

  /** The button that sends the e-mail again; the same view as eventButton. */
  public final EventButton resendButton;

  /**
   * Takes the views already found and sets the two aliases from the same arguments; no lookup or
   * null check happens here.
   */
  public FragmentEmailValidationBinding(LinearLayout rootView, EventActionButton backButton,
      TextView emailText, EventButton eventButton, ImageView icon, ProgressBar progressBar,
      EventButton confirmButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailText = emailText;
    this.eventButton = eventButton;
    this.icon = icon;
    this.progressBar = progressBar;
    this.loader = progressBar;
    this.confirmButton = confirmButton;
    this.resendButton = eventButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentEmailValidationBinding bind(View view) {
    int viewId;
    // Lookups run in the order backButton, emailText, eventButton, icon, progressBar,
    // confirmButton. If both icon and confirmButton are missing, only icon is reported, because
    // the block ends at the first null.
    missingId: {
      viewId = R.id.backButton;
      EventActionButton backButton = ViewBindings.findChildViewById(view, viewId);
      if (backButton == null) {
        break missingId;
      }
      viewId = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(view, viewId);
      if (emailText == null) {
        break missingId;
      }
      viewId = R.id.eventButton;
      EventButton eventButton = ViewBindings.findChildViewById(view, viewId);
      if (eventButton == null) {
        break missingId;
      }
      viewId = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, viewId);
      if (icon == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.confirmButton;
      EventButton confirmButton = ViewBindings.findChildViewById(view, viewId);
      if (confirmButton == null) {
        break missingId;
      }
      // The root is cast only after all six views are found; a root that is not a LinearLayout
      // then throws a ClassCastException instead of the missing-view error.
      return new FragmentEmailValidationBinding((LinearLayout) view, backButton, emailText,
          eventButton, icon, progressBar, confirmButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view as the layout does rather than by number.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
