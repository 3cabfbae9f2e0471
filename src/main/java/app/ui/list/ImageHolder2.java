package app.ui.list;

import android.widget.ImageView;

import d6.a2_2;

import binding.ImageStateBinding;
import app.event.ui.ActionCallback;
import theme.DrawableIcons;
import app.timeline.TimelineClickHandler;

/**
 * Image-state holder; the progress ring uses the primary colour, and the image is cleared when the
 * view is recycled.
 */
public final class ImageHolder2 extends a2_2 implements ActionCallback {
    public static final int viewType;
    public final ImageStateBinding binding;

    static {
        viewType = 0;
    }

    public ImageHolder2(ImageStateBinding binding, TimelineClickHandler handler) {
        super(binding.root);
        this.binding = binding;
        je.d_2.r0(this, handler);
        int strokeColor = DrawableIcons.primaryColor();
        binding.donutProgress.setFinishedStrokeColor(strokeColor);
    }

    @Override
    public final void onAction() {
        ImageStateBinding binding = this.binding;
        ImageView imageView = binding.image;
        g.i_2.y("image", imageView, imageView);
        binding.image.setImageDrawable(null);
    }
}
