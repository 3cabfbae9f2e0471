/*
 * Holds one image row with its binding and click listener, and as an ActionCallback clears the
 * row's image whenever its action fires.
 */
package app.ui.list;

import android.widget.ImageView;

import app.event.ui.ActionCallback;
import app.timeline.TimelineClickHandler;
import nu.veldezo.event_core.databinding.ItemUpdateSelfieBinding;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;
import app.compat.CollectionToStringFormatter;
public final class ImageHolder extends RecyclerView.ViewHolder implements ActionCallback {
    public final ItemUpdateSelfieBinding binding;
    public final Function1 listener;

    public ImageHolder(ItemUpdateSelfieBinding markerPoiBinding, TimelineClickHandler timelineClickHandler) {
        super(markerPoiBinding.getRoot());
        this.binding = markerPoiBinding;
        this.listener = timelineClickHandler;
    }

    @Override
    public final void onAction() {
        // onAction sets the image drawable to null, so the view drops its reference to the old
        // image and shows nothing until new content is set.
        ItemUpdateSelfieBinding markerPoiBinding = this.binding;
        ImageView image = (ImageView) markerPoiBinding.image;
        // The cast and check run before the drawable is cleared, so if either throws, the old
        // image stays in place.
        CollectionToStringFormatter.checkValue("image", image, image);
        ((ImageView) markerPoiBinding.image).setImageDrawable(null);
    }
}
