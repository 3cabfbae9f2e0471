package app.ui.list;

import android.widget.ImageView;

import d6.a2_2;

import app.event.ui.ActionCallback;
import app.timeline.TimelineClickHandler;
import app.ui.binding.DateSectionBinding;

/**
 * Holder for an image row; onAction drops the pending request and the drawable so a reused view
 * starts blank.
 */
public final class ImageItemHolder extends a2_2 implements ActionCallback {
    public final DateSectionBinding binding;

    public ImageItemHolder(DateSectionBinding dateSectionBinding, TimelineClickHandler timelineClickHandler) {
        super(dateSectionBinding.getRoot());
        this.binding = dateSectionBinding;
        je.d_2.r0(this, timelineClickHandler);
    }

    @Override
    public final void onAction() {
        DateSectionBinding dateSectionBinding = this.binding;
        ImageView imageView = (ImageView) dateSectionBinding.image;
        g.i_2.y("image", imageView, imageView);
        ((ImageView) dateSectionBinding.image).setImageDrawable(null);
    }
}
