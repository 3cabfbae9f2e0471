/*
 * Binds one country row. bind looks up the flag, the name and the event count under the given
 * view, in that order, and keeps them with the view as root. The first view that is missing stops
 * the lookup and raises an error naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of one country row of country.xml: its flag, name and number of events.
 */
public final class CountryViewBinding implements ViewBinding {
  public final View rootView;

  public final ImageView flag;

  public final TextView name;

  public final TextView eventsAmount;

  public CountryViewBinding(final View rootView, final ImageView flag, final TextView name,
      final TextView eventsAmount) {
    this.rootView = rootView;
    this.flag = flag;
    this.name = name;
    this.eventsAmount = eventsAmount;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CountryViewBinding bind(final View view) {
    int viewId;
    // viewId is set before each lookup, so after a break it still holds the id that failed: if
    // name is missing, the message names R.id.name even when eventsAmount is missing too.
    missingId: {
      viewId = R.id.flag;
      final ImageView flag = ViewBindings.findChildViewById(view, viewId);
      if (flag == null) {
        break missingId;
      }
      viewId = R.id.name;
      final TextView name = ViewBindings.findChildViewById(view, viewId);
      if (name == null) {
        break missingId;
      }
      viewId = R.id.eventsAmount;
      final TextView eventsAmount = ViewBindings.findChildViewById(view, viewId);
      if (eventsAmount == null) {
        break missingId;
      }
      // The root is kept as a plain View, so no cast can fail here whatever layout type holds the
      // row.
      return new CountryViewBinding(view, flag, name, eventsAmount);
    }
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
