/*
 * Gives typed access to the privacy setup screen, whose root is a ScrollView. bind(view) requires
 * privateButton and then publicButton, stops at the first absent one and throws an error naming
 * its resource. The constructor looks up secondaryButton and primaryButton itself, with no null
 * check. Those two fields are therefore null whenever the layout lacks those ids, and code reading
 * them has to allow for that.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_profile_setup_privacy.xml; the root is a ScrollView.
 */
public final class FragmentProfileSetupPrivacyBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton privateButton;

  public final EventButton publicButton;

  /**
   * Typed only as View, so callers need a cast for anything button-specific.
   */
  public final View secondaryButton;

  public final MaterialButton primaryButton;

  public FragmentProfileSetupPrivacyBinding(final ScrollView rootView,
      final EventButton privateButton, final EventButton publicButton) {
    this.rootView = rootView;
    this.privateButton = privateButton;
    this.publicButton = publicButton;
    // These views are not passed in by the binders, so they are looked up under the root here.
    this.secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
    this.primaryButton = ViewBindings.findChildViewById(rootView, R.id.primaryButton);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProfileSetupPrivacyBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.privateButton;
      final EventButton privateButton = ViewBindings.findChildViewById(view, viewId);
      if (privateButton == null) {
        break missingId;
      }
      // The check order only decides which id the error reports: if both buttons are absent, the
      // message names privateButton, because it is looked up first.
      viewId = R.id.publicButton;
      final EventButton publicButton = ViewBindings.findChildViewById(view, viewId);
      if (publicButton == null) {
        break missingId;
      }
      return new FragmentProfileSetupPrivacyBinding((ScrollView) view, privateButton, publicButton);
    }
    // viewId still holds the id whose lookup returned null, because the break leaves it unchanged.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
