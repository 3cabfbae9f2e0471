/*
 * Binds the GPS step of profile setup. bind(view) finds six children of the ScrollView root,
 * throws a NullPointerException for the first absent id, and passes them to the constructor, which
 * also stores skipButton as secondaryButton. The getters hand the same views back under
 * state-oriented names that cross over the layout names. getTitle returns gpsDescription and
 * getSubtitle returns gpsStatus, while getImage returns the circle and getIcon the icon itself.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_profile_setup_gps.xml; the root is a ScrollView.
 */
public final class FragmentProfileSetupGpsBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton enableGpsButton;

  public final TextView gpsDescription;

  public final TextView gpsStatus;

  public final ImageView signalCircle;

  public final ImageView signalIcon;

  public final EventButton skipButton;

  /**
   * Same EventButton as skipButton, so listeners or visibility set through either name affect one
   * button.
   */
  public final EventButton secondaryButton;

  public FragmentProfileSetupGpsBinding(final ScrollView rootView,
      final EventButton enableGpsButton, final TextView gpsDescription, final TextView gpsStatus,
      final ImageView signalCircle, final ImageView signalIcon, final EventButton skipButton) {
    this.rootView = rootView;
    this.enableGpsButton = enableGpsButton;
    this.gpsDescription = gpsDescription;
    this.gpsStatus = gpsStatus;
    this.signalCircle = signalCircle;
    this.signalIcon = signalIcon;
    this.skipButton = skipButton;
    // The fragments reach some of these views under a second name.
    this.secondaryButton = skipButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  // The names the GPS setup state handler uses for these views.

  /** The status line (gpsStatus). */
  public TextView getSubtitle() {
    // The subtitle is gpsStatus while the title is gpsDescription, so text written through the
    // wrong getter lands on the other line.
    return gpsStatus;
  }

  /** The signal icon (signalIcon), tinted with the state's colour. */
  public ImageView getIcon() {
    return signalIcon;
  }

  /** The circle behind the signal icon (signalCircle), tinted with the state's colour. */
  public ImageView getImage() {
    return signalCircle;
  }

  /** The description of the state (gpsDescription). */
  public TextView getTitle() {
    return gpsDescription;
  }

  /** The button that acts on the state (enableGpsButton). */
  public EventButton getPrimaryButton() {
    // Only the enable button has a getter; the skip action is reached through the skipButton or
    // secondaryButton field.
    return enableGpsButton;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProfileSetupGpsBinding bind(final View view) {
    int viewId;
    missingId: {
      // enableGpsButton is checked first, so its absence is reported ahead of any other missing
      // child.
      viewId = R.id.enableGpsButton;
      final EventButton enableGpsButton = ViewBindings.findChildViewById(view, viewId);
      if (enableGpsButton == null) {
        break missingId;
      }
      viewId = R.id.gpsDescription;
      final TextView gpsDescription = ViewBindings.findChildViewById(view, viewId);
      if (gpsDescription == null) {
        break missingId;
      }
      viewId = R.id.gpsStatus;
      final TextView gpsStatus = ViewBindings.findChildViewById(view, viewId);
      if (gpsStatus == null) {
        break missingId;
      }
      viewId = R.id.signalCircle;
      final ImageView signalCircle = ViewBindings.findChildViewById(view, viewId);
      if (signalCircle == null) {
        break missingId;
      }
      viewId = R.id.signalIcon;
      final ImageView signalIcon = ViewBindings.findChildViewById(view, viewId);
      if (signalIcon == null) {
        break missingId;
      }
      viewId = R.id.skipButton;
      final EventButton skipButton = ViewBindings.findChildViewById(view, viewId);
      if (skipButton == null) {
        break missingId;
      }
      // The ScrollView cast follows all six checks; a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new FragmentProfileSetupGpsBinding((ScrollView) view, enableGpsButton, gpsDescription,
          gpsStatus, signalCircle, signalIcon, skipButton);
    }
    // viewId here is the id of the one failed lookup, since every earlier check passed and the
    // later ones never ran.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
