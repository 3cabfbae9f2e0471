/*
 * List row whose whole root view is clickable. Clicks go to a ClickDispatcher built with code 3
 * and this holder, and the holder keeps the function to run along with the row's binding.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileStateBinding2;
import app.ui4.ClickDispatcher;
import app.timeline.TimelineActionCallback;

public final class ClickableHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    /**
     * Function given at construction, reachable through this holder by the dispatcher.
     */
    public final kotlin.jvm.functions.Function0 onItemClick;
    /** The row's views; the adapter sets the add icon on its state button. */
    public final ProfileStateBinding2 binding;

    static {
        viewType = 0;
    }

    public ClickableHolder(ProfileStateBinding2 profileStateBinding2, TimelineActionCallback timelineActionCallback) {
        super(profileStateBinding2.root);
        this.onItemClick = timelineActionCallback;
        this.binding = profileStateBinding2;
        profileStateBinding2.root.setOnClickListener(new ClickDispatcher(3, this));
    }
}
