package app.ui.list;

import d6.a2_2;

import app.ui4.ClickDispatcher;
import app.factory.LazyFactory;
import nu.veldezo.event_core.components.EventButton;
import app.ui.binding.ItemBinding2;

/**
 * View holder for a button row; a click is sent through the dispatcher, which is given this
 * holder.
 */
public final class ButtonHolder extends a2_2 {
    public static final int viewType;
    public final cm.a onItemClick;

    static {
        viewType = 0;
    }

    public ButtonHolder(ItemBinding2 itemBinding, LazyFactory lazyFactory) {
        super(itemBinding.getRoot());
        // The dispatcher reads this callback, so it must be set before the listener is attached.
        this.onItemClick = lazyFactory;
        ((EventButton) itemBinding.button).setOnClickListener(new ClickDispatcher(5, this));
    }
}
