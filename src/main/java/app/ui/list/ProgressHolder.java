/*
 * List row with an icon and a progress donut. The constructor keeps the binding and lifecycle
 * owner, passes this holder and the list callback to a helper, and colours the donut's finished
 * stroke with the secondary colour. onAction clears the icon so that a reused row does not show
 * the previous item's icon.
 */
package app.ui.list;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;

import app.binding.StateBinding;
import app.event.ui.ActionCallback;
import app.event.DrawableIcons;
import app.timeline.TimelineListCallback;

public final class ProgressHolder extends RecyclerView.ViewHolder implements ActionCallback {
    public static final int viewType;
    /**
     * Starts null and is not assigned in this class.
     */
    public Job job;
    public final StateBinding binding;
    /**
     * Kept with the binding but not used by this class's own methods.
     */
    public final LifecycleOwner lifecycleOwner;

    static {
        viewType = 0;
    }

    public ProgressHolder(StateBinding stateBinding, LifecycleOwner owner, TimelineListCallback timelineListCallback) {
        super(stateBinding.root);
        this.binding = stateBinding;
        this.lifecycleOwner = owner;
        je.d_2.r0(this, timelineListCallback);
        int strokeColor = DrawableIcons.secondaryColor();
        stateBinding.donutProgress.setFinishedStrokeColor(strokeColor);
    }

    @Override
    public final void onAction() {
        StateBinding stateBinding = this.binding;
        ImageView imageView = stateBinding.icon;
        g.i_2.y("image", imageView, imageView);
        stateBinding.icon.setImageDrawable(null);
    }
}
