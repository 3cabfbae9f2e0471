/*
 * List row whose root view is clickable and which shows a progress donut. Clicks go to a
 * ClickDispatcher built with code 4 and this holder, which keeps the function to run. The donut's
 * finished stroke uses the secondary colour.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileStateBinding2;
import app.ui4.ClickDispatcher;
import app.event.DrawableIcons;
import app.timeline.TimelineActionCallback;

public final class ProgressClickHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ProfileStateBinding2 binding;
    /**
     * Function given at construction, reachable through this holder by the dispatcher.
     */
    public final kotlin.jvm.functions.Function0 onItemClick;

    static {
        viewType = 0;
    }

    public ProgressClickHolder(ProfileStateBinding2 profileStateBinding2, TimelineActionCallback timelineActionCallback) {
        super(profileStateBinding2.root);
        this.binding = profileStateBinding2;
        this.onItemClick = timelineActionCallback;
        profileStateBinding2.root.setOnClickListener(new ClickDispatcher(4, this));
        int strokeColor = DrawableIcons.secondaryColor();
        profileStateBinding2.donutProgress.setFinishedStrokeColor(strokeColor);
    }
}
