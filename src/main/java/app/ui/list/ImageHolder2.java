/*
 * List row for a finished participant update, with an image and a progress donut. The constructor
 * keeps the binding, passes this holder and the click handler to a helper, and paints the donut's
 * finished stroke in the primary colour. onAction empties the image so that a reused row starts
 * blank.
 */
package app.ui.list;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.databinding.ItemUpdateParticipantFinishedBinding;
import app.event.ui.ActionCallback;
import app.event.DrawableIcons;
import app.timeline.TimelineClickHandler;

public final class ImageHolder2 extends RecyclerView.ViewHolder implements ActionCallback {
    public static final int viewType;
    public final ItemUpdateParticipantFinishedBinding binding;

    static {
        viewType = 0;
    }

    public ImageHolder2(ItemUpdateParticipantFinishedBinding binding, TimelineClickHandler handler) {
        super(binding.getRoot());
        this.binding = binding;
        je.d_2.r0(this, handler);
        int strokeColor = DrawableIcons.primaryColor();
        binding.participantProgress.setFinishedStrokeColor(strokeColor);
    }

    @Override
    public final void onAction() {
        ItemUpdateParticipantFinishedBinding binding = this.binding;
        // The view goes to a helper first; the null drawable then removes any image left from an
        // earlier item.
        ImageView imageView = binding.image;
        g.i_2.y("image", imageView, imageView);
        binding.image.setImageDrawable(null);
    }
}
