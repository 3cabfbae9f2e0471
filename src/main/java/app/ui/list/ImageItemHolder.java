/*
 * List row for a general update with an image. The constructor keeps the binding and passes this
 * holder and the click handler to a helper. onAction clears the image so that a reused row does
 * not show the previous item's picture.
 */
package app.ui.list;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.event.ui.ActionCallback;
import app.timeline.TimelineClickHandler;
import nu.veldezo.event_core.databinding.ItemUpdateGeneralBinding;

public final class ImageItemHolder extends RecyclerView.ViewHolder implements ActionCallback {
    public final ItemUpdateGeneralBinding binding;

    public ImageItemHolder(ItemUpdateGeneralBinding dateSectionBinding, TimelineClickHandler timelineClickHandler) {
        super(dateSectionBinding.getRoot());
        this.binding = dateSectionBinding;
        je.d_2.r0(this, timelineClickHandler);
    }

    @Override
    public final void onAction() {
        ItemUpdateGeneralBinding dateSectionBinding = this.binding;
        ImageView imageView = (ImageView) dateSectionBinding.image;
        g.i_2.y("image", imageView, imageView);
        ((ImageView) dateSectionBinding.image).setImageDrawable(null);
    }
}
