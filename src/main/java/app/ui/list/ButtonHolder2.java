/*
 * List row for a date section with a live tracking button and a progress donut. The constructor
 * keeps the binding and passes this holder and the click handler to a helper. It then sets up the
 * button for the LIVE_TRACKING feature with a LambdaWrapper that carries the live tracking
 * handler, and colours the donut's finished stroke with the primary colour. onAction empties the
 * action image.
 */
package app.ui.list;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.github.lzyzsd.circleprogress.DonutProgress;

import androidx.recyclerview.widget.RecyclerView;

import app.event.ui.ActionCallback;
import app.frame.LambdaWrapper;
import nu.veldezo.event_core.global.Feature;
import reflection.CursorUtil;
import app.event.DrawableIcons;
import app.timeline.TimelineClickHandler;
import app.ui.binding.DateSectionBinding;

public final class ButtonHolder2 extends RecyclerView.ViewHolder implements ActionCallback {
    public static final int viewType;
    public final DateSectionBinding binding;

    static {
        viewType = 0;
    }

    public ButtonHolder2(DateSectionBinding binding, TimelineClickHandler handler, TimelineClickHandler liveTrackingClickHandler) {
        super(binding.getRoot());
        this.binding = binding;
        je.d_2.r0(this, handler);
        // The feature list holds only LIVE_TRACKING; clicks reach the live tracking handler
        // through the wrapper, which is built with code 12.
        CursorUtil.setupFeatureButton((AppCompatButton) binding.imageView, new Feature[]{Feature.LIVE_TRACKING}, true, new LambdaWrapper(this, 12, liveTrackingClickHandler));
        ((DonutProgress) binding.footerView).setFinishedStrokeColor(DrawableIcons.primaryColor());
    }

    @Override
    public final void onAction() {
        DateSectionBinding binding = this.binding;
        ImageView imageView = (ImageView) binding.actionView;
        // The view is passed to a helper before its drawable is cleared, so a reused row does not
        // keep showing the previous item's image.
        g.i_2.y("image", imageView, imageView);
        ((ImageView) binding.actionView).setImageDrawable(null);
    }
}
