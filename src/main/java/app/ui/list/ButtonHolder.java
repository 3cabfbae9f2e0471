/*
 * List row holding a single button. Clicks go to a ClickDispatcher built with code 5 and this
 * holder, and the holder carries the function to run for them.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui4.ClickDispatcher;
import app.factory.LazyFactory;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.databinding.ItemUpdatesEmptyBinding;

public final class ButtonHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    /**
     * The function given at construction, reachable through this holder by the dispatcher.
     */
    public final kotlin.jvm.functions.Function0 onItemClick;

    static {
        // Always 0; this block is the only place that sets the final field.
        viewType = 0;
    }

    public ButtonHolder(ItemUpdatesEmptyBinding itemBinding, LazyFactory lazyFactory) {
        super(itemBinding.getRoot());
        this.onItemClick = lazyFactory;
        ((EventButton) itemBinding.button).setOnClickListener(new ClickDispatcher(5, this));
    }
}
