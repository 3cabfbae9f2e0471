package app.ui.list;

import android.widget.ImageView;

import app.event.ui.ActionCallback;
import app.timeline.TimelineClickHandler;
import app.ui.binding.MarkerPoiBinding;
import functions.ValueCallback;
import recycler.BaseViewHolder;
import util.CollectionToStringFormatter;

/**
 * Holds a row bound to a marker binding; the constructor stores the click handler as a plain value
 * callback.
 */
public final class ImageHolder extends BaseViewHolder implements ActionCallback {
    public final MarkerPoiBinding binding;
    public final ValueCallback listener;

    public ImageHolder(MarkerPoiBinding markerPoiBinding, TimelineClickHandler timelineClickHandler) {
        super(markerPoiBinding.asConstraintLayout());
        this.binding = markerPoiBinding;
        this.listener = timelineClickHandler;
    }

    @Override
    public final void onAction() {
        MarkerPoiBinding markerPoiBinding = this.binding;
        // Casts the primary view to ImageView, so binding a layout whose primary view is not an
        // image fails here.
        ImageView image = (ImageView) markerPoiBinding.primaryView;
        // The check runs before the clear, so a missing primary view fails here by name rather
        // than later.
        CollectionToStringFormatter.checkValue("image", image, image);
        ((ImageView) markerPoiBinding.primaryView).setImageDrawable(null);
    }
}
