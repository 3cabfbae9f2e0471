/*
 * Builds and binds the map's POI marker view. inflate creates it from the layout with no parent,
 * and bind finds the background, border and icon images, or throws naming the missing one. The
 * constructor is private, so these two methods are the only way to get an instance. Every instance
 * therefore holds all three images.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of marker_poi.xml that the tracking map's POI markers use: the pin background,
 * its border and the POI icon on top.
 */
public final class PoiMarkerBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView markerBackground;
  public final ImageView markerBorder;
  public final ImageView markerIcon;

  private PoiMarkerBinding(FrameLayout rootView, ImageView markerBackground, ImageView markerBorder,
      ImageView markerIcon) {
    this.rootView = rootView;
    this.markerBackground = markerBackground;
    this.markerBorder = markerBorder;
    this.markerIcon = markerIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PoiMarkerBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root get no LayoutParams, so whoever
    // uses the marker view has to measure or size it.
    return bind(inflater.inflate(R.layout.marker_poi, null, false));
  }

  public static PoiMarkerBinding bind(View rootView) {
    // Nested ifs replace the labeled block used elsewhere. id is reassigned before each lookup, so
    // when one fails, id still holds that view's id for the message.
    int id = R.id.background;
    ImageView markerBackground = ViewBindings.findChildViewById(rootView, id);
    if (markerBackground != null) {
      id = R.id.border;
      ImageView markerBorder = ViewBindings.findChildViewById(rootView, id);
      if (markerBorder != null) {
        id = R.id.icon;
        ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
        if (markerIcon != null) {
          // The root must be a FrameLayout; any other root type throws ClassCastException after
          // all three images were found.
          return new PoiMarkerBinding((FrameLayout) rootView, markerBackground, markerBorder, markerIcon);
        }
      }
    }
    // Reached from any failed lookup. For example, if the border is missing, id holds R.id.border
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
