/*
 * Wraps an already inflated live-tracking setup layout whose root is a ScrollView and gives typed
 * access to its one required button. bind(view) looks that button up under the root. If it is
 * absent, bind throws an error naming its id; otherwise it builds the binding. The constructor
 * then stores the button under both continueButton and button, so the two fields always hold the
 * same view.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_profile_setup_live_tracking.xml; the root is a ScrollView.
 */
public final class FragmentProfileSetupLiveTrackingBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton continueButton;

  /**
   * Set in the constructor to the same object as continueButton, so reading either field gives the
   * one view.
   */
  public final EventButton button;

  public FragmentProfileSetupLiveTrackingBinding(final ScrollView rootView,
      final EventButton continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    // The fragments reach some of these views under a second name.
    this.button = continueButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProfileSetupLiveTrackingBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.continueButton;
      final EventButton continueButton = ViewBindings.findChildViewById(view, viewId);
      if (continueButton == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ScrollView; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentProfileSetupLiveTrackingBinding((ScrollView) view, continueButton);
    }
    // Reached only through the break, so viewId is always the id of the lookup that returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
